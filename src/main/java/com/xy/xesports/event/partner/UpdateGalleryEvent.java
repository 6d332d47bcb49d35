/*
 * Carries one int operation type next to the COVER, SCROLL and DELETE constants 0, 1 and 2;
 * neither constructor nor setter checks the value against them.
 */
package com.xy.xesports.event.partner;

public class UpdateGalleryEvent {
    public static final int COVER = 0;
    public static final int SCROLL = 1;
    public static final int DELETE = 2;

    private int opertionType;

    public UpdateGalleryEvent(int opertionType) {
        this.opertionType = opertionType;
    }

    public int getOpertionType() {
        return opertionType;
    }

    public void setOpertionType(int opertionType) {
        this.opertionType = opertionType;
    }
}
