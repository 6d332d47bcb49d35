/*
 * Holds one shared list of ProductOrderMerchantBean entries in a lazily created singleton.
 */
package com.xy.xesports.domain.provider;

import com.xy.xesports.domain.bean.exchange.product.ProductOrderMerchantBean;

import java.util.ArrayList;
import java.util.List;

public class ProductOrderProvider {
    private List<ProductOrderMerchantBean> productOrderMerchantList = new ArrayList<>();

    private static volatile ProductOrderProvider instance;

    public static ProductOrderProvider getInst() {
        if (instance == null) {
            synchronized (ProductOrderProvider.class) {
                if (instance == null) {
                    instance = new ProductOrderProvider();
                }
            }
        }
        return instance;
    }

    /**
     * There is no setter. The list starts empty and callers change it through this returned
     * reference, which every caller shares.
     */
    public List<ProductOrderMerchantBean> getProductOrderMerchantList() {
        return productOrderMerchantList;
    }
}
