package com.xy.xesports.core.http.request.social;

/**
 * Names a comment (post_id) and the user acting on it. Used for news and post comments alike.
 */
public class UserPostIdReq {
    private long post_id;
    private long user_id;

    public UserPostIdReq(long post_id, long user_id) {
        this.post_id = post_id;
        this.user_id = user_id;
    }
}
