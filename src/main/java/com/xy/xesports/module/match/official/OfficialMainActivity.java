/*
 * Builds a two-tab header and a ViewPager2 that holds the detail and schedule fragments, each
 * created through its ARouter path with the same two arguments this activity received. The tab bar
 * and the pager are kept in step both ways: choosing a tab moves the pager, and a selected page
 * marks its tab. The title shows the race name only when the whole race was passed in.
 */
package com.xy.xesports.module.match.official;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.TabBean;
import com.xy.xesports.domain.bean.official.RaceBean;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.game.adapter.ViewPageFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 官方赛事主页: one official race in two pages, its detail (/match/frag/official/detail) and its
 * schedule by round (/match/frag/all/race/against). The race comes either whole ("RaceBean", from
 * the race lists) or as an id ("CompetitionId", from a push or the registration records); both
 * pages take both and load the race themselves when only the id is given.
 */
@Route(path = "/match/official/main")
public class OfficialMainActivity extends BaseActivity {

    /**
     * Null when the launching intent has no "RaceBean" extra.
     */
    @Autowired(name = "RaceBean")
    RaceBean raceBean;
    @Autowired(name = "CompetitionId")
    int competitionId;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tab_bar)
    CommonTabLayout tab_bar;
    @BindView(R.id.vp_official)
    ViewPager2 vp_official;

    private List<Fragment> fragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> tabTitle = new ArrayList<>();

    @Override
    protected Object getLayout() {
        return R.layout.activity_official_main;
    }

    @Override
    protected void init() {
        // When launched with only an id, there is no name yet, so the generic official-competition
        // title is shown.
        tv_title.setText(raceBean != null ? raceBean.getName() : StringUtils.getString(R.string.official_competition));
        tabTitle.add(new TabBean(StringUtils.getString(R.string.race_detail), 0, 0));
        tabTitle.add(new TabBean(StringUtils.getString(R.string.race_schedule), 0, 0));
        tab_bar.setTabData(tabTitle);
        tab_bar.setOnTabSelectListener(tabSelectListener);

        // Tab order and page order must match, because positions are used for both.
        fragments.add((Fragment) ARouter.getInstance().build("/match/frag/official/detail")
                .withParcelable("RaceBean", raceBean).withInt("CompetitionId", competitionId).navigation());
        fragments.add((Fragment) ARouter.getInstance().build("/match/frag/all/race/against")
                .withParcelable("RaceBean", raceBean).withInt("CompetitionId", competitionId).navigation());
        // With a limit of 2 and only two pages, both fragments stay created, and switching tabs
        // does not rebuild either page.
        vp_official.setOffscreenPageLimit(2);
        vp_official.registerOnPageChangeCallback(onPageChangeCallback);
        vp_official.setAdapter(new ViewPageFragmentAdapter(this, fragments));
    }

    @OnClick({R.id.iv_reback})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_reback) {
            finish();
        }
    }

    private OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            // Smooth scroll to the chosen page; the page callback below then marks the same tab
            // again.
            vp_official.setCurrentItem(position, true);
        }

        @Override
        public void onTabReselect(int position) {

        }
    };

    private ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Keeps the tab bar in step when the user swipes instead of tapping.
            tab_bar.setCurrentTab(position);
        }
    };
}
