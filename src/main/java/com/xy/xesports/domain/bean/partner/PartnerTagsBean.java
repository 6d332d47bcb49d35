/*
 * Holds one tag as a name and a numeric tag id, and passes it between Android components as a
 * Parcelable. writeToParcel writes name and then tag_id, and the Parcel constructor reads them
 * back in that same order.
 */
package com.xy.xesports.domain.bean.partner;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description 伴聊支持的标签
 */
public class PartnerTagsBean implements Parcelable {

    /**
     * name : Merchant A
     * tag_id : 0
     */

    private String name;
    private int tag_id;

    public static final Creator<PartnerTagsBean> CREATOR = new Creator<PartnerTagsBean>() {
        @Override
        public PartnerTagsBean createFromParcel(Parcel in) {
            return new PartnerTagsBean(in);
        }

        @Override
        public PartnerTagsBean[] newArray(int size) {
            return new PartnerTagsBean[size];
        }
    };

    public PartnerTagsBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Swapping the two reads
     * would fill name from the int slot and corrupt both values.
     */
    protected PartnerTagsBean(Parcel in) {
        name = in.readString();
        tag_id = in.readInt();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTag_id() {
        return tag_id;
    }

    public void setTag_id(int tag_id) {
        this.tag_id = tag_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(tag_id);
    }
}
