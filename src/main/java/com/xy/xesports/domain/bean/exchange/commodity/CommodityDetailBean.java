/*
 * Carries a commodity's name, quantity, currency type, price and cover address. Unlike
 * CommodityBean, it has a num field but no commodity id and no VIP flag.
 */
package com.xy.xesports.domain.bean.exchange.commodity;

/**
 * 自定义参数实体
 * 详情参数
 */
public class CommodityDetailBean {

    private String name;
    /**
     * Quantity is a plain int, and nothing in this class keeps it non-negative.
     */
    private int num;
    private int currency_type;
    private int trans_price;
    private String cover_url;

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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
