/*
 * Fetches merchant data from the HttpMethods singleton's API: the full list, the game list,
 * merchants by id, merchants by region, and merchants with distance from a given point. Each
 * method passes the endpoint's Flowable and the caller's subscriber to toSubscribe. Only the
 * distance query builds its parameters itself, as a string map.
 */
package com.xy.xesports.service;

import android.text.TextUtils;

import com.xy.xesports.core.http.HttpMethods;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.merchant.MerchantBean;
import com.xy.xesports.domain.bean.merchant.MerchantGame;

import io.reactivex.Flowable;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description : 商家
 */
public class MerchantService {

    public static void getMerchantList(ResourceSubscriber<RespBean<List<MerchantBean>>> resourceSubscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().getMerchantList();
        HttpMethods.getInstance().toSubscribe(flowable, resourceSubscriber);
    }


    public static void getGames(ResourceSubscriber<RespBean<List<MerchantGame>>> resourceSubscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().getGames();
        HttpMethods.getInstance().toSubscribe(flowable, resourceSubscriber);
    }

    /**
     * Several merchant ids travel in one String, and the matches come back as a plain list.
     */
    public static void getMerchant(String merchantIds, ResourceSubscriber<RespBean<List<MerchantBean>>> resourceSubscriber) {
        Flowable flowable = HttpMethods.getInstance().getHttpApi().getMerchant(merchantIds);
        HttpMethods.getInstance().toSubscribe(flowable, resourceSubscriber);
    }

    public static void getAllMerchantWithDist(String merchantIds, double longitude, double latitude, ResourceSubscriber<RespBean<ListDataBean<MerchantBean>>> resourceSubscriber) {
        Map<String, String> paramsMap = new HashMap<>();
        // TextUtils.isEmpty is true for both null and an empty string, so either one leaves out
        // the merchant_ids key and the query then covers no id filter.
        if (!TextUtils.isEmpty(merchantIds)) {
            paramsMap.put("merchant_ids", merchantIds);
        }

        // The coordinates are always sent as decimal strings, for example 116.4 becomes "116.4". A
        // position of 0.0 is still sent rather than left out.
        paramsMap.put("lng", String.valueOf(longitude));

        paramsMap.put("lat", String.valueOf(latitude));

        Flowable flowable = HttpMethods.getInstance().getHttpApi().getAllMerchantWithDist(paramsMap);
        HttpMethods.getInstance().toSubscribe(flowable, resourceSubscriber);
    }

    public static void getMerchantsByZone(String province, String city, String area, ResourceSubscriber<RespBean<List<MerchantBean>>> resourceSubscriber) {
        // province, city and area go through as given, so all three must be passed in that order.
        Flowable flowable = HttpMethods.getInstance().getHttpApi().getMerchantsByZone(province, city, area);
        HttpMethods.getInstance().toSubscribe(flowable, resourceSubscriber);
    }

}
