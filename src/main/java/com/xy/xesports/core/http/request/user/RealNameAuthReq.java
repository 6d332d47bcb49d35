/*
 * Request body carrying the user's name and identity number exactly as given; the constructor
 * checks neither.
 */
package com.xy.xesports.core.http.request.user;

/**
 * Real-name verification.
 */
public class RealNameAuthReq {
    private long user_id;
    private String real_name;
    private String ident_no;

    public RealNameAuthReq(long user_id, String real_name, String ident_no) {
        this.user_id = user_id;
        this.real_name = real_name;
        this.ident_no = ident_no;
    }
}
