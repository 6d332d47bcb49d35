package com.xy.xesports.core.http.request.social;

/**
 * Names a post and the user acting on it.
 */
public class DynamicIdUserIdReq {
    private int moment_id;
    private long user_id;

    public DynamicIdUserIdReq(int moment_id, long user_id) {
        this.moment_id = moment_id;
        this.user_id = user_id;
    }
}
