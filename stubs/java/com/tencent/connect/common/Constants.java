/*
 * A plain stand-in of the QQ sign-in and share service (Tencent Open SDK, com.tencent.tauth /
 * com.tencent.connect), written for this project from its callers: the service is not rebuilt;
 * this lets the app's own code run to its end. Only what the project calls is here.
 */
package com.tencent.connect.common;

/**
 * Request codes of the QQ app's answers (onActivityResult) and the extras of the answer Intent:
 * KEY_RESPONSE holds the JSON answer, KEY_ERROR_CODE (an int, 0 = none) an error.
 */
public final class Constants {
    public static final int REQUEST_LOGIN = 11101;
    public static final int REQUEST_OLD_LOGIN = 10102;
    public static final int REQUEST_QQ_SHARE = 10103;
    public static final int REQUEST_QZONE_SHARE = 10104;

    public static final String KEY_RESPONSE = "key_response";
    public static final String KEY_ERROR_CODE = "key_error_code";

    private Constants() {
    }
}
