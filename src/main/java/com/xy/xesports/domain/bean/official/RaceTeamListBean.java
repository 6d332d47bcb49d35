/*
 * A list of RaceTeamBean plus a separate total_cnt, which is stored as given rather than computed
 * from the list's size.
 */
package com.xy.xesports.domain.bean.official;

import java.util.List;

public class RaceTeamListBean {
    private List<RaceTeamBean> teams;
    private int total_cnt;

    public List<RaceTeamBean> getTeams() {
        return teams;
    }

    public void setTeams(List<RaceTeamBean> teams) {
        this.teams = teams;
    }

    public int getTotal_cnt() {
        return total_cnt;
    }

    public void setTotal_cnt(int total_cnt) {
        this.total_cnt = total_cnt;
    }
}
