/*
 * Same shape as CancelProductOrderReq but keyed by sub_order_id: user_id, the sub-order id, and
 * the starting and target status codes, all fixed at construction.
 */
package com.xy.xesports.core.http.request.exchange;

public class CancelProductSubOrderReq {


  /**
   * user_id : 1
   * sub_order_id : 1
   * init_status : 1
   * dest_status : 5
   */

  private long user_id;
  private int sub_order_id;
  private int init_status;
  private int dest_status;

  public CancelProductSubOrderReq(long user_id, int sub_order_id, int init_status, int dest_status) {
    this.user_id = user_id;
    this.sub_order_id = sub_order_id;
    this.init_status = init_status;
    this.dest_status = dest_status;
  }
}
