/*
 * Sends the shipping address requests for one user: list, add, update, delete and set as default.
 * Each method except the list fetch packs its arguments into a request object. Each then takes the
 * matching endpoint from the HttpMethods singleton and passes the Flowable with the caller's
 * subscriber to toSubscribe, so results arrive only through that subscriber. The class holds no
 * state.
 */
package com.xy.xesports.service;

import com.xy.xesports.core.http.HttpMethods;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.core.http.request.user.AddGoodsAddressReq;
import com.xy.xesports.core.http.request.user.DeleteAndSetDefaultGoodsAddressReq;
import com.xy.xesports.core.http.request.user.UpdateGoodsAddressReq;
import com.xy.xesports.domain.bean.setting.GoodsAddressBean;

import io.reactivex.Flowable;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

/**
 * @Description : 收货地址
 */
public class GoodsService {

    // 获取收货地址
    public static void getGoodsAddresses(long userId, ResourceSubscriber<RespBean<List<GoodsAddressBean>>> resourceSubscriber) {
        // userId is the only filter sent, and the address list comes back wrapped in RespBean.
        Flowable addressesFlowable = HttpMethods.getInstance().getHttpApi().getGoodsAddresses(userId);

        HttpMethods.getInstance().toSubscribe(addressesFlowable, resourceSubscriber);
    }

    // 新增收货地址
    public static void addGoodsAddress(long userId, String name, String mobile, int provinceId , int cityId, int districtId, String address,
                                       ResourceSubscriber<RespBean<EmptyData>> resourceSubscriber){
        // The fields go in as user, name, mobile, province, city, district, address. The three
        // region ids are all int, so their order must match the constructor by hand.
        AddGoodsAddressReq req = new AddGoodsAddressReq(userId, name, mobile, provinceId, cityId, districtId, address);

        Flowable addressFlowable = HttpMethods.getInstance().getHttpApi().addGoodsAddress(req);

        HttpMethods.getInstance().toSubscribe(addressFlowable, resourceSubscriber);

    }

    // 删除收货地址
    public static void deleteGoodsAddress(long userId, int addressId , ResourceSubscriber<RespBean<EmptyData>> resourceSubscriber){
        // Delete and set-default build the same DeleteAndSetDefaultGoodsAddressReq, so only the
        // endpoint picked on the next step tells the two actions apart.
        DeleteAndSetDefaultGoodsAddressReq req = new DeleteAndSetDefaultGoodsAddressReq(userId, addressId);

        Flowable addressFlowable = HttpMethods.getInstance().getHttpApi().deleteGoodsAddress(req);

        HttpMethods.getInstance().toSubscribe(addressFlowable, resourceSubscriber);

    }

    // 更新（修改）收货地址
    public static void updateGoodsAddress(long userId, int addressId, String name, String mobile, int provinceId , int cityId, int districtId, String address,
                                       ResourceSubscriber<RespBean<EmptyData>> resourceSubscriber){
        // The fields are the same as in addGoodsAddress, plus addressId right after userId to pick
        // which stored address is changed.
        UpdateGoodsAddressReq req = new UpdateGoodsAddressReq(userId, addressId, name, mobile, provinceId, cityId, districtId, address);

        Flowable addressFlowable = HttpMethods.getInstance().getHttpApi().updateGoodsAddress(req);

        HttpMethods.getInstance().toSubscribe(addressFlowable, resourceSubscriber);

    }

    // 设置默认收货地址
    public static void setDefaultGoodsAddress(long userId, int addressId , ResourceSubscriber<RespBean<EmptyData>> resourceSubscriber){
        DeleteAndSetDefaultGoodsAddressReq req = new DeleteAndSetDefaultGoodsAddressReq(userId, addressId);

        Flowable addressFlowable = HttpMethods.getInstance().getHttpApi().setDefaultGoodsAddress(req);

        HttpMethods.getInstance().toSubscribe(addressFlowable, resourceSubscriber);

    }
}
