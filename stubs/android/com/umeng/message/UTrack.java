// Stand-in for Umeng push's com.umeng.message.UTrack (the served Umeng AARs fail JVM verification,
// so they are not on the class path): accepts the message tracking calls, reports nothing.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UTrack {

    private static UTrack instance;

    public static synchronized UTrack getInstance(Context context) {
        if (instance == null) {
            instance = new UTrack();
        }
        return instance;
    }

    public void setClearPrevMessage(boolean clear) {
    }

    public void trackMsgDismissed(UMessage message) {
    }
}
