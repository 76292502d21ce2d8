package com.yl.helan.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * Device facts.
 */
public class AppUtils {

    /**
     * Serial number sent with login and SMS requests: the device IMEI, or the phone number when
     * the IMEI can't be read, padded with "0" or cut to 15 characters.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context, String phone) {
        String serialNo = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            serialNo = tm.getDeviceId();
        } catch (Exception e) {
            // no READ_PHONE_STATE permission, or no IMEI for this app on newer systems
        }
        if (TextUtils.isEmpty(serialNo)) {
            serialNo = phone;
        }
        StringBuilder sb = new StringBuilder(serialNo);
        while (sb.length() < 15) {
            sb.append('0');
        }
        return sb.substring(0, 15);
    }

    public static boolean isQQClientAvailable(Context context) {
        return isInstalled(context, "com.tencent.mobileqq");
    }

    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
