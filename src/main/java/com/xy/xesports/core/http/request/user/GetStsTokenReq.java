package com.xy.xesports.core.http.request.user;

/**
 * Asks for an OSS STS token for one module of the app.
 */
public class GetStsTokenReq {
    private long user_id;
    private int type;

    public GetStsTokenReq(long user_id, int type) {
        this.user_id = user_id;
        this.type = type;
    }
}
