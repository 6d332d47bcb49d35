/*
 * Holds one top-level comment with its author, text, vote and reply counts, creation time, a list
 * of CommentChildBean replies and a local isPraise flag. The counts and the list are stored as
 * given, so comments need not equal the size of comment_list.
 */
package com.xy.xesports.domain.bean.social;

import java.util.List;

/**
 * 动态评论 (top level) with its first replies in comment_list. isPraise is filled by the app from the
 * praise status call.
 */
public class CommentParentBean {
    private int moment_id;
    /**
     * This class names the field moment_post_id, while CommentChildBean uses post_id.
     */
    private int moment_post_id;
    private long user_id;
    private String user_name;
    private String user_avatar;
    private boolean is_identified;
    private String content;
    /**
     * Changing isPraise does not change votes, so code that toggles a praise must update both; for
     * example, praising with votes 7 should leave votes 8.
     */
    private int votes;
    private int comments;
    private long created_at;
    /**
     * Null until set; treat a null list and an empty list both as no replies before iterating.
     */
    private List<CommentChildBean> comment_list;
    /**
     * False until set, so every comment reads as not praised until a status is applied to it.
     */
    private boolean isPraise;

    public int getMoment_id() {
        return moment_id;
    }

    public void setMoment_id(int moment_id) {
        this.moment_id = moment_id;
    }

    public int getMoment_post_id() {
        return moment_post_id;
    }

    public void setMoment_post_id(int moment_post_id) {
        this.moment_post_id = moment_post_id;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getVotes() {
        return votes;
    }

    public void setVotes(int votes) {
        this.votes = votes;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public List<CommentChildBean> getComment_list() {
        return comment_list;
    }

    public void setComment_list(List<CommentChildBean> comment_list) {
        this.comment_list = comment_list;
    }

    public boolean isPraise() {
        return isPraise;
    }

    public void setPraise(boolean isPraise) {
        this.isPraise = isPraise;
    }
}
