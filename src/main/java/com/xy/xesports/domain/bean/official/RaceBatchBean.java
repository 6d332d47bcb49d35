/*
 * Describes one batch of a competition (batch id, competition id, name, type code and start time),
 * kept as plain fields behind get and set accessors.
 */
package com.xy.xesports.domain.bean.official;

public class RaceBatchBean {

    /**
     * Held as a long here, while AgainstDetailBean and MyAgainstRecordBean hold batch_id as an
     * int.
     */
    private long batch_id;
    private int competition_id;
    private String batch_name;
    /**
     * A type code the class stores without interpreting.
     */
    private int batch_type;
    private long start_time;

    public long getBatch_id() {
        return batch_id;
    }

    public void setBatch_id(long batch_id) {
        this.batch_id = batch_id;
    }

    public int getCompetition_id() {
        return competition_id;
    }

    public void setCompetition_id(int competition_id) {
        this.competition_id = competition_id;
    }

    public String getBatch_name() {
        return batch_name;
    }

    public void setBatch_name(String batch_name) {
        this.batch_name = batch_name;
    }

    public int getBatch_type() {
        return batch_type;
    }

    public void setBatch_type(int batch_type) {
        this.batch_type = batch_type;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }
}
