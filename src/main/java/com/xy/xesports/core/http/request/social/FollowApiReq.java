/*
 * Request body whose field names become the JSON keys when Gson serializes it for Retrofit.
 */
package com.xy.xesports.core.http.request.social;

/**
 * Follows or unfollows following_user_id.
 */
public class FollowApiReq {
    private long user_id;
    private long following_user_id;

    public FollowApiReq(long user_id, long following_user_id) {
        this.user_id = user_id;
        this.following_user_id = following_user_id;
    }
}
