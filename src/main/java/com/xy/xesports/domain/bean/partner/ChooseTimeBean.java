/*
 * Holds one selectable time slot with its check, enable and expiry flags, and lets Android pass it
 * between components as a Parcelable. The CREATOR rebuilds an instance through the Parcel
 * constructor. That constructor must read fields in exactly the order writeToParcel writes them:
 * id, timeSlot, timeStart, isChecked, status, isEnable, isExpired.
 */
package com.xy.xesports.domain.bean.partner;

import android.os.Parcel;
import android.os.Parcelable;

public class ChooseTimeBean implements Parcelable {
    private int id;
    private String timeSlot;
    private boolean isChecked;
    private int status;
    private int timeStart;  //开始时间
    private boolean isEnable;   //是否能选择
    private boolean isExpired;

    /**
     * Sets only the four given fields, so isChecked and isEnable stay false and status stays 0
     * until their setters are called.
     */
    public ChooseTimeBean(int id, String timeSlot, int timeStart, boolean isExpired) {
        this.id = id;
        this.timeSlot = timeSlot;
        this.timeStart = timeStart;
        this.isExpired = isExpired;
    }

    public ChooseTimeBean() {
    }

    /**
     * Reads in the same sequence writeToParcel writes. Exchanging two reads of the same width,
     * such as the ints timeStart and status, would silently swap their values rather than fail.
     */
    protected ChooseTimeBean(Parcel in) {
        id = in.readInt();
        timeSlot = in.readString();
        timeStart = in.readInt();
        // Each boolean travels as one byte, so any nonzero byte reads back as true.
        isChecked = in.readByte() != 0;
        status = in.readInt();
        isEnable = in.readByte() != 0;
        isExpired = in.readByte() != 0;
    }

    public static final Creator<ChooseTimeBean> CREATOR = new Creator<ChooseTimeBean>() {
        @Override
        public ChooseTimeBean createFromParcel(Parcel in) {
            return new ChooseTimeBean(in);
        }

        @Override
        public ChooseTimeBean[] newArray(int size) {
            return new ChooseTimeBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTimeSlot() {
        return timeSlot;
    }

    public void setTimeSlot(String timeSlot) {
        this.timeSlot = timeSlot;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(int timeStart) {
        this.timeStart = timeStart;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public boolean isExpired() {
        return isExpired;
    }

    public void setExpired(boolean expired) {
        isExpired = expired;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(timeSlot);
        dest.writeInt(timeStart);
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeInt(status);
        dest.writeByte((byte) (isEnable ? 1 : 0));
        dest.writeByte((byte) (isExpired ? 1 : 0));
    }
}
