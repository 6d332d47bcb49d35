/*
 * Pairs a followed user's long id with an int following status code. Both are plain fields that
 * stay 0 until their setters are called.
 */
package com.xy.xesports.domain.bean.social;

public class SocialUserFollowStatusBean {
    private long following_user_id;
    private int following_status;

    public long getFollowing_user_id() {
        return following_user_id;
    }

    public void setFollowing_user_id(long following_user_id) {
        this.following_user_id = following_user_id;
    }

    public int getFollowing_status() {
        return following_status;
    }

    public void setFollowing_status(int following_status) {
        this.following_status = following_status;
    }
}
