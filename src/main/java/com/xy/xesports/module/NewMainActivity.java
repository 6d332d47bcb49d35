/*
 * Hosts the app's five-tab main screen. It builds the tab fragments through ARouter, swaps them
 * and restyles the bottom bar in switchFrag, and is the central EventBus subscriber for login,
 * token, location, merchant, random-match and media-capture events. init registers for events,
 * loads the stored user, starts area parsing, network monitoring and the version check, then adds
 * the fragments. Shared state lives in singletons such as UserProvider, MerchantProvider and
 * LocationProvider and in static GlobalParam fields, which the handlers read and write. Permission
 * grants come back through NewMainActivityPermissionsDispatcher, and flags set by the requesting
 * handler decide what needsPermission does.
 */
package com.xy.xesports.module;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.CrashUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.umeng.message.PushAgent;
import com.umeng.umcrash.UMCrash;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.core.sqlite.DbCommand;
import com.xy.xesports.core.sqlite.impl.UserBeanDaoUtils;
import com.xy.xesports.domain.AppVersionBean;
import com.xy.xesports.domain.bean.ArouterBean;
import com.xy.xesports.domain.bean.LocationBean;
import com.xy.xesports.domain.bean.competition.random.RandQrBean;
import com.xy.xesports.domain.bean.competition.random.RandomMatchTeamListBean;
import com.xy.xesports.domain.bean.competition.random.RandomMatchTeamListItemBean;
import com.xy.xesports.domain.bean.merchant.MerchantBean;
import com.xy.xesports.domain.bean.merchant.MerchantGame;
import com.xy.xesports.domain.bean.partner.InvitedCodeSceneBean;
import com.xy.xesports.domain.bean.user.PayAccountBean;
import com.xy.xesports.domain.bean.user.UserBean;
import com.xy.xesports.domain.provider.AreaProvider;
import com.xy.xesports.domain.provider.GameProvider;
import com.xy.xesports.domain.provider.LocationProvider;
import com.xy.xesports.domain.provider.MerchantProvider;
import com.xy.xesports.domain.provider.ProductOrderProvider;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.ChangeCityEvent;
import com.xy.xesports.event.JumpBarEvent;
import com.xy.xesports.event.NetStatusEvent;
import com.xy.xesports.event.competition.CheckRandTeamStatusEvent;
import com.xy.xesports.event.competition.FastCheckRandTeamStatusEvent;
import com.xy.xesports.event.competition.FinishRandomMatchViewEvent;
import com.xy.xesports.event.competition.MatchTimeOutEvent;
import com.xy.xesports.event.competition.RandomMatchStatusEvent;
import com.xy.xesports.event.homepage.ScrollFragTopEvent;
import com.xy.xesports.event.homepage.SwitchHomeTabEvent;
import com.xy.xesports.event.homepage.SwitchSquareEvent;
import com.xy.xesports.event.homepage.TabTopEvent;
import com.xy.xesports.event.location.AreaAnalysisEvent;
import com.xy.xesports.event.location.LocationEvent;
import com.xy.xesports.event.location.MerchantChooseSuccessEvent;
import com.xy.xesports.event.payment.RechargeSuccessEvent;
import com.xy.xesports.event.payment.RefreshAccountEvent;
import com.xy.xesports.event.payment.RetryToGetAccountEvent;
import com.xy.xesports.event.permission.RequestScanCamera;
import com.xy.xesports.event.social.RequestSquarePermissionEvent;
import com.xy.xesports.event.social.ShowSquareDialogEvent;
import com.xy.xesports.event.social.SquareDynamicReleaseEvent;
import com.xy.xesports.event.task.JumpSquareEvent;
import com.xy.xesports.event.user.LoginStatusEvent;
import com.xy.xesports.event.user.NeedLoginEvent;
import com.xy.xesports.event.user.RefreshTokenEvent;
import com.xy.xesports.event.user.RoleIsPartnerEvent;
import com.xy.xesports.event.user.TokenKickEvent;
import com.xy.xesports.global.GlobalParam;
import com.xy.xesports.module.exchange.GoodsCommonOperation;
import com.xy.xesports.service.CompetitionService;
import com.xy.xesports.service.MerchantService;
import com.xy.xesports.service.PayService;
import com.xy.xesports.service.SysService;
import com.xy.xesports.ui.dialog.CustomBtnReserveDialog;
import com.xy.xesports.ui.dialog.CustomSingleBtnDialog;
import com.xy.xesports.ui.dialog.ProtocolDialog;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.ui.dialog.UpdateDialog;
import com.xy.xesports.ui.statusbar.StatusBarUtil;
import com.xy.xesports.utils.AnimUtils;
import com.xy.xesports.utils.AreaUtils;
import com.xy.xesports.utils.ArouterUtils;
import com.xy.xesports.utils.GpsUtils;
import com.xy.xesports.utils.GsonUtils;
import com.xy.xesports.utils.LocationUtils;
import com.xy.xesports.utils.MathUtils;
import com.xy.xesports.utils.MerchantUtils;
import com.xy.xesports.utils.broadcast.NetStatusReceiver;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewMainActivity extends BaseActivity {

    /**
     * Static, so the double-back state is shared by every instance. True means the next back press
     * only warns; false means a press inside the 2-second window exits.
     */
    private static boolean isFlag = true;
    private final static int MESSAGE_BACK = 0x01;     //标识回退重置
    /**
     * Set by the RequestScanCamera handler before the permission check, so that needsPermission
     * opens the scanner instead of starting location; needsPermission clears it once used.
     */
    private static boolean isOpenScan = false;

    @BindView(R.id.cl_main)
    ConstraintLayout cl_main;

    @BindView(R.id.iv_theme_head)
    ImageView iv_theme_head;

    @BindView(R.id.cl_home_on_one)
    ConstraintLayout cl_home_on_one;
    @BindView(R.id.iv_home_one)
    ImageView iv_home_one;
    @BindView(R.id.iv_home_one_top)
    ImageView iv_home_one_top;
    @BindView(R.id.view_home_one)
    View view_home_one;

    @BindView(R.id.cl_home_on_two)
    ConstraintLayout cl_home_on_two;
    @BindView(R.id.iv_home_two)
    ImageView iv_home_two;
    @BindView(R.id.iv_home_two_top)
    ImageView iv_home_two_top;
    @BindView(R.id.view_home_two)
    View view_home_two;

    @BindView(R.id.cl_home_on_three)
    ConstraintLayout cl_home_on_three;
    @BindView(R.id.iv_home_three)
    ImageView iv_home_three;
    @BindView(R.id.iv_home_three_top)
    ImageView iv_home_three_top;
    @BindView(R.id.view_home_three)
    View view_home_three;

    @BindView(R.id.cl_home_on_four)
    ConstraintLayout cl_home_on_four;
    @BindView(R.id.iv_home_four)
    ImageView iv_home_four;
    @BindView(R.id.iv_home_four_top)
    ImageView iv_home_four_top;
    @BindView(R.id.view_home_four)
    View view_home_four;

    @BindView(R.id.cl_home_off)
    ConstraintLayout cl_home_off;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_home)
    TextView tv_home;

    @BindView(R.id.iv_partner)
    ImageView iv_partner;
    @BindView(R.id.tv_partner)
    TextView tv_partner;

    @BindView(R.id.iv_qr)
    ImageView iv_qr;
    @BindView(R.id.tv_qr)
    TextView tv_qr;

    @BindView(R.id.iv_mall)
    ImageView iv_mall;
    @BindView(R.id.tv_mall)
    TextView tv_mall;

    @BindView(R.id.iv_mine)
    ImageView iv_mine;
    @BindView(R.id.tv_mine)
    TextView tv_mine;

    @BindView(R.id.view_bottom_bar_bg)
    View view_bottom_bar_bg;

    //底部当前Fragment索引
    private int fragPos = 0;
    //首页当前tab索引
    private int recommendFragPos = 0;
    //初始化崩溃处理
    private boolean initCrashSys = false;
    //从广场触发的权限申请
    private boolean isFromSquare = false;

    //fragment集合
    private List<Fragment> fragments = new ArrayList<>();

    //首页顶部tab布局
    private List<ConstraintLayout> clTops = new ArrayList<>();
    /**
     * Posts the delayed MESSAGE_BACK that re-arms isFlag two seconds after the first back press.
     */
    private final QuitHandler quitHandler = new QuitHandler(this);
    /**
     * Request codes matched in onActivityResult. They must stay distinct from each other and from
     * the literal 999 and 1000 cases handled there.
     */
    private static final int TAKE_PHOTO = 3;       //调用相机拍照
    private static final int GET_BACKGROUND_FROM_CAPTURE_RESOULT = 1; //从相册选择图片
    private static final int TAKE_VIDEO = 2;        //拍摄视频
    private static final String STR_IMAGE = "image/*";             //多媒体图像
    /**
     * The TAKE_PHOTO result branch reads the output Uri from this field, not from the returned
     * intent. A result from the album also overwrites it.
     */
    private Uri photoUri;
    private Uri videoUri;
    /**
     * Kept so that onStop can unregister the same receiver instance that registerBroadcast
     * registered.
     */
    private NetStatusReceiver netStatusReceiver;


    @Override
    protected Object getLayout() {
        return R.layout.main_activity;
    }

    @Override
    protected void init() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        // The clTops index matches the home fragment's top-tab index used by recommendFragPos,
        // SwitchHomeTabEvent and TabTopEvent, so these four adds must stay in this order.
        clTops.add(cl_home_on_one);
        clTops.add(cl_home_on_two);
        clTops.add(cl_home_on_three);
        clTops.add(cl_home_on_four);

        // Under the themed mode the header gets the themed background; resource 0 clears it
        // otherwise.
        iv_theme_head.setBackgroundResource(GlobalParam.ChangeTheme ? R.mipmap.icon_national_bg : 0);
        // In themed mode the home top-tab strip is hidden, the plain home tab is shown, and the
        // bottom bar gets themed icons with home drawn as selected.
        if (GlobalParam.ChangeTheme) {
            clTops.get(recommendFragPos).setVisibility(View.GONE);
            cl_home_off.setVisibility(View.VISIBLE);
            iv_home.setImageResource(GlobalParam.ChangeTheme ? R.mipmap.icon_home_national_on : R.mipmap.icon_tab_home_off);
            iv_partner.setImageResource(GlobalParam.ChangeTheme ? R.mipmap.icon_partner_national_off : R.mipmap.icon_tab_partner_off);
            iv_qr.setImageResource(GlobalParam.ChangeTheme ? R.mipmap.icon_qr_national_off : R.mipmap.icon_tab_qr_off);
            iv_mall.setImageResource(GlobalParam.ChangeTheme ? R.mipmap.icon_mall_national_off : R.mipmap.icon_tab_mall_off);
            iv_mine.setImageResource(GlobalParam.ChangeTheme ? R.mipmap.icon_mine_national_off : R.mipmap.icon_tab_mine_off);
            view_bottom_bar_bg.setBackgroundResource(R.drawable.shape_gradient_bottom_bar_bg);
        }

        // These colours match the startup state: home selected and the other four tabs unselected.
        tv_home.setTextColor(ColorUtils.getColor(GlobalParam.ChangeTheme ? R.color.theme_bottom_txt_color_on : R.color.theme_bottom_txt_color_off));
        tv_partner.setTextColor(GlobalParam.ChangeTheme ? ColorUtils.getColor(R.color.theme_bottom_txt_color_off) : ColorUtils.getColor(R.color.bottom_txt_color_default_off));
        tv_qr.setTextColor(GlobalParam.ChangeTheme ? ColorUtils.getColor(R.color.theme_bottom_txt_color_off) : ColorUtils.getColor(R.color.bottom_txt_color_default_off));
        tv_mall.setTextColor(GlobalParam.ChangeTheme ? ColorUtils.getColor(R.color.theme_bottom_txt_color_off) : ColorUtils.getColor(R.color.bottom_txt_color_default_off));
        tv_mine.setTextColor(GlobalParam.ChangeTheme ? ColorUtils.getColor(R.color.theme_bottom_txt_color_off) : ColorUtils.getColor(R.color.bottom_txt_color_default_off));

        // Registered before the calls below, so that LoginStatusEvent posted by getUserInfo is
        // received. It is unregistered in onStop when the activity is finishing, or in onDestroy.
        EventBus.getDefault().register(this);

        // getBoolean returns false for a key that was never written, so the protocol dialog
        // appears on every launch until true is stored under protocol_status.
        if (!SPStaticUtils.getBoolean("protocol_status")) {
            new ProtocolDialog(this).show();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

        //获取用户信息，初始化区域省份城市
        getUserInfo();
        AreaUtils.analysisArea();
        //友盟
        PushAgent.getInstance(NewMainActivity.this).onAppStart();
        //注册广播
        registerBroadcast();
        //获取新版本
        getAppVersion();

        //fragment
        fragments.add((Fragment) ARouter.getInstance().build("/home/frag/main").navigation());
        fragments.add((Fragment) ARouter.getInstance().build("/game/partner/list").withBoolean("IsShowTitle", true).navigation());
        fragments.add((Fragment) ARouter.getInstance().build("/cash/frag/qr").navigation());
        fragments.add((Fragment) ARouter.getInstance().build("/exchange/main").navigation());
        fragments.add((Fragment) ARouter.getInstance().build("/user/main").navigation());

        // Adds all five fragments to fl_main and shows index 0, which matches the initial fragPos
        // of 0. The list order (home, partner list, QR, exchange, user, by route) is the tab index
        // that switchFrag and JumpBarEvent use.
        FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.fl_main, 0);
    }

    @OnClick({R.id.cl_home, R.id.cl_partner, R.id.cl_qr, R.id.cl_mall, R.id.cl_mine, R.id.cl_home_on_one,
            R.id.cl_home_on_two, R.id.cl_home_on_three, R.id.cl_home_on_four})
    public void onClick(View view) {
        // The four top-tab strips only ask the home fragment to scroll, via ScrollFragTopEvent
        // with their index 0 to 3. The five bottom tabs call switchFrag with their fragment index.
        switch (view.getId()) {
            case R.id.cl_home_on_one:
                EventBus.getDefault().post(new ScrollFragTopEvent(0));
                break;
            case R.id.cl_home_on_two:
                EventBus.getDefault().post(new ScrollFragTopEvent(1));
                break;
            case R.id.cl_home_on_three:
                EventBus.getDefault().post(new ScrollFragTopEvent(2));
                break;
            case R.id.cl_home_on_four:
                EventBus.getDefault().post(new ScrollFragTopEvent(3));
                break;
            case R.id.cl_home:
                switchFrag(0);
                break;
            case R.id.cl_partner:
                switchFrag(1);
                break;
            case R.id.cl_qr:
                // The QR tab needs a logged-in user. Without one, NeedLoginEvent is posted
                // (handled below by opening the login route) and the tab does not change.
                if (UserProvider.getInstance().getUserBean() == null) {
                    EventBus.getDefault().post(new NeedLoginEvent());
                } else {
                    switchFrag(2);
                }
                break;
            case R.id.cl_mall:
                switchFrag(3);
                break;
            case R.id.cl_mine:
                switchFrag(4);
                break;
            default:
                break;
        }
    }

    /**
     * Registers NetStatusReceiver for Wi-Fi state, network state and connectivity broadcasts. It
     * stays registered until onStop runs for a finishing activity.
     */
    private void registerBroadcast() {
        netStatusReceiver = new NetStatusReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netStatusReceiver, filter);
    }


    /**
     * Restyles the bottom bar and swaps the visible fragment; selecting the current tab again does
     * nothing. The expected range is 0 to 4: any other value matches neither switch but is still
     * stored in fragPos.
     */
    private void switchFrag(int nowPos) {
        if (fragPos != nowPos) {
            // Every real tab change re-fetches the pay account, because this class handles
            // RetryToGetAccountEvent by calling getAccount.
            EventBus.getDefault().post(new RetryToGetAccountEvent());
            // The first step restores the outgoing tab to its unselected look. Leaving home also
            // hides the top-tab strip and shows cl_home_off again.
            switch (fragPos) {
                case 0:
                    clTops.get(recommendFragPos).setVisibility(View.GONE);
                    cl_home_off.setVisibility(View.VISIBLE);
                    iv_home.setImageResource(GlobalParam.ChangeTheme ? R.mipmap.icon_home_national_off : R.mipmap.icon_tab_home_off);
                    tv_home.setTextColor(GlobalParam.ChangeTheme ? ColorUtils.getColor(R.color.theme_bottom_txt_color_off) : ColorUtils.getColor(R.color.bottom_txt_color_default_off));
                    break;
                case 1:
                    iv_partner.setImageResource(GlobalParam.ChangeTheme ? R.mipmap.icon_partner_national_off : R.mipmap.icon_tab_partner_off);
                    tv_partner.setTextColor(GlobalParam.ChangeTheme ? ColorUtils.getColor(R.color.theme_bottom_txt_color_off) : ColorUtils.getColor(R.color.bottom_txt_color_default_off));
                    break;
                case 2:
                    iv_qr.setImageResource(GlobalParam.ChangeTheme ? R.mipmap.icon_qr_national_off : R.mipmap.icon_tab_qr_off);
                    tv_qr.setTextColor(GlobalParam.ChangeTheme ? ColorUtils.getColor(R.color.theme_bottom_txt_color_off) : ColorUtils.getColor(R.color.bottom_txt_color_default_off));
                    break;
                case 3:
                    iv_mall.setImageResource(GlobalParam.ChangeTheme ? R.mipmap.icon_mall_national_off : R.mipmap.icon_tab_mall_off);
                    tv_mall.setTextColor(GlobalParam.ChangeTheme ? ColorUtils.getColor(R.color.theme_bottom_txt_color_off) : ColorUtils.getColor(R.color.bottom_txt_color_default_off));
                    break;
                case 4:
                    iv_mine.setImageResource(GlobalParam.ChangeTheme ? R.mipmap.icon_mine_national_off : R.mipmap.icon_tab_mine_off);
                    tv_mine.setTextColor(GlobalParam.ChangeTheme ? ColorUtils.getColor(R.color.theme_bottom_txt_color_off) : ColorUtils.getColor(R.color.bottom_txt_color_default_off));
                    break;
            }
            // The second step styles the incoming tab. The colours are resource ids that
            // ColorUtils resolves.
            int offColorId = R.color.theme_bottom_txt_color_off;
            int onColorId = R.color.theme_bottom_txt_color_on;
            switch (nowPos) {
                // In the default theme, home shows the clTops strip at recommendFragPos in place
                // of cl_home_off, so returning home restores the last top tab chosen. Under the
                // themed mode the header image is shown instead.
                case 0:
                    if (GlobalParam.ChangeTheme) {
                        iv_theme_head.setVisibility(View.VISIBLE);
                        cl_main.setBackgroundColor(0);
                    } else {
                        cl_main.setBackgroundColor(0);
                        clTops.get(recommendFragPos).setVisibility(View.VISIBLE);
                        cl_home_off.setVisibility(View.GONE);
                    }
                    iv_home.setImageResource(GlobalParam.ChangeTheme ? R.mipmap.icon_home_national_on : R.mipmap.icon_tab_home_off);
                    tv_home.setTextColor(ColorUtils.getColor(GlobalParam.ChangeTheme ? onColorId : offColorId));
                    break;
                case 1:
                    iv_theme_head.setVisibility(View.GONE);
                    cl_main.setBackgroundColor(0);
                    iv_partner.setImageResource(GlobalParam.ChangeTheme ? R.mipmap.icon_partner_national_on : R.mipmap.icon_tab_partner_on);
                    tv_partner.setTextColor(ColorUtils.getColor(GlobalParam.ChangeTheme ? onColorId : R.color.bottom_txt_color_default_on));
                    break;
                case 2:
                    iv_theme_head.setVisibility(View.GONE);
                    // Only the QR tab gives cl_main a background image; every other tab resets it
                    // to colour 0.
                    cl_main.setBackgroundResource(R.mipmap.icon_qr_bg);
                    iv_qr.setImageResource(GlobalParam.ChangeTheme ? R.mipmap.icon_qr_national_on : R.mipmap.icon_tab_qr_on);
                    tv_qr.setTextColor(ColorUtils.getColor(GlobalParam.ChangeTheme ? onColorId : R.color.bottom_txt_color_default_on));
                    break;
                case 3:
                    iv_theme_head.setVisibility(View.GONE);
                    cl_main.setBackgroundColor(0);
                    iv_mall.setImageResource(GlobalParam.ChangeTheme ? R.mipmap.icon_mall_national_on : R.mipmap.icon_tab_mall_on);
                    tv_mall.setTextColor(ColorUtils.getColor(GlobalParam.ChangeTheme ? onColorId : R.color.bottom_txt_color_default_on));
                    break;
                case 4:
                    iv_theme_head.setVisibility(View.GONE);
                    cl_main.setBackgroundColor(0);
                    iv_mine.setImageResource(GlobalParam.ChangeTheme ? R.mipmap.icon_mine_national_on : R.mipmap.icon_tab_mine_on);
                    tv_mine.setTextColor(ColorUtils.getColor(GlobalParam.ChangeTheme ? onColorId : R.color.bottom_txt_color_default_on));
                    break;
            }
            fragPos = nowPos;
            // showHide displays the fragment at nowPos and hides the others in the list.
            FragmentUtils.showHide(nowPos, fragments);
        }
    }


    /**
     * Fetches version entries from the server. For each entry whose version_sn compares higher
     * than the installed version name and whose update_type is not 1, it opens an UpdateDialog.
     * Several qualifying entries open several dialogs; failures are ignored.
     */
    private void getAppVersion() {
        SysService.getAppVersion(new OnNetSubscriber<RespBean<List<AppVersionBean>>>() {
            @Override
            public void onSuccess(RespBean<List<AppVersionBean>> bean) {
                if (bean != null && bean.getData() != null) {
                    for (int i = 0; i < bean.getData().size(); i++) {
                        AppVersionBean appVersionBean = bean.getData().get(i);
                        if (com.xy.xesports.utils.AppUtils.compareVersion(AppUtils.getAppVersionName(), appVersionBean.getVersion_sn()) < 0) {
                            if (appVersionBean.getUpdate_type() != 1) {
                                new UpdateDialog(mActivity, appVersionBean, false).show();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(int code, String data) {
            }
        });
    }

    /**
     * Reads the stored users on an IO thread. Only when a row exists does it put the first row
     * into UserProvider and emit it to the main thread.
     */
    private void getUserInfo() {
        //获取本地用户信息
        Observable.create((ObservableOnSubscribe<UserBean>) emitter -> {
            List<UserBean> UserBeans = new UserBeanDaoUtils(this).queryAll();
            if (UserBeans != null && UserBeans.size() > 0) {
                UserProvider.getInstance().setUserBean(UserBeans.get(0));
                // With no stored user nothing is emitted, so neither LoginStatusEvent nor the
                // launch intent's notification arguments are handled.
                emitter.onNext(UserBeans.get(0));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserBean userBean) {
                        // Posted on the main thread. This class's own LoginStatusEvent handler
                        // then starts random-match polling.
                        EventBus.getDefault().post(new LoginStatusEvent(true));
                        // Passing null makes getIntentArgs read the intent that started the
                        // activity.
                        getIntentArgs(null);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Routes a notification launch to its detail screen, and only when msgType is non-empty.
     * noticeType and relationType choose the route and relationId supplies the numeric id. For
     * example, noticeType "2", relationType "2" and relationId "57" open the video moment detail
     * with MomentId 57.
     */
    private void getIntentArgs(Intent intent) {
        if (intent == null) {
            intent = getIntent();
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("msgType"))) {
            String noticeType = intent.getStringExtra("noticeType");
            String relationId = intent.getStringExtra("relationId");
            String relationType = intent.getStringExtra("relationType");
            // Integer.parseInt throws NumberFormatException for a null or non-numeric relationId.
            // The catch prints it and no screen opens.
            try {
                if ("1".equals(noticeType)) { //订单
                    if ("4".equals(relationType)) { //商家邀请
                        ARouter.getInstance().build("/user/partner/person/invited/order").navigation();
                    } else if ("3".equals(relationType)) { //代打
                        ARouter.getInstance().build("/game/activity/partner/order/record").navigation();
                    } else if ("5".equals(relationType)) { //官方赛
                        //官方赛id (用于官方赛列表，详情接口的id)
                        int competitionId = Integer.parseInt(relationId);
                        ARouter.getInstance().build("/match/official/main")
                                .withInt("CompetitionId", competitionId)
                                .navigation();
                    }
                } else if ("2".equals(noticeType)) { //动态
                    if ("1".equals(relationType)) { //图文
                        int momentId = Integer.parseInt(relationId);
                        ARouter.getInstance().build("/user/social/dynamic/detail").withInt("MomentId", momentId).navigation();
                    } else if ("2".equals(relationType)) { //视频
                        int momentId = Integer.parseInt(relationId);
                        ARouter.getInstance().build("/user/social/dynamic/detail/video").withInt("MomentId", momentId).navigation();
                    }
                } else if ("3".equals(noticeType)) { //资讯
                    if ("8".equals(relationType)) { //官网资讯
                        int infoId = Integer.parseInt(relationId);
                        ARouter.getInstance().build("/information/detail").withInt("Info_ID", infoId).navigation();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Fetches the logged-in user's pay account and, if it differs from the cached one, updates
     * memory and the local DB. It returns at once when nobody is logged in.
     */
    private void getAccount() {
        UserBean userBean = UserProvider.getInstance().getUserBean();
        if (userBean == null) {
            return;
        }
        PayService.getAccount(userBean.getUser_id(), new OnNetSubscriber<RespBean<PayAccountBean>>() {
            @Override
            public void onSuccess(RespBean<PayAccountBean> bean) {
                if (userBean == null) {
                    return;
                }
                PayAccountBean account = bean.getData();
                // Nothing changes when the response has no data or the cached user has no pay
                // account; RefreshAccountEvent is not posted in that case either.
                if (account == null || userBean.getPay_account() == null) {
                    return;
                }
                // A difference in any of coin, score, is_set, level or exp counts as a change.
                // When all five are equal, the update, the RechargeSuccessEvent and the DB write
                // are skipped.
                if (userBean.getPay_account().getCoin() != account.getCoin()
                        || userBean.getPay_account().getScore() != account.getScore()
                        || userBean.getPay_account().isIs_set() != account.isIs_set()
                        || userBean.getPay_account().getLevel() != account.getLevel()
                        || userBean.getPay_account().getExp() != account.getExp()) {
                    userBean.setPay_account(account);
                    UserProvider.getInstance().getUserBean().setPay_account(account);
                    EventBus.getDefault().post(new RechargeSuccessEvent());
                    // Persists the updated user with insertCustomer inside DbCommand's
                    // doInBackground. The returned null is ignored.
                    new DbCommand<UserBean>() {
                        //操作数据库
                        @Override
                        protected UserBean doInBackground() {
                            new UserBeanDaoUtils(NewMainActivity.this).insertCustomer(userBean);
                            return null;
                        }

                        @Override
                        protected void onPostExecute(UserBean bean) {
                            super.onPostExecute(bean);
                        }
                    }.execute();
                }
                // Posted after every comparison that got this far, whether or not anything
                // changed.
                EventBus.getDefault().post(new RefreshAccountEvent());
            }

            @Override
            public void onFail(int code, String data) {

            }
        });
    }

    /**
     * Loads all merchants, caches them in MerchantProvider and selects those in the given
     * location's city. When that city has none, it falls back to the distance-based search.
     */
    private void getMerchantList(LocationBean location) {
        MerchantService.getMerchantList(new OnNetSubscriber<RespBean<List<MerchantBean>>>() {
            @Override
            public void onSuccess(RespBean<List<MerchantBean>> bean) {
                // A missing or empty list leaves the cached merchants untouched.
                if (bean.getData() == null || bean.getData() == null || bean.getData().size() <= 0) {
                    return;
                }

                // The previous list is emptied before the new one is stored.
                if (MerchantProvider.getInstance().getMerchantList() != null) {
                    MerchantProvider.getInstance().getMerchantList().clear();
                }
                MerchantProvider.getInstance().setMerchantList(bean.getData());
                MerchantUtils.getMerchantInCity(location);
                MerchantUtils.getCityWithMerchant();
                // An empty now-city list hands control to getAllMerchantWithDist; otherwise
                // subscribers are told a merchant city is ready.
                if (MerchantProvider.getInstance().getNowCityMerchantList().size() == 0) {
                    getAllMerchantWithDist();
                } else {
                    EventBus.getDefault().post(new MerchantChooseSuccessEvent());
                }
            }

            @Override
            public void onFail(int code, String data) {

            }
        });
    }

    //全场商家排序
    private void getAllMerchantWithDist() {
        // Searches merchants around the real location and sorts them with MerchantBean's own
        // ordering. The first merchant in a known city becomes the new merchant city, and the
        // now-city and closest lists are rebuilt from the results.
        LogUtils.aTag("定位", "...当前定位" + LocationProvider.getInstance().getCurRealLocation().getName() + "没有商户,搜索附近城市...");
        MerchantService.getAllMerchantWithDist("",
                LocationProvider.getInstance().getCurRealLocation().getLng(),
                LocationProvider.getInstance().getCurRealLocation().getLat(), new OnNetSubscriber<RespBean<ListDataBean<MerchantBean>>>() {
                    @Override
                    public void onSuccess(RespBean<ListDataBean<MerchantBean>> bean) {
                        // Any missing layer of the response ends the search without touching the
                        // cached lists.
                        if (bean == null || bean.getData() == null || bean.getData().getList() == null) {
                            return;
                        }

                        // After sorting, the first merchant in a known city decides the merchant
                        // city, so this ordering controls which city is chosen.
                        Collections.sort(bean.getData().getList());
                        // Both lists are cleared so that they hold only this response's merchants.
                        MerchantProvider.getInstance().getNowCityMerchantList().clear();
                        MerchantProvider.getInstance().getClosestMerchantList().clear();
                        boolean isFirst = false;
                        for (int i = 0; i < bean.getData().getList().size(); i++) {
                            MerchantBean merchantBean = bean.getData().getList().get(i);
                            // Builds a city-level area key from the province part, the city part
                            // and eight zeros. If getTwoNum yields "44" and "12", the key is
                            // "441200000000", which is then looked up in the area map.
                            String cityCode = MathUtils.getTwoNum(merchantBean.getProvince_id())
                                    + MathUtils.getTwoNum(merchantBean.getCity_id()) + "00000000";
                            String cityName = AreaProvider.getInstance().getAreaMap().get(cityCode);
                            // A merchant whose key has no name in the area map is skipped
                            // entirely: it sets no city and joins neither list.
                            if (!TextUtils.isEmpty(cityName)) {
                                // Keys with province prefix 11, 12, 31 or 50 take a fixed
                                // municipality name instead of the name from the map.
                                if (cityCode.startsWith("11")) {
                                    cityName = "北京市";
                                } else if (cityCode.startsWith("12")) {
                                    cityName = "天津市";
                                } else if (cityCode.startsWith("31")) {
                                    cityName = "上海市";
                                } else if (cityCode.startsWith("50")) {
                                    cityName = "重庆市";
                                }

                                // Only the first qualifying merchant runs this block. Its city
                                // becomes the current merchant city, MerchantChooseSuccessEvent is
                                // posted, and a dialog names the city.
                                if (!isFirst) {
                                    isFirst = true;
                                    LocationProvider.getInstance().setCurMerchantCity(
                                            new LocationBean(cityName, merchantBean.getLongitude(), merchantBean.getLatitude(),
                                                    MathUtils.getTwoNum(merchantBean.getProvince_id()),
                                                    MathUtils.getTwoNum(merchantBean.getCity_id()),
                                                    merchantBean.getAddress(),
                                                    LocationProvider.getInstance().getCurRealLocation().getCompareCityName()));
                                    LogUtils.aTag("定位", "...切换附近的城市：" + LocationProvider.getInstance().getCurMerchantCity().toString());
                                    EventBus.getDefault().post(new MerchantChooseSuccessEvent());
                                    new CustomSingleBtnDialog(NewMainActivity.this, StringUtils.getString(R.string.tips),
                                            String.format(StringUtils.getString(R.string.location_city_has_no_merchant_and_auto_location_closest_city), cityName), StringUtils.getString(R.string.ok)).show();
                                }

                                // parseInt turns the stored province and city strings back into
                                // ints, so a padded "04" compares equal to 4. Merchants in the
                                // chosen city join the now-city list.
                                if (merchantBean.getProvince_id() == Integer.parseInt(LocationProvider.getInstance().getCurMerchantCity().getProvince()) &&
                                        merchantBean.getCity_id() == Integer.parseInt(LocationProvider.getInstance().getCurMerchantCity().getCity())) {
                                    LogUtils.aTag("定位", "...当前城市" + LocationProvider.getInstance().getCurMerchantCity().getName() + " 存在商户：" + merchantBean.toString());
                                    MerchantProvider.getInstance().getNowCityMerchantList().add(merchantBean);
                                }

                                // Every merchant with a known city is added to the closest list,
                                // in sorted order.
                                MerchantProvider.getInstance().addClosestMerchant(merchantBean);

                                LogUtils.aTag("定位", "...附近城市：" + cityName + "  商户：" + merchantBean.toString());
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String data) {

                    }
                });
    }

    /**
     * Looks up the user's random-match team and acts on its status. The request runs on an IO
     * thread as soon as this is called; delaySecond only holds back the result before onNext runs
     * on the main thread. In normal mode, statuses 1 and 2 schedule another check 5 seconds later,
     * forming a polling chain; fast mode checks only once.
     */
    private void getRandTeamStatus(int delaySecond, boolean isFastMode) {
        if (UserProvider.getInstance().getUserBean() == null) {
            return;
        }
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            // Asks for page 0 with up to 10 entries; only the first detail entry is used.
            RespBean<RandomMatchTeamListBean> bean = CompetitionService.getRandomTeamsCall(0, 10,
                    UserProvider.getInstance().getUserId(), -1, -1, "1,2");
            if (bean == null || bean.getData() == null || bean.getData().getDetails() == null
                    || bean.getData().getDetails().size() == 0) {
                //0表示不在系统中
                emitter.onNext(0);
            } else if (bean.getError() / 100 == -1) {
                //表示当次匹配已超时
                EventBus.getDefault().post(new MatchTimeOutEvent());
            } else {
                RandomMatchTeamListItemBean itemBean = bean.getData().getDetails().get(0);
                // teamId is stored globally so that deleteRandomMatchTeam and the receivers of
                // RandomMatchStatusEvent use the same team.
                GlobalParam.teamId = itemBean.getTeam_id();
                int status = itemBean.getStatus();
                emitter.onNext(status);
            }
        }).delay(delaySecond, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer status) {
                        // Statuses 1 and 2 are published and keep polling. Status 0 and any other
                        // value reset randTeamStatus to 0 and end the chain.
                        switch (status) {
                            case 1:
                                // -1 is set by the NetStatusEvent handler when the connection
                                // drops. A team still at status 1 after that is deleted instead of
                                // published, and polling stops.
                                if (GlobalParam.randTeamStatus == -1) {
                                    deleteRandomMatchTeam(GlobalParam.teamId);
                                } else {
                                    GlobalParam.randTeamStatus = status;
                                    EventBus.getDefault().post(new RandomMatchStatusEvent(status, GlobalParam.teamId));
                                    if (!isFastMode) {
                                        // Each call that reaches here schedules one follow-up, so
                                        // each trigger (login, reconnect,
                                        // CheckRandTeamStatusEvent) starts its own chain.
                                        getRandTeamStatus(5, false);
                                    }
                                }
                                break;
                            case 2:
                                GlobalParam.randTeamStatus = status;
                                EventBus.getDefault().post(new RandomMatchStatusEvent(status, GlobalParam.teamId));
                                if (!isFastMode) {
                                    getRandTeamStatus(5, false);
                                }
                                break;
                            case 0:
                            default:
                                GlobalParam.randTeamStatus = 0;
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void deleteRandomMatchTeam(int teamId) {
        CompetitionService.deleteRandomMatchTeam(UserProvider.getInstance().getUserId(), teamId, new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> bean) {
                // randTeamStatus returns to 0 only on success; a failed delete leaves it
                // unchanged.
                GlobalParam.randTeamStatus = 0;
            }

            @Override
            public void onFail(int code, String data) {
            }
        });
    }

    /**
     * Starts a real location fix when location services are on; otherwise it falls back to
     * GpsUtils' default location.
     */
    private void getDefaultLocation() {
        //获取当前地址
        if (GpsUtils.isLocationEnabled(this)) {
            LocationUtils.getInstance().location(true, false);
        } else {
            GpsUtils.getDefaultLocation();
        }
    }

    /**
     * 调用系统相机
     */
    private void selectCamera() {
        // The file is deleted and recreated so that every capture writes into a fresh empty file
        // at the same path. An IOException is only printed, and the camera intent still starts.
        File file = new File(getExternalCacheDir(), "camera_photos.jpg");
        try {
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        photoUri = Uri.fromFile(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, TAKE_PHOTO);
    }

    /**
     * 调用相册
     */
    private void selectPhoto() {
        // ACTION_PICK over external images; the chosen Uri comes back as the result intent's data.
        Intent getImageByalbum = new Intent(Intent.ACTION_PICK, null);
        getImageByalbum.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, STR_IMAGE);
        startActivityForResult(getImageByalbum, GET_BACKGROUND_FROM_CAPTURE_RESOULT);
    }

    /**
     * 调用相机拍视频
     **/
    private void selectVideo() {
        // Unlike the photo, the video goes to the app's external files directory as video.mp4,
        // recreated empty each time.
        File file = new File(getExternalFilesDir(null), "video.mp4");
        try {
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        videoUri = Uri.fromFile(file);
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
        // EXTRA_DURATION_LIMIT is in seconds, so recording is capped at 15 seconds.
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15);
        startActivityForResult(intent, TAKE_VIDEO);
    }

    //切换再进入首页tab上方fragment,底部还是首页
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SwitchHomeTabEvent event) {
        // Under the themed mode the strip stays hidden, so the top-tab index is not tracked.
        if (GlobalParam.ChangeTheme) {
            return;
        }
        // Swaps which of the four clTops strips is visible. getTabPos must be 0 to 3, the size of
        // clTops.
        if (recommendFragPos != event.getTabPos()) {
            clTops.get(recommendFragPos).setVisibility(View.GONE);
            recommendFragPos = event.getTabPos();
            clTops.get(recommendFragPos).setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CheckRandTeamStatusEvent event) {
        // Normal mode: starts a polling chain if the user has a team in status 1 or 2.
        getRandTeamStatus(0, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FastCheckRandTeamStatusEvent event) {
        // Fast mode checks once and publishes the status without scheduling follow-ups.
        getRandTeamStatus(0, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NeedLoginEvent event) {
        // Opens login only when nobody is logged in, so posting NeedLoginEvent has no effect for a
        // logged-in user.
        if (UserProvider.getInstance().getUserBean() == null) {
            ARouter.getInstance().build("/user/login").navigation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStatusEvent event) {
        // Logging in starts random-match polling. Logging out clears the saved invite code, the
        // product order merchants and the selected goods.
        if (event.isLogin()) {
            getRandTeamStatus(0, false);
        } else {
            SPStaticUtils.put("InvitedCode", "");
            //清空订单
            ProductOrderProvider.getInst().getProductOrderMerchantList().clear();
            GoodsCommonOperation.clearSelectedGoods();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RetryToGetAccountEvent event) {
        getAccount();
    }

    /**
     * BACKGROUND mode keeps the DB write off the main thread: EventBus runs this on a background
     * thread, or on the posting thread if that is already not the main thread. The stored user
     * gets the new token and roles, is written back, and RoleIsPartnerEvent carries UserProvider's
     * updated partner check.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventMainThread(RefreshTokenEvent event) {
        UserBean userBean = UserProvider.getInstance().getUserBean();
        userBean.setAccess_token(event.getNewAccessToken());
        userBean.setRole_ids(event.getRole_ids());
        new UserBeanDaoUtils(this).insertCustomer(userBean);
        EventBus.getDefault().post(new RoleIsPartnerEvent(UserProvider.getInstance().isPartner()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishRandomMatchViewEvent event) {
        // Ending a random-match view returns to the home tab.
        switchFrag(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JumpBarEvent event) {
        // The bar index goes straight to switchFrag, so it must be a fragment index from 0 to 4.
        switchFrag(event.getBarIndex());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JumpSquareEvent event) {
        switchFrag(0);
        EventBus.getDefault().post(new SwitchSquareEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TokenKickEvent event) {
        // The global flag lets only the first kick show the dialog; further kicks do nothing while
        // it stays true. Choosing sure posts NeedLoginEvent, which opens login only if no user is
        // stored.
        if (!GlobalParam.IS_TOKEN_INVALID) {
            GlobalParam.IS_TOKEN_INVALID = true;
            switchFrag(0);
            new CustomBtnReserveDialog(this, StringUtils.getString(R.string.tips_token_invalid),
                    StringUtils.getString(R.string.token_invalid), StringUtils.getString(R.string.sure),
                    StringUtils.getString(R.string.cancel), new CustomBtnReserveDialog.CustomDialogListener() {
                @Override
                public void clickSure() {
                    EventBus.getDefault().post(new NeedLoginEvent());
                }

                @Override
                public void clickCancel() {

                }
            }).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetStatusEvent event) {
        // A drop marks the match state -1 and posts MatchTimeOutEvent. A reconnect runs a normal
        // status check, which deletes a team still in status 1.
        if (!event.isConnected()) {
            GlobalParam.randTeamStatus = -1;
            EventBus.getDefault().post(new MatchTimeOutEvent());
        } else {
            getRandTeamStatus(0, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RequestScanCamera event) {
        //请求扫码相机
        isOpenScan = true;
        // The grant callback needsPermission reads isOpenScan to decide whether to open the
        // scanner.
        NewMainActivityPermissionsDispatcher.needsPermissionWithPermissionCheck(this);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(LocationEvent event) {
        if (MerchantProvider.getInstance().getMerchantList() == null || MerchantProvider.getInstance().getMerchantList().size() == 0) {
            getMerchantList(event.getLocationBean());
            return;
        }

        MerchantUtils.getMerchantInCity(event.getLocationBean());
        // An empty temp list for the checked city shows a toast and posts no
        // MerchantChooseSuccessEvent.
        if (MerchantProvider.getInstance().getTempNowCityMerchantList().size() == 0) {
            LogUtils.aTag("定位", "...重新定位无商户");
            ToastApp.showToast(R.string.you_city_have_no_merchant_info);

        } else {
            EventBus.getDefault().post(new MerchantChooseSuccessEvent());
            LogUtils.aTag("定位", "...重新定位 " + event.getLocationBean().getName() +
                    " ,商户数量：" + MerchantProvider.getInstance().getNowCityMerchantList().size());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChangeCityEvent event) {
        // Only type 1 is handled. The merchant city becomes the current one only if it has
        // merchants; otherwise a toast appears.
        int type = event.getType();
        if (type == 1) {
            // The address is left empty, and the compare-city name is carried over from the real
            // location.
            LocationBean location = new LocationBean(event.getMerchantCityBean().getCity(),
                    event.getMerchantCityBean().getLongitude(),
                    event.getMerchantCityBean().getLatitude(),
                    event.getMerchantCityBean().getProvince_id(),
                    event.getMerchantCityBean().getCity_id(),
                    "", LocationProvider.getInstance().getCurRealLocation().getCompareCityName());
            MerchantUtils.getMerchantInCity(location);
            if (MerchantProvider.getInstance().getTempNowCityMerchantList().size() == 0) {
                LogUtils.aTag("定位", "...切换城市" + location.getName());
                ToastApp.showToast(R.string.you_city_have_no_merchant_info);
            } else {
                LocationProvider.getInstance().setCurMerchantCity(location);
                EventBus.getDefault().post(new MerchantChooseSuccessEvent());
                LogUtils.aTag("定位", "...切换城市" + location.getName() + " ,商户数量：" + MerchantProvider.getInstance().getNowCityMerchantList().size());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AreaAnalysisEvent event) {
        LogUtils.aTag("定位", "开始检测授权...");
        // Area parsing is followed by a permission check; if it is granted, needsPermission starts
        // location.
        NewMainActivityPermissionsDispatcher.needsPermissionWithPermissionCheck(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RequestSquarePermissionEvent event) {
        //广场发布动态前申请权限
        isFromSquare = true;
        // isFromSquare makes the grant post ShowSquareDialogEvent instead of locating;
        // needsPermission clears it afterwards.
        NewMainActivityPermissionsDispatcher.needsPermissionWithPermissionCheck(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SquareDynamicReleaseEvent event) {
        int status = event.getStatus();
        // Status 1 takes a photo, 2 records a video and 3 picks from the album; other values do
        // nothing.
        switch (status) {
            case 1:
                selectCamera();
                break;
            case 2:
                selectVideo();
                break;
            case 3:
                selectPhoto();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TabTopEvent event) {
        if (GlobalParam.ChangeTheme) {
            return;
        }
        // Positions 0 to 3 select the matching pair of top-strip icons; other values are ignored.
        switch (event.getPos()) {
            case 0:
                topAnim(event.isTop(), iv_home_one, iv_home_one_top);
                break;
            case 1:
                topAnim(event.isTop(), iv_home_two, iv_home_two_top);
                break;
            case 2:
                topAnim(event.isTop(), iv_home_three, iv_home_three_top);
                break;
            case 3:
                topAnim(event.isTop(), iv_home_four, iv_home_four_top);
                break;
        }
    }

    /**
     * When b is true, viewShow slides down into place and viewHide is sent to the bottom. When
     * false, the reverse happens: viewHide rises from the bottom and viewShow is sent up.
     */
    private void topAnim(boolean b, ImageView viewShow, ImageView viewHide) {
        if (b) {
            viewHide.setVisibility(View.GONE);
            viewHide.setAnimation(AnimUtils.moveToViewBottom());
            viewShow.setVisibility(View.VISIBLE);
            viewShow.setAnimation(AnimUtils.moveToViewLocationFromTop());
        } else {
            viewShow.setVisibility(View.GONE);
            viewShow.setAnimation(AnimUtils.moveToViewTop());
            viewHide.setVisibility(View.VISIBLE);
            viewHide.setAnimation(AnimUtils.moveToViewLocationFromBottom());
        }
    }

    //防止意外触发关闭app
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the back key is intercepted. The first press warns and re-arms after 2000 ms; a
        // second press before then finishes and ends the process. For example, presses at 0 ms and
        // 1500 ms exit, while presses at 0 ms and 2500 ms only warn twice.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFlag) {
                isFlag = false;
                ToastApp.showToast(R.string.tips_click_return_again_quit);
                quitHandler.sendEmptyMessageDelayed(MESSAGE_BACK, 2000);
            } else {
                finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Static and holding only a weak reference, so a pending MESSAGE_BACK does not keep the
     * activity alive. The message resets only the static isFlag, and only after checking that the
     * activity still exists.
     */
    private static class QuitHandler extends Handler {

        private WeakReference<NewMainActivity> mWeakReference;

        QuitHandler(NewMainActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            NewMainActivity activity = mWeakReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case MESSAGE_BACK:
                        isFlag = true;
                        break;
                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistering happens only when finishing, so a stopped but living activity keeps
        // receiving events and network broadcasts.
        if (isFinishing()) {
            EventBus.getDefault().unregister(this);
            if (netStatusReceiver != null) {
                unregisterReceiver(netStatusReceiver);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // isRegistered skips the unregister when onStop has already done it for a finishing
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    //授权通过后执行
    public void needsPermission() {
        // Runs once permissions are granted. The square flag takes priority over the scan flag;
        // otherwise the scanner or location starts, and on those paths the crash logger is set up
        // once.
        if (isFromSquare) {
            EventBus.getDefault().post(new ShowSquareDialogEvent());
        } else {
            if (isOpenScan) {
                isOpenScan = false;
                // Request code 1000 brings the scanned text back to onActivityResult.
                ARouter.getInstance().build("/main/scan").navigation(this, 1000);
            } else {
                //有定位权限
                LogUtils.aTag("定位", "...授权成功");
                if (GpsUtils.isLocationEnabled(this)) {
                    //开启定位
                    LocationUtils.getInstance().location(true, false);
                } else {
                    LogUtils.aTag("定位", "未开启定位服务...");
                    GpsUtils.toOpenGPS(this);
                }
            }
            if (!initCrashSys) {
                // Crash reports go under the external storage crash path, and each crash is also
                // sent to UMCrash as a custom log. initCrashSys prevents a second init.
                CrashUtils.init(PathUtils.getExternalStoragePath() + "/crash/xesports/", new CrashUtils.OnCrashListener() {
                    @Override
                    public void onCrash(CrashUtils.CrashInfo crashInfo) {
                        UMCrash.generateCustomLog(crashInfo.getThrowable(), "Xesports-Crash");
                    }
                });
                initCrashSys = true;
            }
        }
        // Reset on every path so that the next grant is not treated as a square request.
        isFromSquare = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 999 repeats getDefaultLocation's check: locate if services are on now, otherwise use
            // the default location.
            case 999:
                //开启定位
                if (GpsUtils.isLocationEnabled(this)) {
                    LocationUtils.getInstance().location(true, false);
                } else {
                    GpsUtils.getDefaultLocation();
                }
                break;
            case 1000: //扫码
                if (data != null) {
                    String strQR = data.getStringExtra("scan_result");
                    // ArouterUtils.analysis returns null for text it cannot map to a route; such
                    // text is shown raw on the scan result screen.
                    ArouterBean arouterBean = ArouterUtils.analysis(strQR);
                    if (arouterBean == null) {
                        //web url or 扫码结果
                        ARouter.getInstance().build("/match/scan/result").withString("Content", strQR).navigation();
                    } else {
                        // Only these two routes are handled; any other recognised route does
                        // nothing.
                        switch (arouterBean.getUrl()) {
                            case "/payment/recharge/coin": //合伙人邀请码
                                InvitedCodeSceneBean sceneBean = null;
                                try {
                                    // A par that fails to parse, or a scene other than
                                    // PARTNER_INVITATION_CODE, falls back to showing the raw text.
                                    // The break inside the catch leaves the switch.
                                    sceneBean = GsonUtils.gsonToBean(arouterBean.getPar(), InvitedCodeSceneBean.class);
                                } catch (Exception e) {
                                    ARouter.getInstance().build("/match/scan/result").withString("Content", strQR).navigation();
                                    break;
                                }
                                if (sceneBean != null && "PARTNER_INVITATION_CODE".equals(sceneBean.getScene())) {
                                    ARouter.getInstance().build(arouterBean.getUrl()).withString("InvitedCode", sceneBean.getInvite_code()).navigation();
                                } else {
                                    ARouter.getInstance().build("/match/scan/result").withString("Content", strQR).navigation();
                                }
                                break;
                            case "/competition/rand": //随机赛扫码
                                RandQrBean randQrBean = null;
                                try {
                                    randQrBean = GsonUtils.gsonToBean(arouterBean.getPar(), RandQrBean.class);
                                } catch (Exception e) {
                                    ARouter.getInstance().build("/match/scan/result").withString("Content", strQR).navigation();
                                    break;
                                }
                                if (randQrBean != null) {
                                    MerchantGame merchantGame = null;
                                    // The game must exist in GameProvider's list with the same
                                    // game_id. The first match is forwarded, with table_id passed
                                    // as the SeatNo string.
                                    for (int i = 0; i < GameProvider.getInstance().getGameList().size(); i++) {
                                        if (GameProvider.getInstance().getGameList().get(i).getGame_id() == randQrBean.getGame_id()) {
                                            merchantGame = GameProvider.getInstance().getGameList().get(i);
                                            break;
                                        }
                                    }
                                    if (merchantGame == null) {
                                        ARouter.getInstance().build("/match/scan/result").withString("Content", strQR).navigation();
                                    } else {
                                        ARouter.getInstance().build(arouterBean.getUrl())
                                                .withParcelable("MerchantGame", merchantGame).withString("SeatNo", String.valueOf(randQrBean.getTable_id())).navigation();
                                    }
                                } else {
                                    ARouter.getInstance().build("/match/scan/result").withString("Content", strQR).navigation();
                                }
                                break;
                        }
                    }
                }
                break;
            case GET_BACKGROUND_FROM_CAPTURE_RESOULT: //调用系统相册
                if (data != null) {
                    // The picked image Uri replaces photoUri and opens the editor as Type 1.
                    photoUri = data.getData();
                    ARouter.getInstance().build("/user/social/dynamic/edit").withParcelable("ImagePath", photoUri).withInt("Type", 1).navigation();
                }
                break;
            case TAKE_PHOTO: //调用系统相机
                // RESULT_CANCELED is 0, so any other result, including RESULT_OK (-1), opens the
                // editor with the Uri set before capture.
                if (resultCode != 0) {
                    ARouter.getInstance().build("/user/social/dynamic/edit").withParcelable("ImagePath", photoUri).withInt("Type", 1).navigation();
                }
                break;
            case TAKE_VIDEO: //调用系统视频
                // Same rule for video: the preset videoUri goes to the editor as Type 2.
                if (resultCode != 0) {
                    ARouter.getInstance().build("/user/social/dynamic/edit").withParcelable("MediaPath", videoUri).withInt("Type", 2).navigation();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the generated dispatcher, which calls needsPermission,
        // onPermissionDenied or onNeverAskAgain.
        NewMainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * A refusal falls back to the default location no matter which request asked for the
     * permission.
     */
    public void onPermissionDenied() {
        //不给权限，给默认定位
        getDefaultLocation();
    }

    public void onNeverAskAgain() {
        //不再询问给权限
        getDefaultLocation();
    }
}
