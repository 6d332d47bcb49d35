// Stand-in for Umeng's vivo push channel org.android.agoo.vivo.VivoRegister (not served here; no vendor push
// service): accepts the registration.
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {

    public static void register(Context context) {
    }
}
