/*
 * Carries no fields; receiving this type is itself the signal.
 */
package com.xy.xesports.event.exchange;

/**
 * 代表需要刷新下订单界面
 */
public class RefreshReservationRecordsEvent {
    public RefreshReservationRecordsEvent() {
    }
}
