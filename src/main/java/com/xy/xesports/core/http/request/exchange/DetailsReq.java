/*
 * Detail line naming a product, its product_standard_id and a count. As a BaseDetailsReq it can
 * sit in the details list of SubOrdersReq beside CommodityDetailsReq entries.
 */
package com.xy.xesports.core.http.request.exchange;

public class DetailsReq extends BaseDetailsReq{
  /**
   * product_id : 1
   * product_standard_id : 1
   * product_cnt : 1
   */

  private int product_id;
  private int product_standard_id;
  private int product_cnt;

  public DetailsReq(int product_id, int product_standard_id, int product_cnt) {
    this.product_id = product_id;
    this.product_standard_id = product_standard_id;
    this.product_cnt = product_cnt;
  }

}
