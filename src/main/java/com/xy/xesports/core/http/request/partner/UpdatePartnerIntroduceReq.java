/*
 * Holds a record id, note text, a user id, and mobile and wechat strings. In the constructor,
 * user_id sits between note and mobile.
 */
package com.xy.xesports.core.http.request.partner;

public class UpdatePartnerIntroduceReq {
    private long id;
    private String note;
    private long user_id;
    private String mobile;
    private String wechat;

    public UpdatePartnerIntroduceReq(long id, String note, long user_id, String mobile, String wechat) {
        this.id = id;
        this.note = note;
        this.user_id = user_id;
        this.mobile = mobile;
        this.wechat = wechat;
    }
}
