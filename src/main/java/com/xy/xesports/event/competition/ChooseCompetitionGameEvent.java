/*
 * Event object wrapping the chosen MerchantGame; the reference is stored as given, so the receiver
 * sees the sender's object, and null is not rejected.
 */
package com.xy.xesports.event.competition;

import com.xy.xesports.domain.bean.merchant.MerchantGame;

public class ChooseCompetitionGameEvent {

    private MerchantGame merchantGame;

    public ChooseCompetitionGameEvent(MerchantGame merchantGame) {
        this.merchantGame = merchantGame;
    }

    public MerchantGame getMerchantGame() {
        return merchantGame;
    }

    public void setMerchantGame(MerchantGame merchantGame) {
        this.merchantGame = merchantGame;
    }
}
