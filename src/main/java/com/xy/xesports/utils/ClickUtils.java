/*
 * Throttles clicks with one static timestamp shared by all callers: isFastClick returns true, and
 * records the time, only when at least 1000 ms have passed since the last accepted click.
 */
package com.xy.xesports.utils;

/**
 * 判断是否快速点击
 */
public class ClickUtils {

    /**
     * 上ci点击时间（放置快速点击）
     */
    private static long lastClickTime;
    /**
     * 快速点击
     */
    private final static int MIN_CLICK_DELAY_TIME = 1000;

    public static boolean isFastClick() {
        boolean flag = true;
        long currentTime = System.currentTimeMillis();
        // The first call passes, because lastClickTime starts at 0.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            flag = true;
            lastClickTime = currentTime;
        } else {
            flag = false;
        }
        return flag;
    }

}
