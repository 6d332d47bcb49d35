/*
 * Describes one day that may be offered for booking: its start time in milliseconds, whether it
 * can be booked, and an id. It implements Parcelable, and the three fields go into and out of the
 * Parcel in the same order.
 */
package com.xy.xesports.domain.bean.exchange.reservation;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 可预约日期: a day (time in ms at its start) and whether it can be booked.
 */
public class ReservationDaysBean implements Parcelable {
    private int id;
    private long time;
    private boolean enable;

    public ReservationDaysBean() {
    }

    /**
     * This constructor sets only time and enable, so id stays 0 unless setId is called.
     */
    public ReservationDaysBean(long time, boolean enable) {
        this.time = time;
        this.enable = enable;
    }

    /**
     * Reads the int id, the long time and the enable byte in writeToParcel's order. Any non-zero
     * byte reads back as true.
     */
    protected ReservationDaysBean(Parcel in) {
        id = in.readInt();
        time = in.readLong();
        enable = in.readByte() != 0;
    }

    public static final Creator<ReservationDaysBean> CREATOR = new Creator<ReservationDaysBean>() {
        @Override
        public ReservationDaysBean createFromParcel(Parcel in) {
            return new ReservationDaysBean(in);
        }

        @Override
        public ReservationDaysBean[] newArray(int size) {
            return new ReservationDaysBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeLong(time);
        dest.writeByte((byte) (enable ? 1 : 0));
    }
}
