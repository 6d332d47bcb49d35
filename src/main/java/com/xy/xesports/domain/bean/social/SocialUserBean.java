/*
 * Describes one user in a social list by id, name, avatar and a follow status code. It can be
 * built empty for setters to fill, or all at once through the four-argument constructor.
 */
package com.xy.xesports.domain.bean.social;

/**
 * 社交用户 (fans, follows, praise avatars). follow_status: 0 not followed, 1 followed, 2 mutual; -1
 * (the user themself, built locally) shows no button.
 */
public class SocialUserBean {
    private long user_id;
    private String user_name;
    private String user_avatar;
    /**
     * Stored unchecked, so a code with no stated meaning passes through unchanged.
     */
    private int follow_status;

    /**
     * The empty constructor leaves follow_status at 0, which reads as not followed, and leaves the
     * strings null.
     */
    public SocialUserBean() {
    }

    public SocialUserBean(long user_id, String user_name, String user_avatar, int follow_status) {
        this.user_id = user_id;
        this.user_name = user_name;
        this.user_avatar = user_avatar;
        this.follow_status = follow_status;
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

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public int getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }
}
