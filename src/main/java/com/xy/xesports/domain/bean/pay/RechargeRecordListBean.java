/*
 * Holds a list of recharge records under details. The list is null until set and is returned by
 * reference.
 */
package com.xy.xesports.domain.bean.pay;

import java.util.List;

/**
 * @Description 已支持的充值记录列表
 */
public class RechargeRecordListBean {
    private List<RechargeRecordBean> details;

    public List<RechargeRecordBean> getDetails() {
        return details;
    }

    public void setDetails(List<RechargeRecordBean> details) {
        this.details = details;
    }
}
