/*
 * Shows the about page: init fills the title and the version line, and onClick handles the back
 * arrow and the two agreement rows that the view binding wires to it. Each agreement row opens the
 * same in-app browse route with a different title and address.
 */
package com.xy.xesports.module.user.view;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.xy.xesports.R;
import com.xy.xesports.module.BaseActivity;

/**
 * 关于我们: app name and version, with links to the user and privacy agreements (the same pages
 * the login screen opens).
 */
@Route(path = "/user/about/us")
public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_version)
    TextView tv_version;

    @Override
    protected Object getLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void init() {
        tv_title.setText(R.string.about_us);
        // The installed version name fills the format specifier in the version_no string. The
        // string is looked up through StringUtils, not through this activity's resources.
        tv_version.setText(String.format(StringUtils.getString(R.string.version_no), AppUtils.getAppVersionName()));
    }

    @OnClick({R.id.iv_reback, R.id.view_user_protocol, R.id.view_privacy_protocol})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
                finish();
                break;
            case R.id.view_user_protocol:
                // The browse page gets its heading under the key Title and the page address under
                // WebUrl, so both rows differ only in these two extras.
                ARouter.getInstance().build("/h5/browse").withString("Title", StringUtils.getString(R.string.user_protocol))
                        .withString("WebUrl", "http://www.app-site.example/m/user_agreement.shtml")
                        .navigation();
                break;
            case R.id.view_privacy_protocol:
                ARouter.getInstance().build("/h5/browse").withString("Title", StringUtils.getString(R.string.privacy_protocol))
                        .withString("WebUrl", "http://www.app-site.example/m/privacy_agreement.shtml")
                        .navigation();
                break;
            // Only the three ids listed in @OnClick are wired here, so this branch is never
            // reached through the binding.
            default:
                break;
        }
    }
}
