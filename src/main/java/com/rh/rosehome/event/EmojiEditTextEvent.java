package com.rh.rosehome.event;

import android.widget.EditText;

/**
 * Points the emoji keyboard at the input box that emojis should now go into.
 */
public class EmojiEditTextEvent {
    private final EditText editText;

    public EmojiEditTextEvent(EditText editText) {
        this.editText = editText;
    }

    public EditText getEditText() {
        return editText;
    }
}
