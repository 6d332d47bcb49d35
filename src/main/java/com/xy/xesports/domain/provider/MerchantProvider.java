/*
 * Acts as the shared in-memory store for merchant data, reached through a lazily built singleton
 * with a private constructor. It keeps the full merchant list, a current-city list and a cached
 * copy of it, the cities that have merchants, the nearest merchants and the selected merchant. The
 * full list and the selected merchant start null; the other lists start empty. The city and
 * closest lists have no setters, so they change only through their add methods or the returned
 * lists.
 */
package com.xy.xesports.domain.provider;

import com.xy.xesports.domain.bean.MerchantCityBean;
import com.xy.xesports.domain.bean.merchant.MerchantBean;

import java.util.ArrayList;
import java.util.List;

public class MerchantProvider {
    private static volatile MerchantProvider instance;
    private List<MerchantBean> merchantList; //所有商家
    private List<MerchantBean> nowCityMerchantList = new ArrayList<>(); //当前城市商家
    private List<MerchantBean> tempNowCityMerchantList = new ArrayList<>();//缓存的当前城市商家
    private List<MerchantCityBean> merchantCityList = new ArrayList<>();//有商家的城市列表
    private List<MerchantBean> closestMerchantList = new ArrayList<>();//就近商家
    private MerchantBean curMerchantBean;//当前选中的商家
    public static MerchantProvider getInstance() {
        if (instance == null) {
            synchronized (MerchantProvider.class) {
                if (instance == null) {
                    instance = new MerchantProvider();
                }
            }
        }
        return instance;
    }

    private MerchantProvider() {
    }


    public List<MerchantBean> getMerchantList() {
        return merchantList;
    }

    public void setMerchantList(List<MerchantBean> merchantList) {
        this.merchantList = merchantList;
    }

    public List<MerchantBean> getTempNowCityMerchantList() {
        return tempNowCityMerchantList;
    }

    /**
     * This setter and setNowCityMerchantList replace the reference, so a list fetched before the
     * call no longer reflects the provider.
     */
    public void setTempNowCityMerchantList(List<MerchantBean> tempNowCityMerchantList) {
        this.tempNowCityMerchantList = tempNowCityMerchantList;
    }

    public void setNowCityMerchantList(List<MerchantBean> nowCityMerchantList) {
        this.nowCityMerchantList = nowCityMerchantList;
    }

    public List<MerchantBean> getNowCityMerchantList() {
        return nowCityMerchantList;
    }

    /**
     * Nothing checks for duplicates, so adding the same city twice keeps both entries;
     * addClosestMerchant behaves the same way.
     */
    public void addMerchantCity(MerchantCityBean merchantCityBean) {
        merchantCityList.add(merchantCityBean);
    }

    public List<MerchantCityBean> getMerchantCityList() {
        return merchantCityList;
    }

    public void addClosestMerchant(MerchantBean merchantBean) {
        closestMerchantList.add(merchantBean);
    }
    public List<MerchantBean> getClosestMerchantList() {
        return closestMerchantList;
    }



    public MerchantBean getCurMerchantBean() {
        return curMerchantBean;
    }

    public void setCurMerchantBean(MerchantBean curMerchantBean) {
        this.curMerchantBean = curMerchantBean;
    }
}
