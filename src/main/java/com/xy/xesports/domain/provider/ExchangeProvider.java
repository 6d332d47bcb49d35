/*
 * Holds the current merchant, the main merchant and two merchant lists in one lazily created
 * shared instance. The two merchants start null and are replaced through setters. The offline and
 * other lists have no setters, so callers fill and clear them through the returned list objects,
 * which stay the same instances.
 */
package com.xy.xesports.domain.provider;

import com.xy.xesports.domain.bean.merchant.MerchantBean;

import java.util.ArrayList;
import java.util.List;

public class ExchangeProvider {
    private MerchantBean curMerchant = null;
    private MerchantBean mainMerchant = null;
    private List<MerchantBean> offlineMerchants = new ArrayList<>();
    private List<MerchantBean> otherMerchants = new ArrayList<>();
    private static volatile ExchangeProvider instance;

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two racing threads from both creating one.
     */
    public static ExchangeProvider getInst() {
        if (instance == null) {
            synchronized (ExchangeProvider.class) {
                if (instance == null) {
                    instance = new ExchangeProvider();
                }
            }
        }
        return instance;
    }


    public MerchantBean getCurMerchant() {
        return curMerchant;
    }

    public void setCurMerchant(MerchantBean curMerchant) {
        this.curMerchant = curMerchant;
    }

    public MerchantBean getMainMerchant() {
        return mainMerchant;
    }

    public void setMainMerchant(MerchantBean mainMerchant) {
        this.mainMerchant = mainMerchant;
    }


    public List<MerchantBean> getOtherMerchants() {
        return otherMerchants;
    }

    public List<MerchantBean> getOfflineMerchants() {
        return offlineMerchants;
    }
}
