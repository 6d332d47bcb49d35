/*
 * Carries one reservation time slot of a merchant, with date parts, a timestamp, capacity and
 * reserved counts, and can travel between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel must handle all thirteen fields in the same order. compareTo
 * orders slots by the time field alone.
 */
package com.xy.xesports.domain.bean.exchange.reservation;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 预约时间表
 */
public class ReservationTimeBean implements Parcelable, Comparable<ReservationTimeBean> {

    private int id;

    private String name;

    private int year;

    private int month;

    /**
     * The only key used by compareTo; year, month and day are not consulted when sorting.
     */
    private long time;

    private int status;

    private int day;

    private int size_id;

    /**
     * max_cnt and reserved_cnt are stored independently, and nothing here keeps reserved_cnt at or
     * below max_cnt.
     */
    private int max_cnt;

    private int merchant_id;

    private int reserved_cnt;

    private long created_at;

    private boolean is_accessible;

    /**
     * No-argument constructor that leaves every field at its Java default (0, false or null) until
     * setters run.
     */
    public ReservationTimeBean() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering either side without
     * the other shifts every later value into the wrong field.
     */
    protected ReservationTimeBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        year = in.readInt();
        month = in.readInt();
        time = in.readLong();
        status = in.readInt();
        day = in.readInt();
        size_id = in.readInt();
        max_cnt = in.readInt();
        merchant_id = in.readInt();
        reserved_cnt = in.readInt();
        created_at = in.readLong();
        // The boolean comes back from a single byte, and any nonzero byte means true, matching the
        // 1 or 0 written in writeToParcel.
        is_accessible = in.readByte() != 0;
    }

    /**
     * Lets Android rebuild single instances and arrays of this type from a Parcel, as the
     * Parcelable contract requires.
     */
    public static final Creator<ReservationTimeBean> CREATOR = new Creator<ReservationTimeBean>() {
        @Override
        public ReservationTimeBean createFromParcel(Parcel in) {
            return new ReservationTimeBean(in);
        }

        @Override
        public ReservationTimeBean[] newArray(int size) {
            return new ReservationTimeBean[size];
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

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getSize_id() {
        return size_id;
    }

    public void setSize_id(int size_id) {
        this.size_id = size_id;
    }

    public int getMax_cnt() {
        return max_cnt;
    }

    public void setMax_cnt(int max_cnt) {
        this.max_cnt = max_cnt;
    }

    public int getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(int merchant_id) {
        this.merchant_id = merchant_id;
    }

    public int getReserved_cnt() {
        return reserved_cnt;
    }

    public void setReserved_cnt(int reserved_cnt) {
        this.reserved_cnt = reserved_cnt;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public boolean isIs_accessible() {
        return is_accessible;
    }

    public void setIs_accessible(boolean is_accessible) {
        this.is_accessible = is_accessible;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int compareTo(ReservationTimeBean timeBean) {
        // A null argument compares as smaller, so this slot ranks after null.
        if (timeBean == null) {
            return 1;
        }
        // Reduces the long difference to -1, 0 or 1 instead of casting it to int. For example,
        // time 100 against 250 gives r = -150 and returns -1, so the earlier slot sorts first.
        long r = this.time - timeBean.time;
        return r < 0 ? -1 : r > 0 ? 1 : 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeInt(year);
        parcel.writeInt(month);
        parcel.writeLong(time);
        parcel.writeInt(status);
        parcel.writeInt(day);
        parcel.writeInt(size_id);
        parcel.writeInt(max_cnt);
        parcel.writeInt(merchant_id);
        parcel.writeInt(reserved_cnt);
        parcel.writeLong(created_at);
        parcel.writeByte((byte) (is_accessible ? 1 : 0));
    }
}
