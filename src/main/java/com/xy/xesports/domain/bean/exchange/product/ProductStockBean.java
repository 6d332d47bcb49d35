/*
 * Holds one stock record tying a merchant, standard and product to prices, a currency type and a
 * quantity, as a plain mutable object with only getters and setters.
 */
package com.xy.xesports.domain.bean.exchange.product;

/**
 * Implements neither Parcelable nor Serializable, so an instance cannot be put into an Intent or
 * Bundle as it is.
 */
public class ProductStockBean {

    /**
     * The implicit no-arg constructor is the only way to create one, and every field stays 0 until
     * its setter runs.
     */
    private int stock_id;
    private int merchant_id;
    private int standard_id;
    private int product_id;
    private int base_price;
    private int currency_type;
    private int trans_price;
    private int num;

    public int getStock_id() {
        return stock_id;
    }

    public void setStock_id(int stock_id) {
        this.stock_id = stock_id;
    }

    public int getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(int merchant_id) {
        this.merchant_id = merchant_id;
    }

    public int getStandard_id() {
        return standard_id;
    }

    public void setStandard_id(int standard_id) {
        this.standard_id = standard_id;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getBase_price() {
        return base_price;
    }

    public void setBase_price(int base_price) {
        this.base_price = base_price;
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


    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
