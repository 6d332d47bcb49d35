/*
 * Holds a finished flag and an int cdTime, both taken unchecked from the constructor; the same
 * two-field shape appears in SmsLoginTimerEvent and SmsPayTimerEvent.
 */
package com.xy.xesports.event.user;

/**
 * description：忘记密码的短信验证定时器
 */
public class SmsForgetPwdTimerEvent {

    private boolean isFinished;

    private int cdTime;

    public SmsForgetPwdTimerEvent(boolean isFinished, int cdTime) {
        this.isFinished = isFinished;
        this.cdTime = cdTime;
    }

    public int getCdTime() {
        return cdTime;
    }

    public void setCdTime(int cdTime) {
        this.cdTime = cdTime;
    }

    public boolean isFinished() {
        return isFinished;
    }

    public void setFinished(boolean finished) {
        isFinished = finished;
    }
}
