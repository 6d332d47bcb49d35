/*
 * Holds the eleven values of one bill entry: eight ints, the merchant and game names as strings,
 * and one long creation value. Instances are filled through setters or rebuilt from a Parcel.
 * writeToParcel and the Parcel constructor must visit the fields in the same order and with the
 * same types, because a Parcel stores no field names.
 */
package com.xy.xesports.domain.bean.pay;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description 账单信息
 */
public class BillBean implements Parcelable {

    /**
     * init_val : 479923
     * dest_val : 0
     * pay_type : -19
     * trans_val : -18
     * event_type : 1101
     * event_detail : 0
     * merchant_id : 0
     * merchant_name :
     * game_id : 0
     * game_name :
     * created_at : 1698918839
     */

    private int init_val;
    private int dest_val;
    /**
     * The sample values for this field are negative, such as -19 and -122, so callers must not
     * assume it is non-negative.
     */
    private int pay_type;
    /**
     * Can be negative or positive. The sample list shows both -18 and 18, so formatting code must
     * keep the sign.
     */
    private int trans_val;
    private int event_type;
    private int event_detail;
    private int merchant_id;
    /**
     * The sample has empty strings here even when merchant_id is set, such as 13, so displays
     * should not rely on it being non-empty.
     */
    private String merchant_name;
    private int game_id;
    private String game_name;
    /**
     * The only long field. Sample values such as 1698918839 have ten digits, and it must be
     * written and read with writeLong and readLong in the last slot.
     */
    private long created_at;

    /**
     * Android uses this to rebuild instances. createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<BillBean> CREATOR = new Parcelable.Creator<BillBean>() {
        @Override
        public BillBean createFromParcel(Parcel in) {
            return new BillBean(in);
        }

        @Override
        public BillBean[] newArray(int size) {
            return new BillBean[size];
        }
    };

    public BillBean() {
    }

    /**
     * Reads the seven ints and the merchant name, then game_id and game_name, then the long,
     * mirroring writeToParcel. Reordering either side shifts every later value.
     */
    protected BillBean(Parcel in) {
        init_val = in.readInt();
        dest_val = in.readInt();
        pay_type = in.readInt();
        trans_val = in.readInt();
        event_type = in.readInt();
        event_detail = in.readInt();
        merchant_id = in.readInt();
        merchant_name = in.readString();
        game_id = in.readInt();
        game_name = in.readString();
        created_at = in.readLong();
    }

    public int getInit_val() {
        return init_val;
    }

    public void setInit_val(int init_val) {
        this.init_val = init_val;
    }

    public int getDest_val() {
        return dest_val;
    }

    public void setDest_val(int dest_val) {
        this.dest_val = dest_val;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public int getTrans_val() {
        return trans_val;
    }

    public void setTrans_val(int trans_val) {
        this.trans_val = trans_val;
    }

    public int getEvent_type() {
        return event_type;
    }

    public void setEvent_type(int event_type) {
        this.event_type = event_type;
    }

    public int getEvent_detail() {
        return event_detail;
    }

    public void setEvent_detail(int event_detail) {
        this.event_detail = event_detail;
    }

    public int getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(int merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored, because every field is a primitive or a String.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(init_val);
        dest.writeInt(dest_val);
        dest.writeInt(pay_type);
        dest.writeInt(trans_val);
        dest.writeInt(event_type);
        dest.writeInt(event_detail);
        dest.writeInt(merchant_id);
        dest.writeString(merchant_name);
        dest.writeInt(game_id);
        dest.writeString(game_name);
        dest.writeLong(created_at);
    }
}
