/*
 * Shows the partner's invited orders on three pages (not started, ongoing, finished) in a
 * ViewPager2, with a tab row kept in step with the pager. init builds three tab entries and three
 * PartnerOrderFragment instances in the same order, so a tab position and a page position refer to
 * the same list. The fragments get PARTNER_ORDER_TYPE arguments 1, 5 and 6. Selecting a tab moves
 * the pager and selecting a page moves the tab, so either control drives the other.
 */
package com.xy.xesports.module.user.view.partner;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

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

/**
 * <p>
 * 文件描述：陪玩端对应的邀约订单（开局、进行中、已结束）
 * <p>
 */
public class InvitedPlayOrderActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tab_status)
    CommonTabLayout tab_status;

    @BindView(R.id.vp_ac_play_order)
    ViewPager2 vp_ac_play_order;

    /**
     * Tab entries in display order; index i must match fragments.get(i).
     */
    private ArrayList<CustomTabEntity> tabPlayerTitle = new ArrayList<>(); //玩家订单type

    private PartnerOrderFragment startOrderFrag = new PartnerOrderFragment(); //开启
    private PartnerOrderFragment onGoingOrderFrag = new PartnerOrderFragment(); //进行中
    private PartnerOrderFragment finishedOrderFrag = new PartnerOrderFragment(); //已完成

    /**
     * Pages in the same order as tabPlayerTitle, handed to the pager adapter.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected Object getLayout() {
        return R.layout.user_activity_partner_invited_play_order;
    }

    @Override
    protected void init() {
        tv_title.setText(R.string.has_ac_play);

        //邀约订单
        tabPlayerTitle.add(new TabBean(StringUtils.getString(R.string.no_started), 0, 0));
        tabPlayerTitle.add(new TabBean(StringUtils.getString(R.string.on_going), 0, 0));
        tabPlayerTitle.add(new TabBean(StringUtils.getString(R.string.has_finished), 0, 0));
        tab_status.setTabData(tabPlayerTitle);
        tab_status.setOnTabSelectListener(tabSelectListener);

        //Fragments
        Bundle startOrderArgs = new Bundle();
        // Each fragment gets its order type through the PARTNER_ORDER_TYPE argument, which is set
        // before the fragment reaches the adapter. The values 1, 5 and 6 are passed as they stand.
        startOrderArgs.putInt("PARTNER_ORDER_TYPE", 1);
        startOrderFrag.setArguments(startOrderArgs);

        fragments.add(startOrderFrag);

        Bundle onGoingOrderArgs = new Bundle();
        onGoingOrderArgs.putInt("PARTNER_ORDER_TYPE", 5);
        onGoingOrderFrag.setArguments(onGoingOrderArgs);
        fragments.add(onGoingOrderFrag);

        Bundle finishedOrderArgs = new Bundle();
        finishedOrderArgs.putInt("PARTNER_ORDER_TYPE", 6);
        finishedOrderFrag.setArguments(finishedOrderArgs);
        fragments.add(finishedOrderFrag);

        //ViewPage2
        ViewPageFragmentAdapter fragmentAdapter = new ViewPageFragmentAdapter(this, fragments);
        // A limit of 2 keeps two pages alive on each side of the current one, so with three pages
        // every fragment stays created while swiping.
        vp_ac_play_order.setOffscreenPageLimit(2);
        vp_ac_play_order.setAdapter(fragmentAdapter);
        // onPageSelected updates the tab row, so swipes keep the tabs in sync.
        vp_ac_play_order.registerOnPageChangeCallback(onPageChangeCallback);
    }

    @OnClick(R.id.iv_reback)
    public void onClick(View v){
        switch (v.getId()){
            case R.id.iv_reback:
                finish();
                break;
        }

    }

    /**
     * Tab taps scroll the pager to the same position with animation; reselecting the current tab
     * does nothing.
     */
    private OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            vp_ac_play_order.setCurrentItem(position,true);
        }

        @Override
        public void onTabReselect(int position) {

        }
    };

    /**
     * Only onPageSelected adds behaviour; the other overrides just call the base class.
     */
    private ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            tab_status.setCurrentTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };
}
