/*
 * Describes one photo entry of a partner gallery as a Parcelable, with photo and thumbnail strings
 * and flags marking cover and scroll use. The Parcel constructor and writeToParcel both follow
 * declaration order, so the two must change together.
 */
package com.xy.xesports.domain.bean.partner;

import android.os.Parcel;
import android.os.Parcelable;

public class PartnerGallerysBean implements Parcelable {

    private long created_at;
    private int id;
    private boolean is_cover;
    private boolean is_scroll;
    /**
     * partner_id is an int here, while PartnerDaysBean keeps its partner_id as a long; the read
     * and write below use int to match.
     */
    private int partner_id;
    private String photo;
    private String thumbnail;
    private long updated_at;

    /**
     * Leaves every field at its default until setters run.
     */
    public PartnerGallerysBean() {
    }


    /**
     * Reads created_at and updated_at as longs and the other numbers as ints. Any mismatch with
     * writeToParcel shifts every following field.
     */
    protected PartnerGallerysBean(Parcel in) {
        created_at = in.readLong();
        id = in.readInt();
        // is_cover and is_scroll each take one byte, and any nonzero value means true.
        is_cover = in.readByte() != 0;
        is_scroll = in.readByte() != 0;
        partner_id = in.readInt();
        photo = in.readString();
        thumbnail = in.readString();
        updated_at = in.readLong();
    }

    public static final Creator<PartnerGallerysBean> CREATOR = new Creator<PartnerGallerysBean>() {
        @Override
        public PartnerGallerysBean createFromParcel(Parcel in) {
            return new PartnerGallerysBean(in);
        }

        @Override
        public PartnerGallerysBean[] newArray(int size) {
            return new PartnerGallerysBean[size];
        }
    };

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isIs_cover() {
        return is_cover;
    }

    public void setIs_cover(boolean is_cover) {
        this.is_cover = is_cover;
    }

    public boolean isIs_scroll() {
        return is_scroll;
    }

    public void setIs_scroll(boolean is_scroll) {
        this.is_scroll = is_scroll;
    }

    public int getPartner_id() {
        return partner_id;
    }

    public void setPartner_id(int partner_id) {
        this.partner_id = partner_id;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(created_at);
        dest.writeInt(id);
        dest.writeByte((byte) (is_cover ? 1 : 0));
        dest.writeByte((byte) (is_scroll ? 1 : 0));
        dest.writeInt(partner_id);
        dest.writeString(photo);
        dest.writeString(thumbnail);
        dest.writeLong(updated_at);
    }
}
