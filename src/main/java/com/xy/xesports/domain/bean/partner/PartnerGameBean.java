/*
 * Links a partner to one game and rank with a price and price type, and carries the full GameBean
 * and GameLevelBean objects alongside their ids. It is Parcelable: the nested beans are written
 * with writeParcelable and read back with readParcelable, so GameBean and GameLevelBean must
 * themselves stay Parcelable. Read and write order follows the declarations and must stay in step.
 */
package com.xy.xesports.domain.bean.partner;

import android.os.Parcel;
import android.os.Parcelable;

public class PartnerGameBean implements Parcelable {

    private long created_at;
    /**
     * Nested copy of the game, parcelled as a whole object next to game_id. The two are set
     * separately, and nothing here keeps them equal.
     */
    private GameBean game;
    private int game_id;
    private GameLevelBean game_level;
    private int game_level_id;
    private int id;
    private boolean is_deleted;
    private int partner_id;
    private int price;       //游戏价格
    private int price_type;
    private long updated_at;

    public PartnerGameBean() {
    }


    /**
     * Reads created_at and updated_at as longs and the other numbers as ints, in declaration
     * order.
     */
    protected PartnerGameBean(Parcel in) {
        created_at = in.readLong();
        // Uses the class loader of GameBean to find the written class; a null game reads back as
        // null.
        game = in.readParcelable(GameBean.class.getClassLoader());
        game_id = in.readInt();
        // Reads the rank the same way, using GameLevelBean's loader and its CREATOR.
        game_level = in.readParcelable(GameLevelBean.class.getClassLoader());
        game_level_id = in.readInt();
        id = in.readInt();
        is_deleted = in.readByte() != 0;
        partner_id = in.readInt();
        price = in.readInt();
        price_type = in.readInt();
        updated_at = in.readLong();
    }

    public static final Creator<PartnerGameBean> CREATOR = new Creator<PartnerGameBean>() {
        @Override
        public PartnerGameBean createFromParcel(Parcel in) {
            return new PartnerGameBean(in);
        }

        @Override
        public PartnerGameBean[] newArray(int size) {
            return new PartnerGameBean[size];
        }
    };

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public GameBean getGame() {
        return game;
    }

    public void setGame(GameBean game) {
        this.game = game;
    }

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public GameLevelBean getGame_level() {
        return game_level;
    }

    public void setGame_level(GameLevelBean game_level) {
        this.game_level = game_level;
    }

    public int getGame_level_id() {
        return game_level_id;
    }

    public void setGame_level_id(int game_level_id) {
        this.game_level_id = game_level_id;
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

    public int getPartner_id() {
        return partner_id;
    }

    public void setPartner_id(int partner_id) {
        this.partner_id = partner_id;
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
        // writeParcelable records the object's class name before its fields, or a null marker, so
        // readParcelable can rebuild it; flags are passed down unchanged.
        dest.writeParcelable(game, flags);
        dest.writeInt(game_id);
        dest.writeParcelable(game_level, flags);
        dest.writeInt(game_level_id);
        dest.writeInt(id);
        // Writes the boolean as byte 1 or 0.
        dest.writeByte((byte) (is_deleted ? 1 : 0));
        dest.writeInt(partner_id);
        dest.writeInt(price);
        dest.writeInt(price_type);
        dest.writeLong(updated_at);
    }
}
