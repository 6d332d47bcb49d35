package com.xy.xesports.core.http.request.user;

/**
 * Asks for an SMS code. sms_type: 1 login, 2 forgotten password, 3 trade password.
 */
public class GetSmsReq {
    private String mobile;
    private int sms_type;

    public GetSmsReq(String mobile, int sms_type) {
        this.mobile = mobile;
        this.sms_type = sms_type;
    }
}
