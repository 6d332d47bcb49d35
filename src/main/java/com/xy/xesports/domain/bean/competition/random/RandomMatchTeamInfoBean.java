/*
 * Holds one random-match pairing: the team id, the player's and the opponent's names and avatars,
 * and a seat number. It implements Parcelable, and its Parcel constructor reads the six fields in
 * the same order writeToParcel writes them. Only the default constructor builds it otherwise, so
 * the strings start null and team_id starts at 0.
 */
package com.xy.xesports.domain.bean.competition.random;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 随机匹配对局信息: the two players and the seat.
 */
public class RandomMatchTeamInfoBean implements Parcelable {
    private int team_id;
    private String user_name;
    private String user_avatar;
    private String oppo_name;
    private String oppo_avatar;
    /**
     * The seat number is kept as a string, not parsed into a number, so it is passed on exactly as
     * received.
     */
    private String seat_no;

    public RandomMatchTeamInfoBean() {
    }

    /**
     * Order must mirror writeToParcel: team_id first, then user_name, user_avatar, oppo_name,
     * oppo_avatar, seat_no. Swapping two of the string fields would not fail, but it would
     * silently mix up names and avatars.
     */
    protected RandomMatchTeamInfoBean(Parcel in) {
        team_id = in.readInt();
        user_name = in.readString();
        user_avatar = in.readString();
        oppo_name = in.readString();
        oppo_avatar = in.readString();
        seat_no = in.readString();
    }

    public static final Creator<RandomMatchTeamInfoBean> CREATOR = new Creator<RandomMatchTeamInfoBean>() {
        @Override
        public RandomMatchTeamInfoBean createFromParcel(Parcel in) {
            return new RandomMatchTeamInfoBean(in);
        }

        @Override
        public RandomMatchTeamInfoBean[] newArray(int size) {
            return new RandomMatchTeamInfoBean[size];
        }
    };

    public int getTeam_id() {
        return team_id;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getOppo_name() {
        return oppo_name;
    }

    public void setOppo_name(String oppo_name) {
        this.oppo_name = oppo_name;
    }

    public String getOppo_avatar() {
        return oppo_avatar;
    }

    public void setOppo_avatar(String oppo_avatar) {
        this.oppo_avatar = oppo_avatar;
    }

    public String getSeat_no() {
        return seat_no;
    }

    public void setSeat_no(String seat_no) {
        this.seat_no = seat_no;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null here. writeString accepts null and readString returns it, so unset
        // fields survive the round trip.
        dest.writeInt(team_id);
        dest.writeString(user_name);
        dest.writeString(user_avatar);
        dest.writeString(oppo_name);
        dest.writeString(oppo_avatar);
        dest.writeString(seat_no);
    }
}
