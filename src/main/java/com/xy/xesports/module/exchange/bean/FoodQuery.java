/*
 * Holds a dish-type response: an int error code plus a list of types, each with an int id, a name
 * and an image URL. The class only stores values; nothing here checks them or reacts to the error
 * code.
 */
package com.xy.xesports.module.exchange.bean;

import java.util.List;

/**
 * 菜品分类 (GET /warehouse/v1/dish-types)
 */
public class FoodQuery {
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
     * One dish type. All three fields stay at their defaults (0, null, null) until set.
     */
    public static class DataBean {
        private int dish_type_id;
        private String name;
        private String img_url;

        public int getDish_type_id() {
            return dish_type_id;
        }

        public void setDish_type_id(int dish_type_id) {
            this.dish_type_id = dish_type_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }
    }
}
