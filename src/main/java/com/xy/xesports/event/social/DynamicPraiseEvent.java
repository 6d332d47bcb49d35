/*
 * Pairs an int dynamic id with a praise flag; both are fixed at construction and changeable
 * afterwards through setters, with no validation of the id.
 */
package com.xy.xesports.event.social;

public class DynamicPraiseEvent {

    private int dynamicId;

    private boolean isPraise;

    public DynamicPraiseEvent(int dynamicId, boolean isPraise) {
        this.dynamicId = dynamicId;
        this.isPraise = isPraise;
    }

    public boolean isPraise() {
        return isPraise;
    }

    public void setPraise(boolean praise) {
        isPraise = praise;
    }

    public int getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(int dynamicId) {
        this.dynamicId = dynamicId;
    }
}
