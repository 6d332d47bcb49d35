/*
 * Shows the order-success screen. init sets the header title. The back icon just closes the
 * screen. The confirm button opens the reservation records route through ARouter and then closes
 * this screen, so pressing back from the records screen does not come back here.
 */
package com.xy.xesports.module.exchange;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.R;
import com.xy.xesports.module.BaseActivity;

public class ExchangeOrderSuccessActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected Object getLayout() {
        return R.layout.exchange_order_success;
    }

    @Override
    protected void init() {
        tv_title.setText(R.string.ex_order_success);
    }

    @OnClick({R.id.iv_reback, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
                this.finish();
                break;
            case R.id.tv_sure:
                // Navigation starts before finish, so the records screen is launched while this
                // activity is still alive to provide the context.
                ARouter.getInstance().build("/reservation/act/records").navigation();
                finish();
                break;
        }
    }
}
