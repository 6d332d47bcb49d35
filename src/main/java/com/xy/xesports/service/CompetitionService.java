/*
 * Static entry points for the competition HTTP endpoints, with no state of their own. Each method
 * builds its request as path or query values, a string map or a request body object. It then gets
 * the matching Flowable from the shared HttpMethods API and hands it, with the caller's
 * ResourceSubscriber, to HttpMethods.toSubscribe. Results reach the subscriber wrapped in
 * RespBean. getRandomTeamsCall is the single blocking variant: it returns the response body
 * directly. Passwords for random matches and competition sign-up are sent as lowercase MD5 hex
 * digests rather than as plain text.
 */
package com.xy.xesports.service;

import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.xy.xesports.core.http.HttpMethods;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.core.http.request.competition.CancelTeamReq;
import com.xy.xesports.core.http.request.competition.ComplaintReq;
import com.xy.xesports.core.http.request.competition.CreateRandomMatchReq;
import com.xy.xesports.core.http.request.competition.CreateTeamReq;
import com.xy.xesports.core.http.request.competition.DeleteRandomMatchTeamReq;
import com.xy.xesports.core.http.request.competition.SignupCompetitionReq;
import com.xy.xesports.core.http.request.competition.UploadCompetitionResultReq;
import com.xy.xesports.core.http.request.competition.UploadRandomMatchResultReq;
import com.xy.xesports.domain.bean.competition.CompetitionNumBean;
import com.xy.xesports.domain.bean.competition.CompetitionResultBean;
import com.xy.xesports.domain.bean.competition.freedom.CompetitionBean;
import com.xy.xesports.domain.bean.competition.freedom.CompetitionRecordBean;
import com.xy.xesports.domain.bean.competition.freedom.CompetitionScheduleBean;
import com.xy.xesports.domain.bean.competition.freedom.CompetitionSignupRecordBean;
import com.xy.xesports.domain.bean.competition.freedom.CompetitionTeamBean;
import com.xy.xesports.domain.bean.competition.freedom.TeammateBean;
import com.xy.xesports.domain.bean.competition.random.RandomMatchInfoBean;
import com.xy.xesports.domain.bean.competition.random.RandomMatchTeamInfoBean;
import com.xy.xesports.domain.bean.competition.random.RandomMatchTeamListBean;
import com.xy.xesports.domain.bean.competition.random.RandomMatchTeamResBean;
import com.xy.xesports.domain.bean.merchant.MerchantBean;

import io.reactivex.Flowable;
import io.reactivex.subscribers.ResourceSubscriber;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompetitionService {

    /**
     * Pages through random matches. pageNo and pageSize are forwarded unchecked.
     */
    public static void getRandomCompetition(int pageNo, int pageSize, ResourceSubscriber<RespBean<RandomMatchInfoBean>> callBack) {
        Flowable flow = HttpMethods.getInstance().getHttpApi().getRandomCompetition(pageNo, pageSize);
        HttpMethods.getInstance().toSubscribe(flow, callBack);
    }

    /**
     * Lists the teams of one random match. The status, distance and merchantId filters are
     * forwarded unchanged, with merchantId as a string.
     */
    public static void getRandomTeams(int pageNo, int pageSize, long competitionId, int status, int distance, String merchantId, ResourceSubscriber<RespBean<RandomMatchTeamListBean>> callBack) {
        Flowable flow = HttpMethods.getInstance().getHttpApi().getRandomTeams(pageNo, pageSize, competitionId, status, distance, merchantId);
        HttpMethods.getInstance().toSubscribe(flow, callBack);
    }

    /**
     * Runs the request synchronously on the calling thread, so it must be called off the main
     * thread. Network failures surface as IOException.
     */
    public static RespBean<RandomMatchTeamListBean> getRandomTeamsCall(int pageNo, int pageSize, long competitionId, int status, int distance, String merchantId) throws IOException {
        return HttpMethods.getInstance().getHttpApi().getRandomTeamsCall(pageNo, pageSize, competitionId, status, distance, merchantId).execute().body();
    }

    /**
     * Fetches one random-match team as seen by the given user.
     */
    public static void getRandomTeam(long matchId, int userId, ResourceSubscriber<RespBean<RandomMatchTeamInfoBean>> callBack) {
        Flowable flow = HttpMethods.getInstance().getHttpApi().getRandomTeam(matchId, userId);
        HttpMethods.getInstance().toSubscribe(flow, callBack);
    }

    /**
     * The lowercase 32-character hex MD5 of the password is sent in place of the plain text.
     */
    public static void createRandomMatch(long merchantId, int userId, String name, int partakeNumber, String password, ResourceSubscriber<RespBean<RandomMatchTeamResBean>> callBack) {
        CreateRandomMatchReq req = new CreateRandomMatchReq(merchantId, userId, name, partakeNumber, EncryptUtils.encryptMD5ToString(password).toLowerCase());
        Flowable flow = HttpMethods.getInstance().getHttpApi().createRandomMatch(req);
        HttpMethods.getInstance().toSubscribe(flow, callBack);
    }

    /**
     * Removes the user's team from the given random match.
     */
    public static void deleteRandomMatchTeam(long matchId, int userId, ResourceSubscriber<RespBean<EmptyData>> callBack) {
        DeleteRandomMatchTeamReq req = new DeleteRandomMatchTeamReq(matchId, userId);
        Flowable flow = HttpMethods.getInstance().getHttpApi().deleteRandomMatchTeam(req);
        HttpMethods.getInstance().toSubscribe(flow, callBack);
    }

    /**
     * The fourth request field is always an empty string. mode, picture and source are passed
     * through as given.
     */
    public static void uploadRandomMatchResult(long matchId, int userId, boolean mode, String picture, int source, ResourceSubscriber<RespBean<EmptyData>> callBack) {
        UploadRandomMatchResultReq req = new UploadRandomMatchResultReq(matchId, userId, mode, "", picture, source);
        Flowable flow = HttpMethods.getInstance().getHttpApi().uploadRandomMatchResult(req);
        HttpMethods.getInstance().toSubscribe(flow, callBack);
    }

    /**
     * from, limit, user_id and competition_type are always sent. Example: merchantId null, from 0,
     * limit 20, gameId 0, userId 8 and type 1 send exactly from=0, limit=20, user_id=8 and
     * competition_type=1.
     */
    public static void getCompetitions(String merchantId, long from, int limit, int gameId, long userId, int type, ResourceSubscriber<RespBean<ListDataBean<CompetitionBean>>> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("from", String.valueOf(from));
        map.put("limit", String.valueOf(limit));
        // A gameId of zero or below means no game filter.
        if(gameId>0) {
            map.put("game_id", String.valueOf(gameId));
        }
        // Null and an empty string both leave out the merchant filter.
        if(!TextUtils.isEmpty(merchantId)) {
            map.put("merchant_id", merchantId);
        }
        map.put("user_id", String.valueOf(userId));
        map.put("competition_type", String.valueOf(type));
        Flowable flow = HttpMethods.getInstance().getHttpApi().getCompetitions(map);
        HttpMethods.getInstance().toSubscribe(flow, callBack);
    }

    /**
     * Asks the server for a yes/no status of a team in a competition. The answer arrives as
     * RespBean of Boolean.
     */
    public static void getCompetitionStatus(int competitionId, int type, long teamId, int status, ResourceSubscriber<RespBean<Boolean>> callBack) {
        Flowable flow = HttpMethods.getInstance().getHttpApi().getCompetitionStatus(competitionId, type, teamId, status);
        HttpMethods.getInstance().toSubscribe(flow, callBack);
    }

    /**
     * The battle password gets the same lowercase MD5 treatment as in createRandomMatch.
     */
    public static void signupCompetition(int competitionId, String battlePassword, long teamId, ResourceSubscriber<RespBean<EmptyData>> callBack) {
        SignupCompetitionReq req = new SignupCompetitionReq(competitionId, EncryptUtils.encryptMD5ToString(battlePassword).toLowerCase(), teamId);
        Flowable flow = HttpMethods.getInstance().getHttpApi().signupCompetition(req);
        HttpMethods.getInstance().toSubscribe(flow, callBack);
    }

    /**
     * The created or updated team comes back as a CompetitionTeamBean.
     */
    public static void createTeam(int competitionId, String teamName, long teamId, String logo, String slogan, ResourceSubscriber<RespBean<CompetitionTeamBean>> callBack) {
        CreateTeamReq req = new CreateTeamReq(competitionId, teamName, teamId, logo, slogan);
        Flowable flow = HttpMethods.getInstance().getHttpApi().createTeam(req);
        HttpMethods.getInstance().toSubscribe(flow, callBack);
    }

    /**
     * Pages through the members of one team for the given competition type.
     */
    public static void getTeammates(int pageNo, int pageSize, long teamId, int competitionType, ResourceSubscriber<RespBean<ListDataBean<TeammateBean>>> callBack) {
        Flowable flow = HttpMethods.getInstance().getHttpApi().getTeammates(pageNo, pageSize, teamId, competitionType);
        HttpMethods.getInstance().toSubscribe(flow, callBack);
    }

    /**
     * Sends competitionId and teamId in a CancelTeamReq body.
     */
    public static void cancelTeam(int competitionId, long teamId, ResourceSubscriber<RespBean<EmptyData>> callBack) {
        CancelTeamReq req = new CancelTeamReq(competitionId, teamId);
        Flowable flow = HttpMethods.getInstance().getHttpApi().cancelTeam(req);
        HttpMethods.getInstance().toSubscribe(flow, callBack);
    }

    /**
     * Sends the same CancelTeamReq body as cancelTeam. Only the endpoint differs.
     */
    public static void kickTeammate(int competitionId, long teamId, ResourceSubscriber<RespBean<EmptyData>> callBack) {
        CancelTeamReq req = new CancelTeamReq(competitionId, teamId);
        Flowable flow = HttpMethods.getInstance().getHttpApi().kickTeammate(req);
        HttpMethods.getInstance().toSubscribe(flow, callBack);
    }

    /**
     * Pages through sign-up records filtered by merchant and game.
     */
    public static void getSignupRecord(int pageNo, int pageSize, long merchantId, int gameId, ResourceSubscriber<RespBean<ListDataBean<CompetitionSignupRecordBean>>> callBack) {
        Flowable flow = HttpMethods.getInstance().getHttpApi().getSignupRecord(pageNo, pageSize, merchantId, gameId);
        HttpMethods.getInstance().toSubscribe(flow, callBack);
    }

    /**
     * Sends coordinates as doubles, with merchantName, sourceModel and distance as filters, and
     * returns a paged list of merchants.
     */
    public static void getNearbyShops(int pageNo, int pageSize, double latitude, double longitude, long userId, String merchantName, int sourceModel, int distance, ResourceSubscriber<RespBean<ListDataBean<MerchantBean>>> callBack) {
        Flowable flow = HttpMethods.getInstance().getHttpApi().getNearbyShops(pageNo, pageSize, latitude, longitude, userId, merchantName, sourceModel, distance);
        HttpMethods.getInstance().toSubscribe(flow, callBack);
    }

    /**
     * Like getCompetitions, but every filter is a separate argument and none is left out when zero
     * or empty.
     */
    public static void getFreedomCompetitions(int pageNo, int pageSize, long gameId, int competitionType, int status, int distance, long merchantId, ResourceSubscriber<RespBean<ListDataBean<CompetitionBean>>> callBack) {
        Flowable flow = HttpMethods.getInstance().getHttpApi().getFreedomCompetitions(pageNo, pageSize, gameId, competitionType, status, distance, merchantId);
        HttpMethods.getInstance().toSubscribe(flow, callBack);
    }

    /**
     * Pages through the schedule of one competition, with timeScreen and status as filters.
     */
    public static void getCompetitionSchedule(int pageNo, int pageSize, long competitionId, int gameId, int timeScreen, int status, ResourceSubscriber<RespBean<ListDataBean<CompetitionScheduleBean>>> callBack) {
        Flowable flow = HttpMethods.getInstance().getHttpApi().getCompetitionSchedule(pageNo, pageSize, competitionId, gameId, timeScreen, status);
        HttpMethods.getInstance().toSubscribe(flow, callBack);
    }

    /**
     * Fetches one team's details within a competition.
     */
    public static void getTeamInfo(long teamId, int competitionId, ResourceSubscriber<RespBean<CompetitionTeamBean>> callBack) {
        Flowable flow = HttpMethods.getInstance().getHttpApi().getTeamInfo(teamId, competitionId);
        HttpMethods.getInstance().toSubscribe(flow, callBack);
    }

    /**
     * The picture list and remark go into the request body unchanged along with the match and team
     * ids.
     */
    public static void uploadCompetitionResult(int competitionId, int matchId, long teamId, String remark, int matchStatus,
                                              int result, List<String> picture, ResourceSubscriber<RespBean<EmptyData>> callBack) {
        UploadCompetitionResultReq req = new UploadCompetitionResultReq(competitionId, matchId, teamId, remark, matchStatus, result, picture);
        Flowable flow = HttpMethods.getInstance().getHttpApi().uploadCompetitionResult(req);
        HttpMethods.getInstance().toSubscribe(flow, callBack);
    }

    /**
     * Pages through the user's competition records by merchant, type and status.
     */
    public static void getCompetitionRecords(int pageNo, int pageSize, long merchantId, int competitionType, int status, ResourceSubscriber<RespBean<ListDataBean<CompetitionRecordBean>>> callBack) {
        Flowable flow = HttpMethods.getInstance().getHttpApi().getCompetitionRecords(pageNo, pageSize, merchantId, competitionType, status);
        HttpMethods.getInstance().toSubscribe(flow, callBack);
    }

    /**
     * Takes no parameters, and the endpoint alone defines the request.
     */
    public static void getCompetitionNums(ResourceSubscriber<RespBean<CompetitionNumBean>> callBack) {
        Flowable flow = HttpMethods.getInstance().getHttpApi().getCompetitionNums();
        HttpMethods.getInstance().toSubscribe(flow, callBack);
    }

    /**
     * The response is typed as CompetitionNumBean, the same bean that getCompetitionNums returns.
     */
    public static void complaintCompetition(int competitionId, long teamId, ResourceSubscriber<RespBean<CompetitionNumBean>> callBack) {
        ComplaintReq req = new ComplaintReq(competitionId, teamId);
        Flowable flow = HttpMethods.getInstance().getHttpApi().complaintCompetition(req);
        HttpMethods.getInstance().toSubscribe(flow, callBack);
    }

    /**
     * Looks up the result for one match entry by its id and the competition type.
     */
    public static void getCompetitionResult(long amicusPartsId, int competitionType, ResourceSubscriber<RespBean<CompetitionResultBean>> callBack) {
        Flowable flow = HttpMethods.getInstance().getHttpApi().getCompetitionResult(amicusPartsId, competitionType);
        HttpMethods.getInstance().toSubscribe(flow, callBack);
    }

}
