package com.xy.xesports.domain.bean.message;

/**
 * 未读消息数 of one notice type.
 */
public class MsgNoticeCountBean {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
