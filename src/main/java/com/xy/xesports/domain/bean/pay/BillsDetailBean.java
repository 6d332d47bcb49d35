/*
 * Wraps the list of bill entries found under the details key. Each element becomes one bill entry
 * object, and the sample holds several entries in one response, including entries with an empty
 * merchant_name or game_name.
 */
package com.xy.xesports.domain.bean.pay;

import java.util.List;

/**
 * @Description 账单列表
 */
public class BillsDetailBean {

    /**
     * details : [{"init_val":479923,"dest_val":0,"pay_type":-19,"trans_val":-18,"event_type":1101,"event_detail":0,"merchant_id":0,"merchant_name":"","game_id":0,"game_name":"","created_at":1698918839},{"init_val":479905,"dest_val":17,"pay_type":-19,"trans_val":18,"event_type":1201,"event_detail":50,"merchant_id":13,"merchant_name":"","game_id":1,"game_name":"","created_at":1698917307},{"init_val":479587,"dest_val":0,"pay_type":-13,"trans_val":-16,"event_type":1101,"event_detail":0,"merchant_id":0,"merchant_name":"","game_id":0,"game_name":"","created_at":1698916333},{"init_val":479569,"dest_val":9,"pay_type":-13,"trans_val":16,"event_type":1201,"event_detail":10,"merchant_id":313,"merchant_name":"","game_id":1,"game_name":"线上任务","created_at":1698750640},{"init_val":479560,"dest_val":9,"pay_type":-12,"trans_val":8,"event_type":1201,"event_detail":10,"merchant_id":313,"merchant_name":"","game_id":1,"game_name":"线上任务","created_at":1698750640},{"init_val":479552,"dest_val":8,"pay_type":-122,"trans_val":8,"event_type":1201,"event_detail":10,"merchant_id":1002,"merchant_name":"","game_id":2,"game_name":"元梦之星","created_at":1698750640},{"init_val":479544,"dest_val":8,"pay_type":-123,"trans_val":8,"event_type":1201,"event_detail":10,"merchant_id":1001,"merchant_name":"","game_id":2,"game_name":"元梦之星","created_at":1698750640}]
     */

    private List<BillBean> details;

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up here. It
     * stays null until setDetails is called or the field is filled.
     */
    public List<BillBean> getDetails() {
        return details;
    }

    public void setDetails(List<BillBean> details) {
        this.details = details;
    }
}
