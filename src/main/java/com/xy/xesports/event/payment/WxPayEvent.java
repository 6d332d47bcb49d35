package com.xy.xesports.event.payment;

/**
 * 微信支付结果: errorCode 0 paid, -1 failed, -2 cancelled; message for the user.
 */
public class WxPayEvent {

    private int errorCode;

    private String message;

    public WxPayEvent(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
