package com.xy.xesports.core.http.request.social;

/**
 * Deletes a reply under a post comment.
 */
public class DeleteChildCommentReq {
    private int comment_id;
    private long user_id;

    public DeleteChildCommentReq(int comment_id, long user_id) {
        this.comment_id = comment_id;
        this.user_id = user_id;
    }
}
