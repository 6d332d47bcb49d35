/*
 * Carries the fields of a cancel request for one dish order: the user and order ids as longs, and
 * the status the order should move from and to. Only the setters fill it, and both statuses
 * default to 0 until set.
 */
package com.xy.xesports.module.exchange.bean;

/**
 * 点餐订单取消请求 (PATCH /merchant/v1/dish-order): status init 1 -> dest 3
 */
public class OrderCancelRes {
    private long user_id;
    private long order_id;
    private int init_status;
    private int dest_status;

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public long getOrder_id() {
        return order_id;
    }

    public void setOrder_id(long order_id) {
        this.order_id = order_id;
    }

    public int getInit_status() {
        return init_status;
    }

    public void setInit_status(int init_status) {
        this.init_status = init_status;
    }

    public int getDest_status() {
        return dest_status;
    }

    public void setDest_status(int dest_status) {
        this.dest_status = dest_status;
    }
}
