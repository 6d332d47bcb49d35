/*
 * Event object pairing an integer type code with a MerchantCityBean; both are set in the
 * constructor and can be replaced through setters.
 */
package com.xy.xesports.event;

import com.xy.xesports.domain.bean.MerchantCityBean;

public class ChangeCityEvent {

    /**
     * The meaning of each type value rests with the sender and handler; no value is checked here.
     */
    private int type;
    private MerchantCityBean merchantCityBean;

    public ChangeCityEvent(int type, MerchantCityBean merchantCityBean){
        this.type = type;
        this.merchantCityBean = merchantCityBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MerchantCityBean getMerchantCityBean() {
        return merchantCityBean;
    }

    public void setMerchantCityBean(MerchantCityBean merchantCityBean) {
        this.merchantCityBean = merchantCityBean;
    }
}
