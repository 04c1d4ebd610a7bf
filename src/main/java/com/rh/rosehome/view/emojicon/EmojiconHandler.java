package com.rh.rosehome.view.emojicon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.widget.EditText;

import com.rh.rosehome.beans.Operate;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns the emoji tokens stored in text, such as "[e101]" or a care code such as "[p001]", into
 * images. The token stays in the text underneath its image span, so the text sent to the server
 * keeps the token. Tokens that name no image are left as plain text.
 */
public class EmojiconHandler {
    private static final Pattern TOKEN = Pattern.compile("\\[[^\\]]+\\]", Pattern.CASE_INSENSITIVE);
    /** Emoji height in dp, as in the emoji keyboard. */
    private static final int EMOJI_DP = 18;
    /** Height in dp of the text the emoji is lifted against. */
    private static final int TEXT_DP = 16;

    /**
     * Returns the text with each known token shown as its image. A null text gives an empty
     * builder.
     */
    public static SpannableStringBuilder getEmojiText(Context context, String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        Matcher matcher = TOKEN.matcher(builder);
        while (matcher.find()) {
            Integer res = findDrawable(matcher.group());
            if (res == null) {
                continue;
            }
            Drawable drawable = context.getDrawable(res);
            float density = context.getResources().getDisplayMetrics().density;
            int height = Math.round(EMOJI_DP * density);
            int top = (Math.round(TEXT_DP * density) - height) / 2;
            int width = drawable.getIntrinsicHeight() > 0
                    ? height * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight() : height;
            drawable.setBounds(0, top, width, height + top);
            builder.setSpan(new CenterAlignImageSpan(drawable, context), matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Puts text into the edit text at the cursor, replacing any selection, with its tokens shown
     * as images, and leaves the cursor after it.
     */
    public static void addEmojiText(Context context, String text, EditText editText) {
        int selectionStart = editText.getSelectionStart();
        int selectionEnd = editText.getSelectionEnd();
        int start = selectionStart < 0 ? editText.length() : Math.min(selectionStart, selectionEnd);
        int end = selectionStart < 0 ? editText.length() : Math.max(selectionStart, selectionEnd);
        SpannableStringBuilder emojiText = getEmojiText(context, text);
        editText.getText().replace(start, end, emojiText);
        editText.setSelection(Math.min(editText.length(), start + emojiText.length()));
    }

    private static Integer findDrawable(String token) {
        Integer res = Lemoji.allInteger.get(token);
        if (res != null) {
            return res;
        }
        for (Operate.OperateItem item : Operate.OperateItem.values()) {
            if (item.getCode().equals(token)) {
                return item.getImgRes();
            }
        }
        return null;
    }
}
