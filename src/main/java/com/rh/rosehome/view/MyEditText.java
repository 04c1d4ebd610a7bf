/*
 * An EditText that keeps a scrolling parent from taking over its touch gestures and handles paste
 * itself. onTouchEvent asks the parent not to intercept on each touch event. onTextContextMenuItem
 * handles the paste menu action by passing the first clipboard item's text to
 * EmojiconHandler.addEmojiText along with this view.
 */
package com.rh.rosehome.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.rh.rosehome.view.emojicon.EmojiconHandler;

public class MyEditText extends AppCompatEditText {
    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The request is repeated on each event because a parent may reset it, and without it a
        // scrolling container could take the drag away from the text field.
        this.getParent().requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste) {
            // paste clipboard text with emoji handling
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard.hasPrimaryClip()) {
                if (clipboard.getPrimaryClip().getItemCount() > 0) {
                    CharSequence sequence = clipboard.getPrimaryClip().getItemAt(0).getText();
                    if (sequence != null) {
                        EmojiconHandler.addEmojiText(getContext(),sequence.toString(),this);
                    }
                }
            }
            // True is returned even when the clipboard is empty or holds no text, so the default
            // paste never runs for this action.
            return true;
        }
        return super.onTextContextMenuItem(id);
    }
}
