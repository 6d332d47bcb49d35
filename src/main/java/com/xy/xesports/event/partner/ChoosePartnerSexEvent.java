/*
 * Mutable holder for a chosen sex as a raw int plus a home-page flag; the int is stored unchecked,
 * so any value passes through unchanged.
 */
package com.xy.xesports.event.partner;

public class ChoosePartnerSexEvent {

    private int sex;

    private boolean isHomePage;

    public ChoosePartnerSexEvent(int sex,boolean isHomePage) {
        this.sex = sex;
        this.isHomePage = isHomePage;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public boolean isHomePage() {
        return isHomePage;
    }

    public void setHomePage(boolean homePage) {
        isHomePage = homePage;
    }
}
