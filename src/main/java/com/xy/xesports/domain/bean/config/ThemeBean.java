package com.xy.xesports.domain.bean.config;

/**
 * Time window of the festive theme, parsed from the theme string of the global config. Both ends
 * are epoch milliseconds.
 */
public class ThemeBean {

    private long start_time;
    private long end_time;

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }
}
