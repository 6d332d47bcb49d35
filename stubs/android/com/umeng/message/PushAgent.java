// Stand-in for Umeng push's com.umeng.message.PushAgent (the served Umeng AARs fail JVM verification,
// so they are not on the class path; there is no push server). register answers the callback with
// the device token of the system property umeng.push.deviceToken (default "stub-device-token").
// setPushIntentServiceClass is remembered, and handMessage lets a run deliver a push message to that
// service class, as the push channel would: its onMessage gets an intent whose extra "body" is the
// message JSON.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

public class PushAgent {

    private static PushAgent instance;

    private Class<? extends UmengMessageService> serviceClass;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /** Delivers a push message to the service class the app registered; nothing if none is. */
    public static void handMessage(Context context, UMessage message) throws Exception {
        Class<? extends UmengMessageService> serviceClass = getInstance(context).serviceClass;
        if (serviceClass == null) {
            return;
        }
        Intent intent = new Intent(context, serviceClass);
        intent.putExtra("body", message.getRaw().toString());
        serviceClass.newInstance().onMessage(context, intent);
    }

    public void setNotificationPlaySound(int mode) {
    }

    public void setNotificationPlayLights(int mode) {
    }

    public void setNotificationPlayVibrate(int mode) {
    }

    public void setPushIntentServiceClass(Class<? extends UmengMessageService> serviceClass) {
        this.serviceClass = serviceClass;
    }

    public void setNotificaitonOnForeground(boolean onForeground) {
    }

    public void register(IUmengRegisterCallback callback) {
        callback.onSuccess(System.getProperty("umeng.push.deviceToken", "stub-device-token"));
    }

    public void onAppStart() {
    }
}
