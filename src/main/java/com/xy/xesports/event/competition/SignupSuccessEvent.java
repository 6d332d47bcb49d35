/*
 * Carries no fields; receiving this type is itself the signal.
 */
package com.xy.xesports.event.competition;

/**
 * 报名成功，到对手查询界面查询
 */
public class SignupSuccessEvent {
    public SignupSuccessEvent() {
    }
}
