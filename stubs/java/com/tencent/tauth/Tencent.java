/*
 * A plain stand-in of the QQ sign-in and share service (Tencent Open SDK, com.tencent.tauth /
 * com.tencent.connect), written for this project from its callers: the service is not rebuilt;
 * this lets the app's own code run to its end. Only what the project calls is here.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.Constants;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The QQ session and its requests. login, shareToQQ and shareToQzone start nothing here (the QQ
 * app is not part of this host); the answer comes back as the QQ app gives it: to the activity's
 * onActivityResult, which hands it to {@link #onActivityResultData} or {@link #handleResultData}.
 * The answer Intent carries the JSON in {@link Constants#KEY_RESPONSE}, or an error in
 * {@link Constants#KEY_ERROR_CODE}; RESULT_CANCELED is a cancel.
 */
public class Tencent {
    private static Tencent sInstance;
    /** The listener of the last request of each request code, for answers handed on without one. */
    private static final SparseArray<IUiListener> sListeners = new SparseArray<>();
    private final QQToken mToken;

    private Tencent(String appId) {
        mToken = new QQToken(appId);
    }

    public static synchronized Tencent createInstance(String appId, Context context) {
        if (sInstance == null || !appId.equals(sInstance.mToken.getAppId())) {
            sInstance = new Tencent(appId);
        }
        return sInstance;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        sListeners.put(Constants.REQUEST_LOGIN, listener);
        return 0;
    }

    public void logout(Context context) {
        mToken.setAccessToken(null, "0");
        mToken.setOpenId(null);
    }

    public boolean isSessionValid() {
        return mToken.isSessionValid();
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        mToken.setAccessToken(accessToken, expiresIn);
    }

    public void setOpenId(String openId) {
        mToken.setOpenId(openId);
    }

    public QQToken getQQToken() {
        return mToken;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        sListeners.put(Constants.REQUEST_QQ_SHARE, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        sListeners.put(Constants.REQUEST_QZONE_SHARE, listener);
    }

    /**
     * Hands the QQ app's answer to a login (11101, 10102) or share (10103, 10104) request to the
     * listener, or, when it is null, to the listener of the last such request. Other request codes
     * are not QQ's: false.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data,
                                               IUiListener listener) {
        if (requestCode != Constants.REQUEST_LOGIN && requestCode != Constants.REQUEST_OLD_LOGIN
                && requestCode != Constants.REQUEST_QQ_SHARE
                && requestCode != Constants.REQUEST_QZONE_SHARE) {
            return false;
        }
        IUiListener target = listener != null ? listener : sListeners.get(requestCode);
        sListeners.remove(requestCode);
        if (target == null) {
            return false;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            target.onCancel();
        } else {
            handleResultData(data, target);
        }
        return true;
    }

    /** Hands the answer in data to the listener: the JSON, the error, or a cancel when none. */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        if (listener == null) {
            return false;
        }
        if (data == null) {
            listener.onCancel();
            return true;
        }
        int errorCode = data.getIntExtra(Constants.KEY_ERROR_CODE, 0);
        if (errorCode != 0) {
            listener.onError(new UiError());
            return true;
        }
        String response = data.getStringExtra(Constants.KEY_RESPONSE);
        try {
            listener.onComplete(response == null ? new JSONObject() : new JSONObject(response));
        } catch (JSONException e) {
            listener.onError(new UiError());
        }
        return true;
    }
}
