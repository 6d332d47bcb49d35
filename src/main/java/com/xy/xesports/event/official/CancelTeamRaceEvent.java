/*
 * An empty marker event: it holds no data, only its type matters.
 */
package com.xy.xesports.event.official;

/**
 * 取消比赛，删除队伍
 */
public class CancelTeamRaceEvent {
    public CancelTeamRaceEvent() {
    }
}
