/*
 * Holds an id and a name that Android can pass between components in a Parcel, and sorts by id.
 * The Parcel constructor reads the fields in the same order that writeToParcel writes them.
 */
package com.xy.xesports.domain.bean.exchange.reservation;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 预约人数档位. Natural order: by id.
 */
public class ReservationSizeBean implements Parcelable, Comparable<ReservationSizeBean> {
    private int id;
    private String name;

    public ReservationSizeBean() {
    }

    /**
     * Reads id and then name, mirroring writeToParcel. If either side is reordered, the fields
     * come back with wrong values.
     */
    protected ReservationSizeBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    /**
     * The Android framework uses this to rebuild single instances and typed arrays from a Parcel.
     */
    public static final Creator<ReservationSizeBean> CREATOR = new Creator<ReservationSizeBean>() {
        @Override
        public ReservationSizeBean createFromParcel(Parcel in) {
            return new ReservationSizeBean(in);
        }

        @Override
        public ReservationSizeBean[] newArray(int size) {
            return new ReservationSizeBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }

    @Override
    public int compareTo(ReservationSizeBean sizeBean) {
        // Integer.compare cannot overflow the way id minus other id can. For ids 3 and 7 it
        // returns a negative value, so 3 sorts first. A null argument throws NullPointerException.
        return Integer.compare(id, sizeBean.getId());
    }
}
