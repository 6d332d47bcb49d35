/*
 * Carries the values for a team fee payment (user id, team id, pay password, order price and price
 * type) and can be sent through a Parcel. Only the full five-argument constructor and the Parcel
 * constructor create instances. The Parcel constructor reads the fields in the same order
 * writeToParcel writes them.
 */
package com.xy.xesports.domain.bean.official;

import android.os.Parcel;
import android.os.Parcelable;

public class PayTeamRaceFeeBean implements Parcelable {

    /**
     * Unlike PaySingleRaceFeeBean there is no competition id, leader name or phone, so the parcel
     * holds only two longs, a string and two ints.
     */
    private long user_id;
    private long team_id;
    private String pay_password;
    private int order_price;
    private int price_type;

    public PayTeamRaceFeeBean(long user_id, long team_id, String pay_password, int order_price, int price_type) {
        this.user_id = user_id;
        this.team_id = team_id;
        this.pay_password = pay_password;
        this.order_price = order_price;
        this.price_type = price_type;
    }

    /**
     * Reads in writeToParcel's order. Swapping the two long reads would silently exchange user_id
     * and team_id, since both are longs.
     */
    protected PayTeamRaceFeeBean(Parcel in) {
        user_id = in.readLong();
        team_id = in.readLong();
        pay_password = in.readString();
        order_price = in.readInt();
        price_type = in.readInt();
    }

    public static final Creator<PayTeamRaceFeeBean> CREATOR = new Creator<PayTeamRaceFeeBean>() {
        @Override
        public PayTeamRaceFeeBean createFromParcel(Parcel in) {
            return new PayTeamRaceFeeBean(in);
        }

        @Override
        public PayTeamRaceFeeBean[] newArray(int size) {
            return new PayTeamRaceFeeBean[size];
        }
    };

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public long getTeam_id() {
        return team_id;
    }

    public void setTeam_id(long team_id) {
        this.team_id = team_id;
    }

    public String getPay_password() {
        return pay_password;
    }

    public void setPay_password(String pay_password) {
        this.pay_password = pay_password;
    }

    public int getOrder_price() {
        return order_price;
    }

    public void setOrder_price(int order_price) {
        this.order_price = order_price;
    }

    public int getPrice_type() {
        return price_type;
    }

    public void setPrice_type(int price_type) {
        this.price_type = price_type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here defines the parcel format that the Parcel constructor depends on.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(user_id);
        parcel.writeLong(team_id);
        parcel.writeString(pay_password);
        parcel.writeInt(order_price);
        parcel.writeInt(price_type);
    }
}
