/*
 * Event object wrapping an AgainstDetailBean, kept by reference and replaceable through setBean,
 * with no null check.
 */
package com.xy.xesports.event.official;

import com.xy.xesports.domain.bean.official.AgainstDetailBean;

public class HistoryBattleEvent {

    private AgainstDetailBean bean;

    public HistoryBattleEvent(AgainstDetailBean bean) {
        this.bean = bean;
    }

    public AgainstDetailBean getBean() {
        return bean;
    }

    public void setBean(AgainstDetailBean bean) {
        this.bean = bean;
    }
}
