/*
 * Turns a past timestamp into a Chinese relative-time label: just now, or seconds, minutes, hours
 * or days ago.
 */
package com.rh.rosehome.utils;

import java.util.Calendar;

/**
 * 时间转换
 */
public class TimeUtils {
    /**
     * 将时间戳转换为相对当前的时间描述
     *
     * @param time 时间（秒或毫秒）
     * @return String
     */
    public static String calculate(long time) {
        Calendar calendarCurrent = Calendar.getInstance();
        long currentTimeMillis = calendarCurrent.getTimeInMillis();
        // Values with fewer than 13 digits are taken as seconds and scaled to milliseconds, so
        // 1700000000 becomes 1700000000000.
        long lastTime = String.valueOf(time).length() < 13 ? time * 1000 : time;
        long second = (currentTimeMillis - lastTime) / 1000L;
        // A timestamp in the future gives a negative difference and also lands in this branch.
        if (second <= 5) {
            return "刚刚";
        } else if (second < 60) {
            return second + "秒前";
        } else if (second < 60 * 60) {
            return second / 60 + "分钟前";
        } else if (second < 60 * 60 * 24) {
            return second / 3600 + "小时前";
        } else {
            return second / (3600 * 24) + "天前";
        }
    }
}
