package com.yl.helan.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting.
 */
public class DateUtil {

    public static String date2Str(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * A server time ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd HH:mm") told relative to now:
     * "刚刚", "5分钟前", "3小时前", "2天前", or the date for 30 days and more. A time that
     * can't be read is returned as it is ("" for null).
     */
    public static String getFriendlyTime(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return "";
        }
        Date date = parse(dateTime, "yyyy-MM-dd HH:mm:ss");
        if (date == null) {
            date = parse(dateTime, "yyyy-MM-dd HH:mm");
        }
        if (date == null) {
            return dateTime;
        }
        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000;
        if (minutes < 1) {
            return "刚刚";
        }
        if (minutes < 60) {
            return minutes + "分钟前";
        }
        long hours = minutes / 60;
        if (hours < 24) {
            return hours + "小时前";
        }
        long days = hours / 24;
        if (days < 30) {
            return days + "天前";
        }
        return date2Str(date, "yyyy-MM-dd");
    }

    private static Date parse(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
