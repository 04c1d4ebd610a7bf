package com.rh.rosehome.utils;

import java.util.Locale;

/**
 * Text helpers for the feed: counts shown on cards and HTML bodies loaded into WebViews.
 */
public class StringConvert {

    /**
     * Wraps an HTML fragment from the server in a page that fits the WebView's width: images and
     * tables are scaled down to the screen and long words wrap.
     */
    public static String getHtmlNewContent(String htmlText) {
        return "<!DOCTYPE html><html><head>"
                + "<meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100% !important;height:auto !important;}"
                + "table{max-width:100% !important;}"
                + "body{margin:0;padding:0;word-wrap:break-word;word-break:break-all;}</style>"
                + "</head><body>" + (htmlText == null ? "" : htmlText) + "</body></html>";
    }

    /**
     * A count as shown on a card: below 10000 as it is, from 10000 in units of ten thousand with
     * one decimal ("1.2w"), a trailing ".0" dropped ("3w").
     */
    public static String convertFeedUgc(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        String s = String.format(Locale.US, "%.1f", count / 10000f);
        if (s.endsWith(".0")) {
            s = s.substring(0, s.length() - 2);
        }
        return s + "w";
    }

    /**
     * Counts that the server sends as text; a value that is not a whole number is shown as it is.
     */
    public static String convertFeedUgc(String count) {
        try {
            return convertFeedUgc(Integer.parseInt(count.trim()));
        } catch (RuntimeException e) {
            return count == null ? "0" : count;
        }
    }
}
