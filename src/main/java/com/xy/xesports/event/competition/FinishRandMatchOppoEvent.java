/*
 * Empty marker event with no fields; its type is the message.
 */
package com.xy.xesports.event.competition;

/**
 * 结束匹配对手界面（匹配到队伍或者取消匹配）
 * 进入等待支付界面
 */
public class FinishRandMatchOppoEvent {
    public FinishRandMatchOppoEvent() {
    }
}
