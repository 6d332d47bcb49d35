package com.xy.xesports.core.http.request.pay;

/**
 * Sets or resets the trade password. mobile and verify_code are empty on the first setting and
 * carry the SMS check on a reset; pay_password is the MD5 of the six digits.
 */
public class SetPayPwdReq {
    private long user_id;
    private String mobile;
    private String verify_code;
    private String pay_password;

    public SetPayPwdReq(long user_id, String mobile, String verify_code, String pay_password) {
        this.user_id = user_id;
        this.mobile = mobile;
        this.verify_code = verify_code;
        this.pay_password = pay_password;
    }
}
