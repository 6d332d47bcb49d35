package com.xy.xesports.event.exchange;

/**
 * 本地商品购物改变选中状态的时候，在详情页面监听到，然后修改其选中状态
 */
public class ChangeProductCarCheckEvent{}
