/*
 * Keeps a CommonTabLayout and a ViewPager2 in step across four pages. init fills tab titles and
 * pages in matching order, then wires a tab listener that moves the pager and a page callback that
 * moves the tab. The first three pages are MessageGuessFragment instances built by
 * newGuessFragment; the fourth is a PrizeOrderFragment. init uses the ButterKnife-bound views, so
 * the layout from getLayout must be bound before it runs.
 */
package com.xy.xesports.module.user.view.mesage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.TabBean;
import com.xy.xesports.module.match.quiz.PrizeOrderFragment;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.game.adapter.ViewPageFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的竞猜: one MessageGuessFragment per record type, 1 not started, 2 settled, 3 all. The type is
 * handed to the fragment as the "TYPE" argument and to the server as the query type.
 */
@Route(path = "/message/guess")
public class MessageGuessActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tab_guess)
    CommonTabLayout tab_guess;
    @BindView(R.id.vp_guess)
    ViewPager2 vp_guess;

    private ArrayList<CustomTabEntity> tabTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected Object getLayout() {
        return R.layout.activity_message_guess;
    }

    @Override
    protected void init() {
        tv_title.setText(R.string.my_quiz);
        // Tab index equals page index, so titles and fragments are added in the same order.
        tabTitles.add(new TabBean(StringUtils.getString(R.string.quiz_not_started), 0, 0));
        tabTitles.add(new TabBean(StringUtils.getString(R.string.quiz_settled), 0, 0));
        tabTitles.add(new TabBean(StringUtils.getString(R.string.quiz_all), 0, 0));
        tabTitles.add(new TabBean(StringUtils.getString(R.string.quiz_prize_orders), 0, 0));
        tab_guess.setTabData(tabTitles);
        // tabSelectListener and onPageChangeCallback are field initializers, so both are already
        // set when init passes them on.
        tab_guess.setOnTabSelectListener(tabSelectListener);
        fragments.add(newGuessFragment(1));
        fragments.add(newGuessFragment(2));
        fragments.add(newGuessFragment(3));
        // the prize orders of won bets (PrizeOrderFragment) sit beside the bets
        fragments.add(new PrizeOrderFragment());

        // A limit of 4 with four pages keeps every fragment alive, so switching tabs does not
        // rebuild a page or reload its list.
        vp_guess.setOffscreenPageLimit(4);
        vp_guess.setAdapter(new ViewPageFragmentAdapter(this, fragments));
        vp_guess.registerOnPageChangeCallback(onPageChangeCallback);
    }

    /**
     * Arguments are attached before the fragment is handed to the adapter, because a fragment
     * reads "TYPE" from its arguments once it is created.
     */
    private MessageGuessFragment newGuessFragment(int type) {
        MessageGuessFragment fragment = new MessageGuessFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            // The smooth scroll ends in onPageSelected, which sets the same index back on the tab
            // bar.
            vp_guess.setCurrentItem(position, true);
        }

        @Override
        public void onTabReselect(int position) {

        }
    };

    private ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Covers swipes, which change the page without touching the tab bar.
            tab_guess.setCurrentTab(position);
        }
    };

    @OnClick({R.id.iv_reback})
    public void onClick(View view) {
        // iv_reback is the only bound click, so the id check always passes.
        if (view.getId() == R.id.iv_reback)
            finish();
    }
}
