package com.xy.xesports.utils.service;

import com.xy.xesports.domain.provider.SmsTimerProvider;
import com.xy.xesports.event.user.SmsForgetPwdTimerEvent;

/**
 * Countdown after an SMS code was sent for a password reset: posts SmsForgetPwdTimerEvent.
 */
public class SmsForgetPwdTimerService extends SmsTimerService {

    @Override
    protected void setRunning(boolean running) {
        SmsTimerProvider.getInstance().setForgetPwdRunning(running);
    }

    @Override
    protected Object event(boolean finished, int seconds) {
        return new SmsForgetPwdTimerEvent(finished, seconds);
    }
}
