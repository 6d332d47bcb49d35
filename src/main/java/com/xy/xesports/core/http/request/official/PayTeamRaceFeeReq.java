/*
 * Holds a user id, a team id and a payment password; it names the entry by team rather than by
 * competition.
 */
package com.xy.xesports.core.http.request.official;

public class PayTeamRaceFeeReq {

    private long user_id;
    private long team_id;
    private String pay_password;

    public PayTeamRaceFeeReq(long user_id, long team_id, String pay_password) {
        this.user_id = user_id;
        this.team_id = team_id;
        this.pay_password = pay_password;
    }
}
