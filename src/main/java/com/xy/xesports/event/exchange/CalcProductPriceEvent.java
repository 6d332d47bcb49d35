/*
 * Holds no data; the class type alone conveys the signal.
 */
package com.xy.xesports.event.exchange;

/**
 * 商品改变数量的时候再次询价
 */
public class CalcProductPriceEvent {
    public CalcProductPriceEvent() {
    }
}
