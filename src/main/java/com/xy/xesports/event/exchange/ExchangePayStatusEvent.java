package com.xy.xesports.event.exchange;

/**
 * 兑换支付结果: true when the product order was paid.
 */
public class ExchangePayStatusEvent {

    private boolean success;

    public ExchangePayStatusEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
