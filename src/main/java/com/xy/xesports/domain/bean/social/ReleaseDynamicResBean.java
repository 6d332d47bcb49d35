/*
 * Carries only the id of a newly created moment, which is 0 if it was never set.
 */
package com.xy.xesports.domain.bean.social;

/**
 * 发布动态结果
 */
public class ReleaseDynamicResBean {
    private int moment_id;

    public int getMoment_id() {
        return moment_id;
    }

    public void setMoment_id(int moment_id) {
        this.moment_id = moment_id;
    }
}
