/*
 * One reward entry of a competition, carried inside RaceBean's rewards list and able to travel in
 * a Parcel on its own. The Parcel constructor reads competition_id, currency_type, reward_price,
 * reward_name and rank in the same sequence writeToParcel writes them. Any change to the fields
 * has to change both methods in step, and because RaceBean embeds these entries, it shifts
 * RaceBean's parcel layout as well.
 */
package com.xy.xesports.domain.bean.official;

import android.os.Parcel;
import android.os.Parcelable;

public class RewardBean implements Parcelable {
    private int competition_id;
    private int currency_type;
    /**
     * Int amount whose unit depends on currency_type. No conversion happens here.
     */
    private int reward_price;
    private String reward_name;
    private int rank;           //1-冠军，2-亚军，3-季军，4-其他

    /**
     * Named values for rank. setRank and the Parcel constructor accept any int, so a value outside
     * 1 to 4 is kept as it is.
     */
    public static final int CHAMPION = 1;
    public static final int SECOND_PLACE = 2;
    public static final int THIRD_PLACE = 3;
    public static final int OTHER = 4;

    /**
     * Leaves ints at 0 and reward_name at null. A rank of 0 matches none of the named constants.
     */
    public RewardBean() {
    }

    /**
     * Used by CREATOR below and called for each element when RaceBean reads its list through
     * createTypedArrayList.
     */
    protected RewardBean(Parcel in) {
        competition_id = in.readInt();
        currency_type = in.readInt();
        reward_price = in.readInt();
        reward_name = in.readString();
        rank = in.readInt();
    }

    /**
     * Must stay public, static and named CREATOR, because both Android and RaceBean's constructor
     * look up the factory through it.
     */
    public static final Creator<RewardBean> CREATOR = new Creator<RewardBean>() {
        @Override
        public RewardBean createFromParcel(Parcel in) {
            return new RewardBean(in);
        }

        @Override
        public RewardBean[] newArray(int size) {
            return new RewardBean[size];
        }
    };

    public int getCompetition_id() {
        return competition_id;
    }

    public void setCompetition_id(int competition_id) {
        this.competition_id = competition_id;
    }

    public int getCurrency_type() {
        return currency_type;
    }

    public void setCurrency_type(int currency_type) {
        this.currency_type = currency_type;
    }

    public int getReward_price() {
        return reward_price;
    }

    public void setReward_price(int reward_price) {
        this.reward_price = reward_price;
    }

    public String getReward_name() {
        return reward_name;
    }

    public void setReward_name(String reward_name) {
        this.reward_name = reward_name;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    @Override
    public int describeContents() {
        // 0 means the entry carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(competition_id);
        dest.writeInt(currency_type);
        dest.writeInt(reward_price);
        dest.writeString(reward_name);
        dest.writeInt(rank);
    }
}
