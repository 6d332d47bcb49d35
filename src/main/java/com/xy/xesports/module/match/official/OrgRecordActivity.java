/*
 * A menu screen with no data of its own: it sets its title and turns each tap into either
 * finishing or an ARouter navigation. Both record entries open separate screens, and nothing is
 * passed back.
 */
package com.xy.xesports.module.match.official;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.R;
import com.xy.xesports.module.BaseActivity;

/**
 * 主办方赛事记录: two entries for the organizer (official) races, the user's registration records
 * (cl_org_record) and the user's match records (cl_org_battle, page 0 of the competition records).
 */
@Route(path = "/match/act/race/org/record")
public class OrgRecordActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected Object getLayout() {
        return R.layout.activity_org_record;
    }

    @Override
    protected void init() {
        tv_title.setText(R.string.org_record);
    }

    @OnClick({R.id.cl_org_record, R.id.iv_reback, R.id.cl_org_battle})
    public void onClick(View view) {
        // Switching on R.id values needs them to be compile-time constants in this module.
        switch (view.getId()) {
            case R.id.iv_reback:
                finish();
                break;
            case R.id.cl_org_record:
                ARouter.getInstance().build("/match/act/race/registration/record").navigation();
                break;
            case R.id.cl_org_battle:
                ARouter.getInstance().build("/match/random/record").withInt("Page", 0).navigation();
                break;
            // Through the binding, only the three ids in @OnClick reach this handler; any other id
            // is ignored.
            default:
                break;
        }
    }
}
