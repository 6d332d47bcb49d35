package com.xy.xesports.core.http.request.social;

/**
 * Reports a social post. Same shape as the information and album complaints.
 */
public class ComplaintDynamicReq {
    private long moment_id;
    private int complaint_type;
    private String description;
    private long user_id;

    public ComplaintDynamicReq(long moment_id, int complaint_type, String description, long user_id) {
        this.moment_id = moment_id;
        this.complaint_type = complaint_type;
        this.description = description;
        this.user_id = user_id;
    }
}
