/*
 * Describes one task: id, name, icon, link, type and event codes, a required count with the
 * progress so far, a status, a last-progress time, a day streak and a list of TaskInfoBean cycle
 * entries. Each field is set separately, so this class does not tie the progress counts to status.
 */
package com.xy.xesports.domain.bean.task;

import java.util.List;

/**
 * 任务. task_type 1 long-term, 2 newbie; require_event tells the sign task; last is the last progress
 * time in ms; days the sign streak; task_cycles hold the rewards per cycle day.
 */
public class NewTaskBean {
    private int id;
    private String name;
    private String icon;
    private String link;
    private int task_type;
    private int require_event;
    /**
     * Progress comes from sub_total and require_count together; for example, sub_total 3 of
     * require_count 5 is 60% through sub_total * 100 / require_count, and require_count 0 must be
     * guarded first.
     */
    private int require_count;
    private int sub_total;
    private int status;
    private long last;
    /**
     * An int count that is 0 until set.
     */
    private int days;
    /**
     * Null until set, so check before iterating or indexing.
     */
    private List<TaskInfoBean> task_cycles;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public int getRequire_event() {
        return require_event;
    }

    public void setRequire_event(int require_event) {
        this.require_event = require_event;
    }

    public int getRequire_count() {
        return require_count;
    }

    public void setRequire_count(int require_count) {
        this.require_count = require_count;
    }

    public int getSub_total() {
        return sub_total;
    }

    public void setSub_total(int sub_total) {
        this.sub_total = sub_total;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getLast() {
        return last;
    }

    public void setLast(long last) {
        this.last = last;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public List<TaskInfoBean> getTask_cycles() {
        return task_cycles;
    }

    public void setTask_cycles(List<TaskInfoBean> task_cycles) {
        this.task_cycles = task_cycles;
    }
}
