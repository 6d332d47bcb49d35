/*
 * Holds a merchant's suit list response: an error code, then a total count and one entry per suit.
 * Each entry carries the suit's name, cover, two prices, currency type and VIP flag. Only the
 * entry class is Serializable, so a single suit can be put into an Intent or Bundle as a
 * Serializable extra while the wrapper and DataBean cannot.
 */
package com.xy.xesports.module.exchange.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商家套餐列表 (GET /warehouse/v1/suits)
 */
public class DoubleMeal {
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
         * Read as sent; nothing here ties it to details.size().
         */
        private int total_cnt;
        private List<DetailsBean> details;

        public int getTotal_cnt() {
            return total_cnt;
        }

        public void setTotal_cnt(int total_cnt) {
            this.total_cnt = total_cnt;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        /**
         * Every field is a primitive or a String, so Java serialization of an entry needs no other
         * class to be Serializable.
         */
        public static class DetailsBean implements Serializable {
            private int suit_id;
            private int suit_type;
            private String name;
            private String cover_url;
            /**
             * The getter is named isIs_vip because bean naming puts "is" in front of the field
             * name is_vip.
             */
            private boolean is_vip;
            /**
             * Both prices are whole ints with no unit given in this class; currency_type is
             * carried alongside them for reading them.
             */
            private int base_price;
            private int trans_price;
            private int currency_type;
            private int merchant_id;
            /**
             * type and suit_type are separate fields, and neither is interpreted here.
             */
            private int type;

            public int getSuit_id() {
                return suit_id;
            }

            public void setSuit_id(int suit_id) {
                this.suit_id = suit_id;
            }

            public int getSuit_type() {
                return suit_type;
            }

            public void setSuit_type(int suit_type) {
                this.suit_type = suit_type;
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

            public int getMerchant_id() {
                return merchant_id;
            }

            public void setMerchant_id(int merchant_id) {
                this.merchant_id = merchant_id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
