/*
 * Request body for an existing address, named by address_id.
 */
package com.xy.xesports.core.http.request.user;

/**
 * Replaces every field of a shipping address.
 */
public class UpdateGoodsAddressReq {
    private long user_id;
    private int address_id;
    /**
     * Every field is replaced, so values the user left unchanged must still be sent, or they are
     * overwritten.
     */
    private String name;
    private String mobile;
    private int province_id;
    private int city_id;
    private int district_id;
    private String remark;

    public UpdateGoodsAddressReq(long user_id, int address_id, String name, String mobile, int province_id, int city_id, int district_id, String remark) {
        this.user_id = user_id;
        this.address_id = address_id;
        this.name = name;
        this.mobile = mobile;
        this.province_id = province_id;
        this.city_id = city_id;
        this.district_id = district_id;
        this.remark = remark;
    }
}
