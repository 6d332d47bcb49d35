/*
 * Holds the string values from a WeChat Pay order call plus an order number. Gson fills the fields
 * by name, and one field is renamed through an annotation.
 */
package com.xy.xesports.domain.bean.pay;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付下单结果: the fields of the WeChat PayReq plus our order number.
 */
public class WxPayBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * Kept as a String rather than a number, so it is passed on exactly as received.
     */
    private String timestamp;
    @SerializedName("package")
    private String packageX;
    private String sign;
    private String order_sn;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }
}
