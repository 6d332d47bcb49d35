/*
 * Shares two LocationBean values through a lazily built singleton: one for the selected merchant's
 * city and one for the automatically found position. Both start null and are replaced
 * independently by their setters, so the two can differ, and readers must handle null before
 * either has been set.
 */
package com.xy.xesports.domain.provider;

import com.xy.xesports.domain.bean.LocationBean;

public class LocationProvider {

    private static volatile LocationProvider instance;
    private LocationBean curMerchantCity; //当前选中的商家所在的城市
    private LocationBean curRealLocation; //自动定位的

    public static LocationProvider getInstance() {
        if (instance == null) {
            synchronized (LocationProvider.class) {
                if (instance == null) {
                    instance = new LocationProvider();
                }
            }
        }
        return instance;
    }

    private LocationProvider() {
    }

    public LocationBean getCurMerchantCity() {
        return curMerchantCity;
    }

    public void setCurMerchantCity(LocationBean curMerchantCity) {
        this.curMerchantCity = curMerchantCity;
    }

    public LocationBean getCurRealLocation() {
        return curRealLocation;
    }

    public void setCurRealLocation(LocationBean curRealLocation) {
        this.curRealLocation = curRealLocation;
    }
}
