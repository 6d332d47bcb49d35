/*
 * Holds an order id, in the field named id, and a user id.
 */
package com.xy.xesports.core.http.request.partner;

public class CancelPartnerOrderReq {
    private long id;
    private long user_id;

    public CancelPartnerOrderReq(long id, long user_id) {
        this.id = id;
        this.user_id = user_id;
    }
}
