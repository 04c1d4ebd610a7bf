package com.rh.rosehome.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting for the server's timestamps.
 */
public class DateTool {

    /**
     * Formats a timestamp with the given pattern. As in TimeUtils, values with fewer than 13
     * digits are taken as seconds. A missing time gives "".
     */
    public static String LongToString(Long time, String pattern) {
        if (time == null) {
            return "";
        }
        long millis = String.valueOf(time).length() < 13 ? time * 1000 : time;
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
