/*
 * Groups one merchant's stock rows: merchant_id names the merchant, and details holds its
 * ProductStockBean entries and is null until set.
 */
package com.xy.xesports.domain.bean.exchange.product;

import java.util.List;

/**
 * 商家奖品库存: one merchant's stock rows.
 */
public class ProductStockListBean {
    private int merchant_id;
    private List<ProductStockBean> details;

    public int getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(int merchant_id) {
        this.merchant_id = merchant_id;
    }

    public List<ProductStockBean> getDetails() {
        return details;
    }

    public void setDetails(List<ProductStockBean> details) {
        this.details = details;
    }
}
