/*
 * Request with competition id, leader name, user id, user phone and team_no (the team name per its
 * field comment). All are assigned once in the constructor, and the class has no getters.
 */
package com.xy.xesports.core.http.request.competition;

public class CreateTeamReq {

  /**
   * competition_id : 1
   * leader_name : 哈哈哈
   * user_id : 1
   */

  private int competition_id;
  private String leader_name;
  private long user_id;
  private String user_phone;
  private String team_no;//队伍名称


  public CreateTeamReq(int competition_id, String leader_name, long user_id, String user_phone, String team_no) {
    this.competition_id = competition_id;
    this.leader_name = leader_name;
    this.user_id = user_id;
    this.user_phone = user_phone;
    this.team_no = team_no;
  }
}
