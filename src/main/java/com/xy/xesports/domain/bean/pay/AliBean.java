/*
 * Getter and setter holder for the order_sn and query_path strings returned when a payment is
 * generated. Nothing here validates or parses either value.
 */
package com.xy.xesports.domain.bean.pay;

/**
 * @Description 生成支付宝支付时拿到的响应
 */
public class AliBean {

    /**
     * order_sn : 606428587807911937
     * query_path : /pay/wechat/query
     */

    private String order_sn;
    private String query_path;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getQuery_path() {
        return query_path;
    }

    public void setQuery_path(String query_path) {
        this.query_path = query_path;
    }
}
