/*
 * Holds an invitation code string and a merchant id as a plain mutable object, with the default
 * no-argument constructor and no Parcelable support.
 */
package com.xy.xesports.domain.bean.partner;

public class PartnerInvitedCodeBean {
    private String invitation_code;
    private int merchant_id;

    public String getInvitation_code() {
        return invitation_code;
    }

    public void setInvitation_code(String invitation_code) {
        this.invitation_code = invitation_code;
    }

    public int getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(int merchant_id) {
        this.merchant_id = merchant_id;
    }
}
