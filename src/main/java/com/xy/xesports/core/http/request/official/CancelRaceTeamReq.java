/*
 * Holds a user id, a team id and an init_status code.
 */
package com.xy.xesports.core.http.request.official;

public class CancelRaceTeamReq {
    private long user_id;
    private long team_id;
    private int init_status;

    /**
     * These constants give init_status the named values 1 and 2; the constructor does not check
     * its argument against them.
     */
    public static final int REGISTRATION_INIT = 1;
    public static final int REGISTRATION_SUCCESS = 2;

    public CancelRaceTeamReq(long user_id, long team_id, int init_status) {
        this.user_id = user_id;
        this.team_id = team_id;
        this.init_status = init_status;
    }
}
