/*
 * Holds a user id and a post id, both private and set only by the constructor.
 */
package com.xy.xesports.core.http.request.information;

public class CancelPraiseCommentReq {
    private long user_id;
    private long post_id;

    public CancelPraiseCommentReq(long user_id, long post_id) {
        this.user_id = user_id;
        this.post_id = post_id;
    }
}
