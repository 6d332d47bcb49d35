/*
 * Bundles the values of a fee payment request: competition and user ids, leader name and phone,
 * pay password, order price and price type. It passes them between Android components as a
 * Parcelable. Instances come either from the seven-argument constructor or from a Parcel, and the
 * Parcel constructor must read the seven fields in the same order writeToParcel writes them.
 */
package com.xy.xesports.domain.bean.official;

import android.os.Parcel;
import android.os.Parcelable;

public class PaySingleRaceFeeBean implements Parcelable {

    private int competition_id;
    private long user_id;
    private String leader_name;
    private String leader_phone;
    private String pay_password;
    /**
     * A whole-number price with no unit, rounding or range check. price_type beside it is an int
     * code that this class does not interpret.
     */
    private int order_price;
    private int price_type;

    /**
     * The only public constructor takes every field, so no empty instance can be made, though
     * setters can still change any value afterwards.
     */
    public PaySingleRaceFeeBean(int competition_id, long user_id, String leader_name, String leader_phone, String pay_password, int order_price, int price_type) {
        this.competition_id = competition_id;
        this.user_id = user_id;
        this.leader_name = leader_name;
        this.leader_phone = leader_phone;
        this.pay_password = pay_password;
        this.order_price = order_price;
        this.price_type = price_type;
    }

    /**
     * Mirrors writeToParcel field for field: an int, a long, three strings, then two ints. A
     * mismatch in order or type would misread every later field.
     */
    protected PaySingleRaceFeeBean(Parcel in) {
        competition_id = in.readInt();
        user_id = in.readLong();
        leader_name = in.readString();
        leader_phone = in.readString();
        pay_password = in.readString();
        order_price = in.readInt();
        price_type = in.readInt();
    }

    /**
     * Used by Android to recreate single instances and arrays from a Parcel.
     */
    public static final Creator<PaySingleRaceFeeBean> CREATOR = new Creator<PaySingleRaceFeeBean>() {
        @Override
        public PaySingleRaceFeeBean createFromParcel(Parcel in) {
            return new PaySingleRaceFeeBean(in);
        }

        @Override
        public PaySingleRaceFeeBean[] newArray(int size) {
            return new PaySingleRaceFeeBean[size];
        }
    };

    public int getCompetition_id() {
        return competition_id;
    }

    public void setCompetition_id(int competition_id) {
        this.competition_id = competition_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getLeader_name() {
        return leader_name;
    }

    public void setLeader_name(String leader_name) {
        this.leader_name = leader_name;
    }

    public String getLeader_phone() {
        return leader_phone;
    }

    public void setLeader_phone(String leader_phone) {
        this.leader_phone = leader_phone;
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

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(competition_id);
        parcel.writeLong(user_id);
        parcel.writeString(leader_name);
        parcel.writeString(leader_phone);
        parcel.writeString(pay_password);
        parcel.writeInt(order_price);
        parcel.writeInt(price_type);
    }
}
