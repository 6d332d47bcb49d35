/*
 * Carries a list of integer moment ids, stored and returned by reference and null until set.
 */
package com.xy.xesports.domain.bean.social;

import java.util.List;

public class DynamicPraiseRelationsBean {
    private List<Integer> moment_ids;

    public List<Integer> getMoment_ids() {
        return moment_ids;
    }

    public void setMoment_ids(List<Integer> moment_ids) {
        this.moment_ids = moment_ids;
    }
}
