/*
 * Carries a reply: two user ids, the information and post ids, and the reply text. user_id and
 * replier_id are both long and adjacent in the constructor, so swapping them still compiles.
 */
package com.xy.xesports.core.http.request.information;

public class ReplyNewsCommentReq {
    private long user_id;
    private long replier_id;//回复的user_id
    private long information_id;
    private long post_id;
    private String content;

    public ReplyNewsCommentReq(long user_id, long replier_id, long information_id, long post_id, String content) {
        this.user_id = user_id;
        this.replier_id = replier_id;
        this.information_id = information_id;
        this.post_id = post_id;
        this.content = content;
    }
}
