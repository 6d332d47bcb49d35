/*
 * Carries a single int pageFlag, stored as given with no check on its range.
 */
package com.xy.xesports.event.social;

/**
 * description:广场控件刷新的事件
 */
public class RefreshSquareDynamicEvent {

    private int pageFlag;

    public RefreshSquareDynamicEvent(int pageFlag) {
        this.pageFlag = pageFlag;
    }

    public int getPageFlag() {
        return pageFlag;
    }

    public void setPageFlag(int pageFlag) {
        this.pageFlag = pageFlag;
    }
}
