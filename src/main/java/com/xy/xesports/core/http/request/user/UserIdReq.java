package com.xy.xesports.core.http.request.user;

/**
 * Names the user only (token refresh, logout).
 */
public class UserIdReq {
    private long user_id;

    public UserIdReq(long user_id) {
        this.user_id = user_id;
    }
}
