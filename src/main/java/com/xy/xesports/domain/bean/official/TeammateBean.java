/*
 * Holds one team member: an int member id, long team and user ids, a user name and an avatar
 * string.
 */
package com.xy.xesports.domain.bean.official;

/**
 * 赛事队员
 */
public class TeammateBean {
    /**
     * It has the same fields and types as SimpleTeammateBean but no common supertype, so
     * converting between them needs a field-by-field copy.
     */
    private int member_id;
    private long team_id;
    private long user_id;
    private String user_name;
    private String avatar;

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public long getTeam_id() {
        return team_id;
    }

    public void setTeam_id(long team_id) {
        this.team_id = team_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
