package com.xy.xesports.event.official;

/**
 * 赛事互动状态: whether supporting a team is still open.
 */
public class RaceInteractionStatusEvent {

    private boolean canSupport;

    public RaceInteractionStatusEvent(boolean canSupport) {
        this.canSupport = canSupport;
    }

    public boolean isCanSupport() {
        return canSupport;
    }
}
