/*
 * Serializable holder for three ints, a merchant id, a product type and a tab position, filled
 * through setters after default construction; it has no logic of its own.
 */
package com.xy.xesports.module.exchange.bean;

import java.io.Serializable;

public class ProductTypeEvent implements Serializable {

    private int merchant_id;
    private int product_type;
    private int tabpositon;

    public int getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(int merchant_id) {
        this.merchant_id = merchant_id;
    }

    public int getProduct_type() {
        return product_type;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public int getTabpositon() {
        return tabpositon;
    }

    public void setTabpositon(int tabpositon) {
        this.tabpositon = tabpositon;
    }
}
