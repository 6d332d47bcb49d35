/*
 * Shows one game partner's profile: init reads the partner id from the intent, wires the tabs,
 * pager, banner and app bar listeners, then calls getPartner, whose network callback fills the
 * banner, names, the data and album pages, the lowest game price and the store list. Tab and page
 * selection are kept in step by two listeners, and the app bar offset fades the toolbar while its
 * state swaps the status bar style. The order button opens the game dialog only when online and
 * logged in. Login and pay-finish events received over EventBus refresh the button state or close
 * the screen.
 */
package com.xy.xesports.module.game.view.player;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.stx.xhb.xbanner.XBanner;
import com.xy.xesports.R;
import com.xy.xesports.core.aop.LoginTrace;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.TabBean;
import com.xy.xesports.domain.bean.partner.GameBean;
import com.xy.xesports.domain.bean.partner.PartnerBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.partner.FinishPayForwardViewEvent;
import com.xy.xesports.event.user.LoginStatusEvent;
import com.xy.xesports.event.user.NeedLoginEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.game.adapter.GameAdapter;
import com.xy.xesports.module.game.adapter.StoreAdapter;
import com.xy.xesports.module.game.adapter.ViewPageFragmentAdapter;
import com.xy.xesports.module.game.view.player.info.PartnerAlbumFragment;
import com.xy.xesports.module.game.view.player.info.PartnerDataFragment;
import com.xy.xesports.service.PartnerService;
import com.xy.xesports.ui.dialog.GameTypeDialog;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.ui.listener.AppBarStateChangedListener;
import com.xy.xesports.ui.statusbar.StatusBarUtil;
import com.xy.xesports.utils.MathUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PartnerDetailActivity extends BaseActivity {

    @BindView(R.id.tb_main)
    Toolbar tb_main;
    @BindView(R.id.tab_player)
    CommonTabLayout tab_player;
    @BindView(R.id.cl_tab_bar)
    ConstraintLayout cl_tab_bar;
    @BindView(R.id.vp_player)
    ViewPager2 vp_player;
    @BindView(R.id.banner_game)
    XBanner banner_game;
    @BindView(R.id.tv_player_name)
    TextView tv_player_name;
    @BindView(R.id.tv_player_price)
    TextView tv_player_price;
    @BindView(R.id.rv_store)
    RecyclerView rv_store;
    @BindView(R.id.rv_game)
    RecyclerView rv_game;
    @BindView(R.id.abl_bar)
    AppBarLayout abl_bar;
    @BindView(R.id.tv_collapsed_name)
    TextView tv_collapsed_name;
    @BindView(R.id.btn_place_order)
    Button btn_place_order;
    @BindView(R.id.group)
    Group group;

    private ArrayList<CustomTabEntity> tabPlayerTitle = new ArrayList<>();
    /**
     * Both pages are fetched through ARouter at construction and only get their arguments later in
     * getPartner, before they are handed to the pager adapter.
     */
    private PartnerDataFragment playerDataFragment = (PartnerDataFragment) ARouter.getInstance().build("/game/partner/data").navigation();
    private PartnerAlbumFragment playerAlbumFragment = (PartnerAlbumFragment) ARouter.getInstance().build("/game/partner/album").navigation();
    private List<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> urlList = new ArrayList<>();
    /**
     * Last app bar state seen, either 0 or 1, so state 2 can tell whether it follows state 1.
     */
    private int oldStatus = 0;

    /**
     * Taken from the intent in init; it defaults to 0 when the extra is absent, and the login
     * refresh reuses it.
     */
    private long partnerId;

    /**
     * Null until the first successful response, so the order dialog gets null if it is opened
     * before loading completes.
     */
    private PartnerBean partnerBean;

    @Override
    protected Object getLayout() {
        return R.layout.game_activity_player_detail;
    }

    @Override
    protected void init() {
        // Unregistered in onStop when finishing, or in onDestroy otherwise, so login and
        // pay-finish events still arrive while another screen covers this one.
        EventBus.getDefault().register(this);

        StatusBarUtil.setTranslucentStatus(this);
        rv_store.setLayoutManager(new LinearLayoutManager(this));
        rv_game.setLayoutManager(new LinearLayoutManager(this));
        tabPlayerTitle.add(new TabBean(StringUtils.getString(R.string.data), 0, 0));
        tabPlayerTitle.add(new TabBean(StringUtils.getString(R.string.photo_album), 0, 0));
        tab_player.setTabData(tabPlayerTitle);
        tab_player.setOnTabSelectListener(tabSelectListener);

        Intent intent = getIntent();
        // A missing extra yields id 0, which is still sent to the server as is.
        partnerId = intent.getLongExtra("GAME_PARTNER_ID", 0);
        // Full load: false builds the pages, the price and the lists, not just the button state.
        getPartner(partnerId, false);

        // Swiping is off, so the page only changes through the tab listener.
        vp_player.setUserInputEnabled(false);
        // A limit of 2 keeps both pages alive once created.
        vp_player.setOffscreenPageLimit(2);
        vp_player.registerOnPageChangeCallback(onPageChangeCallback);
        banner_game.setOnItemClickListener(itemClickListener);
        abl_bar.addOnOffsetChangedListener(addOnOffsetChangedListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.btn_place_order, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close: {
                finish();
                break;
            }

            case R.id.btn_place_order: {
                // Network and login checks live in chooseGame, so the close button skips them.
                chooseGame();
                break;
            }
        }
    }

    @LoginTrace
    private void chooseGame(){
        // The network check runs before the login check, so an offline user sees the network toast
        // even when logged out.
        if (!NetworkUtils.isConnected()) {
            ToastApp.showToast(R.string.tips_net_disconnect);
            return;
        }
        //如果登录了直接显示弹窗，未登录则发送需要登录事件
        if (UserProvider.getInstance().getUserBean() != null) {
            GameTypeDialog dialog = new GameTypeDialog(PartnerDetailActivity.this, partnerBean);
            dialog.show();
        } else {
            EventBus.getDefault().post(new NeedLoginEvent());
        }
    }

    /**
     * 获取陪玩信息
     *
     * @param partnerId 陪玩id
     * @param isSimple  是否展示简单数据
     */
    private void getPartner(long partnerId, boolean isSimple) {
        PartnerService.getPartner(UserProvider.getInstance().getUserId(),
                partnerId,
                new OnNetSubscriber<RespBean<PartnerBean>>() {
                    @Override
                    public void onSuccess(RespBean<PartnerBean> bean) {
                        // Stored before either branch, so later dialogs use the newest response
                        // even on a simple refresh.
                        partnerBean = bean.getData();
                        //只展示简单数据时仅更新下单按钮状态
                        if (isSimple) {
                            if (partnerBean.getUser() != null) {
                                if (btn_place_order == null) {
                                    return;
                                }
                                // The button is enabled only when the partner is not the current
                                // user and the partner is accessible; on your own profile it stays
                                // disabled.
                                btn_place_order.setEnabled(partnerBean.getUser().getUser_id() !=UserProvider.getInstance().getUserId()
                                        ?partnerBean.isIs_accessible()
                                        :false);
                            }
                            return;
                        }
                        // The bound views are set to null when bindings are cleared, so a response
                        // that arrives after that returns here without touching the UI.
                        if (banner_game == null || tv_collapsed_name == null
                                || tv_player_name == null || vp_player == null
                                || btn_place_order == null) {
                            return;
                        }
                        urlList.clear();
                        // A separate copy is kept for the banner click handler, which passes it to
                        // the picture browser.
                        urlList.addAll(partnerBean.getScroll());
                        banner_game.setData(partnerBean.getScroll(), null);
                        banner_game.loadImage(xBannerAdapter);
                        if (partnerBean.getUser() != null) {
                            tv_collapsed_name.setText(partnerBean.getUser().getNick_name());
                            tv_player_name.setText(partnerBean.getUser().getNick_name());
                            Bundle bundle = new Bundle();
                            bundle.putString("GAME_PARTNER_INTRO", partnerBean.getNote());
                            bundle.putParcelable("GAME_PARTNER", partnerBean.getUser());
                            playerDataFragment.setArguments(bundle);
                            // The data page gets the intro and the user, and the album page gets
                            // only the id; both are added in this order, matching tab 0 and tab 1.
                            fragments.add(playerDataFragment);

                            Bundle bundleAlbum = new Bundle();
                            bundleAlbum.putLong("GAME_PARTNER_ID", partnerId);
                            playerAlbumFragment.setArguments(bundleAlbum);
                            fragments.add(playerAlbumFragment);

                            ViewPageFragmentAdapter adapter = new ViewPageFragmentAdapter(PartnerDetailActivity.this, fragments);
                            vp_player.setAdapter(adapter);
                            btn_place_order.setEnabled(partnerBean.getUser().getUser_id() !=UserProvider.getInstance().getUserId()
                                    &&partnerBean.isIs_accessible());
                        }

                        if (tv_player_price == null || rv_game == null || rv_store == null) {
                            return;
                        }
                        if (partnerBean.getPartner_games() != null) {
                            int minPrice = 0;
                            int minPriceType = 0;
                            // The first game seeds the minimum, and a later game replaces it only
                            // when strictly cheaper, so ties keep the earlier type. With prices
                            // 3000, 1500, 1500 and types 1, 2, 1, the result is 1500 with type 2.
                            // An empty list leaves 0 and type 0.
                            for (int i = 0; i < partnerBean.getPartner_games().size(); i++) {
                                GameBean gameBean = partnerBean.getPartner_games().get(i);
                                if (i == 0) {
                                    minPrice = gameBean.getPrice();
                                    minPriceType = gameBean.getPrice_type();
                                } else if (gameBean.getPrice() < minPrice) {
                                    minPrice = gameBean.getPrice();
                                    minPriceType = gameBean.getPrice_type();
                                }
                            }
                            // Price type 2 appends the integral label, and any other type appends
                            // the coin label.
                            tv_player_price.setText(String.format(Locale.CHINA, "%s%s",
                                    MathUtils.getTwoDecimalStr(minPrice),
                                    minPriceType==2
                                            ? StringUtils.getString(R.string.integral)
                                            : StringUtils.getString(R.string.x_coin)));

                            GameAdapter gameAdapter = new GameAdapter(PartnerDetailActivity.this, partnerBean.getPartner_games());
                            rv_game.setAdapter(gameAdapter);
                        }

                        // Store list and game list are set independently, and each is skipped when
                        // its data is null.
                        if (partnerBean.getShops() != null) {
                            StoreAdapter storeAdapter = new StoreAdapter(PartnerDetailActivity.this, partnerBean.getShops());
                            rv_store.setAdapter(storeAdapter);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {

                    }
                });
    }

    private XBanner.XBannerAdapter xBannerAdapter = new XBanner.XBannerAdapter() {
        @Override
        public void loadBanner(XBanner banner, Object model, View view, int position) {
            // Each banner model is cast to a String URL; the image is center-cropped with corners
            // rounded by 1 pixel, and a grey colour is shown while it loads.
            Glide.with(PartnerDetailActivity.this)
                    .load((String) model)
                    .transform(new CenterCrop(),new RoundedCorners(1))
                    .placeholder(R.color.FFEEEEEE)
                    .into((ImageView) view);
        }
    };

    private OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            // Moving the page fires onPageSelected, which sets the same tab again.
            vp_player.setCurrentItem(position, true);
        }

        @Override
        public void onTabReselect(int position) {

        }
    };

    private ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            tab_player.setCurrentTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };

    private AppBarStateChangedListener addOnOffsetChangedListener = new AppBarStateChangedListener() {
        // States arrive as 0, 1 or 2 from AppBarStateChangedListener.
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, int state) {
            switch (state) {
                case 0: {
                    oldStatus = 0;
                    break;
                }

                case 2: {
                    // State 2 restores the translucent status bar and hides the collapsed name
                    // only right after state 1, since state 0 resets oldStatus and a 0 then 2
                    // sequence changes nothing.
                    if (oldStatus == 1) {
                        tv_collapsed_name.setVisibility(View.GONE);
                        StatusBarUtil.setTranslucentStatus(PartnerDetailActivity.this);
                    }
                    break;
                }

                case 1: {
                    oldStatus = 1;
                    tv_collapsed_name.setVisibility(View.VISIBLE);
                    StatusBarUtil.setStatusBarColor(PartnerDetailActivity.this, Color.WHITE);
                    StatusBarUtil.setStatusBarDarkTheme(PartnerDetailActivity.this, true);
                    break;
                }
            }
        }

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // The base class's handling of the offset still runs before the toolbar fade.
            super.onOffsetChanged(appBarLayout, verticalOffset);
            if (verticalOffset == 0) {
                //完全展开
                tb_main.setBackgroundColor(Color.argb(0, 0, 0, 0));
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                //完全折叠
                tb_main.setBackgroundColor(Color.argb(255, 255, 255, 255));
            } else {
                // Alpha is the scrolled fraction times 255; the *100 factors cancel. With a range
                // of 400 and an offset of -100, that is 0.25 × 255 = 63.75, cast to 63.
                double alpha = (Math.abs(verticalOffset) * 100d / (appBarLayout.getTotalScrollRange() * 100d)) * 255d;
                tb_main.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            }
        }
    };

    private XBanner.OnItemClickListener itemClickListener = new XBanner.OnItemClickListener() {
        @Override
        public void onItemClick(XBanner banner, Object model, View view, int position) {
            // No browse screen is opened before the banner data is loaded.
            if (urlList == null || urlList.size() == 0) {
                return;
            }
            ARouter.getInstance()
                    .build("/sys/pic/browse")
                    .withStringArrayList("PicList", urlList)
                    .withInt("Pos", position)
                    .navigation();
        }
    };


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishPayForwardViewEvent event){
        // The screen closes only when the event asks for it, so the event can be posted without
        // closing this screen.
        if(event.isFinishPartnerDetailView()){
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStatusEvent event){
        if(event.isLogin()){
            // The simple refresh only re-evaluates the order button against the newly logged-in
            // user id and leaves the pages as they are.
            getPartner(partnerId, true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isFinishing()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        // It may already have been unregistered in onStop, so it is checked first to avoid
        // unregistering twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
