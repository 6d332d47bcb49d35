package com.xy.xesports.core.http.request.quiz;

/**
 * Withdraws the user's support from a quiz match.
 */
public class CancelSupportTeamReq {
    private int match_id;
    private long user_id;

    public CancelSupportTeamReq(int match_id, long user_id) {
        this.match_id = match_id;
        this.user_id = user_id;
    }
}
