/*
 * Pairs an image URL with a selection flag and implements Parcelable so a list of images can be
 * handed to another Android component. The Parcel constructor reads the string and then the byte,
 * the same order writeToParcel writes them.
 */
package com.xy.xesports.domain.bean.social;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 动态详情的一张图 and whether its thumbnail is the selected one.
 */
public class DynamicImageBean implements Parcelable {
    private String url;
    private boolean isSelected;

    public DynamicImageBean(String url, boolean isSelected) {
        this.url = url;
        this.isSelected = isSelected;
    }

    protected DynamicImageBean(Parcel in) {
        url = in.readString();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        isSelected = in.readByte() != 0;
    }

    public static final Creator<DynamicImageBean> CREATOR = new Creator<DynamicImageBean>() {
        @Override
        public DynamicImageBean createFromParcel(Parcel in) {
            return new DynamicImageBean(in);
        }

        @Override
        public DynamicImageBean[] newArray(int size) {
            return new DynamicImageBean[size];
        }
    };

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Sets only this image's flag; clearing the flag on the other images is the caller's job.
     */
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
