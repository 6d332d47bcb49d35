/*
 * Records one stock entry that links a merchant to a commodity, with its own stock id, the
 * quantity on hand, and a price and currency type. These two price fields are this entry's own
 * values, separate from the ones on CommodityBean, so reading one bean does not reveal the other's
 * price.
 */
package com.xy.xesports.domain.bean.exchange.commodity;

/**
 * 商品库存Bean
 */
public class CommodityStockBean {

    /**
     * stock_id : 300001
     * merchant_id : 300001
     * commodity_id : 300001
     * num : 1000
     * trans_price : 1000
     * currency_type : 1
     */

    private int stock_id;
    private int merchant_id;
    private int commodity_id;
    /**
     * Quantity on hand as a plain int. No lower bound is enforced here, and an unset value reads
     * as 0.
     */
    private int num;
    private int trans_price;
    private int currency_type;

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

    public int getCommodity_id() {
        return commodity_id;
    }

    public void setCommodity_id(int commodity_id) {
        this.commodity_id = commodity_id;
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
