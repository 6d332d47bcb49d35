/*
 * Bundles one partner's data, including cover, games, tags, linked shops and a nested user object,
 * into a Parcelable. Lists of GameBean, ShopBean and PartnerTagsBean are parcelled through their
 * own CREATOR objects, and the user through writeParcelable, so those classes must stay Parcelable
 * for this one to work. The Parcel constructor and writeToParcel share a fixed field order that
 * differs from the declaration order, so any change must be made in both places together.
 */
package com.xy.xesports.domain.bean.partner;

import android.os.Parcel;
import android.os.Parcelable;

import com.xy.xesports.domain.bean.shop.ShopBean;

import java.util.List;

/**
 * n个陪玩师 的数据信息
 */
public class PartnerBean implements Parcelable {

    private String cover;
    private List<GameBean> partner_games;
    private int hot;
    private boolean is_accessible;
    private boolean is_following;
    private int live_status;
    private String note;
    private List<String> scroll;    //介绍轮播图的 图片地址列表
    private int sex;  //性别
    private List<ShopBean> shops;   //关联的商户列表
    private int status; //状态
    private List<PartnerTagsBean> tags;
    private PartnerUserInfoBean user;

    public PartnerBean() {
    }

    /**
     * Reads in the parcel order cover, partner_games, hot, is_following, note, scroll, sex, shops,
     * status, tags, live_status, user, is_accessible. live_status and is_accessible come late even
     * though they are declared earlier, so follow this order, not the field list, when editing.
     */
    protected PartnerBean(Parcel in) {
        cover = in.readString();
        // createTypedArrayList builds each item with the element CREATOR and returns null when the
        // list was written as null.
        partner_games = in.createTypedArrayList(GameBean.CREATOR);
        hot = in.readInt();
        is_following = in.readByte() != 0;
        note = in.readString();
        scroll = in.createStringArrayList();
        sex = in.readInt();
        shops = in.createTypedArrayList(ShopBean.CREATOR);
        status = in.readInt();
        tags = in.createTypedArrayList(PartnerTagsBean.CREATOR);
        live_status = in.readInt();
        // readParcelable needs a class loader that can find the written class; a null user written
        // by writeParcelable reads back as null.
        user = in.readParcelable(PartnerUserInfoBean.class.getClassLoader());
        is_accessible = in.readByte() != 0;
    }

    public static final Creator<PartnerBean> CREATOR = new Creator<PartnerBean>() {
        @Override
        public PartnerBean createFromParcel(Parcel in) {
            return new PartnerBean(in);
        }

        @Override
        public PartnerBean[] newArray(int size) {
            return new PartnerBean[size];
        }
    };

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public List<GameBean> getPartner_games() {
        return partner_games;
    }

    public void setPartner_games(List<GameBean> partner_games) {
        this.partner_games = partner_games;
    }

    public int getHot() {
        return hot;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public boolean isIs_following() {
        return is_following;
    }

    public void setIs_following(boolean is_following) {
        this.is_following = is_following;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public List<String> getScroll() {
        return scroll;
    }

    public void setScroll(List<String> scroll) {
        this.scroll = scroll;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public List<ShopBean> getShops() {
        return shops;
    }

    public void setShops(List<ShopBean> shops) {
        this.shops = shops;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<PartnerTagsBean> getTags() {
        return tags;
    }

    public void setTags(List<PartnerTagsBean> tags) {
        this.tags = tags;
    }

    public int getLive_status() {
        return live_status;
    }

    public void setLive_status(int live_status) {
        this.live_status = live_status;
    }

    public PartnerUserInfoBean getUser() {
        return user;
    }

    public void setUser(PartnerUserInfoBean user) {
        this.user = user;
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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cover);
        // writeTypedList writes the size and then each element's own writeToParcel output, or a -1
        // marker for a null list.
        dest.writeTypedList(partner_games);
        dest.writeInt(hot);
        dest.writeByte((byte) (is_following ? 1 : 0));
        dest.writeString(note);
        dest.writeStringList(scroll);
        dest.writeInt(sex);
        dest.writeTypedList(shops);
        dest.writeInt(status);
        dest.writeTypedList(tags);
        dest.writeInt(live_status);
        // Passes flags through so the nested user is written under the same conditions as this
        // object.
        dest.writeParcelable(user, flags);
        dest.writeByte((byte) (is_accessible ? 1 : 0));
    }
}
