/*
 * Holds one isPartner flag set at construction and replaceable by setPartner, with no other state.
 */
package com.xy.xesports.event.user;

/**
 * description：角色是否为搭子
 */
public class RoleIsPartnerEvent {

    private boolean isPartner;

    public RoleIsPartnerEvent(boolean isPartner) {
        this.isPartner = isPartner;
    }

    public boolean isPartner() {
        return isPartner;
    }

    public void setPartner(boolean partner) {
        isPartner = partner;
    }
}
