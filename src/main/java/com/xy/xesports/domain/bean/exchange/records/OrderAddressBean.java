/*
 * Holds one order's delivery contact and shipping data: an address id, a name and mobile, three
 * int region ids, a remark and two logistics strings, with plain getters and setters. It
 * implements Parcelable so ProductOrdersBean can pack it inside its own parcel. writeToParcel
 * writes the nine fields in a fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order.
 */
package com.xy.xesports.domain.bean.exchange.records;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderAddressBean implements Parcelable {

    private int product_address_id;
    private String name;
    private String mobile;
    private int province_id;
    private int city_id;
    private int district_id;
    private String remark;
    private String logistics_id;
    private String logistics_sn;

    public OrderAddressBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: one int, two strings, three
     * ints, then three strings. A Parcel carries no field names, so changing or adding a read
     * without the matching write shifts every later value; for example, reading mobile before name
     * would swap the two.
     */
    protected OrderAddressBean(Parcel in) {
        product_address_id = in.readInt();
        name = in.readString();
        mobile = in.readString();
        province_id = in.readInt();
        city_id = in.readInt();
        district_id = in.readInt();
        remark = in.readString();
        logistics_id = in.readString();
        logistics_sn = in.readString();
    }

    /**
     * Lets Parcel.readParcelable rebuild instances through the Parcel constructor; newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Creator<OrderAddressBean> CREATOR = new Creator<OrderAddressBean>() {
        @Override
        public OrderAddressBean createFromParcel(Parcel in) {
            return new OrderAddressBean(in);
        }

        @Override
        public OrderAddressBean[] newArray(int size) {
            return new OrderAddressBean[size];
        }
    };

    public int getProduct_address_id() {
        return product_address_id;
    }

    public void setProduct_address_id(int product_address_id) {
        this.product_address_id = product_address_id;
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

    public String getLogistics_id() {
        return logistics_id;
    }

    public void setLogistics_id(String logistics_id) {
        this.logistics_id = logistics_id;
    }

    public String getLogistics_sn() {
        return logistics_sn;
    }

    public void setLogistics_sn(String logistics_sn) {
        this.logistics_sn = logistics_sn;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null strings are allowed here, since writeString records a null and readString gives null
     * back. The flags argument is unused because every field is a primitive or a String.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.product_address_id);
        parcel.writeString(this.name);
        parcel.writeString(this.mobile);
        parcel.writeInt(province_id);
        parcel.writeInt(city_id);
        parcel.writeInt(district_id);
        parcel.writeString(remark);
        parcel.writeString(logistics_id);
        parcel.writeString(logistics_sn);
    }
}
