package com.xy.xesports.core.http.request.pay;

/**
 * Exchanges X coin into integral. count is in hundredths, like the balances.
 */
public class ExchangeIntegralReq {
    private long user_id;
    private int integral;//exchange type, callers send 1
    private int count;

    public ExchangeIntegralReq(long user_id, int integral, int count) {
        this.user_id = user_id;
        this.integral = integral;
        this.count = count;
    }
}
