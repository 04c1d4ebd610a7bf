/*
 * An AppCompatEditText that takes over the paste menu action, handing the first clipboard item's
 * text to EmojiconHandler.addEmojiText instead of doing the default paste; every other context
 * menu action behaves as usual.
 */
package com.rh.rosehome.view.emojicon;

import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class EmojiconEditText extends AppCompatEditText {
    
    public EmojiconEditText(Context context) {
        super(context);
    }
    
    public EmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public EmojiconEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste) {
            ClipboardManager clipboard = (ClipboardManager) getContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            // An empty or missing clip leaves the text unchanged.
            if (clipboard.hasPrimaryClip()
                    && clipboard.getPrimaryClip().getItemCount() > 0) {
                CharSequence text = clipboard.getPrimaryClip().getItemAt(0)
                        .getText();
                // 非文本剪贴内容（如图片、链接）没有文字
                if (text != null) {
                    EmojiconHandler.addEmojiText(getContext(), text.toString(), this);
                }
            }
            // Returns true even when nothing was pasted, so the default paste never runs for this
            // field.
            return true;
        } else {
            return super.onTextContextMenuItem(id);
        }
    }
    
}
