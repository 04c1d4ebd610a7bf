/*
 * Wraps Toast creation. The show methods create a new toast on every call, while showToast reuses
 * one static toast so rapid calls update its text instead of queuing new ones.
 */
package com.rh.rosehome.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * toast弹窗封装
 */
public class ToastTool {
    /**
     * Created on the first showToast call and reused afterwards. showShort, showLong and showTime
     * never touch it.
     */
    private static Toast toast;

    public static void showShort(Context context, String str) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, String str) {
        Toast.makeText(context, str, Toast.LENGTH_LONG).show();
    }

    public static void showTime(Context context, String str, int time) {
        Toast.makeText(context, str, time).show();
    }

    public static void showToast(Context context, String str) {
        if (toast == null) {
            toast = Toast.makeText(context, str, Toast.LENGTH_SHORT);
        } else {
            toast.setText(str);
        }
        toast.show();
    }
}
