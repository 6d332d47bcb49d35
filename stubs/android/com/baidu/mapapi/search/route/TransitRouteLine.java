// Stand-in for Baidu Map SDK's com.baidu.mapapi.search.route.TransitRouteLine (not served here): one route of a
// result; the stand-in RoutePlanSearch finds none, so it has no content.
package com.baidu.mapapi.search.route;

public class TransitRouteLine {
}
