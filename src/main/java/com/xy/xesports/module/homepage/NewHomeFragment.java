package com.xy.xesports.module.homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.LocationBean;
import com.xy.xesports.domain.bean.TabBean;
import com.xy.xesports.domain.provider.LocationProvider;
import com.xy.xesports.event.homepage.FindCurLocationEvent;
import com.xy.xesports.event.homepage.ScrollFragTopEvent;
import com.xy.xesports.event.homepage.SwitchHomeTabEvent;
import com.xy.xesports.event.homepage.SwitchSquareEvent;
import com.xy.xesports.event.location.MerchantChooseSuccessEvent;
import com.xy.xesports.module.BaseFragment;
import com.xy.xesports.ui.dialog.MerchantCityDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页 (bottom tab 0): hosts four sub-pages under a tab bar, in the order the main screen's top
 * strip and the TabTopEvent/ScrollFragTopEvent positions use: 0 recommend, 1 partners, 2 square,
 * 3 news. Each sub-page posts its own TabTopEvent and scrolls itself on ScrollFragTopEvent; this
 * host reports sub-page changes with SwitchHomeTabEvent, and turns every venue choice
 * (MerchantChooseSuccessEvent) into FindCurLocationEvent for the recommend page. Its city label
 * shows the venue city and opens the city choice of the main screen (MerchantCityDialog type 1).
 */
@Route(path = "/home/frag/main")
public class NewHomeFragment extends BaseFragment {

    @BindView(R.id.tab_bar)
    CommonTabLayout tab_bar;
    @BindView(R.id.tv_city)
    TextView tv_city;

    private ArrayList<CustomTabEntity> tabTitle = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private int tabPos = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_home;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);

        tabTitle.add(new TabBean(StringUtils.getString(R.string.recommend), 0, 0));
        tabTitle.add(new TabBean(StringUtils.getString(R.string.play_together), 0, 0));
        tabTitle.add(new TabBean(StringUtils.getString(R.string.square), 0, 0));
        tabTitle.add(new TabBean(StringUtils.getString(R.string.information), 0, 0));
        tab_bar.setTabData(tabTitle);
        tab_bar.setOnTabSelectListener(onTabSelectListener);

        // IsTop lets each sub-page report its scroll state to the main screen's strip. The square
        // page is the one with PageFlag 1, so only it answers the publish menu.
        fragments.add((Fragment) ARouter.getInstance().build("/home/frag/recommend").navigation());
        fragments.add((Fragment) ARouter.getInstance().build("/game/partner/list")
                .withBoolean("IsTop", true).withBoolean("IsShowTitle", false).navigation());
        fragments.add((Fragment) ARouter.getInstance().build("/game/square")
                .withInt("PageFlag", 1).withBoolean("RefreshEnable", true).withInt("Type", 0)
                .withBoolean("IsTop", true).navigation());
        fragments.add((Fragment) ARouter.getInstance().build("/game/information")
                .withBoolean("IsTop", true).navigation());
        // All four pages are added at once, so every one of them is registered for events
        // before the first location arrives.
        FragmentUtils.add(getChildFragmentManager(), fragments, R.id.fl_home, 0);
    }

    private void switchTab(int position) {
        if (tabPos == position) {
            return;
        }
        tabPos = position;
        tab_bar.setCurrentTab(position);
        FragmentUtils.showHide(position, fragments);
        EventBus.getDefault().post(new SwitchHomeTabEvent(position));
    }

    @OnClick(R.id.tv_city)
    public void onClick(View view) {
        // Type 1: the main screen re-filters the venues for the chosen city.
        new MerchantCityDialog(mActivity, tv_city.getText().toString(), 1).show();
    }

    private OnTabSelectListener onTabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            switchTab(position);
        }

        @Override
        public void onTabReselect(int position) {
            // Tapping the shown tab again takes its page back to the top.
            EventBus.getDefault().post(new ScrollFragTopEvent(position));
        }
    };

    /**
     * A venue city has been chosen (located, nearest city, or picked by hand): the recommend page
     * loads for it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MerchantChooseSuccessEvent event) {
        LocationBean cur = LocationProvider.getInstance().getCurMerchantCity();
        if (cur != null) {
            tv_city.setText(cur.getName());
            EventBus.getDefault().post(new FindCurLocationEvent(cur));
        }
    }

    /**
     * The main screen has already switched to this tab; the square page is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SwitchSquareEvent event) {
        switchTab(2);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
