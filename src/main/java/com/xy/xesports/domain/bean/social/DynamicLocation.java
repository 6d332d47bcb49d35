/*
 * Holds a place name, a latitude, a longitude and an address string, set together by the
 * constructor and changeable through setters, with no range checks.
 */
package com.xy.xesports.domain.bean.social;

/**
 * 动态发布位置: a picked place with its coordinates.
 */
public class DynamicLocation {
    private String placeName;
    /**
     * Plain doubles with no validation, so a latitude outside -90..90 or a longitude outside
     * -180..180 is stored as given.
     */
    private double lat;
    private double lng;
    private String address;

    public DynamicLocation(String placeName, double lat, double lng, String address) {
        this.placeName = placeName;
        this.lat = lat;
        this.lng = lng;
        this.address = address;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
