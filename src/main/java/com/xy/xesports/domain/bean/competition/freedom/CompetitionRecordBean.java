/*
 * Holds one match record within a competition: the parent competition, the two teams as ids and as
 * nested objects, each team's member list, scores, winner and reviewer ids, image URL strings, one
 * reward and my_team_id. It is Parcelable. writeToParcel and the Parcel constructor share one
 * order of 21 fields and carry nested CompetitionBean, CompetitionTeamBean, TeammateBean and
 * RewardBean values along. It also implements Comparable on created_at alone, in descending order,
 * so sorting a list of records puts the latest created first.
 */
package com.xy.xesports.domain.bean.competition.freedom;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CompetitionRecordBean implements Parcelable, Comparable<CompetitionRecordBean> {

    private int id;
    private int competition_id;
    /**
     * The nested competition is parcelled whole, including its own merchant, game and reward list.
     * A record therefore carries the full competition data as well as competition_id, and the two
     * are not kept in step.
     */
    private CompetitionBean competition;
    /**
     * Each side keeps its own member list. Both lists are parcelled with writeTypedList and read
     * back through TeammateBean.CREATOR, and a null list round-trips as null.
     */
    private List<TeammateBean> members_a;
    private List<TeammateBean> members_b;
    private int batch_id;
    private int index_id;
    private int team_a_id;
    /**
     * team_a_id and teama, like team_b_id and teamb, are stored independently, and either nested
     * team may be null.
     */
    private CompetitionTeamBean teama;
    private int team_b_id;
    private CompetitionTeamBean teamb;
    private int reviewer_id;
    private int winner_id;
    /**
     * Written with writeStringList and read with createStringArrayList, so a null list comes back
     * as null and an empty list comes back empty.
     */
    private List<String> img_url;
    private long created_at;
    private long updated_at;
    private int teama_score;
    private int teamb_score;
    private String batch_name;
    /**
     * A single reward, parcelled with writeParcelable so its class name travels with it.
     * CompetitionBean instead holds a list under the same name.
     */
    private RewardBean match_reward;
    /**
     * Matching this against team_a_id or team_b_id picks a side. For example, my_team_id 4 with
     * team_b_id 4 selects teamb_score and members_b.
     */
    private int my_team_id;

    public CompetitionRecordBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. The nested parcelables use
     * their own class loaders so their stored class names can be resolved.
     */
    protected CompetitionRecordBean(Parcel in) {
        id = in.readInt();
        competition_id = in.readInt();
        competition = in.readParcelable(CompetitionBean.class.getClassLoader());
        members_a = in.createTypedArrayList(TeammateBean.CREATOR);
        members_b = in.createTypedArrayList(TeammateBean.CREATOR);
        batch_id = in.readInt();
        index_id = in.readInt();
        team_a_id = in.readInt();
        teama = in.readParcelable(CompetitionTeamBean.class.getClassLoader());
        team_b_id = in.readInt();
        teamb = in.readParcelable(CompetitionTeamBean.class.getClassLoader());
        reviewer_id = in.readInt();
        winner_id = in.readInt();
        img_url = in.createStringArrayList();
        created_at = in.readLong();
        updated_at = in.readLong();
        teama_score = in.readInt();
        teamb_score = in.readInt();
        batch_name = in.readString();
        match_reward = in.readParcelable(RewardBean.class.getClassLoader());
        my_team_id = in.readInt();
    }

    /**
     * Android looks up this public static field by name when unparcelling. newArray only allocates
     * an array whose entries are all null.
     */
    public static final Creator<CompetitionRecordBean> CREATOR = new Creator<CompetitionRecordBean>() {
        @Override
        public CompetitionRecordBean createFromParcel(Parcel in) {
            return new CompetitionRecordBean(in);
        }

        @Override
        public CompetitionRecordBean[] newArray(int size) {
            return new CompetitionRecordBean[size];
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

    public List<TeammateBean> getMembers_a() {
        return members_a;
    }

    public void setMembers_a(List<TeammateBean> members_a) {
        this.members_a = members_a;
    }

    public List<TeammateBean> getMembers_b() {
        return members_b;
    }

    public void setMembers_b(List<TeammateBean> members_b) {
        this.members_b = members_b;
    }

    public int getBatch_id() {
        return batch_id;
    }

    public void setBatch_id(int batch_id) {
        this.batch_id = batch_id;
    }

    public int getIndex_id() {
        return index_id;
    }

    public void setIndex_id(int index_id) {
        this.index_id = index_id;
    }

    public int getTeam_a_id() {
        return team_a_id;
    }

    public void setTeam_a_id(int team_a_id) {
        this.team_a_id = team_a_id;
    }

    public CompetitionTeamBean getTeama() {
        return teama;
    }

    public void setTeama(CompetitionTeamBean teama) {
        this.teama = teama;
    }

    public int getTeam_b_id() {
        return team_b_id;
    }

    public void setTeam_b_id(int team_b_id) {
        this.team_b_id = team_b_id;
    }

    public CompetitionTeamBean getTeamb() {
        return teamb;
    }

    public void setTeamb(CompetitionTeamBean teamb) {
        this.teamb = teamb;
    }

    public int getReviewer_id() {
        return reviewer_id;
    }

    public void setReviewer_id(int reviewer_id) {
        this.reviewer_id = reviewer_id;
    }

    public int getWinner_id() {
        return winner_id;
    }

    public void setWinner_id(int winner_id) {
        this.winner_id = winner_id;
    }

    public List<String> getImg_url() {
        return img_url;
    }

    public void setImg_url(List<String> img_url) {
        this.img_url = img_url;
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

    public int getTeama_score() {
        return teama_score;
    }

    public void setTeama_score(int teama_score) {
        this.teama_score = teama_score;
    }

    public int getTeamb_score() {
        return teamb_score;
    }

    public void setTeamb_score(int teamb_score) {
        this.teamb_score = teamb_score;
    }

    public String getBatch_name() {
        return batch_name;
    }

    public void setBatch_name(String batch_name) {
        this.batch_name = batch_name;
    }

    public RewardBean getMatch_reward() {
        return match_reward;
    }

    public void setMatch_reward(RewardBean match_reward) {
        this.match_reward = match_reward;
    }

    public int getMy_team_id() {
        return my_team_id;
    }

    public void setMy_team_id(int my_team_id) {
        this.my_team_id = my_team_id;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor. Moving or retyping one write shifts every
        // later read, for example turning reviewer_id into winner_id.
        dest.writeInt(id);
        dest.writeInt(competition_id);
        dest.writeParcelable(competition, flags);
        dest.writeTypedList(members_a);
        dest.writeTypedList(members_b);
        dest.writeInt(batch_id);
        dest.writeInt(index_id);
        dest.writeInt(team_a_id);
        dest.writeParcelable(teama, flags);
        dest.writeInt(team_b_id);
        dest.writeParcelable(teamb, flags);
        dest.writeInt(reviewer_id);
        dest.writeInt(winner_id);
        dest.writeStringList(img_url);
        dest.writeLong(created_at);
        dest.writeLong(updated_at);
        dest.writeInt(teama_score);
        dest.writeInt(teamb_score);
        dest.writeString(batch_name);
        dest.writeParcelable(match_reward, flags);
        dest.writeInt(my_team_id);
    }

    // Newest records first; null sorts after non-null
    @Override
    public int compareTo(CompetitionRecordBean competitionRecordBean) {
        // Checks for null before dereferencing; without this check, getCreated_at() below would
        // throw a NullPointerException.
        if (competitionRecordBean == null) {
            return -1;
        }
        // Subtracts this record's time from the other's, so a later this gives a negative value.
        // With this at 200 and the other at 100, 100 - 200 = -100, which returns -1 and places
        // this first. The long is mapped to -1, 0 or 1 rather than cast to int, because a cast
        // keeps only the low 32 bits: a difference of 2^32 would become 0.
        long result = competitionRecordBean.getCreated_at() - created_at;
        if (result < 0) {
            return -1;
        } else if (result > 0) {
            return 1;
        }
        // Equal creation times return 0, so a stable sort such as Collections.sort keeps those
        // records in their existing relative order.
        return 0;
    }
}
