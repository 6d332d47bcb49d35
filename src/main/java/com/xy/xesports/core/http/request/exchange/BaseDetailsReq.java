/*
 * Empty abstract base that lets CommodityDetailsReq and DetailsReq share the details list of
 * SubOrdersReq.
 */
package com.xy.xesports.core.http.request.exchange;

public abstract class BaseDetailsReq {

  public BaseDetailsReq() {
  }

}
