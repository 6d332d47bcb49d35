/*
 * Hosts two reservation-record lists, reserved and finished, as pages of a ViewPager2 under a
 * two-tab CommonTabLayout. Both fragments come from the same ARouter route and differ only in the
 * RecordType argument: 1 for reserved and 2 for finished. Their order in fragments must match the
 * tab order. A tab tap moves the pager and a page change selects the tab, so the two stay in step
 * whichever one the user touches.
 */
package com.xy.xesports.module.user.view.reserve;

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

public class ReservationRecordActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tab_status)
    CommonTabLayout tab_status;
    @BindView(R.id.vp_record)
    ViewPager2 vp_record;

    /**
     * Created while the activity object is constructed, before init runs, so both instances exist
     * when they are added to the adapter.
     */
    private ReservationRecordsFragment reservedFrag = (ReservationRecordsFragment) ARouter.getInstance()
            .build("/reservation/frag/records")
            .withInt("RecordType", 1)
            .navigation();

    private ReservationRecordsFragment finishFrag = (ReservationRecordsFragment) ARouter.getInstance()
            .build("/reservation/frag/records")
            .withInt("RecordType", 2)
            .navigation();


    private ArrayList<CustomTabEntity> tabPlayerTitle = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * onTabReselect is empty, so tapping the tab that is already selected does nothing.
     */
    private OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            // Passing true animates the move to the selected page instead of jumping.
            vp_record.setCurrentItem(position, true);
        }

        @Override
        public void onTabReselect(int position) {

        }
    };

    /**
     * Only onPageSelected adds behavior; the other overrides just call super.
     */
    private ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Keeps the tab highlight on the page the user reached by swiping.
            tab_status.setCurrentTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };

    @Override
    protected Object getLayout() {
        return R.layout.user_activity_reservation_records;
    }

    @Override
    protected void init() {
        tv_title.setText(R.string.my_table);
        // Tab index 0 is reserved and 1 is finished, matching the order in which the fragments are
        // added below.
        tabPlayerTitle.add(new TabBean(StringUtils.getString(R.string.reserved), 0, 0));
        tabPlayerTitle.add(new TabBean(StringUtils.getString(R.string.has_finished), 0, 0));
        tab_status.setTabData(tabPlayerTitle);
        tab_status.setOnTabSelectListener(tabSelectListener);

        // With only two pages, a limit of 2 keeps both lists in place while the other one is
        // shown, so switching does not rebuild the hidden page.
        vp_record.setOffscreenPageLimit(2);
        vp_record.registerOnPageChangeCallback(onPageChangeCallback);

        // Index 0 must be the RecordType 1 fragment so that it lines up with the first tab.
        fragments.add(reservedFrag);
        fragments.add(finishFrag);
        ViewPageFragmentAdapter adapter = new ViewPageFragmentAdapter(this, fragments);
        vp_record.setAdapter(adapter);
    }

    @OnClick({R.id.iv_reback})
    public void onClick(View view) {
        // Only the back button is bound to this handler.
        switch (view.getId()) {
            case R.id.iv_reback:
                finish();
                break;
            default:
                break;
        }
    }
}
