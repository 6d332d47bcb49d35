/*
 * Describes one commodity in a listing: id, name, currency type, price, cover image path and a VIP
 * flag. It has plain getters and setters and, unlike the match beans, no Parcelable support.
 */
package com.xy.xesports.domain.bean.exchange.commodity;

/**
 * 单个商品信息
 */
public class CommodityBean {

    /**
     * commodity_id : 400001
     * name : 热水壶
     * currency_type : 1
     * trans_price : 1500
     * cover_url : bbs/logo/xxxx.png
     * is_vip : false
     */

    private int commodity_id;
    private String name;
    private int currency_type;
    /**
     * Price and currency type form a pair: trans_price is a bare int with no unit of its own.
     */
    private int trans_price;
    private String cover_url;
    /**
     * The getter is named isIs_vip because the boolean field itself already begins with is_.
     */
    private boolean is_vip;

    public int getCommodity_id() {
        return commodity_id;
    }

    public void setCommodity_id(int commodity_id) {
        this.commodity_id = commodity_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCurrency_type() {
        return currency_type;
    }

    public void setCurrency_type(int currency_type) {
        this.currency_type = currency_type;
    }

    public int getTrans_price() {
        return trans_price;
    }

    public void setTrans_price(int trans_price) {
        this.trans_price = trans_price;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }
}
