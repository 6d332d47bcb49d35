/*
 * Shows a swipeable pager of images given as a list of strings, opening at a passed index and
 * showing an "n/total" counter. init makes the status bar translucent and hides tv_more. It
 * replaces a null list with an empty one, caches its size, and builds PicBrowseAdapter from the
 * list and teamNameStatus. It then jumps to pos without animation and sets the counter. After
 * that, the page callback rewrites the counter on every selection, using the cached size.
 */
package com.xy.xesports.module;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.xy.xesports.R;
import com.xy.xesports.module.user.adapter.PicBrowseAdapter;
import com.xy.xesports.ui.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.Locale;

public class PicBrowseActivity extends BaseActivity {

    @Autowired(name = "PicList")
    ArrayList<String> picList;
    @Autowired(name = "Pos")
    int pos;
    @Autowired(name = "TeamNameStatus")
    int teamNameStatus;

    @BindView(R.id.vp_photo)
    ViewPager2 vp_photo;
    @BindView(R.id.tv_pos)
    TextView tv_pos;
    @BindView(R.id.tv_more)
    TextView tv_more;

    /**
     * Image count cached in init. The counter reads this value, so later changes to picList are
     * not reflected in the total.
     */
    private int size=0;


    @Override
    protected Object getLayout() {
        return R.layout.social_activity_dynamic_image_browse;
    }

    @Override
    protected void init() {
        StatusBarUtil.setTranslucentStatus(PicBrowseActivity.this);
        tv_more.setVisibility(View.GONE);
        // Replaces a null list, which the injector leaves when the "PicList" extra is absent, so
        // that size() and the adapter get a real list.
        if (picList == null) {
            picList = new ArrayList<>();
        }
        size=picList.size();
        PicBrowseAdapter pagerAdapter = new PicBrowseAdapter(
                PicBrowseActivity.this,
                picList,
                teamNameStatus);
        vp_photo.setAdapter(pagerAdapter);
        vp_photo.setCurrentItem(pos, false);
        // The counter is 1-based: with pos 2 and three images it reads "3/3". pos is used as given
        // and is not checked against size.
        tv_pos.setText(String.format(Locale.CHINA, "%d/%d",  pos+1,size));
        // Registered after the initial text is set, so later page changes overwrite the counter
        // computed above.
        vp_photo.registerOnPageChangeCallback(onPageChangeCallback);

    }
    /**
     * Only onPageSelected does any work; the other two overrides just call super.
     */
    private ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }


        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // position is 0-based, so 1 is added to it. Locale.CHINA fixes how the digits are
            // formatted.
            tv_pos.setText(String.format(Locale.CHINA, "%d/%d", position + 1, size));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };

}
