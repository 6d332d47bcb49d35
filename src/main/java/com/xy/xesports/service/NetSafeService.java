/*
 * Sends real-name verification and complaint reports to the server through the HttpMethods
 * singleton. Every method builds one request object from its arguments, passes it to the matching
 * API method and gives the resulting Flowable and the caller's subscriber to toSubscribe. The
 * three complaint calls share the same userId, type and content arguments and differ only in the
 * id of what is reported and in the endpoint.
 */
package com.xy.xesports.service;

import com.xy.xesports.core.http.HttpMethods;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.core.http.request.information.ComplaintInformationReq;
import com.xy.xesports.core.http.request.partner.ComplaintPartnerAlbumReq;
import com.xy.xesports.core.http.request.social.ComplaintDynamicReq;
import com.xy.xesports.core.http.request.user.RealNameAuthReq;
import com.xy.xesports.domain.bean.user.AuthResBean;

import io.reactivex.Flowable;
import io.reactivex.subscribers.ResourceSubscriber;

public class NetSafeService {
    /**
     * name and idCard go into RealNameAuthReq exactly as given, with no trimming or format check
     * here. The AuthResBean result arrives only through the subscriber.
     */
    public static void realNameAuth(long userId, String name, String idCard, ResourceSubscriber<RespBean<AuthResBean>> subscriber) {
        RealNameAuthReq req = new RealNameAuthReq(userId, name, idCard);
        Flowable flowable = HttpMethods.getInstance().getHttpApi().realNameAuth(req);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    public static void complaintPartnerAlbum(long userId, int type, String content, long goodId, ResourceSubscriber<RespBean<EmptyData>> subscriber) {
        ComplaintPartnerAlbumReq req = new ComplaintPartnerAlbumReq(userId, type, content, goodId);
        Flowable flowable = HttpMethods.getInstance().getHttpApi().complaintPartnerAlbum(req);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    public static void complaintInformation(long userId, int type, String content, long infoId, ResourceSubscriber<RespBean<EmptyData>> subscriber) {
        ComplaintInformationReq req = new ComplaintInformationReq(userId, type, content, infoId);
        Flowable flowable = HttpMethods.getInstance().getHttpApi().complaintInformation(req);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * dynamicId fills the slot that goodId and infoId take in the two methods above.
     */
    public static void complaintDynamic(long userId, int type, String content, long dynamicId, ResourceSubscriber<RespBean<EmptyData>> subscriber) {
        ComplaintDynamicReq req = new ComplaintDynamicReq(userId, type, content, dynamicId);
        Flowable flowable = HttpMethods.getInstance().getHttpApi().complaintDynamic(req);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }
}
