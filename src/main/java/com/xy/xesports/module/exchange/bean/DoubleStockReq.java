/*
 * Holds a suit-stock response: an int error code and a list of rows, each pairing a suit id with a
 * stock count. The fields stay at 0 and null until set.
 */
package com.xy.xesports.module.exchange.bean;

import java.util.List;

/**
 * 套餐库存 (GET /warehouse/v1/suit-stocks)
 */
public class DoubleStockReq {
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
     * One stock row. num is a plain int, so no sign or range is checked here.
     */
    public static class DataBean {
        private int suit_id;
        private int num;

        public int getSuit_id() {
            return suit_id;
        }

        public void setSuit_id(int suit_id) {
            this.suit_id = suit_id;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
