/*
 * Hosts the organizers-match and quiz pages in a ViewPager2 kept in step with a two-tab bar. Both
 * child fragments are obtained from ARouter when this fragment is constructed. initData registers
 * for events, fills the tabs and attaches the adapter with pages in the same order as the tab
 * titles. Tab taps move the pager, page changes move the tab bar, and JumpToCompetitionEvent lets
 * other screens pick a page.
 */
package com.xy.xesports.module.match;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.TabBean;
import com.xy.xesports.event.competition.JumpToCompetitionEvent;
import com.xy.xesports.global.GlobalParam;
import com.xy.xesports.module.BaseFragment;
import com.xy.xesports.module.game.adapter.ViewPageFragmentAdapter;
import com.xy.xesports.module.match.freedom.OrganizersMatchFragment;
import com.xy.xesports.module.match.quiz.QuizMainFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MatchMainFragment extends BaseFragment {

    @BindView(R.id.tab_bar)
    CommonTabLayout tab_bar;

    @BindView(R.id.vp_match)
    ViewPager2 vp_match;

    /**
     * Obtained once, when this fragment is constructed, and added to fragments in initData.
     */
    private OrganizersMatchFragment organizersMatchFragment = (OrganizersMatchFragment) ARouter.getInstance().build("/match/organizers/main").navigation();

    private QuizMainFragment quizMainFragment = (QuizMainFragment)ARouter.getInstance().build("/match/quiz/main").navigation();



    /**
     * Index 0 is the organizers page and index 1 the quiz page, matching tabPlayerTitle; the event
     * handler relies on index 1 being the quiz page.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private ArrayList<CustomTabEntity> tabPlayerTitle = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.match_fragment_main;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);

        tabPlayerTitle.add(new TabBean(getResources().getString(R.string.organizers_match), 0, 0));
        tabPlayerTitle.add(new TabBean(getResources().getString(R.string.competition_forecast), 0, 0));
        tab_bar.setTabData(tabPlayerTitle);
        tab_bar.setOnTabSelectListener(tabSelectListener);

        // A limit of 2 covers both pages, so neither is dropped while the other is shown.
        vp_match.setOffscreenPageLimit(2);
        // Keeps tab_bar following swipes, the counterpart of tabSelectListener.
        vp_match.registerOnPageChangeCallback(onPageChangeCallback);

        fragments.add(organizersMatchFragment);
        fragments.add(quizMainFragment);

        // The cast requires the host activity to be a FragmentActivity.
        ViewPageFragmentAdapter gameViewPageFragmentAdapter = new ViewPageFragmentAdapter((FragmentActivity) mActivity, fragments);

        vp_match.setAdapter(gameViewPageFragmentAdapter);
        vp_match.setCurrentItem(0);

    }

    /**
     * 切换到事件指定的页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JumpToCompetitionEvent event) {
        // Any page value other than 1 selects page 0.
        if (event.getPage() == 1) {
            //竞猜页尚未初始化时延时切换
            if (GlobalParam.isInitCompetitionFrag) {
                vp_match.setCurrentItem(1, true);
            } else {
                // When the quiz page is not ready, the switch runs once after 250 ms without
                // checking the flag again. The Handler uses the main looper because this handler
                // runs on the main thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        vp_match.setCurrentItem(1, true);
                    }
                }, 250);
            }
        } else {
            vp_match.setCurrentItem(0, true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Registered in initData and released here, so events posted after the view is gone no
        // longer reach vp_match.
        EventBus.getDefault().unregister(this);
    }

    private OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            // The page callback then sets the same tab on tab_bar, which keeps both in step.
            vp_match.setCurrentItem(position, true);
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
            // Keeps the tab bar in step with swipes and with page changes made by the event
            // handler.
            tab_bar.setCurrentTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };


}
