package com.rh.rosehome.view.emojicon;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

/**
 * An EmotionKeyboard whose whole emoji bar (the button row and the panel, bound with bindLayout)
 * is shown when the user starts typing in the edit text. The screen hides that bar again through
 * its own close button, or when the keyboard goes down without the panel.
 */
public class EmotionKeyboardWithClose extends EmotionKeyboard {
    private View mLayout;

    protected EmotionKeyboardWithClose(Activity activity) {
        super(activity);
    }

    public static EmotionKeyboardWithClose with(Activity activity) {
        return new EmotionKeyboardWithClose(activity);
    }

    /** The outer bar that holds the emoji button and the panel. */
    public EmotionKeyboardWithClose bindLayout(View layout) {
        mLayout = layout;
        return this;
    }

    @Override
    public EmotionKeyboardWithClose setEmotionView(View emotionView) {
        super.setEmotionView(emotionView);
        return this;
    }

    @Override
    public EmotionKeyboardWithClose bindToContent(View contentView) {
        super.bindToContent(contentView);
        return this;
    }

    @Override
    public EmotionKeyboardWithClose bindToEditText(EditText editText) {
        super.bindToEditText(editText);
        return this;
    }

    @Override
    public EmotionKeyboardWithClose bindToEmotionButton(View emotionButton) {
        super.bindToEmotionButton(emotionButton);
        return this;
    }

    @Override
    public EmotionKeyboardWithClose build() {
        super.build();
        return this;
    }

    @Override
    protected void onEditTextTouched() {
        if (mLayout != null) {
            mLayout.setVisibility(View.VISIBLE);
        }
        super.onEditTextTouched();
    }
}
