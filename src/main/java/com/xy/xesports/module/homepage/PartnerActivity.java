/*
 * Shows a titled screen whose body is one fragment obtained from the router path
 * /game/partner/list and placed into the fl_frame container; the back icon closes the activity.
 */
package com.xy.xesports.module.homepage;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FragmentUtils;
import com.xy.xesports.R;
import com.xy.xesports.module.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：我的玩伴
 **/
public class PartnerActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected Object getLayout() {
        return R.layout.home_activity_frame;
    }

    @Override
    protected void init() {
        tv_title.setText(R.string.partner);

        // navigation() returns Object, so the result is cast, and the cast needs this route to
        // resolve to a Fragment.
        fragments.add((Fragment) ARouter.getInstance().build("/game/partner/list").navigation());
        // Adds every fragment in the list to fl_frame and shows index 0, which is the only entry.
        FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.fl_frame, 0);
    }

    @OnClick({R.id.iv_reback})
    public void onClick(View view) {
        finish();
    }
}
