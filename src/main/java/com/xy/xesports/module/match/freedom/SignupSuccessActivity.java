/*
 * Screen shown after a successful signup: it sets its title, and either button closes it, the
 * order button first opening the registration record route.
 */
package com.xy.xesports.module.match.freedom;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.R;
import com.xy.xesports.module.BaseActivity;

public class SignupSuccessActivity extends BaseActivity{
	@BindView(R.id.tv_title) TextView tv_title;

	@Override
	protected Object getLayout() {
		return R.layout.competition_activity_signup_success;
	}

	@Override
	protected void init() {
		tv_title.setText(R.string.sign_up_success);
	}

	@OnClick({R.id.iv_reback, R.id.tv_signup_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_signup_order:
				ARouter.getInstance().build("/match/act/race/registration/record").navigation();
                break;

        }
		// Runs for both ids, so the back button and the order button each close this screen.
		finish();
    }


}
