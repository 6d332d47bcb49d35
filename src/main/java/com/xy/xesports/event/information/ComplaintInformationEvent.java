/*
 * Carries no fields; receiving this type is itself the signal.
 */
package com.xy.xesports.event.information;

/**
 * 投诉资讯，列表中删除该资讯
 */
public class ComplaintInformationEvent {
    public ComplaintInformationEvent() {
    }
}
