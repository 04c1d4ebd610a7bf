/*
 * Repeating timer: each time a countdown of millisInFuture ends, it posts a MsgCountEvent on the
 * default EventBus and starts again, so events keep coming until the timer is cancelled.
 */
package com.rh.rosehome.utils;

import android.os.CountDownTimer;

import com.rh.rosehome.event.MsgCountEvent;

import org.greenrobot.eventbus.EventBus;

public class CheckMsgCountDownTimer extends CountDownTimer {

    public CheckMsgCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {



    }

    @Override
    public void onFinish() {
        MsgCountEvent msgCountEvent = new MsgCountEvent();
        EventBus.getDefault().post(msgCountEvent);
        start();
    }
}
