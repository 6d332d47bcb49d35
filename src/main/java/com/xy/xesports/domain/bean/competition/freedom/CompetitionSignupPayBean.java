/*
 * Carries the request to pay the signup fee for a free competition: competition id, pay password,
 * user id, total amount, price type and a flag for official competitions. Instances are built in
 * one go through the full constructor, changed through setters and passed between Android
 * components as a Parcel. writeToParcel and the Parcel constructor move the fields in the same
 * order (int, String, long, int, int, byte), because a Parcel keeps no field names and values are
 * matched by position alone.
 */
package com.xy.xesports.domain.bean.competition.freedom;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 自由赛支付报名费用实体
 */
public class CompetitionSignupPayBean implements Parcelable {

    /**
     * id: 自由赛id
     */
    private int id;

    /**
     * pay_password string 支付密码
     */
    private String pay_password;

    /**
     * user_id 用户id
     */
    private long user_id;

    /**
     * order_price int 支付总金额
     */
    private int order_price;

    /**
     * price_type int 支付类型
     */
    private int price_type;

    /**
     * 是否是官方赛事
     */
    private boolean isOfficialCompetition;

    /**
     * All six fields are set at once; with no no-arg constructor, the only other way to build an
     * instance is the Parcel constructor used by CREATOR.
     */
    public CompetitionSignupPayBean(int id, String pay_password, long user_id, int order_price, int price_type,boolean isOfficialCompetition) {
        this.id = id;
        this.pay_password = pay_password;
        this.user_id = user_id;
        this.order_price = order_price;
        this.price_type = price_type;
        this.isOfficialCompetition = isOfficialCompetition;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a field added in only one
     * of the two methods would shift every later read onto the wrong bytes.
     */
    protected CompetitionSignupPayBean(Parcel in) {
        id = in.readInt();
        pay_password = in.readString();
        user_id = in.readLong();
        order_price = in.readInt();
        price_type = in.readInt();
        // The boolean travels as one byte, so the 1 or 0 written by writeToParcel reads back as
        // true or false, and any other nonzero byte also reads as true.
        isOfficialCompetition = in.readByte() != 0;
    }

    /**
     * Parcel finds this public static field by its exact name CREATOR when it rebuilds the object,
     * so it must keep this name and modifiers.
     */
    public static final Creator<CompetitionSignupPayBean> CREATOR = new Creator<CompetitionSignupPayBean>() {
        @Override
        public CompetitionSignupPayBean createFromParcel(Parcel in) {
            return new CompetitionSignupPayBean(in);
        }

        @Override
        public CompetitionSignupPayBean[] newArray(int size) {
            // Only allocates the array; every slot stays null until filled.
            return new CompetitionSignupPayBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPay_password() {
        return pay_password;
    }

    public void setPay_password(String pay_password) {
        this.pay_password = pay_password;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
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

    public boolean isOfficialCompetition() {
        return isOfficialCompetition;
    }

    public void setOfficialCompetition(boolean officialCompetition) {
        isOfficialCompetition = officialCompetition;
    }

    @Override
    public int describeContents() {
        // No file descriptors are among the fields, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        // writeString accepts null, so a null pay password comes back as null from readString.
        dest.writeString(pay_password);
        dest.writeLong(user_id);
        dest.writeInt(order_price);
        dest.writeInt(price_type);
        // Written as 1 or 0 to match the readByte check in the Parcel constructor.
        dest.writeByte((byte) (isOfficialCompetition ? 1 : 0));
    }
}
