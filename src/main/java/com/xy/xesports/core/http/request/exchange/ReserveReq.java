/*
 * Reservation request with user name and phone, rule_id, size_id, merchant_id and user_id.
 * user_phone is set by the constructor even though the sample comment omits it.
 */
package com.xy.xesports.core.http.request.exchange;

public class ReserveReq {

  /**
   * user_name : 哈哈
   * rule_id : 1
   * size_id : 1
   * merchant_id : 1
   * user_id : 1
   */

  private String user_name;
  private String user_phone;
  private int rule_id;
  private int size_id;
  private int merchant_id;
  private long user_id;

  public ReserveReq(String user_name, String user_phone, int rule_id, int size_id, int merchant_id,
      long user_id) {
    this.user_name = user_name;
    this.user_phone = user_phone;
    this.rule_id = rule_id;
    this.size_id = size_id;
    this.merchant_id = merchant_id;
    this.user_id = user_id;
  }
}
