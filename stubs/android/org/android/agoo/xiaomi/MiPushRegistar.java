// Stand-in for Umeng's xiaomi push channel org.android.agoo.xiaomi.MiPushRegistar (not served here; no vendor push
// service): accepts the registration.
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {

    public static void register(Context context, String appId, String appKey) {
    }
}
