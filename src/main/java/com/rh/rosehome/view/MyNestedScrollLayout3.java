/*
 * Wraps a stretchable header and a content panel in a vertical scroll view, fading a title bar in
 * as the page scrolls. After inflation the header and content are taken from the single child, and
 * each measure pass fits the content to the viewport under the title and status bar. Touch moves
 * at scroll zero become a damped pull distance that setZoom turns into a wider, taller header.
 * Lifting the finger starts an animation that runs that distance back to zero. Scroll changes set
 * the title and status bar alpha and may broadcast it through the event bus.
 */
package com.rh.rosehome.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import com.rh.rosehome.MainActivity;
import com.rh.rosehome.event.ScrollerAlpha;
import com.rh.rosehome.utils.ScreenInfoUtils;

import org.greenrobot.eventbus.EventBus;

public class MyNestedScrollLayout3 extends NestedScrollView {

    private final static String TAG = "MyNestedScrollLayout";

    private View zoomView;
    private View zoomViewChild;
    private boolean mScaling = false;
    private ViewGroup contentView;
    private View titleView;
    /**
     * Fixed RGB of the title and status bar; scrolling changes only the alpha.
     */
    private int[] color = new int[]{25, 25, 25};
    /**
     * Baseline touch Y for the ongoing stretch; it is held while mScaling is true.
     */
    private float y = 0;
    /**
     * Cached unstretched header size; zero marks it unread, and setZoom returns early until both
     * values are positive.
     */
    private int zoomViewWidth = 0;
    private int zoomViewHeight = 0;

    /**
     * 缩放的比率scaleRatio
     */
    private float mScaleRatio = 0.4f;

    /**
     * 最大的倍数
     */
    private float mScaleTimes = 2f;

    /**
     * 手指放开后图片复原的动画时间
     */
    private float mReplyRatio = 0.5f;
    /**
     * 默认放大推动MoveDistance距离
     */
    private float moveDistance = 300;

    /**
     * 是否横向放大
     */
    private boolean isTransverse = true;
    private int maginTopHeight;
    private RelativeLayout bgLayout;

    /**
     * A null title view turns off the colour fade and drops title and status bar from the sizing
     * maths.
     */
    public void setTitleView(View titleView) {
        this.titleView = titleView;
    }

    private OnZoomListener onZoomListener;
    private Activity activity;

    /**
     * Required when a title view is set, for the window and status bar height; also gates
     * sendEvent.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public RelativeLayout getBgLayout() {
        return bgLayout;
    }

    public void setBgLayout(RelativeLayout bgLayout) {
        this.bgLayout = bgLayout;
    }

    public MyNestedScrollLayout3(Context context) {
        super(context);
    }

    public MyNestedScrollLayout3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestedScrollLayout3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child tree must be ViewGroup, then header (a ViewGroup) and content ViewGroup in
        // that order; other view types break these casts.
        zoomView = ((ViewGroup) (getChildAt(0))).getChildAt(0);
        zoomViewChild = ((ViewGroup) ((ViewGroup) (getChildAt(0))).getChildAt(0)).getChildAt(1);
        contentView = (ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(1);
        setOverScrollMode(OVER_SCROLL_NEVER);//取消回弹效果
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // After super, the measured height is the viewport. Content height is the viewport minus
        // title and status bar, e.g. 1800 - 120 - 50 = 1630, so the content fills the space below
        // the title when the header is scrolled off.
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        if (titleView != null) {
            params.height = getMeasuredHeight() - titleView.getMeasuredHeight() - ScreenInfoUtils.getStatusBarHeight(activity);
        } else {
            params.height = getMeasuredHeight();
        }
        contentView.setLayoutParams(params);
        // Keeps the background as tall as the measured header.
        if (bgLayout != null) {
            ViewGroup.LayoutParams bgParams = bgLayout.getLayoutParams();
            bgParams.height = zoomView.getMeasuredHeight();
            bgLayout.setLayoutParams(bgParams);
        }
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        // For an upward content move (dy > 0) while the header is not yet hidden, this view
        // scrolls itself and claims the whole dy, so the nested child does not move. Otherwise the
        // child handles the scroll.
        boolean hiddenTop = false;
        if (titleView != null) {
            hiddenTop = dy > 0 && getScrollY() < (zoomView.getMeasuredHeight() - titleView.getMeasuredHeight() - ScreenInfoUtils.getStatusBarHeight(activity));
        } else {
            hiddenTop = dy > 0 && getScrollY() < zoomView.getMeasuredHeight();
        }
        if (hiddenTop) {
            scrollBy(0, dy);
            consumed[1] = dy;
        }
    }

    public void setZoomView(View zoomView) {
        this.zoomView = zoomView;
    }


    /**
     * 设置缩放的比率scaleRatio
     *
     * @param scaleRatio
     */
    public void setmScaleRatio(float scaleRatio) {
        this.mScaleRatio = scaleRatio;
    }

    /**
     * 设置最大的缩放倍数
     *
     * @param scaleTimes
     */
    public void setmScaleTimes(int scaleTimes) {
        this.mScaleTimes = scaleTimes;
    }

    /**
     * 设置手指放开后图片复原的动画时间
     *
     * @param mReplyRatio
     */
    public void setmReplyRatio(float mReplyRatio) {
        this.mReplyRatio = mReplyRatio;
    }


    public void setMoveDistance(float moveDistance) {
        this.moveDistance = moveDistance;
    }

    public void setTransverse(boolean transverse) {
        isTransverse = transverse;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // t at or below 0 gives alpha 0. Up to twice the title height, alpha rises linearly, and
        // beyond it stays at 255. With an 80 px title and t = 40, scale is 0.25 and alpha 63.75,
        // drawn as 63 and posted as 63.75.
        if (titleView != null) {
            if (t <= 0) {
                sendEvent(0);
                titleView.setBackgroundColor(Color.argb(0, color[0], color[1], color[2]));
                activity.getWindow().setStatusBarColor(Color.argb(0, color[0], color[1], color[2]));
                ScreenInfoUtils.setStatusBarLight(activity, Color.argb(0, color[0], color[1], color[2]));
            } else if (t > 0 && t <= titleView.getMeasuredHeight() * 2) {
                float scale = (float) t / titleView.getMeasuredHeight() / 2;
                float alpha = (255 * scale);
                titleView.setBackgroundColor(Color.argb((int) alpha, color[0], color[1], color[2]));
                activity.getWindow().setStatusBarColor(Color.argb((int) alpha, color[0], color[1], color[2]));
                ScreenInfoUtils.setStatusBarLight(activity, Color.argb((int) alpha, color[0], color[1], color[2]));
                sendEvent(alpha);
            } else {
                sendEvent(255);
                titleView.setBackgroundColor(Color.argb(255, color[0], color[1], color[2]));
                activity.getWindow().setStatusBarColor(Color.argb(255, color[0], color[1], color[2]));
                ScreenInfoUtils.setStatusBarLight(activity, Color.argb(255, color[0], color[1], color[2]));
            }
        }
    }

    /**
     * The ScrollerAlpha event is posted only when the activity is a MainActivity.
     */
    public void sendEvent(float alpha) {
        if (activity instanceof MainActivity) {
            EventBus.getDefault().post(new ScrollerAlpha(alpha));
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // The header size is read on the first touch after being cleared, not at inflation when it
        // is not yet measured; setDynamicZoom clears it.
        if (zoomViewWidth <= 0 || zoomViewHeight <= 0) {
            zoomViewWidth = zoomView.getMeasuredWidth();
            zoomViewHeight = zoomView.getMeasuredHeight();
        }

        int action = ev.getAction();

        switch (action) {
            case MotionEvent.ACTION_MOVE:

                // Stretching starts only when the view is at the top. The first such move fixes
                // the baseline, so its distance is 0. Once stretching, the baseline is kept
                // regardless of scroll position.
                if (!mScaling) {
                    if (getScrollY() == 0) {
                        y = ev.getY();
                    } else {
                        break;
                    }
                }
                // The distance is the downward drag times mScaleRatio, truncated: a 300 px drag at
                // 0.4 gives 120. A negative value goes to ordinary scrolling.
                int distance = (int) ((ev.getY() - y) * mScaleRatio);// 滚动距离乘以一个系数

                if (distance < 0) {
                    break;
                }
                mScaling = true;

                // Consuming the move stops super from scrolling during the stretch.
                setZoom(distance);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Every release or cancel runs replyImage; an unstretched header yields a zero
                // distance.
                mScaling = false;
                replyImage();
                break;
            default:
                break;
        }


        return super.onTouchEvent(ev);
    }

    /**
     * Becomes true once setDynamicZoom sees a negative distance and stays true within this class.
     */
    boolean isZoomViewHeightCalculate = false;

    public boolean isZoomViewHeightCalculate() {
        return isZoomViewHeightCalculate;
    }

    /**
     * Applies an external distance: height grows by the distance itself, and width grows past
     * moveDistance when transverse. It uses the current measured size and does nothing if that is
     * zero.
     */
    public void setDynamicZoom(float distance) {
        if (distance < 0) {
            isZoomViewHeightCalculate = true;
        }
        zoomViewWidth = zoomView.getMeasuredWidth();
        zoomViewHeight = zoomView.getMeasuredHeight();
        if (zoomViewWidth <= 0 || zoomViewHeight <= 0) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = zoomView.getLayoutParams();
        if (isTransverse) {
            if (distance <= moveDistance) {
                layoutParams.width = zoomViewWidth;
            } else {
                layoutParams.width = (int) (zoomViewWidth + distance);
            }
        } else {
            layoutParams.width = zoomViewWidth;
        }

        layoutParams.height = (int) (zoomViewHeight + distance);
        zoomView.setLayoutParams(layoutParams);
        // Clearing the cached size makes setZoom return early until onTouchEvent reads the size
        // again.
        zoomViewWidth = 0;
        zoomViewHeight = 0;
    }

    public void setZoom(float distance) {
        if (zoomViewWidth <= 0 || zoomViewHeight <= 0) {
            return;
        }

        // Limits growth to (mScaleTimes - 1) widths; at width 720 and mScaleTimes 2 the distance
        // is capped at 720.
        if (distance > zoomViewWidth * (mScaleTimes - 1)) {
            distance = zoomViewWidth * (mScaleTimes - 1);
        }
        ViewGroup.LayoutParams layoutParams = zoomView.getLayoutParams();
        // Widening and the onZoom callback happen only above moveDistance. Height is always scaled
        // by (width + distance) / width.
        if (isTransverse) {
            if (distance <= moveDistance) {
                layoutParams.width = zoomViewWidth;
            } else {
                layoutParams.width = (int) (zoomViewWidth + distance);
                if (onZoomListener != null) {
                    onZoomListener.onZoom(distance);
                }

            }
        } else {
            layoutParams.width = zoomViewWidth;
        }
        // With width 720, height 400 and distance 360: width 1080, height 400 * 1080 / 720 = 600.
        layoutParams.height = (int) (zoomViewHeight * ((zoomViewWidth + distance) / zoomViewWidth));
        // Left margin -(1080 - 720) / 2 = -180 recentres the widened header. The parent's layout
        // params must be margin params for this cast.
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) layoutParams;
        margin.setMargins(-(layoutParams.width - zoomViewWidth) / 2, 0, 0, 0);
        zoomView.setLayoutParams(layoutParams);
    }

    public void setOnZoomListener(OnZoomListener onZoomListener) {
        this.onZoomListener = onZoomListener;
    }

    /**
     * Runs the stretch distance back to zero through setZoom after release.
     */
    private void replyImage() {
        // setZoom grows the height by distance * height / width, so the stretch is turned back
        // into that distance.
        final float distance = (zoomView.getMeasuredHeight() - zoomViewHeight) * (float) zoomViewWidth / zoomViewHeight;

        // 设置动画
        ValueAnimator anim = ValueAnimator.ofFloat(distance, 0.0F).setDuration((long) (distance * mReplyRatio));
        // The animation lasts distance * mReplyRatio ms, e.g. 360 * 0.5 = 180 ms. Its final value,
        // 0, makes setZoom restore the cached width and height with zero margin.
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator arg0) {
                setZoom((Float) arg0.getAnimatedValue());
            }
        });
        anim.start();

    }

    /**
     * Gets the capped distance from setZoom whenever the header is widened, during both dragging
     * and spring-back.
     */
    public interface OnZoomListener {
        public abstract void onZoom(float length);
    }




}
