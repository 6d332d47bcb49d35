/*
 * Describes a team in a competition: its id, competition id and nested competition object, leader
 * id and leader details, status, created, updated and deleted times, victory count, team number
 * and whether the roster is full. Objects start empty, are filled through setters and cross
 * component boundaries as a Parcel. The nested competition and leader go into the same parcel, so
 * a team carries both with it, and a signup record that parcels a team carries this whole tree.
 * writeToParcel and the Parcel constructor handle the fields in one fixed order that must stay
 * identical in both methods.
 */
package com.xy.xesports.domain.bean.competition.freedom;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 约赛战队实例
 */
public class CompetitionTeamBean implements Parcelable {

    /**
     * 约赛战队id
     */
    private int id;

    /**
     * 约赛id
     */
    private int competition_id;

    /**
     * 约赛实例
     */
    private CompetitionBean competition;

    /**
     * 创建人id
     */
    private long leader_id;

    /**
     * 状态
     */
    private int status;

    /**
     * 创建时间
     */
    private long created_at;

    /**
     * 更新时间
     */
    private long updated_at;

    /**
     * 删除时间
     */
    private long deleted_at;

    /**
     * 胜利次数
     */
    private int victory_num;

    /**
     * 战队序号
     */
    private String team_no;

    /**
     * 战队队员是否已满
     */
    private boolean is_full;

    /**
     * 队长信息
     */
    private TeammateBean leader;

    /**
     * Leaves numbers at 0, flags false and references null until setters fill them.
     */
    public CompetitionTeamBean(){

    }

    /**
     * Reads in the same order writeToParcel writes; the nested competition comes third and the
     * leader comes last.
     */
    protected CompetitionTeamBean(Parcel in) {
        id = in.readInt();
        competition_id = in.readInt();
        // Uses the CompetitionBean class loader so Parcel can find its creator; a null written for
        // competition reads back as null.
        competition = in.readParcelable(CompetitionBean.class.getClassLoader());
        leader_id = in.readLong();
        status = in.readInt();
        created_at = in.readLong();
        updated_at = in.readLong();
        // The three times are all longs in the order created, updated, deleted; swapping two of
        // them in one method would raise no error and would silently exchange the values.
        deleted_at = in.readLong();
        victory_num = in.readInt();
        team_no = in.readString();
        // The full flag is stored as one byte: 1 reads as true, 0 as false.
        is_full = in.readByte() != 0;
        // The leader is read last, matching the final writeParcelable.
        leader = in.readParcelable(TeammateBean.class.getClassLoader());
    }

    /**
     * Parcel looks up this public static field by the exact name CREATOR to rebuild teams.
     */
    public static final Creator<CompetitionTeamBean> CREATOR = new Creator<CompetitionTeamBean>() {
        @Override
        public CompetitionTeamBean createFromParcel(Parcel in) {
            return new CompetitionTeamBean(in);
        }

        @Override
        public CompetitionTeamBean[] newArray(int size) {
            return new CompetitionTeamBean[size];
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

    public CompetitionBean getCompetition() {
        return competition;
    }

    public void setCompetition(CompetitionBean competition) {
        this.competition = competition;
    }

    public long getLeader_id() {
        return leader_id;
    }

    public void setLeader_id(long leader_id) {
        this.leader_id = leader_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    public long getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(long deleted_at) {
        this.deleted_at = deleted_at;
    }

    public int getVictory_num() {
        return victory_num;
    }

    public void setVictory_num(int victory_num) {
        this.victory_num = victory_num;
    }

    public String getTeam_no() {
        return team_no;
    }

    public void setTeam_no(String team_no) {
        this.team_no = team_no;
    }

    public boolean isIs_full() {
        return is_full;
    }

    public void setIs_full(boolean is_full) {
        this.is_full = is_full;
    }

    public TeammateBean getLeader() {
        return leader;
    }

    public void setLeader(TeammateBean leader) {
        this.leader = leader;
    }

    @Override
    public int describeContents() {
        // None of the fields hold file descriptors, so 0 is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(competition_id);
        // The nested competition is written with this team's flags, so it is handled under the
        // same conditions.
        dest.writeParcelable(competition, flags);
        dest.writeLong(leader_id);
        dest.writeInt(status);
        dest.writeLong(created_at);
        dest.writeLong(updated_at);
        dest.writeLong(deleted_at);
        dest.writeInt(victory_num);
        dest.writeString(team_no);
        // Written as 1 or 0 to match the readByte check in the Parcel constructor.
        dest.writeByte((byte) (is_full ? 1 : 0));
        // The leader must stay the last write, since the Parcel constructor reads it last.
        dest.writeParcelable(leader, flags);
    }
}
