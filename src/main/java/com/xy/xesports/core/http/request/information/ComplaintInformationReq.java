/*
 * Bundles a complaint against an information item: its id, an int complaint type, a description
 * and a user id. The description is stored as given, with no null or length check.
 */
package com.xy.xesports.core.http.request.information;

public class ComplaintInformationReq {
    private long information_id;
    private int complaint_type;
    private String description;
    private long user_id;

    public ComplaintInformationReq(long information_id, int complaint_type, String description, long user_id) {
        this.information_id = information_id;
        this.complaint_type = complaint_type;
        this.description = description;
        this.user_id = user_id;
    }
}
