package com.xy.xesports.event.competition;

/**
 * 随机匹配状态: the polled team status and the team it belongs to.
 */
public class RandomMatchStatusEvent {

    private int status;

    private int teamId;

    public RandomMatchStatusEvent(int status, int teamId) {
        this.status = status;
        this.teamId = teamId;
    }

    public int getStatus() {
        return status;
    }

    public int getTeamId() {
        return teamId;
    }
}
