/*
 * Fetches system-level data from the server: an upload credential for a given module, the app
 * version list, app configuration, the VIP level table and a merchant's discounts. Each static
 * method builds its Flowable from the HttpMethods singleton's API and passes it with the caller's
 * subscriber to toSubscribe, so results arrive only through the subscriber. Only getStsToken wraps
 * its arguments in a request object; the other methods pass an id or a constant directly.
 */
package com.xy.xesports.service;

import com.xy.xesports.core.http.HttpMethods;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.core.http.request.user.GetStsTokenReq;
import com.xy.xesports.domain.AppVersionBean;
import com.xy.xesports.domain.bean.ConfigBean;
import com.xy.xesports.domain.bean.OssBean;
import com.xy.xesports.domain.bean.vip.CoinLevelBean;
import com.xy.xesports.domain.bean.vip.MerchantDiscountBean;

import io.reactivex.Flowable;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

/**
 * 功能系统模块相关功能
 */
public class SysService {


    /**
     * 获取oss上传token
     *
     * @param userId
     * @param type 系统功能模块
     */
    public static void getStsToken(long userId, int type, ResourceSubscriber<RespBean<OssBean>> subscriber) {
        // userId and type are packed into GetStsTokenReq, and the OssBean that comes back is the
        // credential for that module's upload.
        GetStsTokenReq req = new GetStsTokenReq(userId, type);
        Flowable<RespBean<OssBean>> req2 = HttpMethods.getInstance().getHttpApi()
                .getStsToken(req);
        HttpMethods.getInstance().toSubscribe(req2, subscriber);
    }

    /**
     * 获取app最新版本
     *
     * @param subscriber
     */
    public static void getAppVersion(ResourceSubscriber<RespBean<List<AppVersionBean>>> subscriber) {
        // The argument 1 is fixed in code, so every caller sends the same query; getConfigsInfo
        // passes the same fixed value.
        Flowable<RespBean<List<AppVersionBean>>> req = HttpMethods.getInstance().getHttpApi()
                .getAppVersion(1);
        HttpMethods.getInstance().toSubscribe(req, subscriber);
    }

    /**
     * 获取apk配置信息
     *
     * @param subscriber
     */
    public static void getConfigsInfo(ResourceSubscriber<RespBean<ConfigBean>> subscriber) {
        Flowable<RespBean<ConfigBean>> req = HttpMethods.getInstance().getHttpApi()
                .getConfigsInfo(1);
        HttpMethods.getInstance().toSubscribe(req, subscriber);
    }

    /**
     * 获取会员经验对应等级
     *
     * @param subscriber
     */
    public static void getVipLevel(ResourceSubscriber<RespBean<List<CoinLevelBean>>> subscriber) {
        // The request carries no arguments at all, and no user id is sent with it.
        Flowable<RespBean<List<CoinLevelBean>>> req = HttpMethods.getInstance().getHttpApi()
                .getVipLevel();
        HttpMethods.getInstance().toSubscribe(req, subscriber);
    }

    /**
     * 获取商家折扣
     *
     * @param merchantId 商家id
     * @param subscriber
     */
    public static void getMerchantDiscount(int merchantId, ResourceSubscriber<RespBean<List<MerchantDiscountBean>>> subscriber) {
        // merchantId goes straight into the API call. The result is a list, so one merchant may
        // have several discount entries or none.
        Flowable<RespBean<List<MerchantDiscountBean>>> req = HttpMethods.getInstance().getHttpApi()
                .getMerchantDiscount(merchantId);
        HttpMethods.getInstance().toSubscribe(req, subscriber);
    }


}
