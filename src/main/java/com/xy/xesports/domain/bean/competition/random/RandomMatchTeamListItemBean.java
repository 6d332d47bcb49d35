/*
 * Represents one pairing entry (team id, win flag, score text, status and creation time) as a
 * Parcelable that also orders itself by creation time. writeToParcel and the Parcel constructor
 * handle the fields in the same order, and compareTo lets a list of these be sorted newest first.
 */
package com.xy.xesports.domain.bean.competition.random;

import android.os.Parcel;
import android.os.Parcelable;

public class RandomMatchTeamListItemBean implements Parcelable , Comparable<RandomMatchTeamListItemBean>{

    private int team_id;
    private boolean is_win;
    private String score;
    private int status;
    private long created_at;

    public int getTeam_id() {
        return team_id;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public boolean isIs_win() {
        return is_win;
    }

    public void setIs_win(boolean is_win) {
        this.is_win = is_win;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public static final Creator<RandomMatchTeamListItemBean> CREATOR = new Creator<RandomMatchTeamListItemBean>() {
        @Override
        public RandomMatchTeamListItemBean createFromParcel(Parcel in) {
            return new RandomMatchTeamListItemBean(in);
        }

        @Override
        public RandomMatchTeamListItemBean[] newArray(int size) {
            return new RandomMatchTeamListItemBean[size];
        }
    };

    public RandomMatchTeamListItemBean(){

    }

    protected RandomMatchTeamListItemBean(Parcel parcel){
        team_id = parcel.readInt();
        // The win flag travels as a byte. writeToParcel sends 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        is_win = parcel.readByte()!= 0;
        score = parcel.readString();
        status = parcel.readInt();
        created_at = parcel.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags){
        dest.writeInt(team_id);
        dest.writeByte((byte) (is_win ? 1 : 0));
        dest.writeString(score);
        dest.writeInt(status);
        dest.writeLong(created_at);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 按创建时间倒序排列，null 排在前面
     */
    @Override
    public int compareTo(RandomMatchTeamListItemBean bean) {
        // A null argument returns -1, which ranks this item ahead of it.
        if(bean==null){
            return -1;
        }
        // Subtracts this item's time from the other's, so a newer other item gives a positive
        // value and this item sorts after it. With this at 100 and the other at 200, compareTime
        // is 100 and the result is 1, which gives descending order. Equal times return 0, so their
        // relative order is left to the sort.
        long compareTime = bean.getCreated_at() - created_at;
        if(compareTime<0){
            return -1;
        }else if(compareTime>0){
            return 1;
        }else{
            return 0;
        }
    }
}
