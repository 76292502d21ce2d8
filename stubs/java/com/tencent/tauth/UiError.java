/*
 * A plain stand-in of the QQ sign-in and share service (Tencent Open SDK, com.tencent.tauth /
 * com.tencent.connect), written for this project from its callers: the service is not rebuilt;
 * this lets the app's own code run to its end. Only what the project calls is here.
 */
package com.tencent.tauth;

/** The error of a QQ request. */
public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
