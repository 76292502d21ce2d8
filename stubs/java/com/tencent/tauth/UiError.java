/*
 * A plain stand-in of the QQ sign-in and share service (Tencent Open SDK, com.tencent.tauth /
 * com.tencent.connect), written for this project from its callers: the service is not rebuilt;
 * this lets the app's own code run to its end. Only what the project calls is here.
 */
package com.tencent.tauth;

/** The error of a QQ request (the project reads none of its details). */
public class UiError {
}
