/*
 * Carries three long ids, for the user, the information item and the post, fixed at construction
 * with no accessors.
 */
package com.xy.xesports.core.http.request.information;

public class PraiseNewsCommentReq {
    private long user_id;
    private long information_id;
    private long post_id;

    public PraiseNewsCommentReq(long user_id, long information_id, long post_id) {
        this.user_id = user_id;
        this.information_id = information_id;
        this.post_id = post_id;
    }
}
