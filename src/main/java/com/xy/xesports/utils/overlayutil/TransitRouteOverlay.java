package com.xy.xesports.utils.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.xy.xesports.R;

/**
 * Draws one transit route on a map: setData gives the route, addToMap puts it on the map (a
 * marker at its start and end, a line along each of its steps).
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
        baiduMap.addOverlay(new MarkerOptions().position(routeLine.getStarting().getLocation())
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_launcher)));
        for (TransitRouteLine.TransitStep step : routeLine.getAllStep()) {
            baiduMap.addOverlay(new PolylineOptions().points(step.getWayPoints()));
        }
        baiduMap.addOverlay(new MarkerOptions().position(routeLine.getTerminal().getLocation())
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_launcher)));
    }
}
