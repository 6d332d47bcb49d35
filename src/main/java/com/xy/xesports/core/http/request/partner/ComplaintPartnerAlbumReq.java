/*
 * Holds a complaint about a gallery entry: the gallery id, an int complaint type, a description
 * and a user id. It has the same shape as ComplaintInformationReq, with gallery_id in place of
 * information_id.
 */
package com.xy.xesports.core.http.request.partner;

public class ComplaintPartnerAlbumReq {
    private long gallery_id;
    private int complaint_type;
    private String description;
    private long user_id;

    public ComplaintPartnerAlbumReq(long gallery_id, int complaint_type, String description, long user_id) {
        this.gallery_id = gallery_id;
        this.complaint_type = complaint_type;
        this.description = description;
        this.user_id = user_id;
    }
}
