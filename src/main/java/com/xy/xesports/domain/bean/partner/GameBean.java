/*
 * Parcelable holder for one game entry: a level id, a name, an icon string, an int price and an
 * int price_type. The Parcel constructor reads the five fields in the same order that
 * writeToParcel writes them, and the two must change together.
 */
package com.xy.xesports.domain.bean.partner;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 陪玩师的游戏: game level and price per order (hundredths; price_type 2 integral, else X coin).
 */
public class GameBean implements Parcelable {
    private int game_level_id;
    private String name;
    private String icon;
    /**
     * price is an int. Shown as hundredths, 1999 / 100.0 gives 19.99, while integer division 1999
     * / 100 drops the fraction to 19.
     */
    private int price;
    /**
     * price_type sits beside price and is parcelled with it, so the two travel together between
     * screens.
     */
    private int price_type;

    public GameBean() {
    }

    /**
     * Reads int, string, string, int, int, mirroring writeToParcel. If one side is reordered,
     * every later field reads wrong values.
     */
    protected GameBean(Parcel in) {
        game_level_id = in.readInt();
        name = in.readString();
        icon = in.readString();
        price = in.readInt();
        price_type = in.readInt();
    }

    /**
     * The Android framework uses this to rebuild instances and typed arrays from a Parcel.
     */
    public static final Creator<GameBean> CREATOR = new Creator<GameBean>() {
        @Override
        public GameBean createFromParcel(Parcel in) {
            return new GameBean(in);
        }

        @Override
        public GameBean[] newArray(int size) {
            return new GameBean[size];
        }
    };

    public int getGame_level_id() {
        return game_level_id;
    }

    public void setGame_level_id(int game_level_id) {
        this.game_level_id = game_level_id;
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

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPrice_type() {
        return price_type;
    }

    public void setPrice_type(int price_type) {
        this.price_type = price_type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags are ignored. A null name or icon comes back as null through writeString and
     * readString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(game_level_id);
        dest.writeString(name);
        dest.writeString(icon);
        dest.writeInt(price);
        dest.writeInt(price_type);
    }
}
