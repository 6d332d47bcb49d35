/*
 * Sets the title, then asks ARouter for the fragment at /match/main and adds it into
 * fl_competition; the back button finishes the activity.
 */
package com.xy.xesports.module.homepage;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FragmentUtils;
import com.xy.xesports.R;
import com.xy.xesports.module.BaseActivity;

/**
 * 赛事报名 (home icon 0): a titled page around the match host fragment (/match/main), which holds
 * the organizer matches and the forecasts.
 */
@Route(path = "/home/act/competition/signup")
public class CompetitionActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected Object getLayout() {
        return R.layout.activity_competition;
    }

    @Override
    protected void init() {
        tv_title.setText(R.string.competition_sign_up);
        // The route must resolve to a Fragment for this cast to succeed, and the layout must
        // contain fl_competition to receive it.
        FragmentUtils.add(getSupportFragmentManager(),
                (Fragment) ARouter.getInstance().build("/match/main").navigation(), R.id.fl_competition);
    }

    @OnClick({R.id.iv_reback})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_reback) {
            finish();
        }
    }
}
