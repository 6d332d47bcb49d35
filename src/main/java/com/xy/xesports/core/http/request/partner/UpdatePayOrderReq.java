/*
 * Holds a user id, two String identifiers for the order and the transaction, and an int status
 * code, all set in the constructor.
 */
package com.xy.xesports.core.http.request.partner;

public class UpdatePayOrderReq {

    private long user_id;
    private String order_sn;//订单号
    private String trans_id;//易宝交易时产生的号码
    private int status;//支付宝上传2，微信支付上传1，银行卡0

    public UpdatePayOrderReq(long user_id, String order_sn, String trans_id, int status) {
        this.user_id = user_id;
        this.order_sn = order_sn;
        this.trans_id = trans_id;
        this.status = status;
    }
}
