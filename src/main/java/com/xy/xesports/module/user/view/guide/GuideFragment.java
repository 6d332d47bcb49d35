/*
 * Renders one guide page, chosen by guideIndex, as an image on a coloured background, and ends the
 * guide when the last page's image is tapped. The index comes from the router arguments and
 * initData switches on it. onClick writes the "Guide" preference, which SplashActivity reads to
 * skip this guide on later launches.
 */
package com.xy.xesports.module.user.view.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.xy.xesports.R;
import com.xy.xesports.module.BaseFragment;

@Route(path = "/main/guide/frag")
public class GuideFragment extends BaseFragment {
    @Autowired
    int guideIndex;
    @BindView(R.id.cl_bg)
    ConstraintLayout cl_bg;
    @BindView(R.id.iv_guide)
    ImageView iv_guide;

    private boolean isClick = false;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        // An index outside 0 to 3 matches no case and leaves the layout's own image and
        // background.
        switch (guideIndex) {
            case 0:
                iv_guide.setImageResource(R.mipmap.icon_guide_one);
                cl_bg.setBackgroundColor(ColorUtils.getColor(R.color.FF463875));
                break;
            case 1:
                iv_guide.setImageResource(R.mipmap.icon_guide_two);
                cl_bg.setBackgroundColor(ColorUtils.getColor(R.color.FF454B6D));
                break;
            case 2:
                iv_guide.setImageResource(R.mipmap.icon_guide_three);
                cl_bg.setBackgroundColor(ColorUtils.getColor(R.color.FFA44746));
                break;
            case 3:
                iv_guide.setImageResource(R.mipmap.icon_guide_four);
                cl_bg.setBackgroundColor(ColorUtils.getColor(R.color.FF6180CE));
                break;
        }
    }

    @OnClick(value = {
            R.id.iv_guide
    })
    public void onClick(View view) {
        // Only a tap on the fourth page (index 3) finishes the guide; isClick stops a second tap
        // from starting navigation again before the activity is gone.
        if (view.getId() == R.id.iv_guide && guideIndex == 3 && !isClick) {
            isClick = true;
            // Stored before navigating, so the next launch goes straight to the main route.
            SPStaticUtils.put("Guide", true);
            ARouter.getInstance().build("/message/jump/main").navigation();
            mActivity.finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.guide_fragment_main;
    }
}
