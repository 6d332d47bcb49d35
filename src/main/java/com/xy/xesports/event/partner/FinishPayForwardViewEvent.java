/*
 * Mutable holder for one flag saying whether the partner detail view should also finish; the false
 * initialiser is always overwritten by the constructor argument.
 */
package com.xy.xesports.event.partner;

public class FinishPayForwardViewEvent {

    private boolean isFinishPartnerDetailView = false;

    public FinishPayForwardViewEvent(boolean isFinishPartnerDetailView) {
        this.isFinishPartnerDetailView = isFinishPartnerDetailView;
    }

    public boolean isFinishPartnerDetailView() {
        return isFinishPartnerDetailView;
    }

    public void setFinishPartnerDetailView(boolean finishPartnerDetailView) {
        isFinishPartnerDetailView = finishPartnerDetailView;
    }
}
