/*
 * Shows the user's X coin balance after a recharge and keeps it current. init registers with
 * EventBus and draws the balance from UserProvider, and each RefreshAccountEvent redraws it on the
 * main thread. The back arrow and the complete button both close the screen; when fromTask is set,
 * they first post FinishRechargeEvent. The subscription is dropped in onStop once the activity is
 * finishing, or otherwise in onDestroy if it is still registered.
 */
package com.xy.xesports.module.user.view.payment.result;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.xy.xesports.R;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.payment.FinishRechargeEvent;
import com.xy.xesports.event.payment.RefreshAccountEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.utils.MathUtils;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值成功: shows the X coin balance, which follows the account reload the recharge screen asked
 * for. When the recharge was started from a task, finishing here also closes the recharge screen,
 * so the user lands back on the task list.
 */
@Route(path = "/payment/recharge/success")
public class RechargeSuccessActivity extends BaseActivity {

    /**
     * Filled from the "FromTask" extra by the ARouter injector; it is false on a new instance
     * unless the caller sets it.
     */
    @Autowired(name = "FromTask")
    boolean fromTask;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_x_coin_balance)
    TextView tv_x_coin_balance;

    @Override
    protected Object getLayout() {
        return R.layout.activity_recharge_success;
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        tv_title.setText(R.string.recharge_x_xoin_success);
        showBalance();
    }

    private void showBalance() {
        // Joins the string that MathUtils.getTwoDecimalStr returns for the stored balance with the
        // x_coin label, with no separator between them.
        tv_x_coin_balance.setText(String.format(Locale.CHINA, "%s%s", MathUtils.getTwoDecimalStr(UserProvider.getInstance().getUserXCoin()), getResources().getString(R.string.x_coin)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshAccountEvent event) {
        // An event can arrive after unbind has nulled the views, so this check skips the redraw in
        // that case.
        if (tv_x_coin_balance == null) return;
        showBalance();
    }

    @OnClick({R.id.iv_reback, R.id.tv_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
            case R.id.tv_complete:
                if (fromTask) {
                    EventBus.getDefault().post(new FinishRechargeEvent());
                }
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistering as soon as a finishing activity stops ends balance redraws early.
        // onDestroy checks isRegistered first because this may already have unregistered.
        if (isFinishing()) EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
