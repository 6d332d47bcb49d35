/*
 * Describes one selectable report reason: its text, an int complaint type, a selected flag and a
 * need-reason flag. The only constructor sets all four at once, and the two flags can be changed
 * later through their setters.
 */
package com.xy.xesports.domain.bean.social;

public class ReportReasonBean {
    private String reason;
    private int complaint_type;
    private boolean isSelect;

    public ReportReasonBean(String reason, int complaint_type, boolean isSelect, boolean isNeedReason) {
        this.reason = reason;
        this.complaint_type = complaint_type;
        this.isSelect = isSelect;
        this.isNeedReason = isNeedReason;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getComplaint_type() {
        return complaint_type;
    }

    public void setComplaint_type(int complaint_type) {
        this.complaint_type = complaint_type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isNeedReason() {
        return isNeedReason;
    }

    public void setNeedReason(boolean needReason) {
        isNeedReason = needReason;
    }

    /**
     * Declared after the methods but still an ordinary instance field, assigned by the constructor
     * like the others.
     */
    private boolean isNeedReason;
}
