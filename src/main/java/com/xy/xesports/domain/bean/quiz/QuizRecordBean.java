/*
 * Holds one quiz bet record and lets it pass between Android components as a Parcel. The protected
 * constructor reads the fields in exactly the order writeToParcel writes them, so the two must
 * always change together. The nested match object goes through its own Parcelable code, and the
 * two booleans travel as single bytes. CREATOR is the hook the platform calls to rebuild single
 * records and arrays of records from a Parcel.
 */
package com.xy.xesports.domain.bean.quiz;

import android.os.Parcel;
import android.os.Parcelable;

public class QuizRecordBean implements Parcelable {
    private int id;
    private int match_id;
    private QuizItemBean match;
    private int price;
    private long user_id;
    private String bet_team;
    private long created_at;
    private String user_mobile;
    private boolean claim_reward;
    private boolean win_reward;
    private long updated_at;
    private String bet_no;
    private int claim_type;


    /**
     * Leaves every field at its Java default (0, false or null), for callers that fill the record
     * through setters afterwards.
     */
    public QuizRecordBean() {
    }

    /**
     * Reads in the same sequence writeToParcel writes. A field added here at a different position
     * than in writeToParcel shifts every later read onto the wrong bytes.
     */
    protected QuizRecordBean(Parcel in) {
        id = in.readInt();
        match_id = in.readInt();
        // QuizItemBean's class loader is passed so the nested Parcelable class can be found; a
        // match written as null comes back as null.
        match = in.readParcelable(QuizItemBean.class.getClassLoader());
        price = in.readInt();
        user_id = in.readLong();
        bet_team = in.readString();
        created_at = in.readLong();
        user_mobile = in.readString();
        // A byte of 0 becomes false and any other byte becomes true; writeToParcel writes 1 for
        // true.
        claim_reward = in.readByte() != 0;
        win_reward = in.readByte() != 0;
        updated_at = in.readLong();
        bet_no = in.readString();
        claim_type = in.readInt();
    }

    /**
     * Required by the Parcelable contract. newArray only allocates a typed array whose slots are
     * all null.
     */
    public static final Creator<QuizRecordBean> CREATOR = new Creator<QuizRecordBean>() {
        @Override
        public QuizRecordBean createFromParcel(Parcel in) {
            return new QuizRecordBean(in);
        }

        @Override
        public QuizRecordBean[] newArray(int size) {
            return new QuizRecordBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMatch_id() {
        return match_id;
    }

    public void setMatch_id(int match_id) {
        this.match_id = match_id;
    }

    public QuizItemBean getMatch() {
        return match;
    }

    public void setMatch(QuizItemBean match) {
        this.match = match;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getBet_team() {
        return bet_team;
    }

    public void setBet_team(String bet_team) {
        this.bet_team = bet_team;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }

    public boolean isClaim_reward() {
        return claim_reward;
    }

    public void setClaim_reward(boolean claim_reward) {
        this.claim_reward = claim_reward;
    }

    public boolean isWin_reward() {
        return win_reward;
    }

    public void setWin_reward(boolean win_reward) {
        this.win_reward = win_reward;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    public String getBet_no() {
        return bet_no;
    }

    public void setBet_no(String bet_no) {
        this.bet_no = bet_no;
    }

    public int getClaim_type() {
        return claim_type;
    }

    public void setClaim_type(int claim_type) {
        this.claim_type = claim_type;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the wire format: id, match_id, match, price, user_id, bet_team, created_at,
     * user_mobile, the two flag bytes, updated_at, bet_no, claim_type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(match_id);
        // The incoming flags are passed on so the nested match is written with the same options as
        // this record.
        dest.writeParcelable(match, flags);
        dest.writeInt(price);
        dest.writeLong(user_id);
        dest.writeString(bet_team);
        dest.writeLong(created_at);
        dest.writeString(user_mobile);
        dest.writeByte((byte) (claim_reward ? 1 : 0));
        dest.writeByte((byte) (win_reward ? 1 : 0));
        dest.writeLong(updated_at);
        dest.writeString(bet_no);
        dest.writeInt(claim_type);
    }
}
