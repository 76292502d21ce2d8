package com.yl.helan.utils;

import android.text.TextUtils;

/**
 * String helpers.
 */
public class StringUtils {

    /**
     * Parts of s between separators; an empty array for null or empty s.
     */
    public static String[] split(String s, String separator) {
        if (TextUtils.isEmpty(s)) {
            return new String[0];
        }
        return s.split(java.util.regex.Pattern.quote(separator), -1);
    }

    /**
     * Town (street) region id of a village region id: its last 3 digits become "000",
     * e.g. 640122101201 -> 640122101000.
     */
    public static String getTownStreetRegionId(String regionId) {
        return regionId.substring(0, regionId.length() - 3) + "000";
    }

    // The old version's string helpers (util.StringUtils of the old classes).

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    /**
     * s as an int, or defValue when s is no number.
     */
    public static int toInt(String s, int defValue) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return defValue;
        }
    }

    /**
     * A "yyyy-MM-dd HH:mm:ss" time told relative to now ("5分钟前").
     */
    public static String friendly_time(String dateTime) {
        return DateUtil.getFriendlyTime(dateTime);
    }

    /**
     * Now as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getCurDateTime() {
        return DateUtil.date2Str(new java.util.Date(), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * A value of a parsed JSON map as text; "" for null.
     */
    public static String getMapStr(Object value) {
        return value == null ? "" : value.toString();
    }
}
