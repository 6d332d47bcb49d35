/*
 * Pairs a user id with a comment id; both are private and set only in the constructor.
 */
package com.xy.xesports.core.http.request.information;

public class DeleteChildNewsCommentReq {
    private long user_id;
    private long comment_id;

    public DeleteChildNewsCommentReq(long user_id, long comment_id) {
        this.user_id = user_id;
        this.comment_id = comment_id;
    }
}
