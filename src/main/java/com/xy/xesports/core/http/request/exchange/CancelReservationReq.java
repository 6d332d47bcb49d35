/*
 * Request holding an id and a user_id, both set by its single constructor.
 */
package com.xy.xesports.core.http.request.exchange;

public class CancelReservationReq {
  /**
   * id : 1
   * user_id : 1
   */

  private int id;
  private long user_id;

  public CancelReservationReq(int id, long user_id) {
    this.id = id;
    this.user_id = user_id;
  }
}
