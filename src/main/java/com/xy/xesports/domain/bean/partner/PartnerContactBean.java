/*
 * Holds a partner's mobile and wechat strings, each with a getter and setter.
 */
package com.xy.xesports.domain.bean.partner;

/**
 * 陪玩师联系方式
 */
public class PartnerContactBean {
    /**
     * Stored as a String, so leading zeros and plus signs are kept.
     */
    private String mobile;

    /**
     * The WeChat QR image path
     */
    private String wechat;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }
}
