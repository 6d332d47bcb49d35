package com.xy.xesports.utils.service;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

import com.xy.xesports.domain.provider.SmsTimerProvider;
import com.xy.xesports.event.user.SmsLoginTimerEvent;
import com.xy.xesports.global.GlobalParam;

import org.greenrobot.eventbus.EventBus;

/**
 * Countdown after an SMS code was sent for login. The length in seconds comes from the
 * GlobalParam.SMS_EXPIRED_TIME extra (the expired_time of the SMS reply), 60 s without it.
 * Every second it posts SmsLoginTimerEvent(false, seconds left); at the end SmsLoginTimerEvent(true, 0), then
 * the service stops. SmsTimerProvider says whether it is running.
 */
public class SmsLoginTimerService extends Service {

    private static final long DEFAULT_SECONDS = 60;

    private CountDownTimer countDownTimer;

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
        SmsTimerProvider.getInstance().setLoginRunning(true);
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // rounded up, so the first tick shows the full length
                EventBus.getDefault().post(new SmsLoginTimerEvent(false, (int) ((millisUntilFinished + 999) / 1000)));
            }

            @Override
            public void onFinish() {
                SmsTimerProvider.getInstance().setLoginRunning(false);
                EventBus.getDefault().post(new SmsLoginTimerEvent(true, 0));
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
        SmsTimerProvider.getInstance().setLoginRunning(false);
    }
}
