/*
 * Holds no data; the class type alone conveys the signal.
 */
package com.xy.xesports.event.competition;

/**
 * 结束匹配对手界面，返回主页签，并跳转官方赛
 */
public class JumpToOfficialCompetitionEvent {
    public JumpToOfficialCompetitionEvent() {
    }
}
