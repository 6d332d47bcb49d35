/*
 * An empty marker event: it holds no data, only its type matters.
 */
package com.xy.xesports.event.competition;

/**
 * 从比赛界面跳转到比赛报名列表
 */
public class JumpToMatchMainEvent {
    public JumpToMatchMainEvent() {
    }
}
