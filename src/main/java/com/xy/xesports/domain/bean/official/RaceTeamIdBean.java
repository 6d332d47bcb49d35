/*
 * Wraps a single long team_id and nothing else.
 */
package com.xy.xesports.domain.bean.official;

public class RaceTeamIdBean {
    private long team_id;

    public long getTeam_id() {
        return team_id;
    }

    public void setTeam_id(long team_id) {
        this.team_id = team_id;
    }
}
