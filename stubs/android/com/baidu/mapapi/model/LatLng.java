// Stand-in for Baidu Map SDK's com.baidu.mapapi.model.LatLng (not served here): a coordinate pair.
package com.baidu.mapapi.model;

public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
