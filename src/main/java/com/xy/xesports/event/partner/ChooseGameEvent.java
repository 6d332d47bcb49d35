/*
 * Mutable holder pairing a chosen MerchantGame with a flag telling whether the choice came from
 * the home page; the constructor stores both as given, and a null game is accepted.
 */
package com.xy.xesports.event.partner;

import com.xy.xesports.domain.bean.merchant.MerchantGame;

public class ChooseGameEvent {

    private MerchantGame gameBean;

    private boolean isHomePage;

    public ChooseGameEvent(MerchantGame gameBean, boolean isHomePage) {
        this.gameBean = gameBean;
        this.isHomePage = isHomePage;
    }

    public MerchantGame getGameBean() {
        return gameBean;
    }

    public void setGameBean(MerchantGame gameBean) {
        this.gameBean = gameBean;
    }

    public boolean isHomePage() {
        return isHomePage;
    }

    public void setHomePage(boolean homePage) {
        isHomePage = homePage;
    }
}
