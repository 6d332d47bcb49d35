// Stand-in for Baidu Map SDK's com.baidu.mapapi.search.route.TransitRouteLine (not served here): one route of a
// result: its start, end and steps; the stand-in RoutePlanSearch sends no transit result.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteStep;

public class TransitRouteLine extends RouteLine<TransitRouteLine.TransitStep> {

    public static class TransitStep extends RouteStep {
    }
}
