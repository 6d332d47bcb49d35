/*
 * Pairs an isFinished flag with an int cdTime; neither is validated, so a negative cdTime or a
 * finished flag with a non-zero cdTime is stored as given.
 */
package com.xy.xesports.event.user;

/**
 * description:短信登录的定时事件处理
 */
public class SmsLoginTimerEvent {

    private boolean isFinished;

    private int cdTime;

    public SmsLoginTimerEvent(boolean isFinished, int cdTime) {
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
