/*
 * Holds an int id and a long user id, fixed by the constructor.
 */
package com.xy.xesports.core.http.request.partner;

public class DeletePartnerGalleryReq {
    private int id;
    private long user_id;

    public DeletePartnerGalleryReq(int id, long user_id) {
        this.id = id;
        this.user_id = user_id;
    }
}
