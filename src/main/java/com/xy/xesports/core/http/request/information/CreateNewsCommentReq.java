/*
 * Holds a user id, an information id and comment text; the constructor stores the content
 * unchanged, even if it is null or empty.
 */
package com.xy.xesports.core.http.request.information;

public class CreateNewsCommentReq {
    private long user_id;
    private long information_id;
    private String content;

    public CreateNewsCommentReq(long user_id, long information_id, String content) {
        this.user_id = user_id;
        this.information_id = information_id;
        this.content = content;
    }
}
