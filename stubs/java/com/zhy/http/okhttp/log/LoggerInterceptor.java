/*
 * A replacement of the library okhttputils (com.zhy.http.okhttp), written for this project from
 * its callers over okhttp3; only what the project calls is here.
 */
package com.zhy.http.okhttp.log;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Logs each request's method and URL and its answer's code under the tag. */
public class LoggerInterceptor implements Interceptor {
    private final String mTag;

    public LoggerInterceptor(String tag) {
        mTag = tag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d(mTag, request.method() + " " + request.url());
        Response response = chain.proceed(request);
        Log.d(mTag, response.code() + " " + request.url());
        return response;
    }
}
