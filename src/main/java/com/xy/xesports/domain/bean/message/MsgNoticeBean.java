/*
 * Holds one notice summary: a name, a type code, an icon, the latest message with its time, and a
 * count. All are plain fields with get and set accessors that do no checking.
 */
package com.xy.xesports.domain.bean.message;

/**
 * Declares no constructor, so a new instance starts with null strings and zero numbers until its
 * setters are called.
 */
public class MsgNoticeBean {

    private String name;
    private int notice_type;
    private String icon;
    private String latest_msg;
    private int count;
    private long latest_time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNotice_type() {
        return notice_type;
    }

    public void setNotice_type(int notice_type) {
        this.notice_type = notice_type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLatest_msg() {
        return latest_msg;
    }

    public void setLatest_msg(String latest_msg) {
        this.latest_msg = latest_msg;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getLatest_time() {
        return latest_time;
    }

    public void setLatest_time(long latest_time) {
        this.latest_time = latest_time;
    }
}
