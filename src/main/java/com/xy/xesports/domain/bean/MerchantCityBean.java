/*
 * Holds one city that has merchants: its display name, its merchant ids as one comma-joined
 * string, its province and city codes, and its coordinates, plus a selected flag. The single
 * constructor sets all seven fields, and each can be changed later through its setter.
 */
package com.xy.xesports.domain.bean;

/**
 * 有商家的城市: a city with its merchants' ids joined by commas.
 */
public class MerchantCityBean {
    private String city;

    /**
     * E.g. "7,12"
     */
    private String merchantIds;
    private boolean selected;

    /**
     * Two-digit code
     */
    private String province_id;

    /**
     * Two-digit code
     */
    private String city_id;
    /**
     * The constructor takes longitude before latitude. Both are stored as given, with no range
     * check.
     */
    private double longitude;
    private double latitude;

    public MerchantCityBean(String city, String merchantIds, boolean selected, String province_id, String city_id, double longitude, double latitude) {
        this.city = city;
        // merchantIds stays one string, for example "7,12". Splitting it into separate ids is left
        // to whoever reads it.
        this.merchantIds = merchantIds;
        // selected is only state on this bean. Setting it on one city changes nothing on any other
        // instance.
        this.selected = selected;
        this.province_id = province_id;
        this.city_id = city_id;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getMerchantIds() {
        return merchantIds;
    }

    public void setMerchantIds(String merchantIds) {
        this.merchantIds = merchantIds;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
}
