/*
 * Holds a competition id, a user id, the leader name and phone, and a payment password as a
 * String. The constructor order here is name then phone, the reverse of CreateRaceTeamReq.
 */
package com.xy.xesports.core.http.request.official;

public class PaySingleRaceFeeReq {
    private int competition_id;
    private long user_id;
    private String leader_name;
    private String leader_phone;
    private String pay_password;

    public PaySingleRaceFeeReq(int competition_id, long user_id, String leader_name, String leader_phone, String pay_password) {
        this.competition_id = competition_id;
        this.user_id = user_id;
        this.leader_name = leader_name;
        this.leader_phone = leader_phone;
        this.pay_password = pay_password;
    }
}
