/*
 * Date helpers built around a shared "yyyy-MM-dd HH:mm" formatter and Calendar. They format the
 * current time, measure the difference between two such strings, compare a Date with one, and list
 * day strings around today.
 */
package com.yl.helan.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间工具类
 */

public class DateTimeUtils {

    /**
     * Shared by getDataTime, calDateDifferent and dateCompare, so all three write and read strings
     * to the minute, with no seconds.
     */
    private static SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * 获取系统时间
     */
    public static String getDataTime() {
        return df.format(new java.util.Date());
    }

    /**
     * 计算两个日期相差的时间
     */

    public static long calDateDifferent(String date1, String date2) {
        // If either string fails to parse, the stack trace is printed and diff stays 0, so the
        // result is 0, the same as for equal times.
        long diff = 0;
        try {
            Date d1 = df.parse(date1);
            Date d2 = df.parse(date2);

            diff = d2.getTime() - d1.getTime();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Seconds from date1 to date2, negative when date2 is earlier; for example 10:00 to 10:05
        // gives 300.
        return diff / 1000;//获得两个时间的差（秒）
    }

    /**
     * 获取最近7天日期以及星期几
     **/
    public static String[] getWeekDays() {
        // Each entry is "yyyy-MM-dd@" plus the weekday name. The calendar starts 4 days back and
        // adds one day before each format, so the seven entries run from 3 days ago to 3 days
        // ahead. For example, on a Wednesday they run from Sunday to Saturday.
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        String[] str = new String[7];
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dNow = new Date();   //当前时间
        Calendar calendar = Calendar.getInstance(); //得到日历
        calendar.setTime(dNow);//把当前时间赋给日历
        calendar.add(Calendar.DAY_OF_YEAR, -4);  //设置为前4天
        for (int i = 0; i < 7; i++) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);  //每次增加一天
            String dateStr = sdf.format(calendar.getTime());
            // DAY_OF_WEEK runs from 1 for Sunday to 7, so subtracting 1 gives weekDays indexes 0
            // to 6.
            int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            if (w < 0) {
                w = 0;
            }
            str[i] = dateStr + "@" + weekDays[w];
        }
        return str;
    }

    /**
     * 获取以今天为中心前后各2天共5天的日期以及星期几
     */
    public static String[] getNewWeekDays() {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        String[] str = new String[5];
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dNow = new Date();   //当前时间
        Calendar calendar = Calendar.getInstance(); //得到日历
        calendar.setTime(dNow);//把当前时间赋给日历
        // Starting 3 days back and adding one day before each format, the five entries cover 2
        // days ago through 2 days ahead.
        calendar.add(Calendar.DAY_OF_YEAR, -3);  //设置为前3天
        for (int i = 0; i < 5; i++) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);  //每次增加一天
            String dateStr = sdf.format(calendar.getTime());
            int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            if (w < 0) {
                w = 0;
            }
            str[i] = dateStr + "@" + weekDays[w];
        }
        return str;
    }

    /**
     * 获取当前月份
     */
    public static String getCurDataMonth() {
        // Returns only year and month of the current time, for example "2024-03" style with a
        // two-digit month.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date dNow = new Date();   //当前时间
        Calendar calendar = Calendar.getInstance(); //得到日历
        calendar.setTime(dNow);//把当前时间赋给日历
        String dateStr = sdf.format(calendar.getTime());


        return dateStr;
    }

    /**
     * 时间比较
     */
    public static int dateCompare(Date curDate, String time) {
        // Returns a negative, zero or positive int as curDate is before, equal to or after time.
        // If time fails to parse, c2 keeps the current moment set by getInstance.
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        try {
            c1.setTime(curDate);
            c2.setTime(df.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int result = c1.compareTo(c2);
        return result;
    }
}
