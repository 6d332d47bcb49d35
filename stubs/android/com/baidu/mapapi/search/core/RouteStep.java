// Stand-in for Baidu Map SDK's com.baidu.mapapi.search.core.RouteStep (not served here): one step
// of a route, the points it passes.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class RouteStep {

    protected List<LatLng> wayPoints;

    public List<LatLng> getWayPoints() {
        return wayPoints;
    }
}
