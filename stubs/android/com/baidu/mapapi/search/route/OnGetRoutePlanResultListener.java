// Stand-in for Baidu Map SDK's com.baidu.mapapi.search.route.OnGetRoutePlanResultListener (not
// served here): the route-search callbacks the app implements.
package com.baidu.mapapi.search.route;

public interface OnGetRoutePlanResultListener {

    void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult);

    void onGetTransitRouteResult(TransitRouteResult transitRouteResult);

    void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult);

    void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult);

    void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult);

    void onGetBikingRouteResult(BikingRouteResult bikingRouteResult);
}
