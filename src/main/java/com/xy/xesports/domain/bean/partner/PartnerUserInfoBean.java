/*
 * Carries a user's id, nickname, avatar string and age, and implements Android's Parcelable so it
 * can be put into an Intent or Bundle. The protected Parcel constructor and writeToParcel must
 * handle the four fields in the same order.
 */
package com.xy.xesports.domain.bean.partner;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 陪玩师的用户信息
 */
public class PartnerUserInfoBean implements Parcelable {
    private long user_id;
    private String nick_name;
    private String avatar;
    private int age;

    public PartnerUserInfoBean() {
    }

    /**
     * Reads a long, a string, a string and an int in exactly the order writeToParcel writes them;
     * reordering one side without the other mixes up the fields.
     */
    protected PartnerUserInfoBean(Parcel in) {
        user_id = in.readLong();
        nick_name = in.readString();
        avatar = in.readString();
        age = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel;
     * newArray only allocates an array of nulls.
     */
    public static final Creator<PartnerUserInfoBean> CREATOR = new Creator<PartnerUserInfoBean>() {
        @Override
        public PartnerUserInfoBean createFromParcel(Parcel in) {
            return new PartnerUserInfoBean(in);
        }

        @Override
        public PartnerUserInfoBean[] newArray(int size) {
            return new PartnerUserInfoBean[size];
        }
    };

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(user_id);
        dest.writeString(nick_name);
        dest.writeString(avatar);
        dest.writeInt(age);
    }
}
