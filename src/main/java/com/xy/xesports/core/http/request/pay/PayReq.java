package com.xy.xesports.core.http.request.pay;

/**
 * Creates a WeChat or Alipay recharge order for amount (in hundredths of a yuan).
 */
public class PayReq {
    private String invite_code;//partner invite code, may be empty
    private long user_id;
    private int amount;

    public PayReq(String invite_code, long user_id, int amount) {
        this.invite_code = invite_code;
        this.user_id = user_id;
        this.amount = amount;
    }
}
