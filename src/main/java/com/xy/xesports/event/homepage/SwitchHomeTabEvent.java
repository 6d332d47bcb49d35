/*
 * Event object carrying a tab position fixed at construction, with no setter.
 */
package com.xy.xesports.event.homepage;

public class SwitchHomeTabEvent {

    private int tabPos = 0;

    public SwitchHomeTabEvent(int pos){
        this.tabPos = pos;
    }

    public int getTabPos() {
        return tabPos;
    }

}
