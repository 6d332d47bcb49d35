package com.xy.xesports.domain.bean.pay;

/**
 * 支付订单详情: status 4 means the recharge is done.
 */
public class PayOrderDetailBean {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
