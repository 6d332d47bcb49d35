/*
 * Holds a merchant's prize list: an int error code and a data object whose details list has one
 * entry per prize. Each entry carries the prize id, name, cover URL, VIP flag and three int price
 * fields. An extra data layer sits between the response and the list, so a reader goes through
 * getData().getDetails() and must null-check both.
 */
package com.xy.xesports.module.exchange.bean;

import java.util.List;

/**
 * 商家奖品列表 (GET /warehouse/v1/products)
 */
public class MerchantGoods {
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
        /**
         * Null until set, so callers must tell it apart from an empty list.
         */
        private List<DetailsBean> details;

        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        /**
         * One prize entry. It keeps is_vip as a boolean, which gives accessors named isIs_vip and
         * setIs_vip.
         */
        public static class DetailsBean {
            private int product_id;
            private String name;
            private String cover_url;
            private boolean is_vip;
            /**
             * base_price and lowest_price are stored side by side as ints. Nothing here requires
             * lowest_price to be at most base_price.
             */
            private int base_price;
            private int lowest_price;
            private int currency_type;

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCover_url() {
                return cover_url;
            }

            public void setCover_url(String cover_url) {
                this.cover_url = cover_url;
            }

            public boolean isIs_vip() {
                return is_vip;
            }

            public void setIs_vip(boolean is_vip) {
                this.is_vip = is_vip;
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
}
