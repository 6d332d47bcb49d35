/*
 * Describes a game entry with id, name, icon, a checked flag, and a nickname with its id, and can
 * be passed as a Parcelable. The Parcel constructor and writeToParcel share one field order.
 * compareTo sorts by the hash code of the name.
 */
package com.xy.xesports.domain.bean.merchant;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 获取游戏
 */
public class MerchantGame implements Parcelable, Comparable<MerchantGame> {

    private int game_id;
    private String name;
    private String icon;
    /**
     * Selection state kept alongside the game data and carried through parcelling as a 1 or 0
     * byte.
     */
    private boolean isChecked;
    private String nickname;
    private int nickNameId;

    public MerchantGame() {

    }

    public MerchantGame(int game_id, String name, String icon, boolean isChecked, String nickname, int nickNameId) {
        this.game_id = game_id;
        this.name = name;
        this.icon = icon;
        this.isChecked = isChecked;
        this.nickname = nickname;
        this.nickNameId = nickNameId;
    }

    /**
     * Reads the six fields in the same order writeToParcel writes them. Changing one order without
     * the other corrupts every later field.
     */
    protected MerchantGame(Parcel in) {
        game_id = in.readInt();
        name = in.readString();
        icon = in.readString();
        isChecked = in.readByte() != 0;
        nickname = in.readString();
        nickNameId = in.readInt();
    }

    public static final Creator<MerchantGame> CREATOR = new Creator<MerchantGame>() {
        @Override
        public MerchantGame createFromParcel(Parcel in) {
            return new MerchantGame(in);
        }

        @Override
        public MerchantGame[] newArray(int size) {
            return new MerchantGame[size];
        }
    };

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getNickNameId() {
        return nickNameId;
    }

    public void setNickNameId(int nickNameId) {
        this.nickNameId = nickNameId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(game_id);
        parcel.writeString(name);
        parcel.writeString(icon);
        parcel.writeByte((byte) (isChecked ? 1 : 0));
        parcel.writeString(nickname);
        parcel.writeInt(nickNameId);
    }

    /**
     * Orders by name hash code with the other game's hash as the first argument, so larger hashes
     * come first; a null name counts as 0. For example, with names "a" (hash 97) and "b" (hash
     * 98), calling compareTo on "a" with "b" gives Integer.compare(98, 97) = 1, so "a" sorts after
     * "b". The order is not alphabetical, and different names with equal hashes compare as 0.
     */
    @Override
    public int compareTo(MerchantGame merchantGame) {
        String otherName = merchantGame.getName();
        return Integer.compare(otherName == null ? 0 : otherName.hashCode(), name == null ? 0 : name.hashCode());
    }
}
