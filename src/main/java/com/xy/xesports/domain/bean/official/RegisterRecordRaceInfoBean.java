/*
 * Summary of a competition as seen from a registration record: name, place, times, entry price and
 * currency, team status and headcounts. STATUS_INTI, STATUS_SUCCESS and STATUS_CANCEL give names
 * to the codes 1, 2 and 3. This class does not restrict team_status to those codes. Unlike
 * RaceBean, it is not Parcelable, so it cannot be written to a Parcel as it stands.
 */
package com.xy.xesports.domain.bean.official;

public class RegisterRecordRaceInfoBean {

    public static final int STATUS_INTI = 1;
    public static final int STATUS_SUCCESS = 2;
    public static final int STATUS_CANCEL = 3;

    private String name;
    private String address;
    private long match_start_time;
    private long enroll_end_time;
    /**
     * Plain int amount. Its meaning depends on currency_type, which is stored next to it and not
     * interpreted here.
     */
    private int enroll_price;
    private int team_status;
    private int currency_type;
    /**
     * player_num and enrolled_member_cnt are stored independently, and nothing here keeps the
     * enrolled count at or below player_num.
     */
    private int player_num;
    private int enrolled_member_cnt;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getMatch_start_time() {
        return match_start_time;
    }

    public void setMatch_start_time(long match_start_time) {
        this.match_start_time = match_start_time;
    }

    public long getEnroll_end_time() {
        return enroll_end_time;
    }

    public void setEnroll_end_time(long enroll_end_time) {
        this.enroll_end_time = enroll_end_time;
    }

    public int getEnroll_price() {
        return enroll_price;
    }

    public void setEnroll_price(int enroll_price) {
        this.enroll_price = enroll_price;
    }

    public int getTeam_status() {
        return team_status;
    }

    public void setTeam_status(int team_status) {
        this.team_status = team_status;
    }

    public int getCurrency_type() {
        return currency_type;
    }

    public void setCurrency_type(int currency_type) {
        this.currency_type = currency_type;
    }

    public int getPlayer_num() {
        return player_num;
    }

    public void setPlayer_num(int player_num) {
        this.player_num = player_num;
    }

    public int getEnrolled_member_cnt() {
        return enrolled_member_cnt;
    }

    public void setEnrolled_member_cnt(int enrolled_member_cnt) {
        this.enrolled_member_cnt = enrolled_member_cnt;
    }
}
