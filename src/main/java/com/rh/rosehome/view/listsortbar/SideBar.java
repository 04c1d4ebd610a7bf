/*
 * A strip of 27 equal cells, A to Z then "#", shares the height inside the padding. onDraw and
 * onTouchEvent split the height the same way, so a touch at a given y maps to the letter drawn
 * there. mChoose is the shared state: both touches and setChoose write it, and onDraw colours and
 * bolds the cell it names. The listener hears only of touches, never of setChoose calls.
 */
package com.rh.rosehome.view.listsortbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.rh.rosehome.R;

/**
 * The A-Z index strip beside an alphabetically sorted list. Touching or sliding over it reports the
 * letter under the finger, shows that letter in the bound TextView while the finger is down, and
 * highlights it. setChoose highlights the letter of the list's first visible row.
 */
public class SideBar extends View {
    /**
     * This order sets both the drawn order and the index used by mChoose and by touches. "#" comes
     * last, like the non-letters that the comparators put after Z.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private OnTouchingLetterChangedListener mListener;
    private TextView mTextDialog;
    /**
     * -1 means no cell is highlighted, so onDraw draws every letter in the normal colour.
     */
    private int mChoose = -1;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mNormalColor;
    private final int mChosenColor;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mNormalColor = context.getColor(R.color.color_gray);
        mChosenColor = context.getColor(R.color.color_theme);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // The text is 11 sp, so it follows the user's font-size setting through scaledDensity.
        mPaint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    /**
     * The view that shows the touched letter large while the finger is on the bar.
     */
    public void setTextView(TextView textDialog) {
        mTextDialog = textDialog;
    }

    /**
     * Highlights the given letter; a letter that is not on the bar clears the highlight.
     */
    public void setChoose(String letter) {
        // Matching ignores case, so "a" highlights A. A null letter matches nothing and gives -1.
        // Redrawing happens only when the index changes.
        int index = -1;
        for (int i = 0; i < LETTERS.length; i++) {
            if (LETTERS[i].equalsIgnoreCase(letter)) {
                index = i;
                break;
            }
        }
        if (index != mChoose) {
            mChoose = index;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / LETTERS.length;
        float x = getWidth() / 2f;
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        // Adds half a cell and subtracts the glyph's vertical centre, which centres each letter in
        // its cell. With cellHeight 20, ascent -10 and descent 3, the offset is 10 + 3.5 = 13.5.
        float baselineOffset = cellHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            boolean chosen = i == mChoose;
            mPaint.setColor(chosen ? mChosenColor : mNormalColor);
            mPaint.setTypeface(chosen ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            canvas.drawText(LETTERS[i], x, getPaddingTop() + i * cellHeight + baselineOffset, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float cellHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / LETTERS.length;
        // The raw index leaves 0..26 when the finger slides past either end, and a bar with no
        // height gives -1. The clamp puts both cases on A or "#". With height 270 and no padding,
        // each cell is 10: y 135 gives 13 ("N"), and y 300 clamps to 26 ("#").
        int index = cellHeight <= 0 ? -1 : (int) ((event.getY() - getPaddingTop()) / cellHeight);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Up and cancel both clear the shading and hide the letter, so neither stays on
                // when the gesture ends either way.
                setBackgroundColor(0);
                if (mTextDialog != null) {
                    mTextDialog.setVisibility(View.INVISIBLE);
                }
                return true;
            default:
                setBackgroundColor(0x20000000);
                // A down always reports, even on the letter already chosen; a move reports only
                // when the cell changes.
                if (index != mChoose || event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    mChoose = index;
                    if (mListener != null) {
                        mListener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    if (mTextDialog != null) {
                        mTextDialog.setText(LETTERS[index]);
                        mTextDialog.setVisibility(View.VISIBLE);
                    }
                    invalidate();
                }
                return true;
        }
    }
}
