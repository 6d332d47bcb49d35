/*
 * Holds an order id, a target order_status code and a user id.
 */
package com.xy.xesports.core.http.request.partner;

public class UpdatePartnerOrderReq {
    /**
     * @param id 订单id
     * @param order_status 8陪玩师取消,9陪玩师拒绝,11陪玩师已接单,16订单开始,17游戏中,18订单结束等待评价 4确认完成,
     */
    private long id;
    /**
     * Stored unchecked, so any int is accepted, including codes outside the documented ones.
     */
    private int order_status;
    private long user_id;

    public UpdatePartnerOrderReq(long id, int order_status, long user_id) {
        this.id = id;
        this.order_status = order_status;
        this.user_id = user_id;
    }
}
