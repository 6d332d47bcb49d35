/*
 * Hosts the game screen: a banner carousel above a three-tab bar whose tabs switch between a
 * player list, a square feed and an information feed held as child fragments. All three children
 * are created by route lookups when the fragment is built and are added together in initData.
 * After that, tabs and bus events only show one child and hide the others by index. Banner data is
 * requested only when a merchant-choice event arrives.
 */
package com.xy.xesports.module.game.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.stx.xhb.xbanner.XBanner;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.LocationBean;
import com.xy.xesports.domain.bean.TabBean;
import com.xy.xesports.domain.bean.information.BannerBean;
import com.xy.xesports.domain.provider.LocationProvider;
import com.xy.xesports.event.JumpBarEvent;
import com.xy.xesports.event.location.MerchantChooseSuccessEvent;
import com.xy.xesports.event.task.JumpSquareEvent;
import com.xy.xesports.module.BaseFragment;
import com.xy.xesports.module.game.view.information.InformationFragment;
import com.xy.xesports.module.game.view.player.PlayerFragment;
import com.xy.xesports.module.game.view.square.SquareFragment;
import com.xy.xesports.service.InformationService;
import com.xy.xesports.utils.ArouterUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainGameFragment extends BaseFragment {

    @BindView(R.id.banner_game)
    XBanner banner_game;

    @BindView(R.id.tab_game)
    CommonTabLayout tab_game;

    /**
     * Tab entries; their order must match fragments, because a selected tab's position is used
     * directly as the index of the child to show.
     */
    private ArrayList<CustomTabEntity> tabGameTitle = new ArrayList<>();
    // 子Fragment
    private PlayerFragment playerFragment = (PlayerFragment) ARouter.getInstance().build("/game/partner/list").navigation();
    private SquareFragment squareFragment = (SquareFragment) ARouter.getInstance().build("/game/square")
            .withInt("PageFlag", 1).withBoolean("RefreshEnable", true).withInt("Type", 0).navigation();
    private InformationFragment informationFragment = (InformationFragment) ARouter.getInstance().build("/game/information").navigation();

    /**
     * Holds the children at indices 0, 1 and 2 for the player, square and information tabs;
     * showHide relies on this order.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_main;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        // 设置Banner事件监听
        banner_game.setOnItemClickListener(itemClickListener);

        // 设置上方tab栏
        tabGameTitle.add(new TabBean(StringUtils.getString(R.string.play_together), 0, 0));
        tabGameTitle.add(new TabBean(StringUtils.getString(R.string.square), 0, 0));
        tabGameTitle.add(new TabBean(StringUtils.getString(R.string.information), 0, 0));
        tab_game.setTabData(tabGameTitle);
        tab_game.setOnTabSelectListener(onTabSelectListener);

        fragments.add(playerFragment);
        fragments.add(squareFragment);
        fragments.add(informationFragment);
        // Adds all three children to the container at once and shows index 0, so the first tab's
        // fragment is visible and the rest are added but hidden.
        FragmentUtils.add(getChildFragmentManager(),fragments, R.id.fl_game_main,0);
    }

    // 获取banner
    private void getBanner(String province, String city){
        // Results arrive asynchronously; failures are ignored, leaving whatever banner data was
        // shown before.
        InformationService.getBanners(2, province, city, new OnNetSubscriber<RespBean<ListDataBean<BannerBean>>>() {

            @Override
            public void onSuccess(RespBean<ListDataBean<BannerBean>> data) {
                // The response can land after the fragment's views were unbound, when banner_game
                // is null.
                if (banner_game==null){
                    return;
                }
                if (data!=null && data.getData()!=null && data.getData().getList()!=null){
                    banner_game.setBannerData(data.getData().getList());
                    banner_game.loadImage(xBannerAdapter);
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }



    /***************************************** 事件响应 ********************************************/

    /**
     * Banner Item事件
     */
    private XBanner.OnItemClickListener itemClickListener = (banner, model, view, position) -> {
        BannerBean bannerBean = (BannerBean) model;
        // The banner's link and title are handed to ArouterUtils to open the target.
        ArouterUtils.jumpToH5OrArouter(bannerBean.getLink(),bannerBean.getTitle());
    };

    /**
     * banner加载
     */
    private XBanner.XBannerAdapter xBannerAdapter = (banner, itemModel, itemView, position) ->{
        BannerBean bannerBean = (BannerBean) itemModel;
        // Corners are rounded with a 10-pixel radius, and a failed load shows the FFEEEEEE color
        // resource instead.
        Glide.with(this).load(bannerBean.getImg()).error(R.color.FFEEEEEE).apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into((ImageView) itemView);
    };

    /**
     * 监听Tab选中
     */
    private OnTabSelectListener onTabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            // Shows the child at the tapped position and hides the others; reselecting a tab does
            // nothing.
            FragmentUtils.showHide(position,fragments);
        }

        @Override
        public void onTabReselect(int position) {

        }
    };

    /**
     * 监听商家变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MerchantChooseSuccessEvent event){
        // The banner is fetched only here, so it stays empty until a merchant is chosen; without a
        // current merchant city no request is made.
        LocationBean cur = LocationProvider.getInstance().getCurMerchantCity();
        if (cur != null) {
            getBanner(cur.getProvince(), cur.getCity());
        }
    }

    /**
     * Bar 跳转
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JumpBarEvent event){
        // Only bar index 3 is handled: it resets this screen to its first tab.
        if(event.getBarIndex()==3){
            // Both the tab indicator and the visible child are switched here, rather than relying
            // on the tab listener.
            tab_game.setCurrentTab(0);
            FragmentUtils.showHide(0,fragments);
        }
    }

    /**
     * 跳转任务广场
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JumpSquareEvent event){
        // Same two-step switch as for the bar event, this time to the square tab at index 1.
        tab_game.setCurrentTab(1);
        FragmentUtils.showHide(1,fragments);
    }


    @Override
    protected void initView(View rootView,Bundle savedInstanceState) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy to match the register call in initData, so the bus stops
        // delivering to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
