/*
 * Application subclass that, when the process starts, publishes itself in a static field and then
 * initialises logging, routing, utility helpers, Umeng crash reporting and analytics,
 * social-platform keys, several vendor push channels and the Baidu map SDK, in that order. The
 * push registration callback saves a non-empty device token to shared preferences under
 * device_token.
 */
package com.xy.xesports.global;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.PlatformConfig;
import com.umeng.umcrash.UMCrash;
import com.xy.xesports.push.UmengNotificationService;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class App extends Application {

    /**
     * Set in onCreate, so it stays null until the framework has created the application; code that
     * reads it earlier gets null.
     */
    public static App app;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before ARouter.init, which is passed this static field rather than this.
        this.app = this;
        LogUtils.getConfig().setLogSwitch(true);
        ARouter.init(app);
        Utils.init(this);
        // 初始化 SDK
        initUmengSDK();
        // 注册并设置百度坐标系
        SDKInitializer.initialize(this);
        // The BD09LL coordinate type is set only after SDKInitializer.initialize has run.
        SDKInitializer.setCoordType(CoordType.BD09LL);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        ARouter.getInstance().destroy();
    }

    private void initUmengSDK() {
        // Crash reporting is set up before the common UMConfigure.init call below.
        UMCrash.init(this,"YOUR_UMENG_APP_KEY","Umeng");

        UMCrash.setDebug(true);
        UMConfigure.setLogEnabled(false);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        // 微信 appid appsecret
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setAlipay("YOUR_ALIPAY_APP_ID");

        // 小米通道
        MiPushRegistar.register(this, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");
        // 华为通道注册
        HuaWeiRegister.register(this);
        // 魅族通道注册
        MeizuRegister.register(this, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
        // oppo通道注册
        OppoRegister.register(this, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        // vivo通道注册
        VivoRegister.register(this);
        PushAgent pushAgent = PushAgent.getInstance(this);
        pushAgent.setNotificationPlaySound(1);
        pushAgent.setNotificationPlayLights(1);
        pushAgent.setNotificationPlayVibrate(1);
        pushAgent.setPushIntentServiceClass(UmengNotificationService.class);
        // Notifications are shown even while the app is in the foreground.
        pushAgent.setNotificaitonOnForeground(true);
        // registerCallback is an instance field initialised at construction, so it is already
        // non-null when onCreate reaches this call.
        pushAgent.register(registerCallback);
    }

    /**
     * Only onSuccess acts: a null or empty token is ignored, so any token saved earlier under
     * device_token stays in place.
     */
    IUmengRegisterCallback registerCallback = new IUmengRegisterCallback() {
        @Override
        public void onSuccess(String deviceToken) {
            //注册成功会返回device token
            if (!TextUtils.isEmpty(deviceToken)){
                SPStaticUtils.put("device_token",deviceToken);
            }
        }

        @Override
        public void onFailure(String s, String s1) {

        }


    };

}
