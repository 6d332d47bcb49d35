/*
 * Carries a request that moves a dish order from one status to another, paying it with the user's
 * pay password. Both statuses are plain ints the caller must set; left unset they are 0.
 */
package com.xy.xesports.module.exchange.bean;

/**
 * 点餐订单支付请求 (PATCH /merchant/v1/dish-order): status init 1 -> dest 2 with the md5 of the pay
 * password
 */
public class DishPayRes {
    private long user_id;
    /**
     * A long, so the int order_id from DishOderResponse fits without a cast.
     */
    private long order_id;
    private int init_status;
    private int dest_status;
    /**
     * Stores whatever string the caller passes; the hashing described above happens before
     * setPay_password, not in this class.
     */
    private String pay_password;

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

    public String getPay_password() {
        return pay_password;
    }

    public void setPay_password(String pay_password) {
        this.pay_password = pay_password;
    }
}
