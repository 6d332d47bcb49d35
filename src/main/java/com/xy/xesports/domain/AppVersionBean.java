/*
 * Holds one app version record (id, platform, update type, version text, description and update
 * URL) and can be passed between Android components as a Parcelable. writeToParcel writes three
 * ints, then three strings. The Parcel constructor reads them back in that same order. CREATOR is
 * the entry point Android uses to rebuild the object from a Parcel.
 */
package com.xy.xesports.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class AppVersionBean implements Parcelable {

    /**
     * Named value for update_type. Only 1 gets a constant here; update_type is a plain int, so any
     * other value is stored and parcelled unchanged.
     */
    public static final int UPDATE_TYPE_FORCE = 1;

    private int     id;
    private int     platform;
    private int     update_type;
    private String  version_sn;
    private String  desc;
    private String  update_url;

    public AppVersionBean() {
    }

    /**
     * Must mirror writeToParcel field for field. If the order differs on one side, every later
     * field shifts; for example, version_sn would receive the desc text.
     */
    protected AppVersionBean(Parcel in) {
        id = in.readInt();
        platform = in.readInt();
        update_type = in.readInt();
        version_sn = in.readString();
        desc = in.readString();
        update_url = in.readString();
    }

    /**
     * Android looks up this public static field by name when unparcelling. newArray only allocates
     * an array whose entries are all null.
     */
    public static final Creator<AppVersionBean> CREATOR = new Creator<AppVersionBean>() {
        @Override
        public AppVersionBean createFromParcel(Parcel in) {
            return new AppVersionBean(in);
        }

        @Override
        public AppVersionBean[] newArray(int size) {
            return new AppVersionBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getUpdate_type() {
        return update_type;
    }

    public void setUpdate_type(int update_type) {
        this.update_type = update_type;
    }

    public String getVersion_sn() {
        return version_sn;
    }

    public void setVersion_sn(String version_sn) {
        this.version_sn = version_sn;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUpdate_url() {
        return update_url;
    }

    public void setUpdate_url(String update_url) {
        this.update_url = update_url;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only ints and strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(platform);
        dest.writeInt(update_type);
        dest.writeString(version_sn);
        dest.writeString(desc);
        dest.writeString(update_url);
    }
}
