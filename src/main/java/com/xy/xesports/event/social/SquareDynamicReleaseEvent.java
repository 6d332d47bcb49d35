package com.xy.xesports.event.social;

/**
 * 广场发布动态: 1 camera, 2 record video, 3 album (the option picked in the square dialog).
 */
public class SquareDynamicReleaseEvent {

    private int status;

    public SquareDynamicReleaseEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
