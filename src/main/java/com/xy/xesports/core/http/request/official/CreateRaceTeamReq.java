/*
 * Holds a user id, an int competition id, and leader phone, leader name and team name strings. The
 * three strings share a type and sit side by side in the constructor, so callers must keep phone
 * before name.
 */
package com.xy.xesports.core.http.request.official;

public class CreateRaceTeamReq {
    private long user_id;
    private int competition_id;
    private String leader_phone;
    private String leader_name;
    private String team_name;

    public CreateRaceTeamReq(long user_id, int competition_id, String leader_phone, String leader_name, String team_name) {
        this.user_id = user_id;
        this.competition_id = competition_id;
        this.leader_phone = leader_phone;
        this.leader_name = leader_name;
        this.team_name = team_name;
    }
}
