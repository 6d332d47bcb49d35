/*
 * Wraps the app's message and SMS-code server calls as static methods. Each one looks up its
 * endpoint on the HttpMethods singleton's API object, passes its arguments straight through and
 * hands the resulting Flowable, together with the caller's ResourceSubscriber, to toSubscribe.
 * Nothing is returned and no state is kept here, so the outcome reaches the caller only through
 * that subscriber, typed by the RespBean payload each method declares.
 */
package com.xy.xesports.service;

import com.xy.xesports.core.http.HttpMethods;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.core.http.request.message.SetAllMsgReadReq;
import com.xy.xesports.core.http.request.user.GetSmsReq;
import com.xy.xesports.domain.bean.message.MsgNoticeBean;
import com.xy.xesports.domain.bean.message.MsgNoticeCountBean;
import com.xy.xesports.domain.bean.message.NewMsgBean;
import com.xy.xesports.domain.bean.sms.SmsBean;
import com.xy.xesports.domain.bean.sms.SmsCheckBean;

import io.reactivex.Flowable;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

public class MsgService {
    /**
     * Wraps phone and flag in a GetSmsReq body. checkSms below instead passes the same kind of
     * values as separate arguments to its API method.
     */
    public static void getSms(String phone, int flag, ResourceSubscriber<RespBean<SmsBean>> subscriber) {
        GetSmsReq req = new GetSmsReq(phone, flag);
        Flowable flowable = HttpMethods.getInstance().getHttpApi().getSms(req);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    public static void checkSms(String phone, String code, int flag, ResourceSubscriber<RespBean<SmsCheckBean>> subscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().checkSms(phone, code, flag);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    public static void getMsgNotices(ResourceSubscriber<RespBean<List<MsgNoticeBean>>> subscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().getMsgNotices();
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    public static void getMsgNoticeCounts(long userId, ResourceSubscriber<RespBean<List<MsgNoticeCountBean>>> subscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().getMsgNoticeCounts(userId);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * page, pageSize, userId and type are forwarded unchanged, so any paging range or type check
     * is left to the server.
     */
    public static void getMsgList(int page, int pageSize, long userId, int type, ResourceSubscriber<RespBean<ListDataBean<NewMsgBean>>> subscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().getMsgList(page, pageSize, userId, type);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    public static void setMsgRead(long userId, long msgId, int type, ResourceSubscriber<RespBean<EmptyData>> subscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().setMsgRead(userId, msgId, type);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * Sends userId and type in one SetAllMsgReadReq, whereas setMsgRead passes them, together with
     * a message id, as separate arguments.
     */
    public static void setAllMsgRead(long userId, int type, ResourceSubscriber<RespBean<EmptyData>> subscriber) {
        SetAllMsgReadReq req = new SetAllMsgReadReq(userId, type);
        Flowable flowable = HttpMethods.getInstance().getHttpApi().setAllMsgRead(req);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }
}
