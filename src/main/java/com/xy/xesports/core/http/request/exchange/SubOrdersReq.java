/*
 * Groups detail lines under one merchant_id for OrderReq. details is typed as BaseDetailsReq so it
 * can mix DetailsReq and CommodityDetailsReq entries.
 */
package com.xy.xesports.core.http.request.exchange;

import java.util.List;

public class SubOrdersReq {

  /**
   * merchant_id : 1
   * details : [{"product_id":4,"product_standard_id":5,"product_cnt":2},{"product_id":3,"product_standard_id":6,"product_cnt":2},{"product_id":2,"product_standard_id":2,"product_cnt":1},{"product_id":2,"product_standard_id":4,"product_cnt":1}]
   */

  private int merchant_id;
  private List<BaseDetailsReq> details;
  /**
   * Hands out the stored list itself, so changes made by the caller alter this sub-order.
   */
  public List<BaseDetailsReq> getDetails() {
    return details;
  }

  public SubOrdersReq(int merchant_id, List<BaseDetailsReq> details) {
    this.merchant_id = merchant_id;
    this.details = details;
  }
}
