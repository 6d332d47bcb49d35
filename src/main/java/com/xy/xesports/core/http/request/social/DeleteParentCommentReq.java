package com.xy.xesports.core.http.request.social;

/**
 * Deletes a comment of a post.
 */
public class DeleteParentCommentReq {
    private int post_id;
    private long user_id;

    public DeleteParentCommentReq(int post_id, long user_id) {
        this.post_id = post_id;
        this.user_id = user_id;
    }
}
