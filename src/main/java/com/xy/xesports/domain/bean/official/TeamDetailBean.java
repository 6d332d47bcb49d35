/*
 * Holds a team's name, its leader's id, name and avatar, a merchant name, an enroll price, and a
 * nested TeamRaceInfoBean for the race it entered.
 */
package com.xy.xesports.domain.bean.official;

/**
 * 赛事队伍详情
 */
public class TeamDetailBean {
    private String team_name;
    /**
     * leader_id is a long, so comparing it with a user id works directly only if that id is also a
     * long.
     */
    private long leader_id;
    private String leader_name;
    private String leader_avatar;
    private String merchant_name;
    /**
     * This enroll_price is separate from competition's enroll_price. Nothing keeps the two equal,
     * so code must pick one as its source.
     */
    private int enroll_price;
    /**
     * competition stays null until it is set, so reading its fields without a check throws
     * NullPointerException.
     */
    private TeamRaceInfoBean competition;

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public long getLeader_id() {
        return leader_id;
    }

    public void setLeader_id(long leader_id) {
        this.leader_id = leader_id;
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

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public int getEnroll_price() {
        return enroll_price;
    }

    public void setEnroll_price(int enroll_price) {
        this.enroll_price = enroll_price;
    }

    public TeamRaceInfoBean getCompetition() {
        return competition;
    }

    public void setCompetition(TeamRaceInfoBean competition) {
        this.competition = competition;
    }
}
