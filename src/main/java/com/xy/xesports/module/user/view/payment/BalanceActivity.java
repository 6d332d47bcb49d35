/*
 * Shows the signed-in user's integral and X-coin balances as two-decimal strings and sends each
 * tap on to a payment screen. Both values are read from UserProvider on every onResume and again
 * whenever a RefreshAccountEvent arrives on the main thread. As a result, changes made on pages
 * opened from here show up on this screen. The isRegistered check in onDestroy keeps the two
 * unregister paths from both running.
 */
package com.xy.xesports.module.user.view.payment;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.xy.xesports.R;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.payment.RefreshAccountEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.utils.MathUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BalanceActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_integral_value)
    TextView tv_integral_value;
    @BindView(R.id.tv_x_coin_value)
    TextView tv_x_coin_value;
    @BindView(R.id.tv_protocol)
    TextView tv_protocol;

    @Override
    protected Object getLayout() {
        return R.layout.payment_activity_balance;
    }

    @Override
    protected void init() {
        // Registered here and unregistered in onStop once finishing, or else in onDestroy. A stopped
        // activity still on the back stack therefore keeps receiving refresh events.
        EventBus.getDefault().register(this);

        tv_title.setText(R.string.balance);
        // setTextSize(float) takes scaled pixels (sp), so this is 14sp and follows the user's
        // font-size setting.
        tv_right.setTextSize(14);
        tv_right.setText(R.string.safe_setting);
        tv_right.setVisibility(View.VISIBLE);

        // setFlags replaces every paint flag with only the underline flag, which clears
        // anti-aliasing; the next line has to switch it back on.
        tv_protocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_protocol.getPaint().setAntiAlias(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These fields are null only after the binding's unbind has cleared them; the checks skip
        // the update in that case.
        if (tv_integral_value != null) {
            tv_integral_value.setText(MathUtils.getTwoDecimalStr(UserProvider.getInstance().getUserIntegral()));
        }
        if (tv_x_coin_value != null) {
            tv_x_coin_value.setText(MathUtils.getTwoDecimalStr(UserProvider.getInstance().getUserXCoin()));
        }
    }

    @OnClick({R.id.iv_reback, R.id.tv_right,
            R.id.tv_recharge_integral, R.id.tv_recharge_bill, R.id.tv_recharge_x_coin,
            R.id.tv_bill_detail, R.id.tv_protocol}
    )
    public void onClick(View view) {
        // Every id listed in @OnClick has a case here. Path strings are resolved by ARouter to
        // whichever activity is registered for that path.
        switch (view.getId()) {
            case R.id.iv_reback:
                finish();
                break;
            case R.id.tv_right:
                ARouter.getInstance().build("/payment/safe/setting").navigation();
                break;
            case R.id.tv_recharge_integral:
                ARouter.getInstance().build("/payment/transferScore").navigation();
                break;
            case R.id.tv_recharge_bill:
                ARouter.getInstance().build("/payment/recharge/record").navigation();
                break;
            case R.id.tv_recharge_x_coin:
                ARouter.getInstance().build("/payment/recharge/coin").navigation();
                break;
            case R.id.tv_bill_detail:
                ARouter.getInstance().build("/payment/bill/detail").navigation();
                break;
            case R.id.tv_protocol:
                // The destination page gets its title and address through the "Title" and "WebUrl"
                // extras, so these keys must match what that page reads.
                ARouter.getInstance().build("/h5/browse")
                        .withString("Title", StringUtils.getString(R.string.integral_hosting_protocol))
                        .withString("WebUrl", "http://www.esports-app.example/m/point_trusteeship_service_agreement.shtml")
                        .navigation();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshAccountEvent event){
        // This does the same reads as onResume but without null checks. Delivery on the main
        // thread is what makes touching the views here allowed.
        tv_integral_value.setText(MathUtils.getTwoDecimalStr(UserProvider.getInstance().getUserIntegral()));
        tv_x_coin_value.setText(MathUtils.getTwoDecimalStr(UserProvider.getInstance().getUserXCoin()));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // isFinishing is true only when the activity is going away for good, such as after
        // finish() from the back button. A stop caused by opening another page keeps the
        // subscription, so that page's RefreshAccountEvent still updates these values.
        if (isFinishing()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        // onStop may already have unregistered; without this check EventBus would be asked to
        // unregister a subscriber it no longer holds.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
