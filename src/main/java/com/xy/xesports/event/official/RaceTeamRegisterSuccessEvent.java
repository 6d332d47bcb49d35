/*
 * Empty marker event with no fields; its type is the message.
 */
package com.xy.xesports.event.official;

/**
 * 赛事成功后发的event事件，要返回到所有队伍，然后刷新界面
 */
public class RaceTeamRegisterSuccessEvent {
    public RaceTeamRegisterSuccessEvent() {
    }
}
