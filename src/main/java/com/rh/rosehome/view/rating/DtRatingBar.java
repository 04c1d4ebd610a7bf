package com.rh.rosehome.view.rating;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.rh.rosehome.R;

/**
 * A row of five stars showing a score from 0 to 5 in half-star steps. A rating that is not a
 * multiple of 0.5 is drawn as that exact fraction of a star. The bar is read-only until an
 * OnRatingChangeListener is set; from then on, touching or dragging sets the rating to the touched
 * half star and reports it.
 */
public class DtRatingBar extends View {
    private static final int STAR_COUNT = 5;

    public interface OnRatingChangeListener {
        /**
         * @param RatingCount the new rating, 0.5 to 5 in steps of 0.5
         * @param CurrentStar the star the rating ends in, 1 to 5
         */
        void onChange(float RatingCount, int CurrentStar);
    }

    private float mRating;
    private OnRatingChangeListener mListener;
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final float defaultStarSize;
    private final float starSpacing;
    private float starSize;

    public DtRatingBar(Context context) {
        this(context, null);
    }

    public DtRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DtRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        defaultStarSize = 14 * density;
        starSpacing = 3 * density;
        emptyPaint.setColor(context.getColor(R.color.color_eae));
        fillPaint.setColor(context.getColor(R.color.color_theme));
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mListener = listener;
    }

    /**
     * Shows a rating, clamped to 0..5. It does not call the listener.
     */
    public void setRating(float rating) {
        mRating = Math.max(0f, Math.min(STAR_COUNT, rating));
        invalidate();
    }

    public float getmRating() {
        return mRating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantedWidth = (int) (STAR_COUNT * defaultStarSize + (STAR_COUNT - 1) * starSpacing)
                + getPaddingLeft() + getPaddingRight();
        int wantedHeight = (int) defaultStarSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float byWidth = (w - getPaddingLeft() - getPaddingRight() - (STAR_COUNT - 1) * starSpacing) / STAR_COUNT;
        float byHeight = h - getPaddingTop() - getPaddingBottom();
        starSize = Math.max(0f, Math.min(byWidth, byHeight));
        buildStar(starSize);
    }

    /** A five-pointed star inside a square of the given side, with its top point up. */
    private void buildStar(float size) {
        starPath.reset();
        float cx = size / 2f;
        float cy = size / 2f + size * 0.05f;
        float outer = size / 2f;
        float inner = outer * 0.45f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - starSize) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (starSize + starSpacing);
            canvas.save();
            canvas.translate(left, top);
            canvas.drawPath(starPath, emptyPaint);
            float fill = Math.max(0f, Math.min(1f, mRating - i));
            if (fill > 0f) {
                canvas.clipRect(0, 0, starSize * fill, starSize);
                canvas.drawPath(starPath, fillPaint);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mListener == null || !isEnabled() || starSize <= 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float x = event.getX() - getPaddingLeft();
                // Each star with the gap after it covers one unit; the touched half star rounds up.
                float units = x / (starSize + starSpacing);
                float rating = (float) Math.ceil(units * 2) / 2f;
                rating = Math.max(0.5f, Math.min(STAR_COUNT, rating));
                if (rating != mRating) {
                    mRating = rating;
                    invalidate();
                    mListener.onChange(mRating, (int) Math.ceil(mRating));
                }
                return true;
            default:
                return true;
        }
    }
}
