/*
 * Describes one day of a date strip by its start time in milliseconds, an enable flag, and the
 * same day split into year, month and day. Every field is set on its own, so nothing keeps
 * start_time in agreement with the year, month and day parts. Whoever builds the bean must fill
 * them consistently.
 */
package com.xy.xesports.domain.bean.competition.freedom;

/**
 * 赛事日期: one day of the date strip (start_time in ms) and whether it has competitions.
 */
public class CompetitionScheduleBean {
    private long start_time;
    /**
     * False after the no-argument constructor, so a bean built that way reads as a day without
     * competitions until setEnable is called.
     */
    private boolean enable;
    private int year;
    private int month;
    private int day;

    public CompetitionScheduleBean() {
    }

    public CompetitionScheduleBean(long start_time, boolean enable, int year, int month, int day) {
        this.start_time = start_time;
        this.enable = enable;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }
}
