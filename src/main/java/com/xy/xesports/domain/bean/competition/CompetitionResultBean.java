/*
 * Holds one match result: the competition and game it belongs to, two batch ids and a batch name,
 * the two team ids with their scores, the winner id, a member list and my_team_id. It is a plain
 * mutable holder with no Parcelable support and no logic. Every number is a primitive, so a
 * missing value reads as 0, while a missing string or list reads as null.
 */
package com.xy.xesports.domain.bean.competition;

import com.xy.xesports.domain.bean.competition.freedom.TeammateBean;

import java.util.List;

public class CompetitionResultBean {

    private int id;
    private int competition_id;
    private String competition_name;
    private int competition_type;
    private int game_id;
    private String game_name;
    /**
     * current_batch_id and batch_id are separate fields, and nothing here keeps them equal or
     * checks one against the other.
     */
    private int current_batch_id;
    private int battle_type;
    private int batch_id;
    private int teama_id;
    private int teamb_id;
    /**
     * Members sit in one flat list, unlike CompetitionRecordBean, which keeps members_a and
     * members_b apart. Which team each member belongs to is not recorded in this class.
     */
    private List<TeammateBean> members;
    /**
     * Holds an id to be compared with teama_id or teamb_id. Because an unset int reads as 0, a
     * winner_id of 0 cannot by itself be told apart from a team whose id is 0.
     */
    private int winner_id;
    private long created_at;
    /**
     * The score fields pair by position with the team id fields: teama_score goes with teama_id
     * and teamb_score with teamb_id.
     */
    private int teama_score;
    private int teamb_score;
    private String batch_name;
    /**
     * Matching this against the two team ids picks a side. For example, my_team_id 7 with teama_id
     * 7 selects teama_score as that side's score.
     */
    private int my_team_id;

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

    public String getCompetition_name() {
        return competition_name;
    }

    public void setCompetition_name(String competition_name) {
        this.competition_name = competition_name;
    }

    public int getCompetition_type() {
        return competition_type;
    }

    public void setCompetition_type(int competition_type) {
        this.competition_type = competition_type;
    }

    public int getCurrent_batch_id() {
        return current_batch_id;
    }

    public void setCurrent_batch_id(int current_batch_id) {
        this.current_batch_id = current_batch_id;
    }

    public int getBattle_type() {
        return battle_type;
    }

    public void setBattle_type(int battle_type) {
        this.battle_type = battle_type;
    }

    public int getBatch_id() {
        return batch_id;
    }

    public void setBatch_id(int batch_id) {
        this.batch_id = batch_id;
    }

    public int getTeama_id() {
        return teama_id;
    }

    public void setTeama_id(int teama_id) {
        this.teama_id = teama_id;
    }

    public int getTeamb_id() {
        return teamb_id;
    }

    public void setTeamb_id(int teamb_id) {
        this.teamb_id = teamb_id;
    }

    public List<TeammateBean> getMembers() {
        return members;
    }

    public void setMembers(List<TeammateBean> members) {
        this.members = members;
    }

    public int getWinner_id() {
        return winner_id;
    }

    public void setWinner_id(int winner_id) {
        this.winner_id = winner_id;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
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

    public int getMy_team_id() {
        return my_team_id;
    }

    public void setMy_team_id(int my_team_id) {
        this.my_team_id = my_team_id;
    }

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }
}
