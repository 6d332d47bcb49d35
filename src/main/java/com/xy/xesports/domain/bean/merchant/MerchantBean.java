/*
 * Parcelable merchant record holding identity, names, logo, address, mobile, region ids,
 * coordinates, opening and closing times, a status, a distance, a wifi name and a stockNum value.
 * Its natural order is by distance. The Parcel constructor and writeToParcel handle all seventeen
 * fields in one fixed order, so any new field must go at the same position on both sides. toString
 * returns the name, so any view that renders an object through toString shows the merchant's name.
 */
package com.xy.xesports.domain.bean.merchant;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商家/门店. merchant_type 2 is the main (online) merchant; status 2 closed today; open_time and
 * close_time are seconds from midnight; dist in km (only in the with-distance list). Natural order:
 * nearest first.
 */
public class MerchantBean implements Parcelable, Comparable<MerchantBean> {
    /**
     * merchant_id and merchant_type are separate ints, and nothing here limits merchant_type to
     * particular values.
     */
    private int merchant_id;
    private int merchant_type;
    private String name;
    private String alias;
    private String logo;
    private String address;
    /**
     * mobile is a String, so leading zeros and plus signs are kept.
     */
    private String mobile;
    private int province_id;
    private int city_id;
    /**
     * longitude and latitude default to 0.0 when absent, which this class cannot tell apart from a
     * real zero coordinate.
     */
    private double longitude;
    private double latitude;
    /**
     * open_time and close_time are separate longs, and nothing here checks that one comes before
     * the other.
     */
    private long open_time;
    private long close_time;
    private int status;
    /**
     * dist stays 0.0 when never set, so unset merchants sort ahead of any positive distance.
     */
    private double dist;
    private String wifi_ssid;

    /**
     * Kept by the app: this merchant's stock of the product being viewed
     */
    private int stockNum;

    public MerchantBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Ints, strings, doubles and longs must line
     * up type by type, or every later field reads wrong values.
     */
    protected MerchantBean(Parcel in) {
        merchant_id = in.readInt();
        merchant_type = in.readInt();
        name = in.readString();
        alias = in.readString();
        logo = in.readString();
        address = in.readString();
        mobile = in.readString();
        province_id = in.readInt();
        city_id = in.readInt();
        longitude = in.readDouble();
        latitude = in.readDouble();
        open_time = in.readLong();
        close_time = in.readLong();
        status = in.readInt();
        dist = in.readDouble();
        wifi_ssid = in.readString();
        // Read last, matching its last place in writeToParcel.
        stockNum = in.readInt();
    }

    /**
     * The Android framework uses this to rebuild instances and typed arrays from a Parcel.
     */
    public static final Creator<MerchantBean> CREATOR = new Creator<MerchantBean>() {
        @Override
        public MerchantBean createFromParcel(Parcel in) {
            return new MerchantBean(in);
        }

        @Override
        public MerchantBean[] newArray(int size) {
            return new MerchantBean[size];
        }
    };

    public int getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(int merchant_id) {
        this.merchant_id = merchant_id;
    }

    public int getMerchant_type() {
        return merchant_type;
    }

    public void setMerchant_type(int merchant_type) {
        this.merchant_type = merchant_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public long getOpen_time() {
        return open_time;
    }

    public void setOpen_time(long open_time) {
        this.open_time = open_time;
    }

    public long getClose_time() {
        return close_time;
    }

    public void setClose_time(long close_time) {
        this.close_time = close_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getDist() {
        return dist;
    }

    public void setDist(double dist) {
        this.dist = dist;
    }

    public String getWifi_ssid() {
        return wifi_ssid;
    }

    public void setWifi_ssid(String wifi_ssid) {
        this.wifi_ssid = wifi_ssid;
    }

    public int getStockNum() {
        return stockNum;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags are ignored and every field is written unconditionally. A null string is allowed by
     * writeString and comes back as null from readString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(merchant_id);
        dest.writeInt(merchant_type);
        dest.writeString(name);
        dest.writeString(alias);
        dest.writeString(logo);
        dest.writeString(address);
        dest.writeString(mobile);
        dest.writeInt(province_id);
        dest.writeInt(city_id);
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeLong(open_time);
        dest.writeLong(close_time);
        dest.writeInt(status);
        dest.writeDouble(dist);
        dest.writeString(wifi_ssid);
        dest.writeInt(stockNum);
    }

    @Override
    public int compareTo(MerchantBean merchantBean) {
        // Double.compare gives a total order: NaN sorts after every number and -0.0 before 0.0.
        // For distances 1.5 and 0.8 it returns a positive value, putting 0.8 first. A null
        // argument throws NullPointerException.
        return Double.compare(dist, merchantBean.getDist());
    }

    /** The venue's name, which the pick-up venue picker shows. */
    @Override
    public String toString() {
        // Returns null when name was never set.
        return name;
    }
}
