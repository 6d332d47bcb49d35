/*
 * Carries one long value, expired_time, which stays 0 until set.
 */
package com.xy.xesports.domain.bean.sms;

public class SmsBean {

    private long expired_time;

    public long getExpired_time() {
        return expired_time;
    }

    public void setExpired_time(long expired_time) {
        this.expired_time = expired_time;
    }
}
