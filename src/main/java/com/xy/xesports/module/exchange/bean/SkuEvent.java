/*
 * Holds a dish id, a standard count, a type and a status, all ints set together by the constructor
 * and changeable by setters.
 */
package com.xy.xesports.module.exchange.bean;

public class SkuEvent {

    private int dish_id;
    private int type;
    private int status;

    private int standard_cnt;

    /**
     * Arguments run dish_id, standard_cnt, type, status, not field order, so callers must pass
     * standard_cnt second.
     */
    public SkuEvent(int dish_id, int standard_cnt, int type, int status) {
        this.dish_id = dish_id;
        this.standard_cnt = standard_cnt;
        this.type = type;
        this.status = status;
    }

    public int getStandard_cnt() {
        return standard_cnt;
    }

    public void setStandard_cnt(int standard_cnt) {
        this.standard_cnt = standard_cnt;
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

    public int getDish_id() {
        return dish_id;
    }

    public void setDish_id(int dish_id) {
        this.dish_id = dish_id;
    }
}
