/*
 * Carries a single merchant id, given to the only constructor and changeable later through its
 * setter; there is no other state or behaviour.
 */
package com.xy.xesports.module.exchange.bean;

public class DishRefreshEvent {

    private int merchant_id;

    public DishRefreshEvent(int merchant_id) {
        this.merchant_id = merchant_id;
    }

    public int getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(int merchant_id) {
        this.merchant_id = merchant_id;
    }

}
