/*
 * Holds three long ids declared together; the constructor order is user_id, result_id, team_id,
 * all the same type.
 */
package com.xy.xesports.core.http.request.official;

public class SupportOrNoSupportTeamReq {

    private long user_id,result_id,team_id;

    public SupportOrNoSupportTeamReq(long user_id, long result_id, long team_id) {
        this.user_id = user_id;
        this.result_id = result_id;
        this.team_id = team_id;
    }
}
