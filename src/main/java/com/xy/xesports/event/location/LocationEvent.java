/*
 * An immutable event that carries one located position, set once at construction and returned
 * unchanged by its getter.
 */
package com.xy.xesports.event.location;

import com.xy.xesports.domain.bean.LocationBean;

/**
 * 定位结果
 */
public class LocationEvent {

    private LocationBean locationBean;

    public LocationEvent(LocationBean locationBean) {
        this.locationBean = locationBean;
    }

    public LocationBean getLocationBean() {
        return locationBean;
    }
}
