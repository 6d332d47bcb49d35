/*
 * Request to pay order order_id: user_id, the status the order is expected to be in, the status to
 * move it to, and the pay password. All are set once in the constructor.
 */
package com.xy.xesports.core.http.request.exchange;

public class PayProductOrderReq {


  /**
   * user_id : 1
   * order_id : 1
   * init_status : 1
   * dest_status : 2
   * pay_password : 123456
   */

  private long user_id;
  private int order_id;
  private int init_status;
  private int dest_status;
  private String pay_password;

  public PayProductOrderReq(long user_id, int order_id, int init_status, int dest_status,
      String pay_password) {
    this.user_id = user_id;
    this.order_id = order_id;
    this.init_status = init_status;
    this.dest_status = dest_status;
    this.pay_password = pay_password;
  }

}
