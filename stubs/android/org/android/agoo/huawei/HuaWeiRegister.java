// Stand-in for Umeng's huawei push channel org.android.agoo.huawei.HuaWeiRegister (not served here; no vendor push
// service): accepts the registration.
package org.android.agoo.huawei;

import android.content.Context;

public class HuaWeiRegister {

    public static void register(Context context) {
    }
}
