/*
 * Hands the injected image list to a DynamicImageBrowseAdapter inside a ViewPager2 and jumps to
 * pos. A page-change callback, registered after the jump, keeps a "current/total" label in step.
 * size is read once in init, so the total stays fixed for the life of the screen.
 */
package com.xy.xesports.module.user.view.social.dynamic;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.social.DynamicImageBean;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.user.view.social.adapter.DynamicImageBrowseAdapter;
import com.xy.xesports.ui.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Pages through a post's pictures full size, starting at Pos, with a "current/total" counter.
 */
@Route(path = "/user/social/dynamic/pic/browse")
public class DynamicBrowseActivity extends BaseActivity {

    @Autowired(name = "DynamicImageList")
    ArrayList<DynamicImageBean> dynamicImageList;
    @Autowired(name = "Pos")
    int pos;

    @BindView(R.id.vp_photo)
    ViewPager2 vp_photo;
    @BindView(R.id.tv_pos)
    TextView tv_pos;
    @BindView(R.id.tv_more)
    TextView tv_more;

    /**
     * The list size captured in init; both label updates use it as the total.
     */
    private int size = 0;

    @Override
    protected Object getLayout() {
        return R.layout.social_activity_dynamic_image_browse;
    }

    @Override
    protected void init() {
        StatusBarUtil.setTranslucentStatus(DynamicBrowseActivity.this);
        tv_more.setVisibility(View.GONE);
        if (dynamicImageList == null) {
            dynamicImageList = new ArrayList<>();
        }
        size = dynamicImageList.size();
        vp_photo.setAdapter(new DynamicImageBrowseAdapter(this, dynamicImageList));
        // Passing false jumps to the start page without the scroll animation.
        vp_photo.setCurrentItem(pos, false);
        // Pages are 0-based and the label is 1-based, so pos 2 of 5 images shows "3/5".
        tv_pos.setText(String.format(Locale.CHINA, "%d/%d", pos + 1, size));
        // The label is set directly before this registration, so it is correct even if no
        // page-selected call follows the jump.
        vp_photo.registerOnPageChangeCallback(onPageChangeCallback);
    }

    private ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            tv_pos.setText(String.format(Locale.CHINA, "%d/%d", position + 1, size));
        }
    };
}
