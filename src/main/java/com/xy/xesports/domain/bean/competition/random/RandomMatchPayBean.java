/*
 * Bundles what a random-match payment request needs (user id, competition id, user name, seat, pay
 * password, order price and price type) and makes it Parcelable. There is no no-arg constructor,
 * so callers must supply all seven values at once. The only other way to build one is the
 * protected Parcel constructor reached through CREATOR. writeToParcel and that constructor must
 * keep the same field order and widths, with user_id as a long and the rest as ints or strings.
 */
package com.xy.xesports.domain.bean.competition.random;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 随机赛支付接口bean
 */
public class RandomMatchPayBean implements Parcelable{

    /**
     * user_id : 1
     * competition_id : 1
     * user_name : u100001
     * seat_no : seat1
     * pay_password : 111111
     * order_price : 800
     */

    private long user_id;
    private int competition_id;
    private String user_name;
    private String seat_no;
    private String pay_password;

    /**
     * Argument order matters: order_price and price_type come last, after the three strings. Their
     * fields are declared below this constructor, but where a field is declared does not affect
     * the assignments here.
     */
    public RandomMatchPayBean(long user_id, int competition_id, String user_name, String seat_no, String pay_password, int order_price, int price_type) {
        this.user_id = user_id;
        this.competition_id = competition_id;
        this.user_name = user_name;
        this.seat_no = seat_no;
        this.pay_password = pay_password;
        this.order_price = order_price;
        this.price_type = price_type;
    }

    private int order_price;

    private int price_type;

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public int getCompetition_id() {
        return competition_id;
    }

    public void setCompetition_id(int competition_id) {
        this.competition_id = competition_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getSeat_no() {
        return seat_no;
    }

    public void setSeat_no(String seat_no) {
        this.seat_no = seat_no;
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


    public static final Creator<RandomMatchPayBean> CREATOR = new Creator<RandomMatchPayBean>() {
        @Override
        public RandomMatchPayBean createFromParcel(Parcel in) {
            return new RandomMatchPayBean(in);
        }

        @Override
        public RandomMatchPayBean[] newArray(int size) {
            return new RandomMatchPayBean[size];
        }
    };

    /**
     * Restores the fields in the same sequence writeToParcel uses. Any mismatch in order or in
     * value width shifts all the remaining reads onto the wrong bytes.
     */
    protected RandomMatchPayBean(Parcel parcel){
        // user_id is the only long, so it must be read with readLong to match writeLong. Reading
        // it as an int would misalign every field after it.
        user_id = parcel.readLong();
        competition_id = parcel.readInt();
        // A string written as null comes back as null, so user_name, seat_no and pay_password keep
        // their unset state across the round trip.
        user_name = parcel.readString();
        seat_no = parcel.readString();
        pay_password = parcel.readString();
        order_price = parcel.readInt();
        price_type = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(user_id);
        dest.writeInt(competition_id);
        dest.writeString(user_name);
        dest.writeString(seat_no);
        dest.writeString(pay_password);
        dest.writeInt(order_price);
        dest.writeInt(price_type);
    }

    /**
     * Returns 0 since no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
