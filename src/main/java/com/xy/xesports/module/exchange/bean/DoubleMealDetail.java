/*
 * Holds one suit's detail response: its name, two prices with a currency type, a list of content
 * image URLs and an intro text. The payload carries no suit id, so the caller has to keep track of
 * which suit it asked for.
 */
package com.xy.xesports.module.exchange.bean;

import java.util.List;

/**
 * 套餐详情 (GET /warehouse/v1/suit-detail)
 */
public class DoubleMealDetail {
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
        private int base_price;
        private int trans_price;
        private int currency_type;
        /**
         * Null until set, so code that iterates it needs a null check.
         */
        private List<String> content_urls;
        private String intro;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getBase_price() {
            return base_price;
        }

        public void setBase_price(int base_price) {
            this.base_price = base_price;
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
    }
}
