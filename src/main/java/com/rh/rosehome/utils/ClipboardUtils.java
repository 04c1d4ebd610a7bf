/*
 * Copies a string to the system clipboard as plain text and confirms the copy to the user with a
 * short toast.
 */
package com.rh.rosehome.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.rh.rosehome.R;

public class ClipboardUtils {

    /**
     * 复制字符串到粘贴板
     */
    public static void copyTextToClipboard(Context context, String paramString) {
        ((ClipboardManager) context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("label", paramString));
        // The toast is shown right after setPrimaryClip returns, with no check that the copy took
        // effect.
        Toast.makeText(context, context.getString(R.string.has_copy), Toast.LENGTH_SHORT).show();
    }

}
