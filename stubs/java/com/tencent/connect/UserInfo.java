/*
 * A plain stand-in of the QQ sign-in and share service (Tencent Open SDK, com.tencent.tauth /
 * com.tencent.connect), written for this project from its callers: the service is not rebuilt;
 * this lets the app's own code run to its end. Only what the project calls is here.
 */
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * Asks the QQ user-info service for the signed-in user's profile. That service is not rebuilt: the
 * answer is the JSON set with {@link #setServiceResponse(JSONObject)} (e.g. by a test), else an
 * error; it comes on the main thread, after the call.
 */
public class UserInfo {
    private static JSONObject sServiceResponse;
    private final QQToken mToken;

    public UserInfo(Context context, QQToken token) {
        mToken = token;
    }

    /** What the user-info service answers from now on (null: it fails). */
    public static void setServiceResponse(JSONObject response) {
        sServiceResponse = response;
    }

    public void getUserInfo(final IUiListener listener) {
        final JSONObject response = sServiceResponse;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (response != null && mToken != null && mToken.isSessionValid()) {
                listener.onComplete(response);
            } else {
                listener.onError(new UiError());
            }
        });
    }
}
