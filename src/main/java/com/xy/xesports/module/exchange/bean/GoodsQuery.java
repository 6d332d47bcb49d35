/*
 * Holds the detail of one prize: an int error code and one data object with the name, a list of
 * content image URLs, an intro text, a serial string, a brand and three int price fields. Nothing
 * here formats or compares the prices; they are stored exactly as set.
 */
package com.xy.xesports.module.exchange.bean;

import java.util.List;

/**
 * 奖品详情 (GET /warehouse/v1/product-detail)
 */
public class GoodsQuery {
    private int error;
    private DataBean data;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        /**
         * Null until set. The getter hands back the stored list object itself, so changes made
         * through it are seen by this bean.
         */
        private List<String> content_urls;
        private String intro;
        /**
         * product_sn is kept as a String, so leading zeros or letters survive as set.
         */
        private String product_sn;
        private String brand;
        /**
         * base_price, lowest_price and currency_type are plain ints with no unit conversion. Any
         * meaning of currency_type's values lives outside this class.
         */
        private int base_price;
        private int lowest_price;
        private int currency_type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getProduct_sn() {
            return product_sn;
        }

        public void setProduct_sn(String product_sn) {
            this.product_sn = product_sn;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public int getBase_price() {
            return base_price;
        }

        public void setBase_price(int base_price) {
            this.base_price = base_price;
        }

        public int getLowest_price() {
            return lowest_price;
        }

        public void setLowest_price(int lowest_price) {
            this.lowest_price = lowest_price;
        }

        public int getCurrency_type() {
            return currency_type;
        }

        public void setCurrency_type(int currency_type) {
            this.currency_type = currency_type;
        }
    }
}
