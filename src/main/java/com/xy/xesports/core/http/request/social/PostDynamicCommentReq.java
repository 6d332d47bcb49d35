/*
 * Request body, serialized field by field by Gson. It has no getters, so only that serialization
 * reads it.
 */
package com.xy.xesports.core.http.request.social;

/**
 * Comments on a post.
 */
public class PostDynamicCommentReq {
    private int moment_id;
    private String content;
    private long user_id;

    public PostDynamicCommentReq(int moment_id, String content, long user_id) {
        this.moment_id = moment_id;
        this.content = content;
        this.user_id = user_id;
    }
}
