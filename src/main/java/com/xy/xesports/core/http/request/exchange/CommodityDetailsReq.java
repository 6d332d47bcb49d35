/*
 * Detail line with a product id and a count but no standard id, usable in the details list of
 * SubOrdersReq.
 */
package com.xy.xesports.core.http.request.exchange;

public class CommodityDetailsReq extends BaseDetailsReq {
  /**
   * product_id : 1
   * product_cnt : 1
   */

  private int product_id;
  private int product_cnt;

  public CommodityDetailsReq(int product_id, int product_cnt) {
    this.product_id = product_id;
    this.product_cnt = product_cnt;
  }
}
