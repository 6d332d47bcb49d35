package com.xy.xesports.utils.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.NetworkUtils;
import com.xy.xesports.event.NetStatusEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives Wi-Fi and connectivity broadcasts and posts NetStatusEvent when the device goes online
 * or offline. Several broadcasts for one change give one event.
 */
public class NetStatusReceiver extends BroadcastReceiver {

    private Boolean lastConnected;

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean connected = NetworkUtils.isConnected();
        if (lastConnected == null || lastConnected != connected) {
            lastConnected = connected;
            EventBus.getDefault().post(new NetStatusEvent(connected));
        }
    }
}
