// Stand-in for Umeng's oppo push channel org.android.agoo.oppo.OppoRegister (not served here; no vendor push
// service): accepts the registration.
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {

    public static void register(Context context, String appKey, String appSecret) {
    }
}
