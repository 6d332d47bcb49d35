/*
 * Holds one reply under an information comment. Three int ids tie it to the information, the
 * parent comment and a post, and a long user id, name, avatar and identified flag describe its
 * author. It also carries the replied-to user's name, the reply text and a creation time.
 */
package com.xy.xesports.domain.bean.information;

/**
 * 资讯评论的回复. replier_user_name is the user replied to (empty when replying to the top comment).
 */
public class NewsCommentChildBean {
    private int information_id;
    private int information_comment_id;
    private int post_id;
    /**
     * user_id is a long while the three linking ids are ints, so comparing them widens the int
     * side.
     */
    private long user_id;
    private String user_name;
    private String user_avatar;
    /**
     * The boolean field is_identified yields the getter name isIs_identified. Keep that pair
     * together if renaming, because bean-style tools derive the property name from the accessor.
     */
    private boolean is_identified;
    /**
     * Stored as given with no default, so display code should handle null and empty strings as
     * separate cases.
     */
    private String replier_user_name;
    private String content;
    /**
     * created_at is a long time value, and this class fixes no unit for it.
     */
    private long created_at;

    public int getInformation_id() {
        return information_id;
    }

    public void setInformation_id(int information_id) {
        this.information_id = information_id;
    }

    public int getInformation_comment_id() {
        return information_comment_id;
    }

    public void setInformation_comment_id(int information_comment_id) {
        this.information_comment_id = information_comment_id;
    }

    public int getPost_id() {
        return post_id;
    }

    public void setPost_id(int post_id) {
        this.post_id = post_id;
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

    public boolean isIs_identified() {
        return is_identified;
    }

    public void setIs_identified(boolean is_identified) {
        this.is_identified = is_identified;
    }

    public String getReplier_user_name() {
        return replier_user_name;
    }

    public void setReplier_user_name(String replier_user_name) {
        this.replier_user_name = replier_user_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }
}
