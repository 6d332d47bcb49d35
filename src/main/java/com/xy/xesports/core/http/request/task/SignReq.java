/*
 * Request body holding just the signing user's id.
 */
package com.xy.xesports.core.http.request.task;

/**
 * Daily sign-in.
 */
public class SignReq {
    private long user_id;

    public SignReq(long user_id) {
        this.user_id = user_id;
    }
}
