/*
 * Holds a photo string and a user id; photo comes first in the constructor.
 */
package com.xy.xesports.core.http.request.partner;

public class CreatePartnerGalleryReq {

    private String photo;
    private long user_id;

    public CreatePartnerGalleryReq(String photo, long user_id) {
        this.photo = photo;
        this.user_id = user_id;
    }
}
