// Stand-in for Baidu Location SDK's com.baidu.location.LocationClient (not served here; there is
// no positioning device). start() delivers one fix to the registered listeners on the main looper,
// read from these system properties (defaults in brackets):
//   baidu.location.latitude [39.915], baidu.location.longitude [116.404],
//   baidu.location.province [北京市], baidu.location.adcode [110101],
//   baidu.location.address [北京市东城区], baidu.location.loctype [161; 62 = no valid fix].
// stop() before the delivery cancels it.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation location = new BDLocation(
                        Double.parseDouble(System.getProperty("baidu.location.latitude", "39.915")),
                        Double.parseDouble(System.getProperty("baidu.location.longitude", "116.404")),
                        Integer.parseInt(System.getProperty("baidu.location.loctype", "161")),
                        30f,
                        0f,
                        System.getProperty("baidu.location.province", "北京市"),
                        System.getProperty("baidu.location.adcode", "110101"),
                        System.getProperty("baidu.location.address", "北京市东城区"));
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }
}
