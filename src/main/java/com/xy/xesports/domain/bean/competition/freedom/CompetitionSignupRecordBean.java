/*
 * Holds one signup to a free competition: record, competition and team ids, the nested team,
 * merchant and game objects, the user's id, name and phone, the signup time and a deletion field.
 * Objects start empty and are filled through setters, then travel between components as a Parcel.
 * The parcel order differs from declaration order, since merchant and game are written right after
 * competition_id, and the Parcel constructor follows that write order exactly. Nested beans are
 * written with writeParcelable and read back with their own class loader, so a record carries its
 * whole team, merchant and game data in one parcel.
 */
package com.xy.xesports.domain.bean.competition.freedom;

import android.os.Parcel;
import android.os.Parcelable;

import com.xy.xesports.domain.bean.merchant.MerchantBean;
import com.xy.xesports.domain.bean.partner.GameBean;

/**
 * 自由赛报名信息实体
 */
public class CompetitionSignupRecordBean implements Parcelable {

    /**
     * id
     */
    private int id;

    /**
     * 自由赛id
     */
    private int competition_id;

    /**
     * 战队id
     */
    private int team_id;

    /**
     * 战队资料
     */
    private CompetitionTeamBean team;

    /**
     * 用户id
     */
    private long user_id;

    /**
     * 用户名称
     */
    private String user_name;

    /**
     * 用户手机号
     */
    private String user_phone;

    /**
     * 报名时间
     */
    private long created_at;

    /**
     * 删除时间
     */
    private int deleted_at;

    /**
     * Parceled third, right after competition_id, not in declaration order.
     */
    private MerchantBean merchant;

    /**
     * Parceled fourth, just after merchant.
     */
    private GameBean game;

    /**
     * Leaves numbers at 0 and references at null until setters fill them.
     */
    public CompetitionSignupRecordBean(){

    }

    /**
     * Follows writeToParcel step for step; moving one read without the matching write shifts every
     * later field onto the wrong bytes.
     */
    protected CompetitionSignupRecordBean(Parcel in) {
        id = in.readInt();
        competition_id = in.readInt();
        // Passing the bean's own class loader lets Parcel find the MerchantBean creator; a null
        // written by writeParcelable reads back as null, so missing nested objects survive the
        // round trip.
        merchant = in.readParcelable(MerchantBean.class.getClassLoader());
        game = in.readParcelable(GameBean.class.getClassLoader());
        team_id = in.readInt();
        // The team parcels its own nested competition and leader in turn, so the whole tree under
        // it is rebuilt here.
        team = in.readParcelable(CompetitionTeamBean.class.getClassLoader());
        user_id = in.readLong();
        user_name = in.readString();
        user_phone = in.readString();
        created_at = in.readLong();
        // Read as an int to match the writeInt at the end of writeToParcel.
        deleted_at = in.readInt();
    }

    /**
     * Parcel looks up this public static field by the exact name CREATOR to rebuild records.
     */
    public static final Creator<CompetitionSignupRecordBean> CREATOR = new Creator<CompetitionSignupRecordBean>() {
        @Override
        public CompetitionSignupRecordBean createFromParcel(Parcel in) {
            return new CompetitionSignupRecordBean(in);
        }

        @Override
        public CompetitionSignupRecordBean[] newArray(int size) {
            return new CompetitionSignupRecordBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCompetition_id() {
        return competition_id;
    }

    public void setCompetition_id(int competition_id) {
        this.competition_id = competition_id;
    }

    public int getTeam_id() {
        return team_id;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public CompetitionTeamBean getTeam() {
        return team;
    }

    public void setTeam(CompetitionTeamBean team) {
        this.team = team;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public int getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(int deleted_at) {
        this.deleted_at = deleted_at;
    }

    public MerchantBean getMerchant() {
        return merchant;
    }

    public void setMerchant(MerchantBean merchant) {
        this.merchant = merchant;
    }

    public GameBean getGame() {
        return game;
    }

    public void setGame(GameBean game) {
        this.game = game;
    }

    @Override
    public int describeContents() {
        // None of the fields hold file descriptors, so 0 is reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(competition_id);
        // writeParcelable records the object's class name before its data, which readParcelable
        // later uses with the supplied class loader to pick the creator; null is allowed here.
        dest.writeParcelable(merchant, flags);
        dest.writeParcelable(game, flags);
        dest.writeInt(team_id);
        // Passes the same flags on, so the nested team is written under the same conditions as
        // this record.
        dest.writeParcelable(team, flags);
        dest.writeLong(user_id);
        dest.writeString(user_name);
        dest.writeString(user_phone);
        dest.writeLong(created_at);
        // Last value written, and so the last one read in the Parcel constructor.
        dest.writeInt(deleted_at);
    }
}
