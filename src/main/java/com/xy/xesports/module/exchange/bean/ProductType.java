/*
 * Holds the list of prize types: an int error code and rows that pair an int type id with a
 * display name. It only stores what is set; the order and uniqueness of ids are whatever the list
 * was given.
 */
package com.xy.xesports.module.exchange.bean;

import java.util.List;

/**
 * 奖品分类 (GET /warehouse/v1/product-types)
 */
public class ProductType {
    private int error;
    private List<DataBean> data;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int product_type_id;
        private String name;

        public int getProduct_type_id() {
            return product_type_id;
        }

        public void setProduct_type_id(int product_type_id) {
            this.product_type_id = product_type_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
