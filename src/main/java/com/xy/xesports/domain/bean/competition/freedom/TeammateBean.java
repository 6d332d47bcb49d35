/*
 * Holds one player of a team: ids, name, phone, avatar and whether this player leads the team. It
 * implements Parcelable so it can travel between Android components. writeToParcel and the Parcel
 * constructor must handle the same six fields in the same order.
 */
package com.xy.xesports.domain.bean.competition.freedom;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 自由赛队员
 */
public class TeammateBean implements Parcelable {
    private int id;
    private long user_id;
    private String user_name;
    private String user_phone;
    private String avatar;
    private boolean is_leader;

    public TeammateBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: int, long, three strings, byte. Adding,
     * removing or reordering a field on one side only shifts every later value.
     */
    protected TeammateBean(Parcel in) {
        id = in.readInt();
        user_id = in.readLong();
        user_name = in.readString();
        user_phone = in.readString();
        avatar = in.readString();
        // Parcel has no boolean call here, so the flag travels as one byte. Any non-zero byte
        // reads back as true.
        is_leader = in.readByte() != 0;
    }

    public static final Creator<TeammateBean> CREATOR = new Creator<TeammateBean>() {
        @Override
        public TeammateBean createFromParcel(Parcel in) {
            return new TeammateBean(in);
        }

        @Override
        public TeammateBean[] newArray(int size) {
            return new TeammateBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isIs_leader() {
        return is_leader;
    }

    public void setIs_leader(boolean is_leader) {
        this.is_leader = is_leader;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeLong(user_id);
        dest.writeString(user_name);
        dest.writeString(user_phone);
        dest.writeString(avatar);
        // The leader flag is written as 1 or 0, matching the != 0 test when it is read back.
        dest.writeByte((byte) (is_leader ? 1 : 0));
    }
}
