/*
 * Event object wrapping a RandomMatchTeamResBean, stored by reference as given and replaceable
 * through setBean, with no null check.
 */
package com.xy.xesports.event.competition;

import com.xy.xesports.domain.bean.competition.random.RandomMatchTeamResBean;

public class RandomMatchPaySuccessEvent {

    private RandomMatchTeamResBean bean;

    public RandomMatchPaySuccessEvent(RandomMatchTeamResBean bean) {
        this.bean = bean;
    }

    public RandomMatchTeamResBean getBean() {
        return bean;
    }

    public void setBean(RandomMatchTeamResBean bean) {
        this.bean = bean;
    }
}
