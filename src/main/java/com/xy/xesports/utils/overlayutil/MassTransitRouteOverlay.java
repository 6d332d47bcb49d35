package com.xy.xesports.utils.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.route.MassTransitRouteLine;

/**
 * Draws one mass-transit route on a map: setData gives the route, addToMap puts it on the map.
 * The map here (the Baidu stand-in) has no drawing layer, so the route is only kept.
 */
public class MassTransitRouteOverlay {

    private final BaiduMap baiduMap;
    private MassTransitRouteLine routeLine;

    public MassTransitRouteOverlay(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public void setData(MassTransitRouteLine routeLine) {
        this.routeLine = routeLine;
    }

    public void addToMap() {
    }
}
