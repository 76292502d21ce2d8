/*
 * A replacement of the library okhttputils (com.zhy.http.okhttp), written for this project from
 * its callers over okhttp3; only what the project calls is here.
 */
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/** A built request; {@link #execute} sends it and hands the answer to the callback. */
public class RequestCall {
    private final Request mRequest;
    private final int mId;

    public RequestCall(Request request, int id) {
        mRequest = request;
        mId = id;
    }

    public void execute(final StringCallback callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        final Call call = utils.getOkHttpClient().newCall(mRequest);
        // Unlike the library, the callback gets no onBefore call before the request is sent.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                sendError(utils, callback, call, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        sendError(utils, callback, call,
                                new IOException("request failed, response code: " + response.code()));
                        return;
                    }
                    final String body = callback == null ? null
                            : callback.parseNetworkResponse(response, mId);
                    utils.runOnMainThread(() -> {
                        if (callback != null) {
                            callback.onResponse(body, mId);
                            callback.onAfter(mId);
                        }
                    });
                } catch (Exception e) {
                    sendError(utils, callback, call, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void sendError(OkHttpUtils utils, final StringCallback callback, final Call call,
                           final Exception e) {
        utils.runOnMainThread(() -> {
            if (callback != null) {
                callback.onError(call, e, mId);
                callback.onAfter(mId);
            }
        });
    }
}
