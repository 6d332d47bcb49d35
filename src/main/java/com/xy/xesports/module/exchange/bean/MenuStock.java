/*
 * Holds stock and price rows for dish standards: an int error code and a list of rows. Each row
 * joins a standard id to its stock count, a base price, a currency type and a trans price. The
 * bean only stores these; callers match a row to a dish standard by standard_id.
 */
package com.xy.xesports.module.exchange.bean;

import java.util.List;

/**
 * 菜品规格库存与价格 (GET /warehouse/v1/dish-stocks)
 */
public class MenuStock {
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

    /**
     * One row per standard. All five fields are ints that default to 0, so an unset row reads as
     * zero stock at zero price.
     */
    public static class DataBean {
        private int standard_id;
        private int num;
        private int base_price;
        private int currency_type;
        private int trans_price;

        public int getStandard_id() {
            return standard_id;
        }

        public void setStandard_id(int standard_id) {
            this.standard_id = standard_id;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getBase_price() {
            return base_price;
        }

        public void setBase_price(int base_price) {
            this.base_price = base_price;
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
    }
}
