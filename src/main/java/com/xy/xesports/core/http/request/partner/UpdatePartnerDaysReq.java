/*
 * Holds two lists of Integer ids, is_deleted_ids and un_deleted_ids, plus a user id. The lists are
 * stored as passed, with no null or emptiness check.
 */
package com.xy.xesports.core.http.request.partner;

import java.util.List;

public class UpdatePartnerDaysReq {
    private List<Integer> is_deleted_ids;
    private List<Integer> un_deleted_ids;
    private long user_id;

    public UpdatePartnerDaysReq(List<Integer> is_deleted_ids, List<Integer> un_deleted_ids, long user_id) {
        this.is_deleted_ids = is_deleted_ids;
        this.un_deleted_ids = un_deleted_ids;
        this.user_id = user_id;
    }
}
