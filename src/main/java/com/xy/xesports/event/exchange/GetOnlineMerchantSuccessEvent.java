/*
 * Empty marker event with no fields; its type is the message.
 */
package com.xy.xesports.event.exchange;

/**
 * 已获取到在线商家
 */
public class GetOnlineMerchantSuccessEvent {
    public GetOnlineMerchantSuccessEvent() {
    }
}
