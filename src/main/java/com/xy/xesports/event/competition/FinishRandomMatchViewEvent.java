/*
 * Carries no fields; receiving this type is itself the signal.
 */
package com.xy.xesports.event.competition;

/**
 * 结束匹配对手界面（支付失败或者是队伍已解散）
 */
public class FinishRandomMatchViewEvent {
    public FinishRandomMatchViewEvent() {

    }
}
