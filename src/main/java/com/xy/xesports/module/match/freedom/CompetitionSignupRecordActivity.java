/*
 * Builds three tab titles and three page fragments in the same order, so one index means the same
 * page in the tab bar, the pager and the "Page" extra. Tab taps move the pager, and page changes
 * move the tab bar, so each side keeps the other in step.
 */
package com.xy.xesports.module.match.freedom;

import android.os.Bundle;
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
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.game.adapter.ViewPageFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 自由赛报名记录: two pages of the user's free-competition sign-ups, page 0 the open ones (record
 * type 1) and page 1 the paid ones (record type 2), then page 2 the user's matches without a result,
 * whose rows open the result upload. "Page" picks the page shown first.
 */
@Route(path = "/competition/freedom/signup/record")
public class CompetitionSignupRecordActivity extends BaseActivity {

    @Autowired(name = "Page")
    int page;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tab_bar)
    CommonTabLayout tab_bar;
    @BindView(R.id.vp_record)
    ViewPager2 vp_record;

    /**
     * Has the same order and length as tabTitle, so position i of one is position i of the other.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> tabTitle = new ArrayList<>();

    @Override
    protected Object getLayout() {
        return R.layout.activity_competition_signup_record;
    }

    @Override
    protected void init() {
        tv_title.setText(R.string.signup_record);
        // The two zeros are the tab icons, and this bar uses none.
        tabTitle.add(new TabBean(StringUtils.getString(R.string.in_signup), 0, 0));
        tabTitle.add(new TabBean(StringUtils.getString(R.string.has_signup), 0, 0));
        tabTitle.add(new TabBean(StringUtils.getString(R.string.race_schedule), 0, 0));
        tab_bar.setTabData(tabTitle);
        tab_bar.setOnTabSelectListener(tabSelectListener);

        // navigation() on a fragment route returns a new fragment instance. Only RecordType
        // differs between the two list pages.
        fragments.add((Fragment) ARouter.getInstance().build("/competition/frag/freedom/signup/record")
                .withInt("RecordType", 1).navigation());
        fragments.add((Fragment) ARouter.getInstance().build("/competition/frag/freedom/signup/record")
                .withInt("RecordType", 2).navigation());
        // The arguments are set before the fragment goes into the pager, so it has them when it is
        // created.
        Bundle args = new Bundle();
        args.putInt("GameId", -1);
        args.putInt("Type", 1);
        Fragment scheduleFragment = new OfficialGameRecordFragment();
        scheduleFragment.setArguments(args);
        fragments.add(scheduleFragment);
        // With three pages and a limit of 3, every page stays created, so switching tabs keeps
        // each list instead of rebuilding it.
        vp_record.setOffscreenPageLimit(3);
        // Registered before the jump below, so that jump also selects the matching tab.
        vp_record.registerOnPageChangeCallback(onPageChangeCallback);
        vp_record.setAdapter(new ViewPageFragmentAdapter(this, fragments));
        // Page 0 is already shown after setAdapter, so only a later page needs the jump. Passing
        // false skips the scroll animation.
        if (page > 0) {
            vp_record.setCurrentItem(page, false);
        }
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
            // The pager's page callback then sets this same tab again.
            vp_record.setCurrentItem(position, true);
        }

        @Override
        public void onTabReselect(int position) {

        }
    };

    private ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            tab_bar.setCurrentTab(position);
        }
    };
}
