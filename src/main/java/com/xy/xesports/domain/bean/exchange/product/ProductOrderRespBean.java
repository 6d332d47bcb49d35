/*
 * Carries the order id returned after a prize order is placed. It is 0 until set.
 */
package com.xy.xesports.domain.bean.exchange.product;

/**
 * 奖品下单结果
 */
public class ProductOrderRespBean {
    private int order_id;

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }
}
