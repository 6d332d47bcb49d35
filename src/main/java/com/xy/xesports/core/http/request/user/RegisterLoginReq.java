package com.xy.xesports.core.http.request.user;

/**
 * Logs in, registering the phone number on first use. A code login sends an empty password, a
 * password login an empty verify_code. password is the MD5 of the typed password.
 */
public class RegisterLoginReq {
    private int login_type;
    private String account;
    private String password;
    private String verify_code;
    private int channel_id;
    private String device_id;
    private int platform;
    private String device_token;//Umeng push device token

    public RegisterLoginReq(int login_type, String account, String password, String verify_code, int channel_id, String device_id, int platform, String device_token) {
        this.login_type = login_type;
        this.account = account;
        this.password = password;
        this.verify_code = verify_code;
        this.channel_id = channel_id;
        this.device_id = device_id;
        this.platform = platform;
        this.device_token = device_token;
    }
}
