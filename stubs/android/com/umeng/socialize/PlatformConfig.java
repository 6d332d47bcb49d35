// Stand-in for Umeng share's com.umeng.socialize.PlatformConfig (not served here): accepts the
// platform keys the app sets; no share app is here to use them.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setAlipay(String appId) {
    }
}
