package com.xy.xesports.utils.service;

import com.xy.xesports.domain.provider.SmsTimerProvider;
import com.xy.xesports.event.user.SmsLoginTimerEvent;

/**
 * Countdown after an SMS code was sent for login: posts SmsLoginTimerEvent.
 */
public class SmsLoginTimerService extends SmsTimerService {

    @Override
    protected void setRunning(boolean running) {
        SmsTimerProvider.getInstance().setLoginRunning(running);
    }

    @Override
    protected Object event(boolean finished, int seconds) {
        return new SmsLoginTimerEvent(finished, seconds);
    }
}
