package com.xy.xesports.core.http.request.pay;

/**
 * Deletes an unpaid recharge order by its order number.
 */
public class DeletePayOrderReq {
    private long user_id;
    private String order_sn;

    public DeletePayOrderReq(long user_id, String order_sn) {
        this.user_id = user_id;
        this.order_sn = order_sn;
    }
}
