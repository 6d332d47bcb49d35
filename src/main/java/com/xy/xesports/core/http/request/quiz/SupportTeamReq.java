package com.xy.xesports.core.http.request.quiz;

/**
 * Supports team "a" or "b" of a quiz match.
 */
public class SupportTeamReq {
    private long user_id;
    private int match_id;
    private String like_team;

    public SupportTeamReq(long user_id, int match_id, String like_team) {
        this.user_id = user_id;
        this.match_id = match_id;
        this.like_team = like_team;
    }
}
