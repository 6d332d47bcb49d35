package com.xy.xesports.domain.bean;

/**
 * 定位/城市: a located position or the chosen merchant city. Also stored as JSON in the preferences.
 */
public class LocationBean {

    /**
     * City name shown to the user
     */
    private String name;
    private double lng;
    private double lat;

    /**
     * Two-digit province code, e.g. "44"
     */
    private String province;

    /**
     * Two-digit city code within the province, e.g. "03"
     */
    private String city;
    private String addrStr;

    /**
     * The located city's name, kept to compare with later fixes
     */
    private String compareCityName;

    public LocationBean() {
    }

    public LocationBean(String name, double lng, double lat, String province, String city, String addrStr, String compareCityName) {
        this.name = name;
        this.lng = lng;
        this.lat = lat;
        this.province = province;
        this.city = city;
        this.addrStr = addrStr;
        this.compareCityName = compareCityName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }

    public String getCompareCityName() {
        return compareCityName;
    }

    public void setCompareCityName(String compareCityName) {
        this.compareCityName = compareCityName;
    }

    @Override
    public String toString() {
        return "LocationBean{name=" + name + ", lng=" + lng + ", lat=" + lat + ", province=" + province
                + ", city=" + city + ", addrStr=" + addrStr + ", compareCityName=" + compareCityName + "}";
    }
}
