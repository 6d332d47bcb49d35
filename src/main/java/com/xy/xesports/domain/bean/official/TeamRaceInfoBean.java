/*
 * Holds the race a team entered: name, player count, two int prices, an int currency type, and
 * enrollment-end and match-start times as longs.
 */
package com.xy.xesports.domain.bean.official;

/**
 * 队伍所报的赛事: times in ms; prices in hundredths of currency_type.
 */
public class TeamRaceInfoBean {
    private String name;
    /**
     * player_num is an int with no range enforced here, so zero or negative counts are accepted.
     */
    private int player_num;
    /**
     * Prices are ints. If 1250 is displayed as hundredths, 1250 / 100.0 gives 12.50, while integer
     * division 1250 / 100 drops the fraction to 12.
     */
    private int enroll_price;
    private int trans_price;
    /**
     * currency_type is an int with no range check here, so unknown values are stored as given.
     */
    private int currency_type;
    /**
     * enroll_end_time and match_start_time are independent longs, and nothing here checks that
     * enrollment ends before the match starts.
     */
    private long enroll_end_time;
    private long match_start_time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPlayer_num() {
        return player_num;
    }

    public void setPlayer_num(int player_num) {
        this.player_num = player_num;
    }

    public int getEnroll_price() {
        return enroll_price;
    }

    public void setEnroll_price(int enroll_price) {
        this.enroll_price = enroll_price;
    }

    public int getTrans_price() {
        return trans_price;
    }

    public void setTrans_price(int trans_price) {
        this.trans_price = trans_price;
    }

    public int getCurrency_type() {
        return currency_type;
    }

    public void setCurrency_type(int currency_type) {
        this.currency_type = currency_type;
    }

    public long getEnroll_end_time() {
        return enroll_end_time;
    }

    public void setEnroll_end_time(long enroll_end_time) {
        this.enroll_end_time = enroll_end_time;
    }

    public long getMatch_start_time() {
        return match_start_time;
    }

    public void setMatch_start_time(long match_start_time) {
        this.match_start_time = match_start_time;
    }
}
