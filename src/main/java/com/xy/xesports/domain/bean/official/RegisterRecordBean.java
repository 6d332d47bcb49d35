/*
 * Ties a member to a competition and a team, with a nested RegisterRecordRaceInfoBean that carries
 * that competition's summary fields. competition_id is an int, while member_id and team_id are
 * longs, and created_at is a plain long whose unit is not fixed here. Nothing checks that
 * competition_id agrees with the nested competition object, which can also be null.
 */
package com.xy.xesports.domain.bean.official;

public class RegisterRecordBean {
    private long member_id;
    private int competition_id;
    private RegisterRecordRaceInfoBean competition;
    private long team_id;
    private long created_at;

    public long getMember_id() {
        return member_id;
    }

    public void setMember_id(long member_id) {
        this.member_id = member_id;
    }

    public int getCompetition_id() {
        return competition_id;
    }

    public void setCompetition_id(int competition_id) {
        this.competition_id = competition_id;
    }

    /**
     * Returns the nested object as stored, and it is null if it was never set.
     */
    public RegisterRecordRaceInfoBean getCompetition() {
        return competition;
    }

    public void setCompetition(RegisterRecordRaceInfoBean competition) {
        this.competition = competition;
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
