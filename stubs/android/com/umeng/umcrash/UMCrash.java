// Stand-in for Umeng APM's com.umeng.umcrash.UMCrash (the served Umeng AARs fail JVM verification,
// so they are not on the class path): accepts the calls, reports nothing.
package com.umeng.umcrash;

import android.content.Context;

public class UMCrash {

    public static void init(Context context, String appKey, String channel) {
    }

    public static void setDebug(boolean debug) {
    }

    public static void generateCustomLog(Throwable e, String type) {
    }
}
