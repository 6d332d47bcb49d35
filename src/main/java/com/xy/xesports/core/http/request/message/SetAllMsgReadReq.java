/*
 * Holds a user id and an int notice type, both set once by the constructor.
 */
package com.xy.xesports.core.http.request.message;

public class SetAllMsgReadReq {
    private long user_id;
    private int notice_type;

    public SetAllMsgReadReq(long user_id, int notice_type) {
        this.user_id = user_id;
        this.notice_type = notice_type;
    }
}
