/*
 * Hosts two order lists in a ViewPager2 under a tab strip: the dish list at position 0 and the
 * prize list, given type 1, at position 1. init builds both fragments with their arguments, the
 * tab titles and the pager adapter, then selects the starting page from pageNum. Two listeners
 * keep tabs and pages in step: one turns tab taps into page changes, and the other turns swipes
 * into tab changes. The back arrow closes the activity.
 */
package com.xy.xesports.module.user.view.exchange;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.StringUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.TabBean;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.game.adapter.ViewPageFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExchangeOrderMainActivity extends BaseActivity {
    @BindView(R.id.vp_order)
    ViewPager2 vp_order;
    @BindView(R.id.tab_status)
    CommonTabLayout tab_status;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Index of the first page shown, 0 or 1 to match the two tabs; it is filled from the launch
     * extra of the same name.
     */
    @Autowired(name = "PageNum")
    int pageNum;

    private ArrayList<CustomTabEntity> tabPlayerTitle = new ArrayList<>();
    private ExchangeDishFragment exchangeFoodFragment = new ExchangeDishFragment();
    private ExchangeFragment exchangePrizeFragment = new ExchangeFragment();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected Object getLayout() {
        return R.layout.user_activity_exchange_order_main;
    }

    @Override
    protected void init() {
        tv_title.setText(R.string.exchange_the_order);

        Bundle foodBundle = new Bundle();
        foodBundle.putInt("EXCHANGE_ORDER_TYPE", 0);
        exchangeFoodFragment.setArguments(foodBundle);

        Bundle prizeBundle = new Bundle();
        // ExchangeFragment requests records only when this value is 1, so any other value leaves
        // the prize page empty.
        prizeBundle.putInt("EXCHANGE_ORDER_TYPE", 1);
        exchangePrizeFragment.setArguments(prizeBundle);

        // Insertion order fixes the page positions and must match the order of the tab titles
        // below.
        fragments.add(exchangeFoodFragment);
        fragments.add(exchangePrizeFragment);

        tabPlayerTitle.add(new TabBean(StringUtils.getString(R.string.exchange_food), 0, 0));
        tabPlayerTitle.add(new TabBean(StringUtils.getString(R.string.exchange_prize), 0, 0));
        tab_status.setTabData(tabPlayerTitle);
        tab_status.setOnTabSelectListener(tabSelectListener);

        ViewPageFragmentAdapter adapter = new ViewPageFragmentAdapter(this, fragments);
        // A limit of 2 keeps both pages created, so neither fragment is torn down while the other
        // one is shown.
        vp_order.setOffscreenPageLimit(2);
        vp_order.setAdapter(adapter);
        vp_order.registerOnPageChangeCallback(onPageChangeCallback);
        // Tab data and the pager adapter are set first, so both widgets already hold their two
        // entries when pageNum is applied.
        tab_status.setCurrentTab(pageNum);
        vp_order.setCurrentItem(pageNum);
    }

    private OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            // A smooth scroll; the page change that follows calls onPageSelected, which sets the
            // same tab again.
            vp_order.setCurrentItem(position, true);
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
            // Keeps the tab strip in step when the user swipes between pages.
            tab_status.setCurrentTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };

    @OnClick({R.id.iv_reback})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_reback) {
            finish();
        }
    }
}
