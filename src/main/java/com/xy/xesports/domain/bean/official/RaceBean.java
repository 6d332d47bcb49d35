/*
 * Holds one competition's details and lets them pass between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed sequence, and the Parcel constructor reads them back
 * in that same sequence. Any field added, removed or moved must therefore change both methods the
 * same way, or every later value is read from the wrong slot. The rewards list is nested through
 * RewardBean's own CREATOR, so RewardBean's parcel layout forms part of this one.
 */
package com.xy.xesports.domain.bean.official;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RaceBean implements Parcelable {
    /**
     * Named int codes. This class stores status and never compares it against these constants or
     * against WEEK and MONTH.
     */
    public static final int FINISHED = 3;
    public static final int CANCELED = 4;

    public static final int WEEK = 1;
    public static final int MONTH = 2;

    private int competition_id;
    private String name;
    private int merchant_id;
    private String merchant_name;
    private int game_id;
    private String game_name;
    private int competition_type;
    private int best_of;
    private int player_num;
    private int min_unit;
    private int max_unit;
    private int currency_type;
    private int trans_price;
    private long enroll_start_time;
    private long enroll_end_time;
    private long match_start_time;
    private int status;
    private String intro;
    private String fee_note;
    private String refund_note;
    private String address;
    private String cover;
    /**
     * May be null. A bean made with the no-arg constructor keeps null here until setRewards is
     * called, and a null list survives a parcel round trip as null.
     */
    private List<RewardBean> rewards;
    private int enrolled_cnt;
    private int current_batch_id;

    /**
     * Leaves every field at its Java default, with ints and longs at 0 and strings and rewards at
     * null.
     */
    public RaceBean() {
    }

    /**
     * Reads in exactly the order of writeToParcel, for example competition_id, then name, then
     * merchant_id. The longs and the typed list must line up in type as well as position, because
     * Parcel stores no field names or tags.
     */
    protected RaceBean(Parcel in) {
        competition_id = in.readInt();
        name = in.readString();
        merchant_id = in.readInt();
        merchant_name = in.readString();
        game_id = in.readInt();
        game_name = in.readString();
        competition_type = in.readInt();
        best_of = in.readInt();
        player_num = in.readInt();
        min_unit = in.readInt();
        max_unit = in.readInt();
        currency_type = in.readInt();
        trans_price = in.readInt();
        enroll_start_time = in.readLong();
        enroll_end_time = in.readLong();
        match_start_time = in.readLong();
        status = in.readInt();
        intro = in.readString();
        fee_note = in.readString();
        refund_note = in.readString();
        address = in.readString();
        cover = in.readString();
        // Relies on writeTypedList's format: a count, then each element. A count of -1 stands for
        // a null list, and this call turns it back into null.
        rewards = in.createTypedArrayList(RewardBean.CREATOR);
        enrolled_cnt = in.readInt();
        current_batch_id = in.readInt();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild RaceBean objects
     * and arrays from a Parcel, so it cannot be renamed.
     */
    public static final Creator<RaceBean> CREATOR = new Creator<RaceBean>() {
        @Override
        public RaceBean createFromParcel(Parcel in) {
            return new RaceBean(in);
        }

        @Override
        public RaceBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the Parcel code fills element
            // by element.
            return new RaceBean[size];
        }
    };

    public int getCompetition_id() {
        return competition_id;
    }

    public void setCompetition_id(int competition_id) {
        this.competition_id = competition_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(int merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public int getCompetition_type() {
        return competition_type;
    }

    public void setCompetition_type(int competition_type) {
        this.competition_type = competition_type;
    }

    public int getBest_of() {
        return best_of;
    }

    public void setBest_of(int best_of) {
        this.best_of = best_of;
    }

    public int getPlayer_num() {
        return player_num;
    }

    public void setPlayer_num(int player_num) {
        this.player_num = player_num;
    }

    public int getMin_unit() {
        return min_unit;
    }

    public void setMin_unit(int min_unit) {
        this.min_unit = min_unit;
    }

    public int getMax_unit() {
        return max_unit;
    }

    public void setMax_unit(int max_unit) {
        this.max_unit = max_unit;
    }

    public int getCurrency_type() {
        return currency_type;
    }

    public void setCurrency_type(int currency_type) {
        this.currency_type = currency_type;
    }

    public int getTrans_price() {
        return trans_price;
    }

    public void setTrans_price(int trans_price) {
        this.trans_price = trans_price;
    }

    public long getEnroll_start_time() {
        return enroll_start_time;
    }

    public void setEnroll_start_time(long enroll_start_time) {
        this.enroll_start_time = enroll_start_time;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getFee_note() {
        return fee_note;
    }

    public void setFee_note(String fee_note) {
        this.fee_note = fee_note;
    }

    public String getRefund_note() {
        return refund_note;
    }

    public void setRefund_note(String refund_note) {
        this.refund_note = refund_note;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it change this
     * bean.
     */
    public List<RewardBean> getRewards() {
        return rewards;
    }

    public void setRewards(List<RewardBean> rewards) {
        this.rewards = rewards;
    }

    public int getEnrolled_cnt() {
        return enrolled_cnt;
    }

    public void setEnrolled_cnt(int enrolled_cnt) {
        this.enrolled_cnt = enrolled_cnt;
    }

    public int getCurrent_batch_id() {
        return current_batch_id;
    }

    public void setCurrent_batch_id(int current_batch_id) {
        this.current_batch_id = current_batch_id;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(competition_id);
        dest.writeString(name);
        dest.writeInt(merchant_id);
        dest.writeString(merchant_name);
        dest.writeInt(game_id);
        dest.writeString(game_name);
        dest.writeInt(competition_type);
        dest.writeInt(best_of);
        dest.writeInt(player_num);
        dest.writeInt(min_unit);
        dest.writeInt(max_unit);
        dest.writeInt(currency_type);
        dest.writeInt(trans_price);
        dest.writeLong(enroll_start_time);
        dest.writeLong(enroll_end_time);
        dest.writeLong(match_start_time);
        dest.writeInt(status);
        dest.writeString(intro);
        dest.writeString(fee_note);
        dest.writeString(refund_note);
        dest.writeString(address);
        dest.writeString(cover);
        dest.writeTypedList(rewards);
        dest.writeInt(enrolled_cnt);
        dest.writeInt(current_batch_id);
    }
}
