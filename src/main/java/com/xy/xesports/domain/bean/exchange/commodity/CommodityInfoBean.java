/*
 * Holds the details of one commodity: id, name, cover and content image URLs, intro, serial,
 * brand, and a price with its currency. Only the default constructor exists, so content_urls is
 * null, not empty, until set.
 */
package com.xy.xesports.domain.bean.exchange.commodity;

import java.util.List;

/**
 * 商品详情 (GET /warehouse/v1/commodity-detail). trans_price is in hundredths of currency_type (2
 * integral, else X coin).
 */
public class CommodityInfoBean {
    private int commodity_id;
    private String name;
    private String cover_url;
    private List<String> content_urls;
    private String intro;
    private String commodity_sn;
    private String brand;
    /**
     * The price is an integer count of hundredths, so it must be divided by 100 for display. For
     * example, trans_price 1250 with currency_type 2 is 12.50 integral, and the same 1250 with any
     * other type is 12.50 X coin.
     */
    private int trans_price;
    private int currency_type;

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

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public List<String> getContent_urls() {
        return content_urls;
    }

    public void setContent_urls(List<String> content_urls) {
        this.content_urls = content_urls;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getCommodity_sn() {
        return commodity_sn;
    }

    public void setCommodity_sn(String commodity_sn) {
        this.commodity_sn = commodity_sn;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public int getTrans_price() {
        return trans_price;
    }

    public void setTrans_price(int trans_price) {
        this.trans_price = trans_price;
    }

    public int getCurrency_type() {
        return currency_type;
    }

    public void setCurrency_type(int currency_type) {
        this.currency_type = currency_type;
    }
}
