// Stand-in for Baidu Map SDK's com.baidu.mapapi.search.route.RoutePlanSearch (not served here; no
// route service): masstransitSearch answers the listener on the main looper with an empty result.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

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
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onGetMassTransitRouteResult(new MassTransitRouteResult(null));
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
    }
}
