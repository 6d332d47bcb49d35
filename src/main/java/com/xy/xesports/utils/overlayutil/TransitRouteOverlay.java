package com.xy.xesports.utils.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.route.TransitRouteLine;

/**
 * Draws one transit route on a map: setData gives the route, addToMap puts it on the map. The
 * map here (the Baidu stand-in) has no drawing layer, so the route is only kept.
 */
public class TransitRouteOverlay {

    private final BaiduMap baiduMap;
    private TransitRouteLine routeLine;

    public TransitRouteOverlay(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public void setData(TransitRouteLine routeLine) {
        this.routeLine = routeLine;
    }

    public void addToMap() {
    }
}
