/*
 * Payment and wallet operations: the pay password, bills, account data, payByAli and payByWX
 * orders, integral exchange, pay order status, recharge records and invitation codes. Most methods
 * either build a request object or pass their arguments directly to the HttpMethods singleton's
 * API, then give the Flowable and the caller's subscriber to toSubscribe, so results arrive
 * through the subscriber. getBillDetail is the exception and returns its result directly.
 */
package com.xy.xesports.service;

import com.blankj.utilcode.util.EncryptUtils;
import com.xy.xesports.core.http.HttpMethods;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.core.http.request.partner.UpdatePayOrderReq;
import com.xy.xesports.core.http.request.pay.DeletePayOrderReq;
import com.xy.xesports.core.http.request.pay.ExchangeIntegralReq;
import com.xy.xesports.core.http.request.pay.PayReq;
import com.xy.xesports.core.http.request.pay.SetPayPwdReq;
import com.xy.xesports.domain.bean.pay.AliBean;
import com.xy.xesports.domain.bean.pay.BillsDetailBean;
import com.xy.xesports.domain.bean.pay.InvitedCodeBean;
import com.xy.xesports.domain.bean.pay.PayOrderDetailBean;
import com.xy.xesports.domain.bean.pay.RechargeRecordListBean;
import com.xy.xesports.domain.bean.pay.WxPayBean;
import com.xy.xesports.domain.bean.user.PayAccountBean;

import io.reactivex.Flowable;
import io.reactivex.subscribers.ResourceSubscriber;

import java.io.IOException;

public class PayService {

    /**
     * The password is turned into a lowercase MD5 hex string before it goes into SetPayPwdReq with
     * userId, phone and code. The second toLowerCase leaves an already lowercase string unchanged.
     */
    public static void setPayPwd(long userId, String phone, String code, String password, ResourceSubscriber<RespBean<EmptyData>> subscriber){
        SetPayPwdReq req = new SetPayPwdReq(userId, phone, code, EncryptUtils.encryptMD5ToString(password).toLowerCase().toLowerCase());
        Flowable flowable = HttpMethods.getInstance().getHttpApi().setPayPwd(req);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    public static void getBillDetails(int page, int pageSize, long userId, long id, long type, ResourceSubscriber<RespBean<BillsDetailBean>> subscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().getBillDetails(page, pageSize, userId, id, type);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    public static void getAccount(long userId, ResourceSubscriber<RespBean<PayAccountBean>> subscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().getAccount(userId);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * This method takes no subscriber. It calls execute() and then body() on what getBillDetail
     * returns and hands that body straight back, so it returns only after execute() does. Callers
     * must handle the declared IOException and call it where waiting for the reply is acceptable.
     */
    public static RespBean<PayOrderDetailBean> getBillDetail(long userId, String orderNo) throws IOException {
        return HttpMethods.getInstance().getHttpApi().getBillDetail(userId, orderNo).execute().body();
    }

    /**
     * payByAli and payByWX build the same PayReq from orderId, moneyCost and orderType. They
     * differ only in endpoint and reply bean, AliBean or WxPayBean. moneyCost is passed without
     * conversion.
     */
    public static void payByAli(String orderId, long moneyCost, int orderType, ResourceSubscriber<RespBean<AliBean>> subscriber){
        PayReq req = new PayReq(orderId, moneyCost, orderType);
        Flowable flowable = HttpMethods.getInstance().getHttpApi().payByAli(req);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    public static void payByWX(String orderId, long moneyCost, int orderType, ResourceSubscriber<RespBean<WxPayBean>> subscriber){
        PayReq req = new PayReq(orderId, moneyCost, orderType);
        Flowable flowable = HttpMethods.getInstance().getHttpApi().payByWX(req);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    public static void exchangeIntegral(long userId, int integral, int count, ResourceSubscriber<RespBean<EmptyData>> subscriber){
        ExchangeIntegralReq req = new ExchangeIntegralReq(userId, integral, count);
        Flowable flowable = HttpMethods.getInstance().getHttpApi().exchangeIntegral(req);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * Sends tradeNumber and channelNumber with the new status for the pay order id, all exactly as
     * given.
     */
    public static void updatePayOrderStatus(long id, String tradeNumber, String channelNumber, int status, ResourceSubscriber<RespBean<EmptyData>> subscriber){
        UpdatePayOrderReq req = new UpdatePayOrderReq(id, tradeNumber, channelNumber, status);
        Flowable flowable = HttpMethods.getInstance().getHttpApi().updatePayOrderStatus(req);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * Hashes the password the same way as setPayPwd and placePartnerOrder, so all three send the
     * same lowercase MD5 hex for the same input. Here it is a direct API argument, not part of a
     * request object.
     */
    public static void getPayPwd(long userId, String password, ResourceSubscriber<RespBean<EmptyData>> subscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().getPayPwd(userId, EncryptUtils.encryptMD5ToString(password).toLowerCase());
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    public static void deletePayOrder(long userId, String orderNo, ResourceSubscriber<RespBean<EmptyData>> subscriber) {
        DeletePayOrderReq req = new DeletePayOrderReq(userId, orderNo);
        Flowable flowable = HttpMethods.getInstance().getHttpApi().deletePayOrder(req);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * Unlike the paged partner lists, the reply type is a RechargeRecordListBean rather than a
     * ListDataBean wrapper.
     */
    public static void getRechargeRecords(int page, int pageSize, long userId, ResourceSubscriber<RespBean<RechargeRecordListBean>> subscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().getRechargeRecords(page, pageSize, userId);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    public static void checkInvitedCode(long userId, String code, ResourceSubscriber<RespBean<InvitedCodeBean>> subscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().checkInvitedCode(userId,code);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }
}
