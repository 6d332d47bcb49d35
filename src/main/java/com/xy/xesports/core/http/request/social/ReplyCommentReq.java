package com.xy.xesports.core.http.request.social;

/**
 * Replies to a post comment or to a reply under it.
 */
public class ReplyCommentReq {
    private int moment_id;
    private String content;
    private int post_id;
    private long replier_id;//回复的user_id
    private long user_id;

    public ReplyCommentReq(int moment_id, String content, int post_id, long replier_id, long user_id) {
        this.moment_id = moment_id;
        this.content = content;
        this.post_id = post_id;
        this.replier_id = replier_id;
        this.user_id = user_id;
    }
}
