package com.xy.xesports.domain.bean.user;

import java.util.List;

/**
 * 行政区 from the asset area.json: a province, city or county with its 12-digit code (e.g.
 * 440300000000) and its sub-areas (empty for a county).
 */
public class AreaBean {
    private String name;
    private long code;
    private List<AreaBean> children;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public List<AreaBean> getChildren() {
        return children;
    }

    public void setChildren(List<AreaBean> children) {
        this.children = children;
    }
}
