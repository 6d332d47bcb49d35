/*
 * Wraps a list of CommodityBean entries under details, which stays null until setDetails is
 * called.
 */
package com.xy.xesports.domain.bean.exchange.commodity;

import java.util.List;

public class CommoditiesBean {

    private List<CommodityBean> details;

    public List<CommodityBean> getDetails() {
        return details;
    }

    public void setDetails(List<CommodityBean> details) {
        this.details = details;
    }
}
