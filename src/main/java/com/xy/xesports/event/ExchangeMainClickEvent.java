package com.xy.xesports.event;

/**
 * Description:点击首页点击事件
 */
public class ExchangeMainClickEvent {
}
