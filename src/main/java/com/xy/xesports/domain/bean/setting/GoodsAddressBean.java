/*
 * Holds one delivery address (recipient name, mobile number, three area-code integers, a street
 * text and a default flag) and implements Parcelable so it can pass between Android components.
 * The Parcel constructor and writeToParcel handle the eight fields in one shared order.
 */
package com.xy.xesports.domain.bean.setting;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收货地址. province_id, city_id and district_id are the two-digit parts of the area code.
 */
public class GoodsAddressBean implements Parcelable {
    private int address_id;
    private String name;
    private String mobile;
    /**
     * These are ints, so a leading zero is lost: a part 05 is stored as 5, and it must be
     * formatted back to two digits to rebuild the code.
     */
    private int province_id;
    private int city_id;
    private int district_id;

    /**
     * The street address
     */
    private String remark;
    private boolean is_default;

    public GoodsAddressBean() {
    }

    /**
     * The order must match writeToParcel exactly: int, string, string, int, int, int, string, then
     * byte; any mismatch shifts every later field.
     */
    protected GoodsAddressBean(Parcel in) {
        address_id = in.readInt();
        name = in.readString();
        mobile = in.readString();
        province_id = in.readInt();
        city_id = in.readInt();
        district_id = in.readInt();
        remark = in.readString();
        // Rebuilds the boolean from the single byte that writeToParcel writes as 1 or 0; any
        // nonzero byte reads as true.
        is_default = in.readByte() != 0;
    }

    /**
     * Android needs this static CREATOR to rebuild the object from a Parcel, for example when it
     * is passed inside an Intent or Bundle.
     */
    public static final Creator<GoodsAddressBean> CREATOR = new Creator<GoodsAddressBean>() {
        @Override
        public GoodsAddressBean createFromParcel(Parcel in) {
            return new GoodsAddressBean(in);
        }

        @Override
        public GoodsAddressBean[] newArray(int size) {
            return new GoodsAddressBean[size];
        }
    };

    public int getAddress_id() {
        return address_id;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public int getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(int district_id) {
        this.district_id = district_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The getter name comes from prefixing "is" to the field is_default.
     */
    public boolean isIs_default() {
        return is_default;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(address_id);
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeInt(province_id);
        dest.writeInt(city_id);
        dest.writeInt(district_id);
        dest.writeString(remark);
        // Stored as one byte, 1 for true and 0 for false, to match the readByte in the Parcel
        // constructor.
        dest.writeByte((byte) (is_default ? 1 : 0));
    }
}
