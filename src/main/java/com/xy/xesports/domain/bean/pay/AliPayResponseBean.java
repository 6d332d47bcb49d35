/*
 * Holds only the trade number from a payment response, passed through unchanged by its getter and
 * setter.
 */
package com.xy.xesports.domain.bean.pay;

/**
 * 支付宝支付结果 (alipay_trade_app_pay_response)
 */
public class AliPayResponseBean {
    private String trade_no;

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }
}
