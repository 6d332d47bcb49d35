/*
 * Holds the header values for a user page: a name, an avatar, intro text and three counts (votes,
 * followers and followings), with getters and setters only.
 */
package com.xy.xesports.domain.bean.social;

/**
 * 用户主页信息
 */
public class UserMainPageInfoBean {
    private String name;
    private String avatar;
    /**
     * May be null when unset, so check it before displaying.
     */
    private String intro;
    /**
     * The counts are ints that default to 0 when unset, so a missing value shows as 0 rather than
     * blank.
     */
    private int votes;
    private int followers;
    private int followings;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getVotes() {
        return votes;
    }

    public void setVotes(int votes) {
        this.votes = votes;
    }

    public int getFollowers() {
        return followers;
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }

    public int getFollowings() {
        return followings;
    }

    public void setFollowings(int followings) {
        this.followings = followings;
    }
}
