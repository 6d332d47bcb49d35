/*
 * Event object pairing a tab position with a flag for whether that tab is at its top; both are set
 * in the constructor and have setters.
 */
package com.xy.xesports.event.homepage;

/**
 * Description:在tab页面左右滑动的时候发送这个bus事件
 */
public class TabTopEvent {

    private int pos;

    private boolean isTop;

    public TabTopEvent(int pos, boolean isTop) {
        this.pos = pos;
        this.isTop = isTop;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }
}
