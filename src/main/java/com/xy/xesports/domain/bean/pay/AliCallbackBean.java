/*
 * Wraps the result returned after a successful payment and keeps only the nested
 * alipay_trade_app_pay_response object. The sign and sign_type keys listed in the sample have no
 * fields in this class, so they are not kept on this object.
 */
package com.xy.xesports.domain.bean.pay;

/**
 * @Description 支付宝支付成功后返回的结果
 */
public class AliCallbackBean {

    /**
     * alipay_trade_app_pay_response : {"code":"10000","msg":"Success","app_id":"<app-id>","auth_app_id":"<app-id>","charset":"UTF-8","timestamp":"2023-10-16 11:02:00","total_amount":"0.01","trade_no":"2023101622001414740500988319","seller_id":"<seller-id>","out_trade_no":"606454592391045120"}
     * sign : <signature>
     * sign_type : RSA2
     */

    private AliPayResponseBean alipay_trade_app_pay_response;

    public AliPayResponseBean getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public void setAlipay_trade_app_pay_response(AliPayResponseBean alipay_trade_app_pay_response) {
        this.alipay_trade_app_pay_response = alipay_trade_app_pay_response;
    }
}
