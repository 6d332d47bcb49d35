package com.xy.xesports.event;

/**
 * 网络状态变化: whether the device is connected now.
 */
public class NetStatusEvent {

    private boolean connected;

    public NetStatusEvent(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }
}
