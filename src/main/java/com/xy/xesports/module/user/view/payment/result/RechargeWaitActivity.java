package com.xy.xesports.module.user.view.payment.result;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xy.xesports.R;
import com.xy.xesports.event.payment.FinishRechargeEvent;
import com.xy.xesports.module.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 充值处理中: shown when the paid order had not completed after the recharge screen stopped
 * polling. Closing it also closes the recharge screen; the coins arrive with a later account
 * reload.
 */
@Route(path = "/payment/recharge/wait")
public class RechargeWaitActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected Object getLayout() {
        return R.layout.activity_recharge_wait;
    }

    @Override
    protected void init() {
        tv_title.setText(R.string.recharge_running);
    }

    @OnClick({R.id.iv_reback, R.id.tv_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
            case R.id.tv_complete:
                EventBus.getDefault().post(new FinishRechargeEvent());
                finish();
                break;
            default:
                break;
        }
    }
}
