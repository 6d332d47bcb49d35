/*
 * Gathers the parameters of a partner order payment: partner, rank, shop, price and price type,
 * user, booked day id, chosen time ids and pay password. It is Parcelable. Both the Parcel
 * constructor and writeToParcel follow the constructor's argument order, not the field declaration
 * order: partner_id, game_level_id, shop_id, order_price, price_type, user_id, partner_day_id,
 * time_ids, pay_password.
 */
package com.xy.xesports.domain.bean.partner;

import android.os.Parcel;
import android.os.Parcelable;

public class PartnerOrderPayBean implements Parcelable {
    private int game_level_id;
    private int order_price;
    private String pay_password;
    private long partner_day_id;
    private long partner_id;
    private long shop_id;
    /**
     * time_ids is kept by reference: the constructor and setter store the given array, so later
     * changes to that array show through this bean.
     */
    private int[] time_ids;
    private int price_type;
    private long user_id;

    public PartnerOrderPayBean() {
    }

    /**
     * Argument order differs from field order. Neighbouring parameters of the same type, such as
     * user_id and partner_day_id, can be swapped by a caller with no compile error.
     */
    public PartnerOrderPayBean(long partner_id, int game_level_id, long shop_id, int order_price, int price_type, long user_id, long partner_day_id, int[] time_ids,String pay_password) {
        this.partner_id = partner_id;
        this.game_level_id = game_level_id;
        this.shop_id = shop_id;
        this.order_price = order_price;
        this.price_type = price_type;
        this.user_id = user_id;
        this.partner_day_id = partner_day_id;
        this.time_ids = time_ids;
        this.pay_password = pay_password;
    }


    /**
     * Reads in the constructor's argument order. What matters is keeping that order the same here
     * and in writeToParcel, since the declarations are ordered differently.
     */
    protected PartnerOrderPayBean(Parcel in) {
        partner_id = in.readLong();
        game_level_id = in.readInt();
        shop_id = in.readLong();
        order_price = in.readInt();
        price_type = in.readInt();
        user_id = in.readLong();
        partner_day_id = in.readLong();
        // createIntArray reads a length followed by that many ints, and returns null when a null
        // array was written.
        time_ids = in.createIntArray();
        pay_password = in.readString();
    }

    public static final Creator<PartnerOrderPayBean> CREATOR = new Creator<PartnerOrderPayBean>() {
        @Override
        public PartnerOrderPayBean createFromParcel(Parcel in) {
            return new PartnerOrderPayBean(in);
        }

        @Override
        public PartnerOrderPayBean[] newArray(int size) {
            return new PartnerOrderPayBean[size];
        }
    };

    public long getPartner_id() {
        return partner_id;
    }

    public void setPartner_id(long partner_id) {
        this.partner_id = partner_id;
    }

    public int getGame_level_id() {
        return game_level_id;
    }

    public void setGame_level_id(int game_level_id) {
        this.game_level_id = game_level_id;
    }

    public long getShop_id() {
        return shop_id;
    }

    public void setShop_id(long shop_id) {
        this.shop_id = shop_id;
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

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public long getPartner_day_id() {
        return partner_day_id;
    }

    public void setPartner_day_id(long partner_day_id) {
        this.partner_day_id = partner_day_id;
    }

    public int[] getTime_ids() {
        return time_ids;
    }

    public void setTime_ids(int[] time_ids) {
        this.time_ids = time_ids;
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
        dest.writeLong(partner_id);
        dest.writeInt(game_level_id);
        dest.writeLong(shop_id);
        dest.writeInt(order_price);
        dest.writeInt(price_type);
        dest.writeLong(user_id);
        dest.writeLong(partner_day_id);
        // writeIntArray writes the length and then each element, or a -1 length for null.
        dest.writeIntArray(time_ids);
        dest.writeString(pay_password);
    }
}
