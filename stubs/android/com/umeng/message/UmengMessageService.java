// Stand-in for Umeng push's com.umeng.message.UmengMessageService (the served Umeng AARs fail JVM
// verification, so they are not on the class path): the service class that the app registers with
// PushAgent.setPushIntentServiceClass; PushAgent.handMessage calls its onMessage with the message
// JSON in the intent extra "body".
package com.umeng.message;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class UmengMessageService extends Service {

    public abstract void onMessage(Context context, Intent intent);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
