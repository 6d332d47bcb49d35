/*
 * Describes a shop by id, name, alias, address, latitude, longitude and distance, and implements
 * Parcelable so it can be passed between Android components. The protected constructor reads the
 * fields in the same order writeToParcel writes them.
 */
package com.xy.xesports.domain.bean.shop;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 陪玩门店
 */
public class ShopBean implements Parcelable {
    private long shop_id;
    private String name;
    private String alias;
    private String address;
    /**
     * Both coordinates are doubles that default to 0, so a shop whose coordinates were never set
     * reads as 0,0.
     */
    private double lat;
    private double lng;

    /**
     * Km from the user
     */
    private double dist;

    public ShopBean() {
    }

    /**
     * The order is one long, three strings, then three doubles; changing it here without changing
     * writeToParcel misreads every later field.
     */
    protected ShopBean(Parcel in) {
        shop_id = in.readLong();
        name = in.readString();
        alias = in.readString();
        address = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
        dist = in.readDouble();
    }

    /**
     * Parcelable needs this static CREATOR; newArray returns an array of nulls of the given size.
     */
    public static final Creator<ShopBean> CREATOR = new Creator<ShopBean>() {
        @Override
        public ShopBean createFromParcel(Parcel in) {
            return new ShopBean(in);
        }

        @Override
        public ShopBean[] newArray(int size) {
            return new ShopBean[size];
        }
    };

    public long getShop_id() {
        return shop_id;
    }

    public void setShop_id(long shop_id) {
        this.shop_id = shop_id;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getDist() {
        return dist;
    }

    public void setDist(double dist) {
        this.dist = dist;
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(shop_id);
        dest.writeString(name);
        dest.writeString(alias);
        dest.writeString(address);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        // dist is written last, so the Parcel constructor must also read it last.
        dest.writeDouble(dist);
    }
}
