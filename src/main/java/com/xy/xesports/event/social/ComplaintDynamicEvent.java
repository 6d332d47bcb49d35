package com.xy.xesports.event.social;

/**
 * 举报动态成功: the uuid of the reported dynamic.
 */
public class ComplaintDynamicEvent {

    private String uuid;

    public ComplaintDynamicEvent(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }
}
