/*
 * A plain stand-in of the QQ sign-in and share service (Tencent Open SDK, com.tencent.tauth /
 * com.tencent.connect), written for this project from its callers: the service is not rebuilt;
 * this lets the app's own code run to its end. Only what the project calls is here.
 */
package com.tencent.connect.share;

/** Keys and values of the parameters of a share to QQ. */
public final class QQShare {
    public static final int SHARE_TO_QQ_TYPE_DEFAULT = 1;
    public static final String SHARE_TO_QQ_KEY_TYPE = "req_type";
    public static final String SHARE_TO_QQ_TITLE = "title";
    public static final String SHARE_TO_QQ_TARGET_URL = "targetUrl";
    public static final String SHARE_TO_QQ_IMAGE_URL = "imageUrl";
    public static final String SHARE_TO_QQ_APP_NAME = "appName";

    private QQShare() {
    }
}
