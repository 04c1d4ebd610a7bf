/*
 * Drives the "get code" label during a resend cooldown. Each tick makes the TextView unclickable,
 * shows the remaining seconds and sets a gray background. onFinish restores the label, white text,
 * theme background and clickability. Callers construct it with total and interval milliseconds and
 * start it through CountDownTimer.
 */
package com.rh.rosehome.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.rh.rosehome.R;

public class LoginSendCodeCountDownTimer extends CountDownTimer {

    private TextView mTextView;
    private Context ctx;

    /**
     * @param textView           显示剩余时间的TextView
     * @param millisInFuture     总的时间 毫秒
     * @param countDownInterval 间隔时间 毫秒
     */
    public LoginSendCodeCountDownTimer(Context ctx, TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.ctx = ctx;

    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Remaining time is truncated to whole seconds, so 59999 ms shows 59. The value is
        // substituted into the has_send_code format string.
        mTextView.setText(String.format(ctx.getString(R.string.has_send_code), millisUntilFinished / 1000));
        mTextView.setBackgroundResource(R.drawable.corner_shape_color_deep_gray_4);
    }

    @Override
    public void onFinish() {
        mTextView.setText(ctx.getString(R.string.get_code));
        mTextView.setTextColor(ctx.getColor(R.color.white));
        mTextView.setClickable(true);
        mTextView.setBackgroundResource(R.drawable.corner_shape_color_theme_4);

    }

}
