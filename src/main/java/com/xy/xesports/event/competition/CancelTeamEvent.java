/*
 * Carries no fields; receiving this type is itself the signal.
 */
package com.xy.xesports.event.competition;

/**
 * 解散队伍 （一般队伍信息在此刷新）
 */
public class CancelTeamEvent {
    public CancelTeamEvent() {
    }
}
