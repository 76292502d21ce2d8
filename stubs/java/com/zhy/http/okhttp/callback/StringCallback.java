/*
 * A replacement of the library okhttputils (com.zhy.http.okhttp), written for this project from
 * its callers over okhttp3; only what the project calls is here.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The answer of a request, on the main thread: onResponse with the body, as text, of a successful
 * (2xx) answer, else onError; then onAfter in both cases.
 */
public abstract class StringCallback {
    /** Reads the body; runs on the network thread. */
    public String parseNetworkResponse(Response response, int id) throws Exception {
        return response.body().string();
    }

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);

    public void onAfter(int id) {
    }
}
