/*
 * Holds one message: a long id, title and content, an int read flag, an int relation type with a
 * long relation id, two image strings and a creation time.
 */
package com.xy.xesports.domain.bean.message;

/**
 * 消息. is_read 0 unread; relation_type 1 an image dynamic, 2 a video dynamic, with relation_id its
 * id.
 */
public class NewMsgBean {
    private long id;
    private String title;
    private String content;
    /**
     * is_read is an int rather than a boolean, so it can hold more than two values, and nothing
     * here restricts them.
     */
    private int is_read;
    /**
     * relation_type decides how relation_id is read, but nothing links the two here. A relation_id
     * of 0 is accepted with any type.
     */
    private int relation_type;
    private long relation_id;
    /**
     * Both image strings have no default and may be null.
     */
    private String social_user_avatar;
    private String social_moment_cover;
    /**
     * created_at is a long, and this class fixes no unit for it.
     */
    private long created_at;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public int getRelation_type() {
        return relation_type;
    }

    public void setRelation_type(int relation_type) {
        this.relation_type = relation_type;
    }

    public long getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(long relation_id) {
        this.relation_id = relation_id;
    }

    public String getSocial_user_avatar() {
        return social_user_avatar;
    }

    public void setSocial_user_avatar(String social_user_avatar) {
        this.social_user_avatar = social_user_avatar;
    }

    public String getSocial_moment_cover() {
        return social_moment_cover;
    }

    public void setSocial_moment_cover(String social_moment_cover) {
        this.social_moment_cover = social_moment_cover;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }
}
