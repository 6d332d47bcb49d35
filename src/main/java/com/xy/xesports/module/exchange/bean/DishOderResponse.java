/*
 * Holds the result of placing a dish order: the error code and, in data, the new order's id. The
 * id is an int here while DishPayRes takes a long, so passing it on widens without loss.
 */
package com.xy.xesports.module.exchange.bean;

/**
 * 点餐下单结果
 */
public class DishOderResponse {
    private int error;
    private DataBean data;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int order_id;

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }
    }
}
