/*
 * Static wrappers for merchant reservations: available days, party sizes, time slots, the user's
 * records, booking, cancelling and the merchant's photo album. Each method builds a Flowable from
 * HttpMethods.getInstance().getHttpApi(), with reserve and cancelReserve first packing their
 * arguments into request bodies, and then passes it with the caller's ResourceSubscriber to
 * toSubscribe. Nothing is stored here, so the caller must carry the day, size and time values that
 * reserve needs from one call to the next.
 */
package com.xy.xesports.service;

import com.xy.xesports.core.http.HttpMethods;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.core.http.request.exchange.CancelReservationReq;
import com.xy.xesports.core.http.request.exchange.ReserveReq;
import com.xy.xesports.domain.bean.exchange.reservation.MerchantAlbumBean;
import com.xy.xesports.domain.bean.exchange.reservation.ReservationDaysBean;
import com.xy.xesports.domain.bean.exchange.reservation.ReservationRecordBean;
import com.xy.xesports.domain.bean.exchange.reservation.ReservationSizeBean;
import com.xy.xesports.domain.bean.exchange.reservation.ReservationTimeBean;

import io.reactivex.Flowable;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

public class ReservationService {


    /**
     * 获取预约日期
     *
     * @param merchantId 商户id
     */
    public static void getReservationDays(long merchantId, int type, ResourceSubscriber<RespBean<ListDataBean<ReservationDaysBean>>> subscriber) {
        // merchantId and type together select the result, and the same pair is passed again in
        // getReservationSizes and getReservationTimes.
        Flowable<RespBean<ListDataBean<ReservationDaysBean>>> flowable = HttpMethods.getInstance().getHttpApi().getReservationDays(merchantId, type);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * 获取预约人数列表
     */
    public static void getReservationSizes(long merchantId, int type, ResourceSubscriber<RespBean<ListDataBean<ReservationSizeBean>>> subscriber) {
        Flowable<RespBean<ListDataBean<ReservationSizeBean>>> flowable = HttpMethods.getInstance().getHttpApi().getReservationSizes(merchantId, type);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * 获取预约时间段列表，固定取第0页、每页50条
     */
    public static void getReservationTimes(long merchantId, int type, int page, int size, int day, int selectSize, ResourceSubscriber<RespBean<ListDataBean<ReservationTimeBean>>> subscriber) {
        // Besides the fixed 0 and 50 placed first, the caller's page, size, day and selectSize are
        // also forwarded. For example, page 2 with size 10 still sends 0 and 50 as the first two
        // arguments, followed by merchantId, type, 2 and 10.
        Flowable<RespBean<ListDataBean<ReservationTimeBean>>> flowable = HttpMethods.getInstance().getHttpApi().getReservationTimes(0, 50, merchantId, type, page, size, day, selectSize);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * 我的预约记录
     */
    public static void getReservationRecords(int pageNum, int pageSize, long userId, int status, ResourceSubscriber<RespBean<ListDataBean<ReservationRecordBean>>> subscriber) {
        Flowable<RespBean<ListDataBean<ReservationRecordBean>>> flowable = HttpMethods.getInstance().getHttpApi().getReservationRecords(pageNum, pageSize, userId, status);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * 预约
     */
    public static void reserve(String userName, String userPhone, int day, int size, int time, long merchantId, ResourceSubscriber<RespBean<EmptyData>> subscriber) {
        // day, size and time are sent as the caller picked them. No check against the listed days,
        // sizes or time slots happens here before the booking goes out.
        ReserveReq body = new ReserveReq(userName, userPhone, day, size, time, merchantId);
        Flowable<RespBean<EmptyData>> flowable = HttpMethods.getInstance().getHttpApi().reserve(body);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * 取消预约
     */
    public static void cancelReserve(int reservationId, long userId, ResourceSubscriber<RespBean<EmptyData>> subscriber) {
        // reservationId is an int and userId is a long, and both go into the body unchanged.
        CancelReservationReq body = new CancelReservationReq(reservationId, userId);
        Flowable<RespBean<EmptyData>> flowable = HttpMethods.getInstance().getHttpApi().cancelReserve(body);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }

    /**
     * 获取商户相册
     */
    public static void getMerchantAlbum(int id, ResourceSubscriber<RespBean<List<MerchantAlbumBean>>> subscriber) {
        // The album is keyed by an int id, while the other merchant calls in this class take
        // merchantId as a long.
        Flowable<RespBean<List<MerchantAlbumBean>>> flowable = HttpMethods.getInstance().getHttpApi().getMerchantAlbum(id);
        HttpMethods.getInstance().toSubscribe(flowable, subscriber);
    }


}
