/*
 * Event object carrying one flag telling whether the home page is scrolled to its top.
 */
package com.xy.xesports.event;

public class HomePageScrollEvent {

    private boolean isScrollTop;

    public HomePageScrollEvent(boolean isScrollTop){
        this.isScrollTop = isScrollTop;
    }

    public boolean isScrollTop() {
        return isScrollTop;
    }

    public void setScrollTop(boolean scrollTop) {
        isScrollTop = scrollTop;
    }
}
