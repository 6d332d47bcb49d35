/*
 * Pairs a total count with a list of match-pairing items. total_cnt is a separate value, not
 * derived from details, so it need not equal details.size(); details stays null until setDetails
 * is called.
 */
package com.xy.xesports.domain.bean.competition.random;

import java.util.List;

/**
 * 随机赛对阵列表bean
 */
public class RandomMatchTeamListBean {

    /**
     * total_cnt : 10
     * details : [{"team_id":1,"is_win":true,"score":"1:0","status":0,"created_at":1535541294},{"team_id":1,"is_win":true,"score":"1:0","status":0,"created_at":1535541294},{"team_id":1,"is_win":true,"score":"1:0","status":0,"created_at":1535541294},{"team_id":1,"is_win":true,"score":"1:0","status":0,"created_at":1535541294},{"team_id":1,"is_win":true,"score":"1:0","status":0,"created_at":1535541294}]
     */

    private int total_cnt;
    /**
     * Each element is a RandomMatchTeamListItemBean, whose compareTo orders items newest first by
     * created_at.
     */
    private List<RandomMatchTeamListItemBean> details;

    public List<RandomMatchTeamListItemBean> getDetails() {
        return details;
    }

    public void setDetails(List<RandomMatchTeamListItemBean> details) {
        this.details = details;
    }

    public int getTotal_cnt() {
        return total_cnt;
    }

    public void setTotal_cnt(int total_cnt) {
        this.total_cnt = total_cnt;
    }

}
