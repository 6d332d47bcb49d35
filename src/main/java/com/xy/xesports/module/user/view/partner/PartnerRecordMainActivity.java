/*
 * Presents the partner's playing records in three tabs, each a PartnerRecordFragment opened
 * through the record route with its own order type. The tab strip and the ViewPager2 are kept in
 * step both ways: choosing a tab scrolls the pager, and settling on a page marks the matching tab.
 * Tapping the back view closes the activity.
 */
package com.xy.xesports.module.user.view.partner;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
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
 * 陪玩者开局记录
 */
public class PartnerRecordMainActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tab_status)
    CommonTabLayout tab_status;
    @BindView(R.id.vp_order)
    ViewPager2 vp_order;

    /**
     * Tab titles in display order; title i must belong to fragment i for the two-way sync to line
     * up.
     */
    private ArrayList<CustomTabEntity> tabPlayerTitle = new ArrayList<>();
    /**
     * Built when the activity object is created; the route's navigation returns the fragment with
     * OrderType 1 in its arguments, shown under the first, not-started tab.
     */
    private PartnerRecordFragment noStartedFragment = (PartnerRecordFragment) ARouter.getInstance().build("/game/fragment/partner/order/record")
            .withInt("OrderType", 1).navigation();
    /**
     * OrderType 5, shown under the second, on-going tab.
     */
    private PartnerRecordFragment onGoingFragment = (PartnerRecordFragment) ARouter.getInstance().build("/game/fragment/partner/order/record")
            .withInt("OrderType", 5).navigation();
    /**
     * OrderType 6, shown under the third, finished tab.
     */
    private PartnerRecordFragment finishedFragment = (PartnerRecordFragment) ARouter.getInstance().build("/game/fragment/partner/order/record")
            .withInt("OrderType", 6).navigation();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected Object getLayout() {
        return R.layout.user_activity_partner_order_record;
    }

    @Override
    protected void init() {
        tv_title.setText(StringUtils.getString(R.string.playing_records));
        tabPlayerTitle.add(new TabBean(StringUtils.getString(R.string.no_started), 0, 0));
        tabPlayerTitle.add(new TabBean(StringUtils.getString(R.string.on_going), 0, 0));
        tabPlayerTitle.add(new TabBean(StringUtils.getString(R.string.has_finished), 0, 0));
        tab_status.setTabData(tabPlayerTitle);
        tab_status.setOnTabSelectListener(tabSelectListener);
        // Added in the same order as the titles above, so a page position and a tab position refer
        // to the same fragment.
        fragments.add(noStartedFragment);
        fragments.add(onGoingFragment);
        fragments.add(finishedFragment);

        ViewPageFragmentAdapter fragmentAdapter = new ViewPageFragmentAdapter(this, fragments);
        // With three pages and a limit of 3 on each side, every page stays in range of the current
        // one and is kept rather than rebuilt when swiping.
        vp_order.setOffscreenPageLimit(3);
        vp_order.setAdapter(fragmentAdapter);
        vp_order.registerOnPageChangeCallback(onPageChangeCallback);
    }

    private OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            // Animates to the page; the onPageSelected that follows sets the tab that is already
            // current, so the two listeners do not keep calling each other.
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
            // Keeps the tab strip on the page reached by swiping.
            tab_status.setCurrentTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };

    @OnClick({R.id.iv_reback})
    public void onClick(View view) {
        // Only the back view is bound to this method, so any other id falls through with no
        // effect.
        if (view.getId() == R.id.iv_reback)
            finish();
    }
}
