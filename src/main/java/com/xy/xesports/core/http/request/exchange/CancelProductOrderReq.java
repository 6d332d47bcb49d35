/*
 * Request to move order order_id from init_status to dest_status on behalf of user_id; the four
 * values are set only in the constructor.
 */
package com.xy.xesports.core.http.request.exchange;

public class CancelProductOrderReq {


  /**
   * user_id : 1
   * order_id : 1
   * init_status : 1
   * dest_status : 1
   */

  private long user_id;
  private int order_id;
  private int init_status;
  private int dest_status;

  public CancelProductOrderReq(long user_id, int order_id, int init_status, int dest_status) {
    this.user_id = user_id;
    this.order_id = order_id;
    this.init_status = init_status;
    this.dest_status = dest_status;
  }
}
