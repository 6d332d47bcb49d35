/*
 * Holds the summary of one prize: an int error code and one data object with the id, name, cover
 * URL, a VIP flag and the list of standards the prize comes in. Each standard pairs an id with a
 * display name and sits two levels deep, so a reader goes through data and then the standard list.
 * Values are only stored and returned.
 */
package com.xy.xesports.module.exchange.bean;

import java.util.List;

/**
 * 奖品规格 (GET /warehouse/v1/product-summary)
 */
public class GoodsDetail {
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
        private int product_id;
        private String name;
        private String cover_url;
        /**
         * The boolean is named is_vip, so its accessors are isIs_vip and setIs_vip. Renaming the
         * field changes both accessor names.
         */
        private boolean is_vip;
        /**
         * Null until set. The getter returns the field as is, so callers that iterate it need
         * their own null check.
         */
        private List<ProductStandardsBean> product_standards;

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

        public List<ProductStandardsBean> getProduct_standards() {
            return product_standards;
        }

        public void setProduct_standards(List<ProductStandardsBean> product_standards) {
            this.product_standards = product_standards;
        }

        public static class ProductStandardsBean {
            private int product_standard_id;
            private String standard_name;

            public int getProduct_standard_id() {
                return product_standard_id;
            }

            public void setProduct_standard_id(int product_standard_id) {
                this.product_standard_id = product_standard_id;
            }

            public String getStandard_name() {
                return standard_name;
            }

            public void setStandard_name(String standard_name) {
                this.standard_name = standard_name;
            }
        }
    }
}
