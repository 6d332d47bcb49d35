// Stand-in for Umeng's mezu push channel org.android.agoo.mezu.MeizuRegister (not served here; no vendor push
// service): accepts the registration.
package org.android.agoo.mezu;

import android.content.Context;

public class MeizuRegister {

    public static void register(Context context, String appId, String appKey) {
    }
}
