/*
 * Holds one category, an image URL and a name, both set through the constructor.
 */
package com.xy.xesports.domain.bean.exchange;

/**
 * 分类 (sample data in ExchangeMainBean): image and name.
 */
public class CateBean {
    private String url;
    private String name;

    public CateBean(String url, String name) {
        this.url = url;
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
