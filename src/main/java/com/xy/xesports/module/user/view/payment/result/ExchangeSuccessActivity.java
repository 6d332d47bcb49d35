/*
 * Shows the user's integral balance from UserProvider with two decimals when the screen is built,
 * and again whenever a RefreshAccountEvent arrives. A balance refreshed after the screen opened
 * therefore replaces the one shown first. The EventBus registration made in init is released in
 * onStop when finishing, or in onDestroy otherwise. The back arrow and the complete button both
 * simply close the screen.
 */
package com.xy.xesports.module.user.view.payment.result;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xy.xesports.R;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.payment.RefreshAccountEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.utils.MathUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 兑换成功: shows the integral balance, which follows the account reload the exchange screen asked
 * for.
 */
@Route(path = "/payment/exchange/success")
public class ExchangeSuccessActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_integral_balance)
    TextView tv_integral_balance;

    @Override
    protected Object getLayout() {
        return R.layout.activity_exchange_success;
    }

    @Override
    protected void init() {
        // This registration is undone in onStop or onDestroy, whichever comes first; onDestroy
        // checks so that it happens only once.
        EventBus.getDefault().register(this);
        tv_title.setText(R.string.tips_exchange_success);
        showBalance();
    }

    private void showBalance() {
        // Reads UserProvider on every call, so the text follows whatever value it holds at that
        // moment.
        tv_integral_balance.setText(MathUtils.getTwoDecimalStr(UserProvider.getInstance().getUserIntegral()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshAccountEvent event) {
        // The field is null after unbinding, so an event arriving then is ignored.
        if (tv_integral_balance == null) return;
        showBalance();
    }

    @OnClick({R.id.iv_reback, R.id.tv_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
            case R.id.tv_complete:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistering as soon as the screen is finishing stops events from reaching it while it
        // goes away.
        if (isFinishing()) EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        // Skipped when onStop has already unregistered.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
