/*
 * Event object carrying a bar index, set at construction and replaceable through setBarIndex, with
 * no range check.
 */
package com.xy.xesports.event;

public class JumpBarEvent {

    private int barIndex;

    public JumpBarEvent(int barIndex) {
        this.barIndex = barIndex;
    }

    public int getBarIndex() {
        return barIndex;
    }

    public void setBarIndex(int barIndex) {
        this.barIndex = barIndex;
    }
}
