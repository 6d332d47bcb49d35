/*
 * Holds one moment: type and status codes, author, text, a cover image with its size, a list of
 * resource URLs, a location, vote and comment counts, a creation time and a local praise flag. All
 * values come in through setters with no checks, and isPraise and votes are separate fields that
 * the caller must keep in step.
 */
package com.xy.xesports.domain.bean.social;

import java.util.List;

/**
 * 动态. moment_type 1 images, 2 video; status 2 under review; resource_urls are the images or the
 * video. isPraise is filled by the app from the praise status call.
 */
public class DynamicBean {
    private int moment_id;
    /**
     * Plain int codes, so a value with no stated meaning is stored and returned unchanged.
     */
    private int moment_type;
    private int status;
    private long user_id;
    private String user_name;
    private String user_avatar;
    private String content;
    private String cover_url;
    /**
     * Width and height are ints that are 0 when unset, so guard against division by zero in any
     * aspect ratio, and cast before dividing: 1280 / 720 gives 1 in int arithmetic, while 1280f /
     * 720 gives about 1.78.
     */
    private int cover_width;
    private int cover_height;
    /**
     * May be null or empty, so check before indexing; get(0) on an empty list throws
     * IndexOutOfBoundsException.
     */
    private List<String> resource_urls;
    /**
     * A single string only; no coordinates are kept on this bean.
     */
    private String location;
    private int votes;
    private int comments;
    private long created_at;
    /**
     * False until set, and separate from votes, so when it changes from false to true, votes
     * should also go up, for example from 5 to 6.
     */
    private boolean isPraise;

    public int getMoment_id() {
        return moment_id;
    }

    public void setMoment_id(int moment_id) {
        this.moment_id = moment_id;
    }

    public int getMoment_type() {
        return moment_type;
    }

    public void setMoment_type(int moment_type) {
        this.moment_type = moment_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public int getCover_width() {
        return cover_width;
    }

    public void setCover_width(int cover_width) {
        this.cover_width = cover_width;
    }

    public int getCover_height() {
        return cover_height;
    }

    public void setCover_height(int cover_height) {
        this.cover_height = cover_height;
    }

    public List<String> getResource_urls() {
        return resource_urls;
    }

    public void setResource_urls(List<String> resource_urls) {
        this.resource_urls = resource_urls;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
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

    public boolean isPraise() {
        return isPraise;
    }

    public void setPraise(boolean isPraise) {
        this.isPraise = isPraise;
    }
}
