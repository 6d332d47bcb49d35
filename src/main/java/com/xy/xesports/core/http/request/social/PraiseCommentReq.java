package com.xy.xesports.core.http.request.social;

/**
 * Likes a comment of a post.
 */
public class PraiseCommentReq {
    /**
     * moment_id names the post, and post_id names the comment within it, as in UserPostIdReq.
     */
    private int moment_id;
    private int post_id;
    private long user_id;

    public PraiseCommentReq(int moment_id, int post_id, long user_id) {
        this.moment_id = moment_id;
        this.post_id = post_id;
        this.user_id = user_id;
    }
}
