/*
 * Describes one store exchange offer: goods name, goods image address, required score, exchanged
 * count and store name. Every value, the score and the count included, is kept as a String. A
 * caller has to parse them before doing arithmetic, and a non-numeric or null value passes through
 * here unchanged.
 */
package com.xy.xesports.domain.bean.exchange;

/**
 * 店家兑换实体
 */
public class StoreExchangeBean {
    private String goodsName;
    private String goodsUrl;
    private String needScore;
    private String exchangedNum;
    private String storeName;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    public String getNeedScore() {
        return needScore;
    }

    public void setNeedScore(String needScore) {
        this.needScore = needScore;
    }

    public String getExchangedNum() {
        return exchangedNum;
    }

    public void setExchangedNum(String exchangedNum) {
        this.exchangedNum = exchangedNum;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public StoreExchangeBean() {
    }

    /**
     * All five arguments are Strings, so the compiler cannot catch swapped positions. The order is
     * goods name, goods image address, required score, exchanged count, store name.
     */
    public StoreExchangeBean(String goodsName, String goodsUrl, String needScore, String exchangedNum, String storeName) {
        this.goodsName = goodsName;
        this.goodsUrl = goodsUrl;
        this.needScore = needScore;
        this.exchangedNum = exchangedNum;
        this.storeName = storeName;
    }
}
