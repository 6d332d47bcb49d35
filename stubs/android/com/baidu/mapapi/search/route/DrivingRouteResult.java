// Stand-in for Baidu Map SDK's com.baidu.mapapi.search.route.DrivingRouteResult (not served here): the app only
// names it in its OnGetRoutePlanResultListener; the stand-in RoutePlanSearch never sends one.
package com.baidu.mapapi.search.route;

public class DrivingRouteResult {
}
