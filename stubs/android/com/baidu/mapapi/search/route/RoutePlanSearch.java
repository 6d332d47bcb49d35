// Stand-in for Baidu Map SDK's com.baidu.mapapi.search.route.RoutePlanSearch (not served here; no
// route service): masstransitSearch answers the listener on the main looper with one route worked
// out from the start and end points: one step, a straight line between them.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.RouteNode;

import java.util.Arrays;
import java.util.Collections;

public class RoutePlanSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;
    private boolean destroyed;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean masstransitSearch(MassTransitRoutePlanOption option) {
        MassTransitRouteLine line = new MassTransitRouteLine();
        line.setStarting(RouteNode.location(option.from.location));
        line.setTerminal(RouteNode.location(option.to.location));
        line.setNewSteps(Collections.singletonList(Collections.singletonList(
                new MassTransitRouteLine.TransitStep(Arrays.asList(option.from.location, option.to.location)))));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onGetMassTransitRouteResult(new MassTransitRouteResult(Collections.singletonList(line)));
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
    }
}
