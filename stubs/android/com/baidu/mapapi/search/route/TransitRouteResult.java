// Stand-in for Baidu Map SDK's com.baidu.mapapi.search.route.TransitRouteResult (not served here): the routes
// found; the stand-in RoutePlanSearch sends none.
package com.baidu.mapapi.search.route;

import java.util.List;

public class TransitRouteResult {

    private final List<TransitRouteLine> routeLines;

    TransitRouteResult(List<TransitRouteLine> routeLines) {
        this.routeLines = routeLines;
    }

    public List<TransitRouteLine> getRouteLines() {
        return routeLines;
    }
}
