/*
 * An empty marker event: it holds no data, only its type matters.
 */
package com.xy.xesports.event.exchange;

/**
 * 刷新购物车
 */
public class RefreshShoppingCarEvent {
    public RefreshShoppingCarEvent() {
    }
}
