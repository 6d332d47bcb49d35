/*
 * Holds one shop's id, a count of bookable days and a nested ShopBean with the shop's details,
 * with plain getters and setters and no logic.
 */
package com.xy.xesports.domain.bean.partner;

import com.xy.xesports.domain.bean.shop.ShopBean;

/**
 * 陪玩师的门店 with the number of days open for booking there.
 */
public class PartnerShopBean {
    private long shop_id;
    private int enabled_day_num;
    /**
     * A single ShopBean object, not a list, despite the plural name; it stays null until set, so
     * check before reading its fields.
     */
    private ShopBean shops;

    public long getShop_id() {
        return shop_id;
    }

    public void setShop_id(long shop_id) {
        this.shop_id = shop_id;
    }

    public int getEnabled_day_num() {
        return enabled_day_num;
    }

    public void setEnabled_day_num(int enabled_day_num) {
        this.enabled_day_num = enabled_day_num;
    }

    public ShopBean getShops() {
        return shops;
    }

    public void setShops(ShopBean shops) {
        this.shops = shops;
    }
}
