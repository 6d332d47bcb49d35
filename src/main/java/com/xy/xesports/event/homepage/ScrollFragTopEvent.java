package com.xy.xesports.event.homepage;

/**
 * 滚动到顶部: the main tab position whose page goes back to its top.
 */
public class ScrollFragTopEvent {

    private int pos;

    public ScrollFragTopEvent(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
