/*
 * Reads device and network state through Android system services and the package manager, and can
 * hide the keyboard or start another app. Methods without a Context parameter go through
 * BaseApplication.context(), so they work only once that context is available. getIMEI,
 * isAppInstalled and getVersionCode turn failures into "", false or -1 instead of throwing.
 */
package com.yl.helan.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.yl.helan.base.BaseApplication;

/**
 * Device facts and actions of the old version; the calls without a Context use the application's.
 */
public class TDevice {

    /**
     * The device IMEI; "" when it can't be read.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI() {
        // A missing READ_PHONE_STATE permission throws SecurityException, which is caught below
        // and yields "".
        try {
            TelephonyManager tm = (TelephonyManager) BaseApplication.context()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            // getDeviceId can return null, for example on a device without telephony.
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    public static void hideSoftKeyboard(View view) {
        // A null view is skipped, so callers can pass a view that may not exist.
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flag 0 asks for no extra package data; only whether the lookup throws matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Opens the installed app's start screen; nothing happens when it has none.
     */
    public static void doStartApplicationWithPackageName(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            // NEW_TASK lets this start the app from a context that is not an Activity, such as the
            // application's.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo is null when there is no network; a network that is present but not
        // yet connected also gives false.
        return info != null && info.isConnected();
    }

    public static boolean hasInternet() {
        return isNetworkAvailable(BaseApplication.context());
    }

    /**
     * The installed version number of the package; -1 when it is not installed.
     */
    public static int getVersionCode(String packageName) {
        try {
            return BaseApplication.context().getPackageManager()
                    .getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
