/*
 * Plain holder for a home icon: two int resource values, a label, an int type and a url string.
 * The only constructor sets all five, and setters can change each one later.
 */
package com.xy.xesports.domain.bean.home;

/**
 * 首页图标: themed and default image resources, label, the position type 0-4 that picks the jump, and a
 * link (empty for now).
 */
public class IconBean {
    /**
     * Both resource fields are plain ints, so nothing here checks that they name real resources.
     */
    private int iconRes;
    private int iconDefaultRes;
    private String iconName;
    private int type;
    private String url;

    /**
     * There is no no-argument constructor, so callers must supply all five values when they create
     * an instance.
     */
    public IconBean(int iconRes, int iconDefaultRes, String iconName, int type, String url) {
        this.iconRes = iconRes;
        this.iconDefaultRes = iconDefaultRes;
        this.iconName = iconName;
        this.type = type;
        this.url = url;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getIconDefaultRes() {
        return iconDefaultRes;
    }

    public void setIconDefaultRes(int iconDefaultRes) {
        this.iconDefaultRes = iconDefaultRes;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
