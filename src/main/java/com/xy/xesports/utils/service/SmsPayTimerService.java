package com.xy.xesports.utils.service;

import com.xy.xesports.domain.provider.SmsTimerProvider;
import com.xy.xesports.event.user.SmsPayTimerEvent;

/**
 * Countdown after an SMS code was sent for the trade password: posts SmsPayTimerEvent.
 */
public class SmsPayTimerService extends SmsTimerService {

    @Override
    protected void setRunning(boolean running) {
        SmsTimerProvider.getInstance().setPayRunning(running);
    }

    @Override
    protected Object event(boolean finished, int seconds) {
        return new SmsPayTimerEvent(finished, seconds);
    }
}
