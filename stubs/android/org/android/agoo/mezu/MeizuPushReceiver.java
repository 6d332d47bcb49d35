// Stand-in for Umeng's Meizu push channel receiver org.android.agoo.mezu.MeizuPushReceiver (not
// served here; no Meizu push service sends anything): a broadcast receiver that ignores what it gets.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
