/*
 * Has the same shape as UpdatePartnerDaysReq: two Integer id lists and a user id, stored as passed
 * with no copying or null checks.
 */
package com.xy.xesports.core.http.request.partner;

import java.util.List;

public class UpdatePartnerGamesReq {
    private List<Integer> is_deleted_ids;
    private List<Integer> un_deleted_ids;
    private long user_id;

    public UpdatePartnerGamesReq(List<Integer> is_deleted_ids, List<Integer> un_deleted_ids, long user_id) {
        this.is_deleted_ids = is_deleted_ids;
        this.un_deleted_ids = un_deleted_ids;
        this.user_id = user_id;
    }
}
