// Stand-in for Umeng common's com.umeng.commonsdk.UMConfigure (the served Umeng AARs fail JVM
// verification, so they are not on the class path): accepts the calls.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void setLogEnabled(boolean enabled) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
