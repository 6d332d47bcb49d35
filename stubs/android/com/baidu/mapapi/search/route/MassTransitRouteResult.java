// Stand-in for Baidu Map SDK's com.baidu.mapapi.search.route.MassTransitRouteResult (not served here): the routes
// found; the stand-in RoutePlanSearch answers with one route.
package com.baidu.mapapi.search.route;

import java.util.List;

public class MassTransitRouteResult {

    private final List<MassTransitRouteLine> routeLines;

    MassTransitRouteResult(List<MassTransitRouteLine> routeLines) {
        this.routeLines = routeLines;
    }

    public List<MassTransitRouteLine> getRouteLines() {
        return routeLines;
    }
}
