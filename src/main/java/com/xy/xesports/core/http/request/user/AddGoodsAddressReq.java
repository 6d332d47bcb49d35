/*
 * Request body for a new address, with the same fields as UpdateGoodsAddressReq except address_id.
 */
package com.xy.xesports.core.http.request.user;

/**
 * A new shipping address. remark is the street part after the region names.
 */
public class AddGoodsAddressReq {
    private long user_id;
    private String name;
    private String mobile;
    /**
     * The three region ids are sent separately, and remark holds only the street text that follows
     * them.
     */
    private int province_id;
    private int city_id;
    private int district_id;
    private String remark;

    public AddGoodsAddressReq(long user_id, String name, String mobile, int province_id, int city_id, int district_id, String remark) {
        this.user_id = user_id;
        this.name = name;
        this.mobile = mobile;
        this.province_id = province_id;
        this.city_id = city_id;
        this.district_id = district_id;
        this.remark = remark;
    }
}
