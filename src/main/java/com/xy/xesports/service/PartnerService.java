/*
 * Client-side entry points for the partner feature: gallery, games, schedule days and times,
 * shops, orders, invitation codes and contact data. Each static method either forwards its
 * arguments as parameters of the matching method on HttpMethods.getInstance().getHttpApi(), mostly
 * for reads, or first packs them into a request object, mostly for updates. It then passes the
 * Flowable with the caller's ResourceSubscriber to toSubscribe. There are no fields or shared
 * state, so calls are independent, and results and errors reach the caller only through the
 * subscriber.
 */
package com.xy.xesports.service;

import com.blankj.utilcode.util.EncryptUtils;
import com.xy.xesports.core.http.HttpMethods;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.core.http.request.partner.CancelPartnerOrderReq;
import com.xy.xesports.core.http.request.partner.CreatePartnerGalleryReq;
import com.xy.xesports.core.http.request.partner.DeletePartnerGalleryReq;
import com.xy.xesports.core.http.request.partner.PlacePartnerOrderReq;
import com.xy.xesports.core.http.request.partner.UpdatePartnerDaysReq;
import com.xy.xesports.core.http.request.partner.UpdatePartnerGalleryReq;
import com.xy.xesports.core.http.request.partner.UpdatePartnerGamesReq;
import com.xy.xesports.core.http.request.partner.UpdatePartnerIntroduceReq;
import com.xy.xesports.core.http.request.partner.UpdatePartnerOrderReq;
import com.xy.xesports.domain.bean.partner.PartnerBean;
import com.xy.xesports.domain.bean.partner.PartnerContactBean;
import com.xy.xesports.domain.bean.partner.PartnerDaysBean;
import com.xy.xesports.domain.bean.partner.PartnerFreeTimeBean;
import com.xy.xesports.domain.bean.partner.PartnerGallerysBean;
import com.xy.xesports.domain.bean.partner.PartnerGameBean;
import com.xy.xesports.domain.bean.partner.PartnerInvitedCodeBean;
import com.xy.xesports.domain.bean.partner.PartnerOrderBean;
import com.xy.xesports.domain.bean.partner.PartnerShopBean;
import com.xy.xesports.domain.bean.partner.PartnerTimeBean;

import io.reactivex.Flowable;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

public class PartnerService {
    /**
     * page and pageSize are forwarded as given, so the caller tracks which page to ask for next.
     * This and the other paged reads here deliver a ListDataBean wrapper rather than a bare list.
     */
    public static void getPartnerGallerys(int page,int pageSize, long userId, ResourceSubscriber<RespBean<ListDataBean<PartnerGallerysBean>>> subscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().getPartnerGallerys(page,pageSize,userId);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * The id here is an int, while updatePartnerGallery takes a long id; each is handed to its
     * request constructor as it is.
     */
    public static void deletePartnerGallery(int id, long userId, ResourceSubscriber<RespBean<ListDataBean<PartnerGallerysBean>>> subscriber) {
        DeletePartnerGalleryReq req = new DeletePartnerGalleryReq(id, userId);
        Flowable flowable = HttpMethods.getInstance().getHttpApi().deletePartnerGallery(req);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    public static void createPartnerGallery(String url, long userId, ResourceSubscriber<RespBean<EmptyData>> subscriber) {
        CreatePartnerGalleryReq req = new CreatePartnerGalleryReq(url, userId);
        Flowable flowable = HttpMethods.getInstance().getHttpApi().createPartnerGallery(req);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * id, sort, type and the urls array are all placed in one UpdatePartnerGalleryReq, so a single
     * call carries the entry's ordering value and its image list together.
     */
    public static void updatePartnerGallery(long id, int sort, int type, String[] urls, long userId, ResourceSubscriber<RespBean<EmptyData>> subscriber) {
        UpdatePartnerGalleryReq req = new UpdatePartnerGalleryReq(id, sort, type, urls, userId);
        Flowable flowable = HttpMethods.getInstance().getHttpApi().updatePartnerGallery(req);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    public static void getPartnerGames(int page,int pageSize, long userId, long partnerId, ResourceSubscriber<RespBean<ListDataBean<PartnerGameBean>>> subscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().getPartnerGames(page, pageSize, userId, partnerId);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * Both integer lists are sent in the request body together with userId. The reply is a
     * RespBean of Boolean rather than EmptyData, so the subscriber reads a flag from it.
     */
    public static void updatePartnerGames(List<Integer> games, List<Integer> ids, long userId, ResourceSubscriber<RespBean<Boolean>> subscriber) {
        UpdatePartnerGamesReq req = new UpdatePartnerGamesReq(games, ids, userId);
        Flowable flowable = HttpMethods.getInstance().getHttpApi().updatePartnerGames(req);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * introduce, videos and images are each a single String, sent alongside userId and partnerId
     * in one UpdatePartnerIntroduceReq.
     */
    public static void updatePartnerIntroduce(long userId, String introduce, long partnerId, String videos, String images, ResourceSubscriber<RespBean<EmptyData>> subscriber) {
        UpdatePartnerIntroduceReq req = new UpdatePartnerIntroduceReq(userId, introduce, partnerId, videos, images);
        Flowable flowable = HttpMethods.getInstance().getHttpApi().updatePartnerIntroduce(req);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    public static void getPartnerInfo(long userId, long partnerId, ResourceSubscriber<RespBean<PartnerBean>> subscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().getPartnerInfo(userId, partnerId);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    public static void getPartnerShops(int page,int pageSize, long userId, long partnerId, ResourceSubscriber<RespBean<ListDataBean<PartnerShopBean>>> subscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().getPartnerShops(page, pageSize, userId, partnerId);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * Same paging and ids as getPartnerShops, with locationX and locationY added. These go to a
     * separate getGeoPartnerShops endpoint rather than being extra parameters on the plain shop
     * list.
     */
    public static void getGeoPartnerShops(int page,int pageSize, long userId, long partnerId, double locationX,double locationY, ResourceSubscriber<RespBean<ListDataBean<PartnerShopBean>>> subscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().getGeoPartnerShops(page, pageSize, userId, partnerId, locationX,locationY);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * The day is given as three separate ints with no range check here, so a value such as month
     * 13 reaches the server unchanged.
     */
    public static void getPartnerDays(int page,int pageSize, long userId, long partnerId, long gameId, int year,int month,int day, ResourceSubscriber<RespBean<ListDataBean<PartnerDaysBean>>> subscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().getPartnerDays(page, pageSize, userId, partnerId, gameId,year,month,day);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    public static void getPartnerTimes(int page,int pageSize, long userId, long partnerId, ResourceSubscriber<RespBean<ListDataBean<PartnerTimeBean>>> subscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().getPartnerTimes(page, pageSize, userId, partnerId);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * Same shape as updatePartnerGames, two integer lists plus userId, but it builds an
     * UpdatePartnerDaysReq and expects EmptyData back.
     */
    public static void updatePartnerDays(List<Integer> games, List<Integer> ids, long userId, ResourceSubscriber<RespBean<EmptyData>> subscriber) {
        UpdatePartnerDaysReq req = new UpdatePartnerDaysReq(games, ids, userId);
        Flowable flowable = HttpMethods.getInstance().getHttpApi().updatePartnerDays(req);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * This call filters by type, while getUserPartnerOrders below filters by status. Both use the
     * same paging arguments against different endpoints.
     */
    public static void getPartnerOrders(int page,int pageSize,long userId, int type, ResourceSubscriber<RespBean<ListDataBean<PartnerOrderBean>>> subscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().getPartnerOrders(page, pageSize,userId,type);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    public static void getUserPartnerOrders(int page,int pageSize,long userId, int status, ResourceSubscriber<RespBean<ListDataBean<PartnerOrderBean>>> subscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().getUserPartnerOrders(page, pageSize,userId,status);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * price is a String while gameId and sex are ints, and x and y are doubles. All eight values
     * go straight to the API method in this order.
     */
    public static void getPartners(int page,int pageSize,long userId, int gameId,int sex,String price,double x, double y, ResourceSubscriber<RespBean<ListDataBean<PartnerBean>>> subscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().getPartners(page, pageSize,userId,gameId,sex,price,x,y);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * The new status is sent in UpdatePartnerOrderReq with orderId and userId. This method does
     * not check which status changes are allowed.
     */
    public static void updatePartnerOrderStatus(long userId, int status, long orderId, ResourceSubscriber<RespBean<EmptyData>> subscriber) {
        UpdatePartnerOrderReq req = new UpdatePartnerOrderReq(userId, status, orderId);
        Flowable flowable = HttpMethods.getInstance().getHttpApi().updatePartnerOrderStatus(req);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * 获取用户服务
     *
     * @param userId       用户id
     * @param id           用户服务id
     * @param subscriber
     */
    public static void getPartner(long userId, long id, ResourceSubscriber<RespBean<PartnerBean>> subscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().getPartner(userId, id);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * The password is never sent as given. EncryptUtils.encryptMD5ToString produces its MD5 digest
     * as a hex string, and toLowerCase lowers the letters, matching the form PayService.getPayPwd
     * and setPayPwd send. freeIds travels as an int array alongside dayId and timeId.
     */
    public static void placePartnerOrder(long userId, int gameId, long partnerId, int num, long dayId, long timeId, int[] freeIds, String password, ResourceSubscriber<RespBean<EmptyData>> subscriber) {
        PlacePartnerOrderReq req = new PlacePartnerOrderReq(userId, gameId, partnerId, num, dayId, timeId, freeIds, EncryptUtils.encryptMD5ToString(password).toLowerCase());
        Flowable flowable = HttpMethods.getInstance().getHttpApi().placePartnerOrder(req);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * Unlike getPartnerDays, no paging or date arguments are sent; only userId, partnerId and
     * gameId are sent.
     */
    public static void getSevenPartnerDays(long userId,long partnerId,long gameId, ResourceSubscriber<RespBean<ListDataBean<PartnerDaysBean>>> subscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().getSevenPartnerDays(userId,partnerId,gameId);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }


    public static void getPartnerOrderDetail(long userId,long orderId, ResourceSubscriber<RespBean<PartnerOrderBean>> subscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().getPartnerOrderDetail(userId,orderId);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * The argument order is orderId then userId, the reverse of getPartnerOrderDetail above, and
     * CancelPartnerOrderReq is built in that same order.
     */
    public static void cancelPartnerOrder(long orderId, long userId, ResourceSubscriber<RespBean<EmptyData>> subscriber){
        CancelPartnerOrderReq req = new CancelPartnerOrderReq(orderId, userId);
        Flowable flowable = HttpMethods.getInstance().getHttpApi().cancelPartnerOrder(req);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * The reply is a plain List rather than a paged ListDataBean, and no page arguments are sent.
     */
    public static void getPartnerInvitedCode(long userId, ResourceSubscriber<RespBean<List<PartnerInvitedCodeBean>>> subscriber){
        Flowable flowable = HttpMethods.getInstance().getHttpApi().getPartnerInvitedCode(userId);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    public static void getPartnerContact(long userId, ResourceSubscriber<RespBean<PartnerContactBean>> subscriber){
        Flowable flowable = HttpMethods.getInstance().getHttpApi().getPartnerContact(userId);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * The first two API arguments are fixed at 0 and 50, in the page and pageSize positions the
     * other paged calls use, so callers choose only partnerId and date.
     */
    public static void getPartnerFreeTimes(long partnerId, int date, ResourceSubscriber<RespBean<ListDataBean<PartnerFreeTimeBean>>> subscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().getPartnerFreeTimes(0, 50,partnerId,date);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }
}
