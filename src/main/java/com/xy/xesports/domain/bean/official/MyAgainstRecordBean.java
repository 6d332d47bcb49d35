/*
 * Summarises one match from the user's side: the batch, both teams' ids, scores, names and
 * avatars, the winner's team id, a winner flag, a creation time and the user's own team id. Unlike
 * AgainstDetailBean it has no vote counts, recent-record lists or start time, but it adds
 * is_winner, created_at and my_team_id. Every field is plain data behind get and set accessors.
 */
package com.xy.xesports.domain.bean.official;

/**
 * Declares no constructor, so every id starts at 0 and every string at null until set.
 */
public class MyAgainstRecordBean {

    private long result_id;
    private int competition_id;
    private int competition_player_num;
    /**
     * batch_id is an int here, while RaceBatchBean stores its batch_id as a long.
     */
    private int batch_id;
    private String batch_name;
    private int batch_index;
    private long team_a_id;
    private int team_a_score;
    private String team_a_name;
    private String team_a_avatar;
    private long team_b_id;
    private int team_b_score;
    private String team_b_name;
    private String team_b_avatar;
    /**
     * Held separately from is_winner and my_team_id. No accessor here checks it against them or
     * computes one from the others.
     */
    private long winner_team_id;
    /**
     * Read through isIs_winner, an accessor name built from the field name with its is_ prefix
     * kept.
     */
    private boolean is_winner;
    /**
     * Stored as an opaque long; nothing here converts or formats it.
     */
    private long created_at;
    /**
     * Can be compared with team_a_id and team_b_id to find the user's side; the class itself does
     * no such comparison.
     */
    private long my_team_id;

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

    public String getTeam_a_name() {
        return team_a_name;
    }

    public void setTeam_a_name(String team_a_name) {
        this.team_a_name = team_a_name;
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

    public String getTeam_b_name() {
        return team_b_name;
    }

    public void setTeam_b_name(String team_b_name) {
        this.team_b_name = team_b_name;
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

    public boolean isIs_winner() {
        return is_winner;
    }

    public void setIs_winner(boolean is_winner) {
        this.is_winner = is_winner;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public long getMy_team_id() {
        return my_team_id;
    }

    public void setMy_team_id(long my_team_id) {
        this.my_team_id = my_team_id;
    }
}
