package com.xy.xesports.core.http.request.exchange;

/**
 * Body of a product order: the buyer and the order with its address and sub-orders.
 */
public class ProductOrderReq {

    /**
     * user_id : 1
     * order : {"address_id":1,"sub_orders":[{"merchant_id":1,"details":[{"product_id":4,"product_standard_id":5,"product_cnt":2}]}]}
     */

    private long user_id;
    private OrderReq order;

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public OrderReq getOrder() {
        return order;
    }

    public void setOrder(OrderReq order) {
        this.order = order;
    }
}
