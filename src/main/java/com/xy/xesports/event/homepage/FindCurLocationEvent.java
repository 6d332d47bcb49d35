package com.xy.xesports.event.homepage;

import com.xy.xesports.domain.bean.LocationBean;

/**
 * 找到当前位置: the located position for the home page.
 */
public class FindCurLocationEvent {

    private LocationBean locationBean;

    public FindCurLocationEvent(LocationBean locationBean) {
        this.locationBean = locationBean;
    }

    public LocationBean getLocationBean() {
        return locationBean;
    }
}
