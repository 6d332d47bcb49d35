package com.xy.xesports.core.http.request.user;

/**
 * Sets a new login password after an SMS check; password is the MD5 of the new password.
 */
public class RetrievePwdReq {
    private String account;
    private String verify_code;
    private String password;

    public RetrievePwdReq(String account, String verify_code, String password) {
        this.account = account;
        this.verify_code = verify_code;
        this.password = password;
    }
}
