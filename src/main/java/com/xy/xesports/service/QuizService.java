/*
 * Static wrappers that turn quiz actions into requests on the shared HttpMethods API: listing,
 * detail, placing a bet, records, team support, prizes and prize orders. Each method asks
 * HttpMethods.getInstance().getHttpApi() for a Flowable, after packing its arguments into a
 * request object for the write calls, and then passes that Flowable with the caller's
 * ResourceSubscriber to toSubscribe. No state is kept between calls. Every method returns void, so
 * results and errors reach the caller only through the subscriber it supplies.
 */
package com.xy.xesports.service;

import com.blankj.utilcode.util.EncryptUtils;
import com.xy.xesports.core.http.HttpMethods;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.core.http.request.quiz.CancelSupportTeamReq;
import com.xy.xesports.core.http.request.quiz.CommitPrizeOrderReq;
import com.xy.xesports.core.http.request.quiz.QuizPayReq;
import com.xy.xesports.core.http.request.quiz.SupportTeamReq;
import com.xy.xesports.domain.bean.quiz.QuizItemBean;
import com.xy.xesports.domain.bean.quiz.QuizOrderDetailBean;
import com.xy.xesports.domain.bean.quiz.QuizPrizeBean;
import com.xy.xesports.domain.bean.quiz.QuizRecordBean;

import io.reactivex.Flowable;
import io.reactivex.subscribers.ResourceSubscriber;

public class QuizService {

    /**
     * 竞猜列表
     */
    public static void getQuizItems(int pagNum, int pageSize, ResourceSubscriber<RespBean<ListDataBean<QuizItemBean>>> subscriber) {
        // pagNum and pageSize are forwarded unchecked, so the API alone decides how page numbering
        // and sizes are read.
        Flowable<RespBean<ListDataBean<QuizItemBean>>> flowable = HttpMethods.getInstance().getHttpApi().getQuizItems(pagNum, pageSize);
        // Every method here ends with this hand-off, and the subscriber passed in is the only
        // route back to the caller.
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * 竞猜详情
     */
    public static void getQuiz(long quizId, int type, ResourceSubscriber<RespBean<QuizItemBean>> subscriber) {
        Flowable<RespBean<QuizItemBean>> flowable = HttpMethods.getInstance().getHttpApi().getQuiz(quizId, type);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * 竞猜下注
     *
     * @param pwd      MD5加密
     */
    public static void quizPay(long quizId, int topicId, String userType, String pwd, String bkey, ResourceSubscriber<RespBean<EmptyData>> subscriber) {
        // Only the password is transformed: the hex MD5 digest is lowercased, so the request
        // carries a 32-character lowercase hex string instead of the typed text, and any letters
        // A–F in the digest are sent as a–f.
        QuizPayReq req = new QuizPayReq(quizId, topicId, userType, EncryptUtils.encryptMD5ToString(pwd).toLowerCase(), bkey);
        Flowable<RespBean<EmptyData>> flowable = HttpMethods.getInstance().getHttpApi().quizPay(req);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * 我的竞猜记录列表
     */
    public static void getQuizRecords(int pageNum, int pageSize, long userId, int status, ResourceSubscriber<RespBean<ListDataBean<QuizRecordBean>>> subscriber) {
        Flowable<RespBean<ListDataBean<QuizRecordBean>>> flowable = HttpMethods.getInstance().getHttpApi().getQuizRecords(pageNum, pageSize, userId, status);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * 支持队伍
     */
    public static void supportTeam(long quizId, int teamId, String bkey, ResourceSubscriber<RespBean<EmptyData>> subscriber) {
        // The argument order here is quizId, then teamId. cancelSupportTeam takes teamId first, so
        // callers switching between the two must not swap them.
        SupportTeamReq req = new SupportTeamReq(quizId, teamId, bkey);
        Flowable<RespBean<EmptyData>> flowable = HttpMethods.getInstance().getHttpApi().supportTeam(req);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * 取消支持队伍
     */
    public static void cancelSupportTeam(int teamId, long quizId, ResourceSubscriber<RespBean<EmptyData>> subscriber) {
        CancelSupportTeamReq req = new CancelSupportTeamReq(teamId, quizId);
        Flowable<RespBean<EmptyData>> flowable = HttpMethods.getInstance().getHttpApi().cancelSupportTeam(req);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }


    /**
     * 竞猜商品列表
     */
    public static void getQuizPrizes(int pageNum, int pageSize, long quizId, ResourceSubscriber<RespBean<ListDataBean<QuizPrizeBean>>> subscriber) {
        // quizId limits the prize page to one quiz, and pageNum and pageSize page within it.
        Flowable<RespBean<ListDataBean<QuizPrizeBean>>> flowable = HttpMethods.getInstance().getHttpApi().getQuizPrizes(pageNum, pageSize, quizId);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * 提交竞猜订单   返回订单详情
     */
    public static void commitPrizeOrder(long quizId, int prizeId, int num, String userName, String phoneNo, String address, String qq, String remark, ResourceSubscriber<RespBean<QuizOrderDetailBean>> subscriber) {
        // All eight order fields, including the contact details, go into the request as given with
        // no checks here. The reply carries a QuizOrderDetailBean, not EmptyData.
        CommitPrizeOrderReq req = new CommitPrizeOrderReq(quizId, prizeId, num, userName, phoneNo, address, qq, remark);
        Flowable<RespBean<QuizOrderDetailBean>> flowable = HttpMethods.getInstance().getHttpApi().commitPrizeOrder(req);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * 竞猜订单详情
     */
    public static void getPrizeOrderDetail(int orderType, long orderId, ResourceSubscriber<RespBean<QuizOrderDetailBean>> subscriber) {
        // orderType goes before orderId, which matches the parameter order of the API method.
        Flowable<RespBean<QuizOrderDetailBean>> flowable = HttpMethods.getInstance().getHttpApi().getPrizeOrderDetail(orderType, orderId);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

}
