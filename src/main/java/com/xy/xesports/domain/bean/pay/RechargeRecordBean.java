/*
 * Holds one recharge record as an order number, a type code, a price, a status code and a creation
 * time, with a setter for each and no logic.
 */
package com.xy.xesports.domain.bean.pay;

/**
 * 充值记录. trans_price in fen (hundredths of a yuan).
 */
public class RechargeRecordBean {
    private String order_sn;
    private int recharge_type;
    /**
     * Integer fen, so 1990 means 19.90 yuan; divide by 100.0 for display, because 1990 / 100 in
     * int arithmetic gives 19.
     */
    private int trans_price;
    private int status;
    private long created_at;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public int getRecharge_type() {
        return recharge_type;
    }

    public void setRecharge_type(int recharge_type) {
        this.recharge_type = recharge_type;
    }

    public int getTrans_price() {
        return trans_price;
    }

    public void setTrans_price(int trans_price) {
        this.trans_price = trans_price;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }
}
