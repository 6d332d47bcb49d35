/*
 * Describes one match between two teams within a competition batch. It holds the batch details;
 * for each side the team's id, score, vote count, name, recent record list and avatar; the
 * winner's team id; and a competition status. Team A and team B have matching sets of fields, each
 * with its own accessors. The class only stores values and computes or checks nothing.
 */
package com.xy.xesports.domain.bean.official;

import java.util.List;

/**
 * Declares no constructor, so instances start with zero ids, null names and null lists until
 * setters run.
 */
public class AgainstDetailBean {

    /**
     * Result and team ids are longs, while competition and batch ids are ints. Keep these types
     * when mapping to or from other beans.
     */
    private long result_id;
    private int competition_id;
    private int competition_player_num;
    private int batch_id;
    private long batch_start_time;
    private String batch_name;
    private int batch_index;
    private long team_a_id;
    private int team_a_score;
    /**
     * Vote count for team A, kept separate from team_a_score; neither is derived from the other.
     */
    private int team_a_voted;
    private String team_a_name;
    /**
     * Set and returned as the same list reference, so a caller that modifies the returned list
     * also changes this bean's contents. It stays null until set.
     */
    private List<Integer> team_a_recent;
    private String team_a_avatar;
    private long team_b_id;
    private int team_b_score;
    private int team_b_voted;
    private String team_b_name;
    /**
     * Handled the same way as team_a_recent: no copy is made on set or get.
     */
    private List<Integer> team_b_recent;
    private String team_b_avatar;
    /**
     * Stored as given. The class neither checks that it equals team_a_id or team_b_id nor derives
     * it from the scores.
     */
    private long winner_team_id;
    private int competition_status;

    public long getResult_id() {
        return result_id;
    }

    public void setResult_id(long result_id) {
        this.result_id = result_id;
    }

    public int getCompetition_id() {
        return competition_id;
    }

    public void setCompetition_id(int competition_id) {
        this.competition_id = competition_id;
    }

    public int getCompetition_player_num() {
        return competition_player_num;
    }

    public void setCompetition_player_num(int competition_player_num) {
        this.competition_player_num = competition_player_num;
    }

    public int getBatch_id() {
        return batch_id;
    }

    public void setBatch_id(int batch_id) {
        this.batch_id = batch_id;
    }

    public long getBatch_start_time() {
        return batch_start_time;
    }

    public void setBatch_start_time(long batch_start_time) {
        this.batch_start_time = batch_start_time;
    }

    public String getBatch_name() {
        return batch_name;
    }

    public void setBatch_name(String batch_name) {
        this.batch_name = batch_name;
    }

    public int getBatch_index() {
        return batch_index;
    }

    public void setBatch_index(int batch_index) {
        this.batch_index = batch_index;
    }

    public long getTeam_a_id() {
        return team_a_id;
    }

    public void setTeam_a_id(long team_a_id) {
        this.team_a_id = team_a_id;
    }

    public int getTeam_a_score() {
        return team_a_score;
    }

    public void setTeam_a_score(int team_a_score) {
        this.team_a_score = team_a_score;
    }

    public int getTeam_a_voted() {
        return team_a_voted;
    }

    public void setTeam_a_voted(int team_a_voted) {
        this.team_a_voted = team_a_voted;
    }

    public String getTeam_a_name() {
        return team_a_name;
    }

    public void setTeam_a_name(String team_a_name) {
        this.team_a_name = team_a_name;
    }

    public List<Integer> getTeam_a_recent() {
        return team_a_recent;
    }

    public void setTeam_a_recent(List<Integer> team_a_recent) {
        this.team_a_recent = team_a_recent;
    }

    public String getTeam_a_avatar() {
        return team_a_avatar;
    }

    public void setTeam_a_avatar(String team_a_avatar) {
        this.team_a_avatar = team_a_avatar;
    }

    public long getTeam_b_id() {
        return team_b_id;
    }

    public void setTeam_b_id(long team_b_id) {
        this.team_b_id = team_b_id;
    }

    public int getTeam_b_score() {
        return team_b_score;
    }

    public void setTeam_b_score(int team_b_score) {
        this.team_b_score = team_b_score;
    }

    public int getTeam_b_voted() {
        return team_b_voted;
    }

    public void setTeam_b_voted(int team_b_voted) {
        this.team_b_voted = team_b_voted;
    }

    public String getTeam_b_name() {
        return team_b_name;
    }

    public void setTeam_b_name(String team_b_name) {
        this.team_b_name = team_b_name;
    }

    public List<Integer> getTeam_b_recent() {
        return team_b_recent;
    }

    public void setTeam_b_recent(List<Integer> team_b_recent) {
        this.team_b_recent = team_b_recent;
    }

    public String getTeam_b_avatar() {
        return team_b_avatar;
    }

    public void setTeam_b_avatar(String team_b_avatar) {
        this.team_b_avatar = team_b_avatar;
    }

    public long getWinner_team_id() {
        return winner_team_id;
    }

    public void setWinner_team_id(long winner_team_id) {
        this.winner_team_id = winner_team_id;
    }

    public int getCompetition_status() {
        return competition_status;
    }

    public void setCompetition_status(int competition_status) {
        this.competition_status = competition_status;
    }
}
