/*
 * Event object wrapping a MerchantGame reference, shaped like ChooseCompetitionGameEvent but a
 * distinct class, so the two can be told apart by type.
 */
package com.xy.xesports.event.competition;

import com.xy.xesports.domain.bean.merchant.MerchantGame;

public class CompetitionRecordChooseGameEvent {

    private MerchantGame merchantGame;

    public CompetitionRecordChooseGameEvent(MerchantGame merchantGame){
        this.merchantGame = merchantGame;
    }

    public MerchantGame getMerchantGame() {
        return merchantGame;
    }

    public void setMerchantGame(MerchantGame merchantGame) {
        this.merchantGame = merchantGame;
    }
}
