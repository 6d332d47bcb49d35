/*
 * Holds a gallery entry id, the int flags is_cover and is_scroll, a field_range String array and a
 * user id. The array is kept by reference, not copied.
 */
package com.xy.xesports.core.http.request.partner;

public class UpdatePartnerGalleryReq {

    private long id;
    private int is_cover;
    private int is_scroll;
    private String[] field_range;
    private long user_id;

    public UpdatePartnerGalleryReq(long id, int is_cover, int is_scroll, String[] field_range, long user_id) {
        this.id = id;
        this.is_cover = is_cover;
        this.is_scroll = is_scroll;
        this.field_range = field_range;
        this.user_id = user_id;
    }
}
