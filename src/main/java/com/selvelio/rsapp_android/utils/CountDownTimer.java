package com.selvelio.rsapp_android.utils;

/**
 * The countdown of the SMS-code buttons: onTick every interval on the main thread, onFinish at
 * the end.
 */
public abstract class CountDownTimer extends android.os.CountDownTimer {

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
