/*
 * Describes one prize of a competition: its competition id, currency type, amount and rank, with
 * constants 1 to 4 naming champion, second, third and other places. Instances travel as a Parcel
 * of four ints in a fixed order, and compareTo orders them by rank, so sorting a list puts the
 * champion first and OTHER last.
 */
package com.xy.xesports.domain.bean.competition.freedom;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 奖励信息
 */
public class RewardBean implements Parcelable, Comparable<RewardBean>{
    /**冠军**/
    public static final int CHAMPION = 1;
    /**亚军**/
    public static final int SECOND_PLACE = 2;
    /**季军**/
    public static final int THIRD_PLACE = 3;
    /**其他**/
    public static final int OTHER = 4;


    /**赛事id**/
    private int competition_id;

    /**奖励类型**/
    private int currency_type;

    /**奖励价格**/
    private int reward_price;

    /**排名：1-冠军，2-亚军；3-季军；4-其他**/
    private int rank;

    /**
     * Leaves all four ints at 0 until setters fill them.
     */
    public RewardBean() {
    }

    /**
     * Four ints read in write order; as they share one type, reordering them in only one method
     * would silently swap values rather than fail.
     */
    protected RewardBean(Parcel in) {
        competition_id = in.readInt();
        currency_type = in.readInt();
        reward_price = in.readInt();
        rank = in.readInt();
    }

    /**
     * Parcel looks up this public static field by the exact name CREATOR to rebuild rewards.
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

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so 0 is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(competition_id);
        dest.writeInt(currency_type);
        dest.writeInt(reward_price);
        // Rank is written last and read last in the Parcel constructor.
        dest.writeInt(rank);
    }

    /** 按排名升序排列 */
    @Override
    public int compareTo(RewardBean rewardBean) {
        // A rank-1 reward against a rank-3 one gives 1 - 3 = -2, so the champion sorts first;
        // equal ranks give 0, and the stable Collections.sort keeps such rewards in their original
        // order.
        return rank - rewardBean.getRank();
    }
}
