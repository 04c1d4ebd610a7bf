/*
 * Part of the stand-in for Android-PickerView (com.bigkoo.pickerview, not served by the registry
 * here): the settings an OptionsPickerBuilder collects for the OptionsPickerView it builds.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class PickerOptions {
    public final Context context;
    public final OnOptionsSelectListener optionsSelectListener;
    /** Text size of the wheel items, in sp. */
    public int contentTextSize;
    public Integer textColorCenter;
    public String titleText;
    public int option1;
    public int option2;
    /** Whether the second wheel goes back to its first item when the first wheel moves. */
    public boolean restoreItem;
    /** Colour laid over the screen outside the picker; only its alpha is used. */
    public int outSideColor = 0x80000000;
    public int layoutRes;
    public CustomListener customListener;

    public PickerOptions(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.optionsSelectListener = listener;
    }
}
