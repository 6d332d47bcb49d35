package com.xy.xesports.utils.service;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

import com.xy.xesports.global.GlobalParam;

import org.greenrobot.eventbus.EventBus;

/**
 * Countdown after an SMS code was sent. The length in seconds comes from the
 * GlobalParam.SMS_EXPIRED_TIME extra (the expired_time of the SMS reply), 60 s without it.
 * Every second it posts event(false, seconds left); at the end event(true, 0), then the service
 * stops. SmsTimerProvider says whether it is running.
 */
public abstract class SmsTimerService extends Service {

    private static final long DEFAULT_SECONDS = 60;

    private CountDownTimer countDownTimer;

    /** Tells SmsTimerProvider whether this countdown runs. */
    protected abstract void setRunning(boolean running);

    /** The event this countdown posts. */
    protected abstract Object event(boolean finished, int seconds);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        long seconds = intent == null ? DEFAULT_SECONDS : intent.getLongExtra(GlobalParam.SMS_EXPIRED_TIME, DEFAULT_SECONDS);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        setRunning(true);
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // rounded up, so the first tick shows the full length
                EventBus.getDefault().post(event(false, (int) ((millisUntilFinished + 999) / 1000)));
            }

            @Override
            public void onFinish() {
                setRunning(false);
                EventBus.getDefault().post(event(true, 0));
                stopSelf();
            }
        }.start();
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        setRunning(false);
    }
}
