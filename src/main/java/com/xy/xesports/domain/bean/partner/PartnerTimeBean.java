/*
 * Holds one time slot as an id, a start value and a status integer, each stored by its setter as
 * given.
 */
package com.xy.xesports.domain.bean.partner;

/**
 * 陪玩师某天的可约时段: time_start is the hour (0-23).
 */
public class PartnerTimeBean {
    private int id;
    /**
     * Nothing here checks the range, so any int is stored as given.
     */
    private int time_start;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTime_start() {
        return time_start;
    }

    public void setTime_start(int time_start) {
        this.time_start = time_start;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
