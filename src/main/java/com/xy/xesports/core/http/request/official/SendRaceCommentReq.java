/*
 * Holds a user id, a result id and comment text, all fixed by the constructor with no accessors.
 */
package com.xy.xesports.core.http.request.official;

public class SendRaceCommentReq {

    private long user_id;
    private long result_id;
    private String content;

    public SendRaceCommentReq(long user_id, long result_id, String content) {
        this.user_id = user_id;
        this.result_id = result_id;
        this.content = content;
    }
}
