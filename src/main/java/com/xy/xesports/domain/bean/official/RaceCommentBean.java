/*
 * Holds the commenter's user name and the text of one race comment, both plain strings.
 */
package com.xy.xesports.domain.bean.official;

/**
 * 赛事评论
 */
public class RaceCommentBean {
    private String user_name;
    private String content;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
