/*
 * Plain holder for one information list item: an int id, a title, a head image string and an
 * online_at time kept as a long. The field names use snake_case, so renaming them may break any
 * mapping that binds by field name.
 */
package com.xy.xesports.domain.bean.information;

/**
 * 资讯列表项
 */
public class InfoBean {
    private int id;
    private String title;
    private String head_img;
    /**
     * Stored as a long, so large time values such as epoch milliseconds fit without overflowing an
     * int.
     */
    private long online_at;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public long getOnline_at() {
        return online_at;
    }

    public void setOnline_at(long online_at) {
        this.online_at = online_at;
    }
}
