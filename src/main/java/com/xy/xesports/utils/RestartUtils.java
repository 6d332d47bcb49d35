package com.xy.xesports.utils;

/**
 * Remembers whether the app went through SplashActivity in this process. -1 (the start value)
 * means it did not, e.g. after the system killed and restored the process, so BaseActivity
 * restarts from the splash; SplashActivity sets 2, the normal state.
 */
public class RestartUtils {

    private static volatile RestartUtils instance;

    private int appStatus = -1;

    public static RestartUtils getInstance() {
        if (instance == null) {
            synchronized (RestartUtils.class) {
                if (instance == null) {
                    instance = new RestartUtils();
                }
            }
        }
        return instance;
    }

    private RestartUtils() {
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
