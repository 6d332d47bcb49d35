/*
 * Startup screen that plays an animated image, loads server configuration and decides where the
 * app goes next. onCreate starts the config request. Whichever way that request ends, the
 * discount, VIP level and app version requests are fired and the 2.5 s countdown starts.
 * Navigation is gated by two flags shared between the timer and the version callback:
 * isTimeFinish, set when the countdown ends, and isCheckApp, cleared when a forced update dialog
 * is shown. If the "Guide" preference is set, the target is the main route with any message extras
 * from the launching intent; otherwise it is the guide route.
 */
package com.xy.xesports.module.user.view.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.AppVersionBean;
import com.xy.xesports.domain.bean.ConfigBean;
import com.xy.xesports.domain.bean.config.ThemeBean;
import com.xy.xesports.domain.bean.exchange.LevelBean;
import com.xy.xesports.domain.bean.vip.CoinLevelBean;
import com.xy.xesports.domain.bean.vip.MerchantDiscountBean;
import com.xy.xesports.domain.provider.VipProvider;
import com.xy.xesports.global.Config;
import com.xy.xesports.global.GlobalParam;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.service.SysService;
import com.xy.xesports.ui.dialog.UpdateDialog;
import com.xy.xesports.ui.statusbar.StatusBarUtil;
import com.xy.xesports.utils.GsonUtils;
import com.xy.xesports.utils.RestartUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SplashActivity extends BaseActivity {
    @BindView(R.id.iv_splash)
    ImageView iv_splash;

    /**
     * Extras from the launching intent, forwarded to the main route; an extra that is absent stays
     * null.
     */
    private String recvId;
    private String msgId;
    private String sendId;
    private String msgType;
    private String noticeType;
    private String relationId;
    private String relationType;

    /**
     * Set only by the countdown's onFinish and read by the version callback.
     */
    private boolean isTimeFinish = false;
    //设置是否需要检查更新应用，弹窗后需要更新应用，屏蔽进入主页
    private boolean isCheckApp = true;

    @Override
    protected Object getLayout() {
        // Returning null leaves layout setup to onCreate, which sets the content view and binds
        // the views itself.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both globals are set before super.onCreate, so they already hold these values while the
        // base class runs its own setup.
        GlobalParam.randTeamStatus = -1;
        RestartUtils.getInstance().setAppStatus(2);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Binding must come before loadOneTimeGif, which needs iv_splash.
        ButterKnife.bind(this);

        loadOneTimeGif(this, R.mipmap.icon_start_page_gif, iv_splash);
        StatusBarUtil.setTranslucentStatus(this);//设置透明状态栏
        getIntentArgs();
        // Started after the intent extras are read, because the countdown that forwards them is
        // only started from this request's callbacks.
        getConfigsInfo();
    }

    @Override
    protected void init() {

    }

    @Override
    public void onDestroy() {
        // Stops a pending countdown so onFinish cannot navigate or call finish after the activity
        // is destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }

    private void getIntentArgs() {
        Intent intent = getIntent();
        if (intent.hasExtra("recvId"))
            recvId = intent.getStringExtra("recvId");
        if (intent.hasExtra("msgId"))
            msgId = intent.getStringExtra("msgId");
        if (intent.hasExtra("sendId"))
            sendId = intent.getStringExtra("sendId");
        if (intent.hasExtra("msgType"))
            msgType = intent.getStringExtra("msgType");
        if (intent.hasExtra("noticeType"))
            noticeType = intent.getStringExtra("noticeType");
        if (intent.hasExtra("relationId"))
            relationId = intent.getStringExtra("relationId");
        if (intent.hasExtra("relationType"))
            relationType = intent.getStringExtra("relationType");
    }

    /**
     * 获取全局配置
     */
    private void getConfigsInfo() {
        SysService.getConfigsInfo(new OnNetSubscriber<RespBean<ConfigBean>>() {

            @Override
            public void onSuccess(RespBean<ConfigBean> data) {
                // With a null response or payload, the defaults of the failure path are used and
                // the timer still starts.
                if (null != data && null != data.getData()) {
                    // Reset first, so a true value set earlier in the process does not survive
                    // when the theme is absent or out of range.
                    GlobalParam.ChangeTheme = false;
                    ThemeBean themeBean = GsonUtils.gsonToBean(data.getData().getTheme(), ThemeBean.class);
                    if (null != themeBean) {
                        long currentTime = System.currentTimeMillis();
                        // Both bounds are inclusive and compared directly with currentTimeMillis,
                        // so the theme applies only from start_time through end_time.
                        if (currentTime >= themeBean.getStart_time() && currentTime <= themeBean.getEnd_time()) {
                            GlobalParam.ChangeTheme = true;
                        }
                    }
                    //当前应用版本号大于线上最大版本号默认使用预发布环境
                    try {
                        // Example: a local version 2.1.0 against an online maximum of 2.0.5 gives
                        // a positive result, so the pre-release domain is used; an equal or lower
                        // local version uses the fixed address.
                        if (com.xy.xesports.utils.AppUtils.compareVersion(AppUtils.getAppVersionName(), data.getData().getCurrent_online_max_version()) > 0) {
                            Config.REAL_SERVER_ADDRESS = data.getData().getPre_release_domain();
                        } else {
                            Config.REAL_SERVER_ADDRESS = "https://app.example/";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Config.REAL_SERVER_ADDRESS = "https://app.example/";
                    }

                    // These three requests run independently; only getAppVersion's result can hold
                    // back navigation.
                    getMerchantDiscount();
                    getVipLevel();
                    getAppVersion();
                    countDownTimer.start();
                } else {
                    onFail(0, null);
                }
            }

            @Override
            public void onFail(int status, String message) {
                // Failure path: no theme switch, the fixed server address, and the same follow-up
                // requests and countdown as on success, so startup does not stall on this call.
                GlobalParam.ChangeTheme = false;
                Config.REAL_SERVER_ADDRESS = "https://app.example/";
                getMerchantDiscount();
                getVipLevel();
                getAppVersion();
                countDownTimer.start();
            }
        });
    }

    /**
     * 获取折扣配置
     */
    private void getMerchantDiscount() {
        SysService.getMerchantDiscount(-1, new OnNetSubscriber<RespBean<List<MerchantDiscountBean>>>() {
            @Override
            public void onSuccess(RespBean<List<MerchantDiscountBean>> data) {
                // A missing or empty list leaves the provider's existing map untouched.
                if (null != data && null != data.getData() && data.getData().size() != 0) {
                    Map<Integer, Integer> map = new HashMap<>();
                    for (int i = 0; i < data.getData().size(); i++) {
                        // Keyed by level, so if two entries share a level the later one wins.
                        map.put(data.getData().get(i).getLevel(), data.getData().get(i).getDiscount());
                    }
                    // The -1 matches the argument passed to getMerchantDiscount above.
                    VipProvider.getInstance().setMerchantDiscountMap(-1, map);
                }
            }

            @Override
            public void onFail(int status, String message) {

            }
        });
    }

    /**
     * 获取APP版本信息
     */
    private void getAppVersion() {
        SysService.getAppVersion(new OnNetSubscriber<RespBean<List<AppVersionBean>>>() {
            @Override
            public void onSuccess(RespBean<List<AppVersionBean>> data) {
                if (null != data && null != data.getData()) {
                    // Each entry is compared with the installed version; one newer entry with
                    // update_type 1 is enough to clear isCheckApp.
                    for (int i = 0; i < data.getData().size(); i++) {
                        AppVersionBean appVersionBean = data.getData().get(i);
                        try {
                            //判断是否需要强制更新应用
                            if (com.xy.xesports.utils.AppUtils.compareVersion(AppUtils.getAppVersionName(), appVersionBean.getVersion_sn()) < 0 && appVersionBean.getUpdate_type() == 1) {
                                UpdateDialog updateDialog = new UpdateDialog(SplashActivity.this, appVersionBean, true);
                                updateDialog.show();
                                isCheckApp = false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    //检查更新完毕后进入主页
                    if (isCheckApp && isTimeFinish && !isFinishing()) {
                        // Same route choice as the countdown, but the intent extras are not
                        // forwarded on this path.
                        if (SPStaticUtils.getBoolean("Guide")) {
                            ARouter.getInstance().build("/message/jump/main").navigation();
                        } else {
                            ARouter.getInstance().build("/main/guide").navigation();
                        }
                        finish();
                    }
                }
            }

            @Override
            public void onFail(int status, String message) {

            }
        });
    }

    /**
     * 倒计时结束后进入主页或引导页
     */
    private CountDownTimer countDownTimer = new CountDownTimer(2500, 500) {
        // Runs once, 2500 ms after start() is called in getConfigsInfo's callback; the 500 ms
        // ticks do nothing.
        @Override
        public void onFinish() {
            isTimeFinish = true;
            // A forced update dialog shown before this point keeps the user on the splash screen.
            if (isCheckApp) {
                if (SPStaticUtils.getBoolean("Guide")) {
                    // The seven extras read in getIntentArgs are forwarded here, and any that were
                    // absent go through as null.
                    ARouter.getInstance().build("/message/jump/main")
                          .withString("msgId", msgId)
                          .withString("recvId", recvId)
                          .withString("sendId", sendId)
                          .withString("msgType", msgType)
                          .withString("noticeType", noticeType)
                          .withString("relationId", relationId)
                          .withString("relationType", relationType)
                          .navigation();
                } else {
                    ARouter.getInstance().build("/main/guide").navigation();
                }
                // Reached only after navigation, and it takes the splash screen off the back
                // stack.
                finish();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    };

    /**
     * 获取VIP等级配置接口
     */
    private void getVipLevel() {
        SysService.getVipLevel(new OnNetSubscriber<RespBean<List<CoinLevelBean>>>() {
            @Override
            public void onSuccess(RespBean<List<CoinLevelBean>> data) {
                // Filled in the sorted order, so entry i of levelList corresponds to entry i of
                // the response.
                List<LevelBean> levelList = new ArrayList<>();
                if (null != data && null != data.getData()) {
                    // Sorts in CoinLevelBean's own compareTo order; the ranges below are built
                    // from neighbouring entries in that order.
                    Collections.sort(data.getData());
                    for (int i = 0; i < data.getData().size(); i++) {
                        CoinLevelBean levelBean = data.getData().get(i);
                        // The raw exp value is stored per level, while levelList below works in
                        // exp / 100.
                        VipProvider.getInstance().setMaxExpMap(levelBean.getLevel(), levelBean.getExp());
                        if (i > 0) {
                            // Each level's upper bound is one below the next level's lower bound,
                            // and the last level keeps -1. Example: exps 0, 1000 and 5000 give
                            // ranges 0–9, 10–49 and 50 to -1; integer division turns an exp of
                            // 1050 into 10.
                            levelList.get(i - 1).setMaxExp(levelBean.getExp() / 100 - 1);
                            LevelBean newLevelBean = new LevelBean();
                            newLevelBean.setLevel(levelBean.getLevel());
                            newLevelBean.setMinExp(levelBean.getExp() / 100);
                            newLevelBean.setMaxExp(-1);
                            levelList.add(newLevelBean);
                        } else {
                            LevelBean newLevelBean = new LevelBean();
                            newLevelBean.setLevel(levelBean.getLevel());
                            newLevelBean.setMinExp(levelBean.getExp() / 100);
                            newLevelBean.setMaxExp(-1);
                            levelList.add(newLevelBean);
                        }
                    }
                }
                // Called even when the response is null, which replaces the provider's list with
                // an empty one.
                VipProvider.getInstance().setLevelList(levelList);
            }

            @Override
            public void onFail(int status, String message) {

            }
        });
    }

    /**
     * 加载gif，循环播放两次
     */
    public static void loadOneTimeGif(Context context, Object model, ImageView imageView) {
        // Loads the resource as a GIF through Glide and, once it is decoded, tries to limit
        // playback to two loops.
        Glide.with(context)
              .asGif()
              .load(model)
              .listener(new RequestListener<GifDrawable>() {
                  @Override
                  public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                      // Returning false lets Glide handle the failure in its default way.
                      return false;
                  }

                  @Override
                  public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                      // Reflection walks GifDrawable's private state to its frame loader and
                      // decoder; if any field, class or method is not found, the exception is
                      // caught before setLoopCount runs and the GIF keeps its default looping.
                      try {
                          Field state = GifDrawable.class.getDeclaredField("state");
                          state.setAccessible(true);
                          Field frameLoader = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState").getDeclaredField("frameLoader");
                          frameLoader.setAccessible(true);
                          Field gifDecoder = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader").getDeclaredField("gifDecoder");
                          gifDecoder.setAccessible(true);
                          Class GifDecoder = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");
                          Object gifDecoderField = gifDecoder.get(frameLoader.get(state.get(resource)));
                          Method getDelay = GifDecoder.getDeclaredMethod("getDelay", int.class);
                          getDelay.setAccessible(true);
                          // Two loops, after which the drawable stops animating.
                          resource.setLoopCount(2);
                          int count = resource.getFrameCount();
                          int delay = 0;
                          // Sums each frame's delay as reported by the decoder, giving the length
                          // of one loop.
                          for (int i = 0; i < count; i++) {
                              //计算每一帧持续时间
                              delay += (int) getDelay.invoke(gifDecoderField, i);
                          }
                      } catch (Exception e) {
                          e.printStackTrace();
                      }
                      // false lets Glide go on to set the drawable on imageView.
                      return false;
                  }
              })
              .into(imageView);
    }
}
