/*
 * Confirms a successful payment: it sets the title, and either of its two clickable views closes
 * the screen, with the order detail link first opening the partner order record route.
 */
package com.xy.xesports.module.game.view.player;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.R;
import com.xy.xesports.module.BaseActivity;

public class PayOrderSuccessActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected Object getLayout() {
        return R.layout.game_activity_partner_pay_order_success;
    }

    @Override
    protected void init() {
        tv_title.setText(R.string.pay_success);
    }

    @OnClick({R.id.iv_reback, R.id.tv_check_order_detail})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_check_order_detail: {
                ARouter.getInstance().build("/game/activity/partner/order/record").navigation();
                break;
            }
        }

        // It runs after the switch for both the back icon and the order detail link.
        finish();
    }
}
