/*
 * Holds one merchant's dish list: an int error code and a data object with a total count and a
 * details list of dishes. Each dish carries its id, name, cover URL, VIP flag, three price ints, a
 * status, a type and the ids of its standards. Dish entries implement Serializable, so one can be
 * handed on whole; the response and data wrappers do not.
 */
package com.xy.xesports.module.exchange.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商家菜品列表 (GET warehouse/v1/dishes)
 */
public class QueryAllFood {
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
         * total_cnt is stored apart from details, so it need not equal details.size(). For
         * example, a total of 40 with 20 entries in the list fits here.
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

        public static class DetailsBean implements Serializable {
            private int dish_id;
            private String name;
            private String cover_url;
            /**
             * The boolean is named is_vip, which is why its accessors are isIs_vip and setIs_vip.
             */
            private boolean is_vip;
            private int base_price;
            private int lowest_price;
            private int currency_type;
            /**
             * status and type are bare int codes with no named values in this class.
             */
            private int status;
            private int type;
            /**
             * The list holds Integer boxes, so unboxing a null element into int throws
             * NullPointerException. Serializing a dish works only if the stored list object is
             * serializable.
             */
            private List<Integer> dish_standard_ids;

            public int getDish_id() {
                return dish_id;
            }

            public void setDish_id(int dish_id) {
                this.dish_id = dish_id;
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

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public List<Integer> getDish_standard_ids() {
                return dish_standard_ids;
            }

            public void setDish_standard_ids(List<Integer> dish_standard_ids) {
                this.dish_standard_ids = dish_standard_ids;
            }
        }
    }
}
