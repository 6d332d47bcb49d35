// Stand-in for Baidu Map SDK's com.baidu.mapapi.SDKInitializer (not served here): accepts the calls.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType coordType) {
    }
}
