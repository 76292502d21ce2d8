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
}
