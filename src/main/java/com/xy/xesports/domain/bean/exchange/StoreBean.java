/*
 * Holds a store's logo address, name, follower count and followed flag. The no-arg constructor
 * leaves these as null, 0 and false, and the four-argument constructor sets them all at once.
 */
package com.xy.xesports.domain.bean.exchange;

/**
 * 店铺信息实体
 */

public class StoreBean {
    /**
     * 店铺Logo地址
     */
    private String storeUrl;
    /**
     * 店铺名称
     */
    private String storeName;
    /**
     * 关注人数
     */
    private int followedNum;
    /**
     * 是否已经关注
     */
    private boolean isFollowed;

    public String getStoreUrl() {
        return storeUrl;
    }

    public void setStoreUrl(String storeUrl) {
        this.storeUrl = storeUrl;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getFollowedNum() {
        return followedNum;
    }

    public void setFollowedNum(int followedNum) {
        this.followedNum = followedNum;
    }

    public boolean isFollowed() {
        return isFollowed;
    }

    /**
     * The boolean pair is isFollowed and setFollowed, while the field itself keeps the is prefix.
     */
    public void setFollowed(boolean followed) {
        isFollowed = followed;
    }

    public StoreBean() {
    }

    /**
     * Arguments run in field order: logo address, name, follower count, followed flag.
     */
    public StoreBean(String storeUrl, String storeName, int followedNum, boolean isFollowed) {
        this.storeUrl = storeUrl;
        this.storeName = storeName;
        this.followedNum = followedNum;
        this.isFollowed = isFollowed;
    }
}
