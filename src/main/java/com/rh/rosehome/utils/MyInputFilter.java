package com.rh.rosehome.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Rejects an insertion that would put three newlines in a row.
 */
public class MyInputFilter implements InputFilter {


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        /**
         * 删除字符时start和end都为0，source为空，直接返回
         */
        if (start == 0 && end == 0) return "";
        /**
         * 不含换行符时直接放行
         */
        if (!source.toString().contains("\n")) return source;

        String newText = null;
        if (dstart < dest.length()) {
            CharSequence charSequence = dest.subSequence(0, dstart);
            CharSequence subSequence = dest.subSequence(dend, dest.length());
            // The text as it would be after dest[dstart, dend) is replaced by source.
            newText = charSequence.toString() + source + subSequence;
        } else {
            newText = dest + source.toString();
        }

        String replace = newText.replace("\n\n\n", "\n\n");

        // Example: dest "a\n\n" plus "\n" at the end gives "a\n\n\n", which collapses to a
        // shorter string, so the input is dropped.
        if (newText.length() != replace.length()) {
            return "";
        }

        return source;

    }
}
