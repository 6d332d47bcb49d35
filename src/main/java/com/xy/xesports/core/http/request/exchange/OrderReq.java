/*
 * Order request holding an address_id and a list of SubOrdersReq, one per merchant in the sample,
 * each with its own detail lines. Unlike the other requests, it is filled through setters rather
 * than a constructor.
 */
package com.xy.xesports.core.http.request.exchange;

import java.util.List;

public class OrderReq {


  /**
   * address_id : 1
   * sub_orders : [{"merchant_id":1,"details":[{"product_id":4,"product_standard_id":5,"product_cnt":2},{"product_id":3,"product_standard_id":6,"product_cnt":2},{"product_id":2,"product_standard_id":2,"product_cnt":1},{"product_id":2,"product_standard_id":4,"product_cnt":1}]},{"merchant_id":2,"details":[{"product_id":6,"product_standard_id":8,"product_cnt":4},{"product_id":7,"product_standard_id":10,"product_cnt":1}]},{"merchant_id":3,"details":[{"product_id":1,"product_standard_id":1,"product_cnt":3}]}]
   */

  private int address_id;
  private List<SubOrdersReq> sub_orders;

  public int getAddress_id() {
    return address_id;
  }

  public void setAddress_id(int address_id) {
    this.address_id = address_id;
  }

  /**
   * Returns the stored list itself, not a copy; it is null until setSub_orders is called.
   */
  public List<SubOrdersReq> getSub_orders() {
    return sub_orders;
  }

  public void setSub_orders(List<SubOrdersReq> sub_orders) {
    this.sub_orders = sub_orders;
  }

}
