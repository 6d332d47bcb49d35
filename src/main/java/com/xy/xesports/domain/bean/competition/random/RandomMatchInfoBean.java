/*
 * Describes one random match: competition, merchant and game ids, currency type, price, status,
 * intro text and a reward rate. It is Parcelable, so the platform can flatten it into a Parcel and
 * rebuild it. The public no-arg constructor leaves the ints at 0 and intro null, except
 * reward_rate, which stays at 1. The protected Parcel constructor, reached through CREATOR,
 * restores every field in the same order that writeToParcel emits them.
 */
package com.xy.xesports.domain.bean.competition.random;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 随机赛赛事信息实体
 */
public class RandomMatchInfoBean implements Parcelable {

    /**
     * competition_id : 1
     * merchant_id : 1
     * game_id : 3
     * currency_type : 1
     * trans_price : 800
     * status : 1
     * intro : 这次赛事是一对一随机的
     */

    private int competition_id;
    private int merchant_id;
    private int game_id;
    private int currency_type;
    private int trans_price;
    private int status;
    private String intro;
    //赔率
    private int reward_rate = 1;

    public int getCompetition_id() {
        return competition_id;
    }

    public void setCompetition_id(int competition_id) {
        this.competition_id = competition_id;
    }

    public int getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(int merchant_id) {
        this.merchant_id = merchant_id;
    }

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public int getCurrency_type() {
        return currency_type;
    }

    public void setCurrency_type(int currency_type) {
        this.currency_type = currency_type;
    }

    public int getTrans_price() {
        return trans_price;
    }

    public void setTrans_price(int trans_price) {
        this.trans_price = trans_price;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getReward_rate() {
        return reward_rate;
    }

    public void setReward_rate(int reward_rate) {
        this.reward_rate = reward_rate;
    }

    /**
     * Android looks this static field up by name to rebuild instances. createFromParcel delegates
     * to the protected constructor, and newArray only allocates an array of nulls of the requested
     * size.
     */
    public static final Creator<RandomMatchInfoBean> CREATOR = new Creator<RandomMatchInfoBean>() {
        @Override
        public RandomMatchInfoBean createFromParcel(Parcel in) {
            return new RandomMatchInfoBean(in);
        }

        @Override
        public RandomMatchInfoBean[] newArray(int size) {
            return new RandomMatchInfoBean[size];
        }
    };

    public RandomMatchInfoBean(){

    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them: six ints, the intro string,
     * then reward_rate. Parcel data carries no field names, so reordering either side shifts every
     * later value into the wrong field.
     */
    protected RandomMatchInfoBean(Parcel parcel){
        competition_id = parcel.readInt();
        merchant_id = parcel.readInt();
        game_id = parcel.readInt();
        currency_type = parcel.readInt();
        trans_price = parcel.readInt();
        status = parcel.readInt();
        // When a null intro was written, readString gives null back, so a missing intro stays
        // missing after the round trip.
        intro = parcel.readString();
        reward_rate = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(competition_id);
        dest.writeInt(merchant_id);
        dest.writeInt(game_id);
        dest.writeInt(currency_type);
        dest.writeInt(trans_price);
        dest.writeInt(status);
        dest.writeString(intro);
        dest.writeInt(reward_rate);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
