/*
 * Wraps a list of orders; the getter returns the stored list itself, which may be null.
 */
package com.xy.xesports.domain.bean.exchange.records;

import java.util.List;

public class ProductListBean {

    private List<ProductOrdersBean> orders;

    public List<ProductOrdersBean> getOrders() {
        return orders;
    }

    public void setOrders(List<ProductOrdersBean> orders) {
        this.orders = orders;
    }

}
