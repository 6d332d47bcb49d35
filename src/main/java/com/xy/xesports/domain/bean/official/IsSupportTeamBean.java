/*
 * Records one vote: which user backed which team in which match, with a vote id and a creation
 * time.
 */
package com.xy.xesports.domain.bean.official;

/**
 * 是否投票支持队伍
 */
public class IsSupportTeamBean {

    /**
     * vote_id and match_id are ints while user_id and team_id are longs, and the accessors keep
     * those widths.
     */
    private int vote_id;

    private int match_id;

    private long user_id;

    private long team_id;

    /**
     * Stored as an opaque long; the class does no time conversion.
     */
    private long created_at;

    public int getVote_id() {
        return vote_id;
    }

    public void setVote_id(int vote_id) {
        this.vote_id = vote_id;
    }

    public int getMatch_id() {
        return match_id;
    }

    public void setMatch_id(int match_id) {
        this.match_id = match_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public long getTeam_id() {
        return team_id;
    }

    public void setTeam_id(long team_id) {
        this.team_id = team_id;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }
}
