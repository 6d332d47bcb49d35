package com.xy.xesports.utils.service;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

import com.xy.xesports.domain.provider.SmsTimerProvider;
import com.xy.xesports.event.user.SmsForgetPwdTimerEvent;
import com.xy.xesports.global.GlobalParam;

import org.greenrobot.eventbus.EventBus;

/**
 * Countdown after an SMS code was sent for a forgotten password. The length in seconds comes from the
 * GlobalParam.SMS_EXPIRED_TIME extra (the expired_time of the SMS reply), 60 s without it.
 * Every second it posts SmsForgetPwdTimerEvent(false, seconds left); at the end SmsForgetPwdTimerEvent(true, 0), then
 * the service stops. SmsTimerProvider says whether it is running.
 */
public class SmsForgetPwdTimerService extends Service {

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
        SmsTimerProvider.getInstance().setForgetPwdRunning(true);
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // rounded up, so the first tick shows the full length
                EventBus.getDefault().post(new SmsForgetPwdTimerEvent(false, (int) ((millisUntilFinished + 999) / 1000)));
            }

            @Override
            public void onFinish() {
                SmsTimerProvider.getInstance().setForgetPwdRunning(false);
                EventBus.getDefault().post(new SmsForgetPwdTimerEvent(true, 0));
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
        SmsTimerProvider.getInstance().setForgetPwdRunning(false);
    }
}
