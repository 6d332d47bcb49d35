/*
 * Small network and web helpers: reading the name of the connected Wi-Fi network, wrapping an HTML
 * fragment in a full page sized for a phone screen, and checking a request path against a fixed
 * set of endpoints allowed for caching.
 */
package com.xy.xesports.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

public class NetUtils {

    /**
     * 获取手机链接的网名称
     * @param context 上下文
     */
    public static String getWifiName(Context context) {
        // Asks the application context for the Wi-Fi service; if no manager is returned, the name
        // stays empty and the method returns "".
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String wifiName = "";
        if (wifiManager != null) {
            WifiInfo info;
            info = wifiManager.getConnectionInfo();
            // Android reports the SSID wrapped in double quotes when it decodes as UTF-8, which is
            // why quotes are stripped before returning.
            wifiName = info.getSSID();
        }
        if (!TextUtils.isEmpty(wifiName)) {
            return wifiName.replace("\"", "");
        }
        return "";
    }

    public static String getHtmlData(String bodyHTML) {
        // The viewport fixes the page to device width with zoom disabled, and the img rule keeps
        // images within the page width at their own aspect ratio.
        String head = "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    /**
     * Matches the exact path only, case-sensitive; a full URL, a different prefix or a query
     * string returns false, and a null argument throws NullPointerException from the String
     * switch.
     */
    public static boolean isInCacheWhiteList(String mUrl) {
        switch (mUrl) {
            case "/information/v1/banner-show":
            case "/information/v1/advert-online":
            case "/information/v1/info-list":
            case "/partner/v1/partners":
            case "/merchant/v1/games":
            case "/competition/v1/match-competitions":
            case "/competition/v1/guess-matches":
            case "/user/v1/token":
            case "/warehouse/v1/dish-types":
            case "/warehouse/v1/product-types":
            case "/merchant/v1/merchant-details-by-zone":
            case "/warehouse/v1/dishes":
            case "/warehouse/v1/suits":
            case "/merchant/v1/merchant-details":
            case "/warehouse/v1/commodities":
            case "/warehouse/v1/products":
                return true;
            default:
                return false;
        }
    }
}
