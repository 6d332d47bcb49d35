/*
 * Request holding an id and a user_id, both fixed by the constructor.
 */
package com.xy.xesports.core.http.request.competition;

public class CancelTeamReq {

  /**
   * id : 1
   * user_id : 1
   */

  private int id;
  private long user_id;

  public CancelTeamReq(int id, long user_id) {
    this.id = id;
    this.user_id = user_id;
  }
}
