/*
 * Shows a payment-failure screen: the header gets the fail title, and the tips text shows the
 * failResult message passed in the launch intent. The back icon closes the screen.
 */
package com.xy.xesports.module.exchange;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.xy.xesports.R;
import com.xy.xesports.module.BaseActivity;

public class ExchangePayFailActivity extends BaseActivity{

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_fail_tips)
    TextView tv_fail_tips;
    @Override
    protected Object getLayout() {
        return R.layout.exchange_activity_pay_order_fail;
    }

    /**
     * Filled from the "FailResult" intent extra by the injector, not by this class, and may be
     * null.
     */
    @Autowired(name = "FailResult")
    String failResult;

    @Override
    protected void init() {
        tv_title.setText(R.string.pay_fail);
        // Relies on injection having run before init; a null message gives an empty tips line.
        tv_fail_tips.setText(failResult);

    }

    @OnClick({R.id.iv_reback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
                this.finish();
                break;
        }
    }
}
