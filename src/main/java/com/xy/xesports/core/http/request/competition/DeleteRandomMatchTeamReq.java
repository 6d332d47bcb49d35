/*
 * Request pairing a user_id with a team_id, both supplied to the only constructor.
 */
package com.xy.xesports.core.http.request.competition;

public class DeleteRandomMatchTeamReq {


  /**
   * user_id : 1
   * team_id : 1
   */

  private long user_id;
  private int team_id;

  public DeleteRandomMatchTeamReq(long user_id, int team_id) {
    this.user_id = user_id;
    this.team_id = team_id;
  }
}
