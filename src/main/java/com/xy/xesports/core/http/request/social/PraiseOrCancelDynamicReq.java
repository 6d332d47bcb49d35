/*
 * The body carries no like-or-unlike flag: the same two ids serve both actions.
 */
package com.xy.xesports.core.http.request.social;

/**
 * Likes or unlikes a post.
 */
public class PraiseOrCancelDynamicReq {
    private int moment_id;
    private long user_id;

    public PraiseOrCancelDynamicReq(int moment_id, long user_id) {
        this.moment_id = moment_id;
        this.user_id = user_id;
    }
}
