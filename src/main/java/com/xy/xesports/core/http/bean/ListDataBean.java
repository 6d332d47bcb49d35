package com.xy.xesports.core.http.bean;

import java.util.List;

/**
 * One page of a list reply: {"list": [...], "total": n}, where total counts all items, not only
 * this page.
 */
public class ListDataBean<T> {

    private List<T> list;
    private int total;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
