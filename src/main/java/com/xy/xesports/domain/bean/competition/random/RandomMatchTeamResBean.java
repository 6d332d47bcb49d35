/*
 * Carries only a team id and a creation time, the same two fields with the same int and long types
 * that RandomMatchTeamListItemBean uses, with plain accessors.
 */
package com.xy.xesports.domain.bean.competition.random;

public class RandomMatchTeamResBean {

    /**
     * team_id : 123
     * created_at : 1541220432
     */

    private int team_id;
    private long created_at;

    public int getTeam_id() {
        return team_id;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }
}
