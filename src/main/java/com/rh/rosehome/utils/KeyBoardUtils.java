/*
 * Shows or hides the soft keyboard through the system InputMethodManager. Showing targets the
 * given EditText, while hiding targets whichever view currently has focus in the given Activity.
 */
package com.rh.rosehome.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoardUtils {
    /**
     * @description 显示软键盘
     */
    public static void showInputMethod(Context context, EditText et) {
        final InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }

    /***
     * 隐藏软键盘
     */
    public static void hideInputMethod(Activity context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding needs a window token from the focused view, so the call is skipped when nothing
        // has focus or the focused view has no token, rather than passing null.
        if (inputMethodManager.isActive() && context.getCurrentFocus() != null) {
            if (context.getCurrentFocus().getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
