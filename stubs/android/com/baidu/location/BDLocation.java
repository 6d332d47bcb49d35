// Stand-in for Baidu Location SDK's com.baidu.location.BDLocation (not served here).
// One location fix as the stand-in LocationClient builds it from the system properties.
package com.baidu.location;

public class BDLocation {

    private final double latitude;
    private final double longitude;
    private final int locType;
    private final float radius;
    private final float direction;
    private final String province;
    private final String adCode;
    private final String addrStr;

    public BDLocation(double latitude, double longitude, int locType, float radius, float direction,
                      String province, String adCode, String addrStr) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.locType = locType;
        this.radius = radius;
        this.direction = direction;
        this.province = province;
        this.adCode = adCode;
        this.addrStr = addrStr;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** 161 is a network fix; 62 means no valid fix could be had. */
    public int getLocType() {
        return locType;
    }

    public float getRadius() {
        return radius;
    }

    public float getDirection() {
        return direction;
    }

    public String getProvince() {
        return province;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddrStr() {
        return addrStr;
    }
}
