/*
 * Holds one race team's long id, its name, and its leader's name and avatar string.
 */
package com.xy.xesports.domain.bean.official;

/**
 * 赛事队伍
 */
public class RaceTeamBean {
    /**
     * team_id is a long that defaults to 0 when not set. Comparing it with an int id widens the
     * int.
     */
    private long team_id;
    private String team_name;
    private String leader_name;
    private String leader_avatar;

    public long getTeam_id() {
        return team_id;
    }

    public void setTeam_id(long team_id) {
        this.team_id = team_id;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public String getLeader_name() {
        return leader_name;
    }

    public void setLeader_name(String leader_name) {
        this.leader_name = leader_name;
    }

    public String getLeader_avatar() {
        return leader_avatar;
    }

    public void setLeader_avatar(String leader_avatar) {
        this.leader_avatar = leader_avatar;
    }
}
