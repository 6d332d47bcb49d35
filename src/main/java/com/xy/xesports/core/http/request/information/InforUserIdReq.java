/*
 * information_id is an int here, while sibling requests use long for it, so larger ids can't be
 * passed.
 */
package com.xy.xesports.core.http.request.information;

public class InforUserIdReq {
    private long user_id;
    private int information_id;

    public InforUserIdReq(long user_id, int information_id) {
        this.user_id = user_id;
        this.information_id = information_id;
    }
}
