/*
 * Request carrying an id and a user_id, assigned only through the constructor.
 */
package com.xy.xesports.core.http.request.competition;

public class ComplaintReq {

  /**
   * id : 1
   */
  private int id;
  private long user_id;

  public ComplaintReq(int id, long user_id) {
    this.id = id;
    this.user_id = user_id;
  }
}
