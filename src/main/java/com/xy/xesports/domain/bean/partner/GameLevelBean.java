/*
 * Carries one game rank entry (icon, game id, rank text and name) as a Parcelable. This lets it be
 * passed between Android components or nested inside other parcels, as PartnerGameBean does.
 */
package com.xy.xesports.domain.bean.partner;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 游戏段位 信息
 */
public class GameLevelBean implements Parcelable {
    private String game_icon;
    private int game_id;
    private String game_level;
    private String name;

    public GameLevelBean() {
    }


    /**
     * Reads game_icon, game_id, game_level and name in that order, matching writeToParcel. Any of
     * the three strings comes back null if it was null when written.
     */
    protected GameLevelBean(Parcel in) {
        game_icon = in.readString();
        game_id = in.readInt();
        game_level = in.readString();
        name = in.readString();
    }

    public static final Creator<GameLevelBean> CREATOR = new Creator<GameLevelBean>() {
        @Override
        public GameLevelBean createFromParcel(Parcel in) {
            return new GameLevelBean(in);
        }

        @Override
        public GameLevelBean[] newArray(int size) {
            return new GameLevelBean[size];
        }
    };

    public String getGame_icon() {
        return game_icon;
    }

    public void setGame_icon(String game_icon) {
        this.game_icon = game_icon;
    }

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public String getGame_level() {
        return game_level;
    }

    public void setGame_level(String game_level) {
        this.game_level = game_level;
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
        dest.writeString(game_icon);
        dest.writeInt(game_id);
        dest.writeString(game_level);
        dest.writeString(name);
    }
}
