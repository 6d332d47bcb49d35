/*
 * Bundles the five inputs of a bet payment (user, match, chosen team, order price and pay
 * password) and carries them between Android components as a Parcelable. The only public
 * constructor takes all five values, so there is no empty instance to fill through setters first.
 * writeToParcel and the Parcel constructor use the same order: long, int, string, int, string.
 */
package com.xy.xesports.domain.bean.quiz;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description 竞猜支付信息
 */
public class QuizPayBean implements Parcelable {

    /**
     * user_id : 1
     * match_id : 1
     * bet_team : A
     * order_price : 20
     * pay_password : 123456
     */

    private long user_id;
    private int match_id;
    private String bet_team;
    private int order_price;
    private String pay_password;

    public static final Parcelable.Creator<QuizPayBean> CREATOR = new Parcelable.Creator<QuizPayBean>() {
        @Override
        public QuizPayBean createFromParcel(Parcel in) {
            return new QuizPayBean(in);
        }

        @Override
        public QuizPayBean[] newArray(int size) {
            return new QuizPayBean[size];
        }
    };

    /**
     * Arguments run user, match, team, price, password. bet_team and pay_password are both
     * strings, so swapping them compiles without complaint.
     */
    public QuizPayBean(long user_id, int match_id, String bet_team, int order_price, String pay_password) {
        this.user_id = user_id;
        this.match_id = match_id;
        this.bet_team = bet_team;
        this.order_price = order_price;
        this.pay_password = pay_password;
    }

    /**
     * Reads the values in the same order writeToParcel writes them. Changing user_id to an int on
     * one side only would misread every later field.
     */
    protected QuizPayBean(Parcel in) {
        user_id = in.readLong();
        match_id = in.readInt();
        bet_team = in.readString();
        order_price = in.readInt();
        pay_password = in.readString();
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public int getMatch_id() {
        return match_id;
    }

    public void setMatch_id(int match_id) {
        this.match_id = match_id;
    }

    public String getBet_team() {
        return bet_team;
    }

    public void setBet_team(String bet_team) {
        this.bet_team = bet_team;
    }

    public int getOrder_price() {
        return order_price;
    }

    public void setOrder_price(int order_price) {
        this.order_price = order_price;
    }

    public String getPay_password() {
        return pay_password;
    }

    public void setPay_password(String pay_password) {
        this.pay_password = pay_password;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(user_id);
        dest.writeInt(match_id);
        dest.writeString(bet_team);
        dest.writeInt(order_price);
        dest.writeString(pay_password);
    }
}
