package com.xy.xesports.module.exchange.bean;

/**
 * 点餐订单状态: "success" closes the dish order screen.
 */
public class OrderStatusEvent {

    private String status;

    public OrderStatusEvent(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
