/*
 * Wraps a single DynamicLocation reference; the constructor and setter keep the very object
 * passed, null included, so later changes to it show through getLocation.
 */
package com.xy.xesports.event.social;

import com.xy.xesports.domain.bean.social.DynamicLocation;

/**
 * description:选中的坐标
 */
public class SelectDynamicLocationEvent {

    private DynamicLocation location;

    public SelectDynamicLocationEvent(DynamicLocation location) {
        this.location = location;
    }

    public DynamicLocation getLocation() {
        return location;
    }

    public void setLocation(DynamicLocation location) {
        this.location = location;
    }
}
