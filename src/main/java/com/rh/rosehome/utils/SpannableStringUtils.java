/*
 * Colors everything after the first comma with #cd8282, so "Total,12" colors "12". With no comma,
 * indexOf gives -1, the span starts at 0, and the whole string is colored.
 */
package com.rh.rosehome.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class SpannableStringUtils {

    public static SpannableString getSpannableString(String result){
        SpannableString spannableString = new SpannableString(result);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#cd8282"));
        spannableString.setSpan(foregroundColorSpan,result.indexOf(",")+1,result.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
