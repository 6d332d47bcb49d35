/*
 * One batch of competitions together with a total count. total_cnt is a separate value and is not
 * derived from the list, so it can exceed the list's size.
 */
package com.xy.xesports.domain.bean.official;

import java.util.List;

public class RaceListBean {
    private List<RaceBean> competitions;
    private int total_cnt;

    public List<RaceBean> getCompetitions() {
        return competitions;
    }

    public void setCompetitions(List<RaceBean> competitions) {
        this.competitions = competitions;
    }

    public int getTotal_cnt() {
        return total_cnt;
    }

    public void setTotal_cnt(int total_cnt) {
        this.total_cnt = total_cnt;
    }
}
