/*
 * Shows a four-page swipeable introduction and keeps a row of four indicator dots in step with the
 * current page. init() fills the dot list and asks the router for four instances of the
 * "/main/guide/frag" page, each given its position through the "GuideIndex" int, then hands them
 * to a ViewPageFragmentAdapter on the ViewPager2. The page callback uses oldIndex to clear the
 * previous dot before marking the new one. Because a page position indexes pointList directly,
 * pointList and fragments must stay the same length.
 */
package com.xy.xesports.module.user.view.guide;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.R;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.game.adapter.ViewPageFragmentAdapter;
import com.xy.xesports.ui.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/guide")
public class GuideActivity extends BaseActivity {
    @BindView(R.id.vp_guide)
    ViewPager2 vp_guide;
    @BindView(R.id.view_point_one)
    View view_point_one;
    @BindView(R.id.view_point_two)
    View view_point_two;
    @BindView(R.id.view_point_three)
    View view_point_three;
    @BindView(R.id.view_point_four)
    View view_point_four;

    /**
     * Position whose dot currently has the selected shape; it starts at 0 because the pager opens
     * on page 0.
     */
    private int oldIndex = 0;
    private List<Fragment> fragments = new ArrayList<>();
    private List<View> pointList = new ArrayList<>();

    @Override
    protected Object getLayout() {
        return R.layout.guide_activity_main;
    }

    @Override
    protected void init() {
        StatusBarUtil.setTranslucentStatus(this);//设置透明状态栏

        // The order here is the page order, since onPageSelected looks dots up by page position.
        pointList.add(view_point_one);
        pointList.add(view_point_two);
        pointList.add(view_point_three);
        pointList.add(view_point_four);

        fragments.add((Fragment) ARouter.getInstance().build("/main/guide/frag").withInt("GuideIndex",0).navigation());
        fragments.add((Fragment) ARouter.getInstance().build("/main/guide/frag").withInt("GuideIndex",1).navigation());
        fragments.add((Fragment) ARouter.getInstance().build("/main/guide/frag").withInt("GuideIndex",2).navigation());
        fragments.add((Fragment) ARouter.getInstance().build("/main/guide/frag").withInt("GuideIndex",3).navigation());
        // With four pages, a limit of 4 keeps every page alive, so pages are not recreated when
        // swiping back and forth.
        vp_guide.setOffscreenPageLimit(4);
        // Field initializers run before init(), so onPageChangeCallback is already assigned when
        // it is registered here.
        vp_guide.registerOnPageChangeCallback(onPageChangeCallback);
        ViewPageFragmentAdapter viewPageFragmentAdapter = new ViewPageFragmentAdapter(this,fragments);
        vp_guide.setAdapter(viewPageFragmentAdapter);
    }

    /**
     * 选中监听
     */
    private ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Example: swiping from page 0 to page 2 resets dot 0 to the normal shape, gives dot 2
            // the selected shape and stores 2 for the next change.
            pointList.get(oldIndex).setBackgroundResource(R.drawable.shape_banner_point_normal);
            pointList.get(position).setBackgroundResource(R.drawable.shape_banner_point_select);
            oldIndex = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };
}
