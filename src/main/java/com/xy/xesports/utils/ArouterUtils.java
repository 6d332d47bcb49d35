/*
 * Turns link strings into in-app navigation. A link that starts with the custom scheme has the
 * scheme swapped for "/" to form a route path; an http or https link opens the "/h5/browse" route
 * with the link as "WebUrl". isNeedLogin holds the fixed set of routes that need a user.
 * jumpToH5OrArouter sends those routes through needLoginJump, which checks the network, the
 * logged-in user and isOpenPacket before it navigates. analysis does not navigate: it parses a
 * scheme link into an ArouterBean and posts NeedLoginEvent when a login is required.
 */
package com.xy.xesports.utils;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.xy.xesports.R;
import com.xy.xesports.core.aop.LoginPayTrace;
import com.xy.xesports.domain.bean.ArouterBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.user.NeedLoginEvent;
import com.xy.xesports.ui.dialog.ToastApp;

import org.greenrobot.eventbus.EventBus;

/**
 * router工具类
 */
public class ArouterUtils {

    private final static String URL_SCHEME = "xianyu://";

    public static void jumpToH5OrArouter(String url, String source) {
        try {
            // Null or empty input does nothing, and a link with any other scheme also falls
            // through both branches without navigating.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            if (url.startsWith(URL_SCHEME)) {
                String arouterPath = url.replace(URL_SCHEME, "/");
                if (isNeedLogin(arouterPath)) {
                    needLoginJump(arouterPath);
                } else {
                    ARouter.getInstance().build(arouterPath).navigation();
                }
            } else if (url.startsWith("http://") || url.startsWith("https://")) {
                // The title is passed empty and the browser route gets the unchanged link.
                ARouter.getInstance().build("/h5/browse")
                        .withString("Title", "")
                        .withString("WebUrl", url)
                        .navigation();
            }
        } catch (Exception e) {
            // Routing failures are only printed, so the caller gets no signal that navigation
            // failed.
            e.printStackTrace();
        }
    }

    /**
     * Returns null for empty input, a non-scheme link, a query that cannot be decoded, or a
     * login-only route when no user is present; otherwise it returns the route path and the
     * decoded parameter.
     */
    public static ArouterBean analysis(String url) {
        try {
            if (TextUtils.isEmpty(url)) {
                return null;
            }
            if (!url.startsWith(URL_SCHEME)) {
                return null;
            }
            String s = url.replace(URL_SCHEME, "");
            // The split is on a literal '?'. The query is read only when there is exactly one '?',
            // so a link without one gets an empty param.
            String[] split = s.split("[?]");
            String param = "";
            if (split.length == 2) {
                try {
                    String s1 = split[1];
                    String[] split1 = s1.split("=");
                    param = ConvertUtils.bytes2String(EncodeUtils.base64Decode(split1[1]));
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
            // The leading "/" is added so the path matches the entries in isNeedLogin.
            String target = "/" + split[0];
            //是否目标页面需要登录
            if (isNeedLogin(target)) {
                if (UserProvider.getInstance().getUserBean() != null) {
                    return new ArouterBean(target, param);
                } else {
                    // Returning null after posting the event tells the caller not to navigate; the
                    // login screen is left to whoever handles NeedLoginEvent.
                    EventBus.getDefault().post(new NeedLoginEvent());
                    return null;
                }
            }
            return new ArouterBean(target, param);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 是否页面跳转需要登录
     */
    private static boolean isNeedLogin(String target) {
        switch (target) {
            case "/competition/rand":
            case "/user/game_nickname_list":
            case "/user/edit_userinfo":
            case "/payment/recharge/coin":
            case "/payment/transferScore":
                return true;
        }
        return false;
    }

    /**
     * 需要登录跳转的页面
     *
     * @param arouterPath 跳转的页面
     */
    @LoginPayTrace
    private static void needLoginJump(String arouterPath) {
        //是否有网络
        if (!NetworkUtils.isConnected()) {
            // When the device is offline, only a toast is shown; no login event is posted and no
            // navigation happens.
            ToastApp.showToast(R.string.tips_net_disconnect);
            return;
        }
        //是否登录
        if (UserProvider.getInstance().getUserBean() != null) {
            //是否开通红包
            if (UserProvider.getInstance().isOpenPacket()) {
                ARouter.getInstance().build(arouterPath).navigation();
            } else {
                // A logged-in user for whom isOpenPacket is false is sent to the trade-password
                // route instead of the requested page.
                ARouter.getInstance().build("/payment/set/trade/pwd").navigation();
            }
        } else {
            EventBus.getDefault().post(new NeedLoginEvent());
        }
    }


}
