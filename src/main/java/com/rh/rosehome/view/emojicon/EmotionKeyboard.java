package com.rh.rosehome.view.emojicon;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Lets an emoji panel and the soft keyboard take turns under an edit text. The emoji button opens
 * the panel in place of the keyboard, or the keyboard in place of the panel; touching the edit
 * text brings the keyboard back. While one replaces the other, the content view's height is held
 * so the screen does not jump. Built with
 * with(activity).setEmotionView(..).bindToContent(..).bindToEditText(..).bindToEmotionButton(..).build().
 */
public class EmotionKeyboard {
    /** How long the content height stays held after a switch, in ms. */
    private static final long UNLOCK_DELAY = 200L;

    protected final Activity mActivity;
    protected final InputMethodManager mInputManager;
    protected View mEmotionLayout;
    protected View mContentView;
    protected EditText mEditText;
    protected View mEmotionButton;

    private int mSavedHeight;
    private float mSavedWeight;
    private boolean mLocked;

    protected EmotionKeyboard(Activity activity) {
        mActivity = activity;
        mInputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static EmotionKeyboard with(Activity activity) {
        return new EmotionKeyboard(activity);
    }

    /** The emoji panel, shown in place of the keyboard. */
    public EmotionKeyboard setEmotionView(View emotionView) {
        mEmotionLayout = emotionView;
        return this;
    }

    /** The view above the input whose height is held while panel and keyboard switch. */
    public EmotionKeyboard bindToContent(View contentView) {
        mContentView = contentView;
        return this;
    }

    public EmotionKeyboard bindToEditText(EditText editText) {
        mEditText = editText;
        return this;
    }

    public EmotionKeyboard bindToEmotionButton(View emotionButton) {
        mEmotionButton = emotionButton;
        return this;
    }

    /** Wires the edit text and the emoji button. */
    public EmotionKeyboard build() {
        mEditText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                onEditTextTouched();
            }
            // The edit text still handles the touch: focus, cursor and keyboard.
            return false;
        });
        mEmotionButton.setOnClickListener(v -> {
            if (mEmotionLayout.isShown()) {
                lockContentHeight();
                hideEmotionLayout(true);
                unlockContentHeightDelayed();
            } else if (isSoftInputShown()) {
                lockContentHeight();
                showEmotionLayout();
                unlockContentHeightDelayed();
            } else {
                showEmotionLayout();
            }
        });
        return this;
    }

    public View getmEmotionLayout() {
        return mEmotionLayout;
    }

    /** Focuses the edit text and opens the soft keyboard for it. */
    public void showSoftInput() {
        mEditText.requestFocus();
        mEditText.post(() -> mInputManager.showSoftInput(mEditText, 0));
    }

    /** Closes both the emoji panel and the soft keyboard. */
    public void closeAndEmj() {
        mEmotionLayout.setVisibility(View.GONE);
        hideSoftInput();
    }

    protected void onEditTextTouched() {
        if (mEmotionLayout.isShown()) {
            lockContentHeight();
            hideEmotionLayout(true);
            unlockContentHeightDelayed();
        }
    }

    /** Shows the panel first, then closes the keyboard, so the panel is up when it goes. */
    protected void showEmotionLayout() {
        mEmotionLayout.setVisibility(View.VISIBLE);
        hideSoftInput();
    }

    protected void hideEmotionLayout(boolean showSoftInput) {
        mEmotionLayout.setVisibility(View.GONE);
        if (showSoftInput) {
            showSoftInput();
        }
    }

    protected void hideSoftInput() {
        if (mEditText != null) {
            mInputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }

    /**
     * The keyboard counts as shown when the window's visible frame ends more than 15% of the
     * root's height above its bottom.
     */
    protected boolean isSoftInputShown() {
        View root = mEditText.getRootView();
        Rect frame = new Rect();
        root.getWindowVisibleDisplayFrame(frame);
        int hidden = root.getHeight() - frame.bottom;
        return hidden > root.getHeight() * 0.15;
    }

    private void lockContentHeight() {
        if (mContentView == null || mLocked) {
            return;
        }
        ViewGroup.LayoutParams params = mContentView.getLayoutParams();
        mSavedHeight = params.height;
        params.height = mContentView.getHeight();
        if (params instanceof LinearLayout.LayoutParams) {
            mSavedWeight = ((LinearLayout.LayoutParams) params).weight;
            ((LinearLayout.LayoutParams) params).weight = 0f;
        }
        mContentView.setLayoutParams(params);
        mLocked = true;
    }

    private void unlockContentHeightDelayed() {
        if (mContentView == null) {
            return;
        }
        mContentView.postDelayed(() -> {
            if (!mLocked) {
                return;
            }
            ViewGroup.LayoutParams params = mContentView.getLayoutParams();
            params.height = mSavedHeight;
            if (params instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) params).weight = mSavedWeight;
            }
            mContentView.setLayoutParams(params);
            mLocked = false;
        }, UNLOCK_DELAY);
    }
}
