/*
 * Holds two long ids declared on one line; the constructor takes user_id, then member_id.
 */
package com.xy.xesports.core.http.request.official;

public class KickTeammateReq {

    private long user_id,member_id;

    public KickTeammateReq(long user_id, long member_id) {
        this.user_id = user_id;
        this.member_id = member_id;
    }
}
