/*
 * Static entry points for race features: race lists and details, registration status, creating and
 * dissolving teams, teammates, entry-fee payment, registration records, match batches and
 * matchups, team comments and team support. Read calls pass their ids and paging values straight
 * to HttpMethods.getInstance().getHttpApi(). Write calls first build a request body, and the two
 * fee payments also replace the pay password with its lowercased MD5 hex before building it. Every
 * method then hands the Flowable and the caller's ResourceSubscriber to toSubscribe and returns
 * void, so results arrive only through that subscriber. The class holds no fields and no state
 * between calls.
 */
package com.xy.xesports.service;

import com.blankj.utilcode.util.EncryptUtils;
import com.xy.xesports.core.http.HttpMethods;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.core.http.request.official.CancelRaceTeamReq;
import com.xy.xesports.core.http.request.official.CreateRaceTeamReq;
import com.xy.xesports.core.http.request.official.KickTeammateReq;
import com.xy.xesports.core.http.request.official.PaySingleRaceFeeReq;
import com.xy.xesports.core.http.request.official.PayTeamRaceFeeReq;
import com.xy.xesports.core.http.request.official.SendRaceCommentReq;
import com.xy.xesports.core.http.request.official.SupportOrNoSupportTeamReq;
import com.xy.xesports.domain.bean.official.AgainstDetailBean;
import com.xy.xesports.domain.bean.official.CommentIdBean;
import com.xy.xesports.domain.bean.official.IsSupportTeamBean;
import com.xy.xesports.domain.bean.official.MyAgainstRecordBean;
import com.xy.xesports.domain.bean.official.RaceBatchBean;
import com.xy.xesports.domain.bean.official.RaceBean;
import com.xy.xesports.domain.bean.official.RaceCommentBean;
import com.xy.xesports.domain.bean.official.RaceListBean;
import com.xy.xesports.domain.bean.official.RaceTeamIdBean;
import com.xy.xesports.domain.bean.official.RaceTeamListBean;
import com.xy.xesports.domain.bean.official.RegisterRecordListBean;
import com.xy.xesports.domain.bean.official.RegisterStatusBean;
import com.xy.xesports.domain.bean.official.TeamDetailBean;
import com.xy.xesports.domain.bean.official.TeammateBean;

import io.reactivex.Flowable;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

public class RaceService {
    /**
     * 获取比赛列表
     */
    public static void getRaces(int pageNum, int pageSize, int status, String keyword, int lastId, ResourceSubscriber<RespBean<RaceListBean>> subscriber) {
        // Both pageNum and lastId are forwarded, so the API gets a page number and a last id in
        // the same request. status and keyword are passed through untouched.
        Flowable<RespBean<RaceListBean>> flowable = HttpMethods.getInstance().getHttpApi().getRaces(pageNum, pageSize, status, keyword, lastId);
        // Every method in this class ends with this same hand-off of the Flowable and the
        // subscriber to the shared HttpMethods instance.
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * 获取单个比赛详情
     */
    public static void getRace(int raceId, ResourceSubscriber<RespBean<RaceBean>> subscriber) {
        Flowable<RespBean<RaceBean>> flowable = HttpMethods.getInstance().getHttpApi().getRace(raceId);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * 获取是否报名个人赛状态
     *
     * @param raceId 赛事id
     * @param userId 用户id
     */
    public static void getRegisterStatus(int raceId, long userId, ResourceSubscriber<RespBean<RegisterStatusBean>> subscriber) {
        Flowable<RespBean<RegisterStatusBean>> flowable = HttpMethods.getInstance().getHttpApi().getRegisterStatus(raceId, userId);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * 比赛战队列表
     */
    public static void getRaceTeams(int raceId, int pageNum, int pageSize, ResourceSubscriber<RespBean<RaceTeamListBean>> subscriber) {
        // Here the paging arguments come after raceId, unlike getRaces and getRegisterRecords,
        // which put the page values first.
        Flowable<RespBean<RaceTeamListBean>> flowable = HttpMethods.getInstance().getHttpApi().getRaceTeams(raceId, pageNum, pageSize);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * 创建战队
     */
    public static void createRaceTeam(long userId, int raceId, String teamName, String headImg, String pwd, ResourceSubscriber<RespBean<RaceTeamIdBean>> subscriber) {
        // The team password pwd is not hashed in this method, unlike payPwd in paySingleRaceFee
        // and payTeamRaceFee. The reply carries a RaceTeamIdBean.
        CreateRaceTeamReq body = new CreateRaceTeamReq(userId, raceId, teamName, headImg, pwd);
        Flowable<RespBean<RaceTeamIdBean>> flowable = HttpMethods.getInstance().getHttpApi().createRaceTeam(body);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * 解散战队
     */
    public static void cancelRaceTeam(long teamId, long userId, int raceId, ResourceSubscriber<RespBean<EmptyData>> subscriber) {
        // Dissolving a team sends teamId, userId and raceId together. The reply is EmptyData, so
        // the caller reads the outcome from the RespBean envelope alone.
        CancelRaceTeamReq body = new CancelRaceTeamReq(teamId, userId, raceId);
        Flowable<RespBean<EmptyData>> flowable = HttpMethods.getInstance().getHttpApi().cancelRaceTeam(body);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * 战队详情
     */
    public static void getTeamDetail(long teamId, ResourceSubscriber<RespBean<TeamDetailBean>> subscriber) {
        Flowable<RespBean<TeamDetailBean>> flowable = HttpMethods.getInstance().getHttpApi().getTeamDetail(teamId);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * 获取战队队员列表
     */
    public static void getTeammates(long teamId, ResourceSubscriber<RespBean<List<TeammateBean>>> subscriber) {
        // No paging arguments are sent, and the reply is a plain List rather than a paged
        // ListDataBean.
        Flowable<RespBean<List<TeammateBean>>> flowable = HttpMethods.getInstance().getHttpApi().getTeammates(teamId);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * 踢掉队员
     */
    public static void kickRaceTeammate(long teamId, long userId, ResourceSubscriber<RespBean<EmptyData>> subscriber) {
        // Only teamId and userId go into the kick request, and raceId is not part of it.
        KickTeammateReq body = new KickTeammateReq(teamId, userId);
        Flowable<RespBean<EmptyData>> flowable = HttpMethods.getInstance().getHttpApi().kickRaceTeammate(body);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * 支付个人赛费用
     */
    public static void paySingleRaceFee(int raceId, long userId, String userName, String userPhone, String payPwd, ResourceSubscriber<RespBean<RaceTeamIdBean>> subscriber) {
        // payPwd is MD5-hashed and lowercased before it enters the body, so the plain password is
        // never placed in PaySingleRaceFeeReq. The reply reuses RaceTeamIdBean, the same type that
        // createRaceTeam returns.
        PaySingleRaceFeeReq body = new PaySingleRaceFeeReq(raceId, userId, userName, userPhone, EncryptUtils.encryptMD5ToString(payPwd).toLowerCase());
        Flowable<RespBean<RaceTeamIdBean>> flowable = HttpMethods.getInstance().getHttpApi().paySingleRaceFee(body);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * 支付战队赛费用
     */
    public static void payTeamRaceFee(long teamId, long userId, String payPwd, ResourceSubscriber<RespBean<EmptyData>> subscriber) {
        // This uses the same hashing as paySingleRaceFee, but only teamId and userId identify the
        // payment, and the reply is EmptyData.
        PayTeamRaceFeeReq body = new PayTeamRaceFeeReq(teamId, userId, EncryptUtils.encryptMD5ToString(payPwd).toLowerCase());
        Flowable<RespBean<EmptyData>> flowable = HttpMethods.getInstance().getHttpApi().payTeamRaceFee(body);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * 报名列表  我报名的赛事
     */
    public static void getRegisterRecords(int pageNum, int pageSize, long userId, ResourceSubscriber<RespBean<RegisterRecordListBean>> subscriber) {
        // Unlike getRaces, this list is scoped by userId and has no status, keyword or lastId
        // filter.
        Flowable<RespBean<RegisterRecordListBean>> flowable = HttpMethods.getInstance().getHttpApi().getRegisterRecords(pageNum, pageSize, userId);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * 获取我的对战
     */
    public static void getMyAgainst(long userId, int batch, ResourceSubscriber<RespBean<List<MyAgainstRecordBean>>> subscriber) {
        // This returns the same MyAgainstRecordBean list type as getBatchAgainsts, but it is keyed
        // by userId and batch instead of userId and raceId.
        Flowable<RespBean<List<MyAgainstRecordBean>>> flowable = HttpMethods.getInstance().getHttpApi().getMyAgainst(userId, batch);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * 获取比赛批次
     */
    public static void getRaceBatchs(int raceId, ResourceSubscriber<RespBean<List<RaceBatchBean>>> subscriber) {
        Flowable<RespBean<List<RaceBatchBean>>> flowable = HttpMethods.getInstance().getHttpApi().getRaceBatchs(raceId);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }


    /**
     * 发布战队评论
     */
    public static void sendRaceComment(long userId, long teamId, String content, ResourceSubscriber<RespBean<CommentIdBean>> subscriber) {
        SendRaceCommentReq body = new SendRaceCommentReq(userId, teamId, content);
        // The reply carries a CommentIdBean rather than EmptyData.
        Flowable<RespBean<CommentIdBean>> flowable = HttpMethods.getInstance().getHttpApi().sendRaceComment(body);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }


    /**
     * 获取评论列表
     */
    public static void getRaceComments(long teamId, long userId, long lastId, ResourceSubscriber<RespBean<List<RaceCommentBean>>> subscriber) {
        // No page number or size is sent, so any paging rests on lastId alone.
        Flowable<RespBean<List<RaceCommentBean>>> flowable = HttpMethods.getInstance().getHttpApi().getRaceComments(teamId, userId, lastId);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * 支持战队
     */
    public static void supportRaceTeam(long teamId, long userId, long raceId, ResourceSubscriber<RespBean<EmptyData>> subscriber) {
        // raceId is a long here and in cancelSupportRaceTeam, while the other race methods take it
        // as an int.
        SupportOrNoSupportTeamReq body = new SupportOrNoSupportTeamReq(teamId, userId, raceId);
        Flowable<RespBean<EmptyData>> flowable = HttpMethods.getInstance().getHttpApi().supportRaceTeam(body);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * 取消支持战队
     */
    public static void cancelSupportRaceTeam(long teamId, long userId, long raceId, ResourceSubscriber<RespBean<EmptyData>> subscriber) {
        // This builds the same SupportOrNoSupportTeamReq body as supportRaceTeam. Only the API
        // method differs, so the endpoint alone tells support from cancel.
        SupportOrNoSupportTeamReq body = new SupportOrNoSupportTeamReq(teamId, userId, raceId);
        Flowable<RespBean<EmptyData>> flowable = HttpMethods.getInstance().getHttpApi().cancelSupportRaceTeam(body);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * 获取对局列表
     */
    public static void getBatchAgainsts(long userId, int raceId, ResourceSubscriber<RespBean<List<MyAgainstRecordBean>>> subscriber) {
        Flowable<RespBean<List<MyAgainstRecordBean>>> flowable = HttpMethods.getInstance().getHttpApi().getBatchAgainsts(userId, raceId);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * 获取对局详情
     */
    public static void getAgainstDetail(long againstId, ResourceSubscriber<RespBean<AgainstDetailBean>> subscriber) {
        // againstId is the only key, and no user id is sent, unlike getMyAgainst.
        Flowable<RespBean<AgainstDetailBean>> flowable = HttpMethods.getInstance().getHttpApi().getAgainstDetail(againstId);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * 是否支持战队
     */
    public static void isSupportTeam(long teamId, long userId, ResourceSubscriber<RespBean<IsSupportTeamBean>> subscriber) {
        // The support status is queried with teamId and userId as plain arguments and without the
        // raceId that the support and cancel bodies carry.
        Flowable<RespBean<IsSupportTeamBean>> flowable = HttpMethods.getInstance().getHttpApi().isSupportTeam(teamId, userId);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }
}
