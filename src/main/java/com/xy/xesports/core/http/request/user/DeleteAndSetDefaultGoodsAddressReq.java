package com.xy.xesports.core.http.request.user;

/**
 * Names one shipping address, to delete it or to make it the default.
 */
public class DeleteAndSetDefaultGoodsAddressReq {
    private long user_id;
    private int address_id;

    public DeleteAndSetDefaultGoodsAddressReq(long user_id, int address_id) {
        this.user_id = user_id;
        this.address_id = address_id;
    }
}
