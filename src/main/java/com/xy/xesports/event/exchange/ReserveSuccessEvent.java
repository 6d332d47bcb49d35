/*
 * Holds no data; the class type alone conveys the signal.
 */
package com.xy.xesports.event.exchange;

/**
 * 预订成功，通知详情界面关闭
 */
public class ReserveSuccessEvent {
    public ReserveSuccessEvent(){}
}
