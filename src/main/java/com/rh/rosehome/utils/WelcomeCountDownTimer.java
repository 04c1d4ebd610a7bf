package com.rh.rosehome.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.rh.rosehome.R;
import com.rh.rosehome.ui.activity.LoginActivity;

/**
 * The splash screen's countdown: shows the seconds left on the skip button and, when time is up,
 * goes on to LoginActivity as the skip button does.
 */
public class WelcomeCountDownTimer extends CountDownTimer {

    private final Activity activity;
    private final TextView textView;

    /**
     * @param textView          显示剩余时间的跳过按钮
     * @param millisInFuture    总的时间 毫秒
     * @param countDownInterval 间隔时间 毫秒
     */
    public WelcomeCountDownTimer(Activity activity, TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounded up, so a 5000 ms countdown starts at 5.
        textView.setText(activity.getString(R.string.skip_count_down, (millisUntilFinished + 999) / 1000));
    }

    @Override
    public void onFinish() {
        if (activity.isFinishing()) {
            return;
        }
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }
}
