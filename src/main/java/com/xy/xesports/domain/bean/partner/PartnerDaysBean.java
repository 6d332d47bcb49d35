/*
 * Describes one bookable date for a partner in a given shop, with year, month and day held as
 * separate ints plus ordered, deleted and selection flags. It is Parcelable: the CREATOR calls the
 * Parcel constructor, which reads fields in declaration order, the same order writeToParcel writes
 * them. The isChecked flag is parcelled too, so a selection state survives when the bean is passed
 * between components.
 */
package com.xy.xesports.domain.bean.partner;

import android.os.Parcel;
import android.os.Parcelable;

public class PartnerDaysBean implements Parcelable {

    private long created_at;    //创建时间
    private int day;    //天
    private int id; //可预约日期ID
    private boolean is_deleted;   //是否已删除
    private int month;  //月
    private long partner_id;    //哪个陪玩师之下的
    private long shop_id;   //哪个店铺
    private int time_type;
    private long updated_at;    //修改时间
    private int year;   //年
    private boolean is_ordered; //是否已被预约
    private boolean has_day;    //是否有多于天数
    private boolean isChecked;  //是否被选中

    /**
     * Leaves every number at 0 and every flag false until setters run.
     */
    public PartnerDaysBean() {
    }


    /**
     * Each value must be read with its matching width. created_at, partner_id, shop_id and
     * updated_at are longs and the other numbers are ints; reading one with the wrong width shifts
     * every field after it.
     */
    protected PartnerDaysBean(Parcel in) {
        created_at = in.readLong();
        day = in.readInt();
        id = in.readInt();
        // Each boolean is one byte, and any nonzero value means true.
        is_deleted = in.readByte() != 0;
        month = in.readInt();
        partner_id = in.readLong();
        shop_id = in.readLong();
        time_type = in.readInt();
        updated_at = in.readLong();
        year = in.readInt();
        is_ordered = in.readByte() != 0;
        has_day = in.readByte() != 0;
        isChecked = in.readByte() != 0;
    }

    /**
     * Lets Parcel.readParcelable and typed list reads rebuild this bean and allocate arrays of it.
     */
    public static final Creator<PartnerDaysBean> CREATOR = new Creator<PartnerDaysBean>() {
        @Override
        public PartnerDaysBean createFromParcel(Parcel in) {
            return new PartnerDaysBean(in);
        }

        @Override
        public PartnerDaysBean[] newArray(int size) {
            return new PartnerDaysBean[size];
        }
    };

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isIs_deleted() {
        return is_deleted;
    }

    public void setIs_deleted(boolean is_deleted) {
        this.is_deleted = is_deleted;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public long getPartner_id() {
        return partner_id;
    }

    public void setPartner_id(long partner_id) {
        this.partner_id = partner_id;
    }

    public long getShop_id() {
        return shop_id;
    }

    public void setShop_id(long shop_id) {
        this.shop_id = shop_id;
    }

    public int getTime_type() {
        return time_type;
    }

    public void setTime_type(int time_type) {
        this.time_type = time_type;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public boolean isIs_ordered() {
        return is_ordered;
    }

    public void setIs_ordered(boolean is_ordered) {
        this.is_ordered = is_ordered;
    }

    public boolean isHas_day() {
        return has_day;
    }

    public void setHas_day(boolean has_day) {
        this.has_day = has_day;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(created_at);
        dest.writeInt(day);
        dest.writeInt(id);
        dest.writeByte((byte) (is_deleted ? 1 : 0));
        dest.writeInt(month);
        dest.writeLong(partner_id);
        dest.writeLong(shop_id);
        dest.writeInt(time_type);
        dest.writeLong(updated_at);
        dest.writeInt(year);
        dest.writeByte((byte) (is_ordered ? 1 : 0));
        dest.writeByte((byte) (has_day ? 1 : 0));
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }
}
