/*
 * Holds VIP data in static fields: upgrade experience per level, a level-to-discount table per
 * merchant, and a list of level beans. Setters fill these tables and getters read them back with
 * fallback defaults, so lookups return only defaults until the setters have run. getInstance
 * creates one instance lazily, but every field is static, so the data is shared process-wide
 * whichever instance reads it.
 */
package com.xy.xesports.domain.provider;

import com.xy.xesports.domain.bean.exchange.LevelBean;
import com.xy.xesports.utils.MathUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Vip信息提供者
 */

public class VipProvider {
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built instance.
     */
    private volatile static VipProvider instance;
    private static List<LevelBean> levelList = new ArrayList<>();

    public static VipProvider getInstance() {
        if (instance == null) {
            synchronized (VipProvider.class) {
                if (instance == null) {
                    instance = new VipProvider();
                }
            }
        }
        return instance;
    }

    /**
     * 每个vip等级升级所需经验（单位：分）
     */
    private static Map<Integer, Integer> maxExpMap = new HashMap<>();
    /**
     * 商家的vip优惠
     * Key是指商家的id
     * Value是说，key为vip级别，Value为vip该级别的折扣
     */
    private static Map<Integer, Map<Integer, Integer>> merchantDiscountMap = new HashMap<>();

    private VipProvider() {
    }

    /**
     * 获取某个商家某个等级的折扣
     *
     * @param merchantId 商家id
     * @param vipLv      Vip等级
     */
    public double getDiscount(int merchantId, int vipLv) {
        // An unknown merchant gets 1, meaning no discount; a known merchant with no entry for the
        // level falls back to its highest configured level.
        Map<Integer, Integer> discountMap = merchantDiscountMap.get(merchantId);
        if (discountMap == null) {
            return 1;
        }

        Integer discount = discountMap.get(vipLv);
        if (discount == null) {
            /**
             * 如果没有对应的vip等级折扣，取最高等级的折扣
             */
            //最大vip等级
            int maxVipLv = -1;
            // Example: entries {1:95, 3:90} and vipLv 5 give maxVipLv 3 and pass 90 on; an empty
            // map leaves -1, finds nothing and returns 1.
            for (Map.Entry<Integer, Integer> entry : discountMap.entrySet()) {
                Integer vip = entry.getKey();
                if (vip > maxVipLv) {
                    maxVipLv = vip;
                }
            }
            Integer discountObj = discountMap.get(maxVipLv);
            if (discountObj == null) {
                return 1;
            }
            return MathUtils.getTwoDecimalDou(discountObj);
        }
        return MathUtils.getTwoDecimalDou(discount);
    }

    public int getMaxExp(int vipLv) {
        Integer maxExp = maxExpMap.get(vipLv);
        if (maxExp == null) {
            return 0;
        }
        // Integer division: a stored 12345 gives 123, dropping the remainder.
        return maxExp / 100;
    }

    public void setMaxExpMap(int vipLv, int maxExp) {
        // Stored under vipLv - 1, so getMaxExp(n) reads what setMaxExpMap(n + 1) wrote; e.g.
        // setMaxExpMap(2, 50000) makes getMaxExp(1) return 500.
        maxExpMap.put(vipLv - 1, maxExp);
    }


    public void setLevelList(List<LevelBean> levels) {
        // Refills the shared list rather than replacing it, so a list earlier returned by
        // getLevelList also shows the new levels.
        if (levelList.size() > 0) {
            levelList.clear();
        }
        levelList.addAll(levels);
    }

    public List<LevelBean> getLevelList() {
        // Returns the live shared list, not a copy.
        return levelList;
    }


    public void setMerchantDiscountMap(int merchantId, Map<Integer, Integer> discountMap) {
        // Stores the caller's map itself, so later changes to it alter what getDiscount returns; a
        // repeated merchantId replaces the earlier map.
        merchantDiscountMap.put(merchantId, discountMap);
    }

    /**
     * 获取某个商家vip优惠等级
     */
    public int getDiscountSize(int merchantId){
        // Counts the levels configured for the merchant; 0 when it has none.
        Map<Integer, Integer> discountMap = merchantDiscountMap.get(merchantId);
        if(discountMap == null){
            return 0;
        }

        return discountMap.size();
    }
}
