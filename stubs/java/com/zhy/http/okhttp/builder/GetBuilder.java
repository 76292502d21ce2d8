/*
 * A replacement of the library okhttputils (com.zhy.http.okhttp), written for this project from
 * its callers over okhttp3; only what the project calls is here.
 */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Request;

/** A GET request. */
public class GetBuilder {
    private String mUrl;

    public GetBuilder url(String url) {
        mUrl = url;
        return this;
    }

    public RequestCall build() {
        return new RequestCall(new Request.Builder().url(mUrl).get().build(), 0);
    }
}
