package com.xy.xesports.domain.bean.vip;

/**
 * The discount a merchant gives to one VIP level.
 */
public class MerchantDiscountBean {

    private int level;
    private int discount;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }
}
