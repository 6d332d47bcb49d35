/*
 * Converts X coin into integral points. The user types an X coin count, and each edit updates the
 * derived points and paid amount. Each edit also decides whether the confirm button is enabled,
 * which further requires the per-user agreement checkbox and a count no lower than the routed
 * integralValue. Confirming checks the cached account balance and calls PayService; on success it
 * posts an account reload request, then shows a success dialog or routes to a success page.
 * Balances are drawn on resume and redrawn whenever a RefreshAccountEvent arrives, while the
 * activity stays registered between init and onDestroy.
 */
package com.xy.xesports.module.user.view.payment.recharge;

import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.user.UserBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.payment.RefreshAccountEvent;
import com.xy.xesports.event.payment.RetryToGetAccountEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.service.PayService;
import com.xy.xesports.ui.dialog.ExchangeSuccessDialog;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.MathUtils;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeIntegralActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * 积分余额
     */
    @BindView(R.id.tv_integral_balance)
    TextView tv_integral_balance;
    /**
     * X币余额
     */
    @BindView(R.id.tv_x_coin_balance)
    TextView tv_x_coin_balance;
    /**
     * 输入兑换的X币数量
     */
    @BindView(R.id.et_input_transform_num)
    EditText et_input_transform_num;
    /**
     * 确认兑换
     */
    @BindView(R.id.tv_transform_integral)
    TextView tv_transform_integral;
    /**
     * Its checked state is saved under a key that includes the user id, so each user's agreement
     * is remembered separately.
     */
    @BindView(R.id.cb_protocol)
    CheckBox cb_protocol;
    @BindView(R.id.tv_integral_value)
    TextView tv_integral_value;
    @BindView(R.id.tv_paid_in_amount_value)
    TextView tv_paid_in_amount_value;
    @BindView(R.id.tv_server_protocol)
    TextView tv_server_protocol;
    /**
     * 传递过来的兑换限制数量
     */
    @Autowired(name = "IntegralValue")
    int integralValue;
    /**
     * 兑换的X币数量
     */
    private int needXCoin = 0;

    /**
     * Used only when integralValue is above 0, where tapping the success dialog is what ends this
     * screen.
     */
    private ExchangeSuccessDialog.DialogClick dialogClick = new ExchangeSuccessDialog.DialogClick() {
        /**
         * 点击兑换成功弹框后结束页面
         */
        @Override
        public void click() {
           finish();
        }
    };

    /**
     * Not used by this screen's own logic; it is passed unchanged to ExchangeSuccessDialog.
     */
    @Autowired(name = "PayType")
    int payType;

    @Override
    protected Object getLayout() {
        return R.layout.payment_activity_recharge_integral;
    }

    @Override
    protected void init() {
        // Pairs with the unregister in onDestroy; EventBus throws if the same subscriber is
        // registered twice.
        EventBus.getDefault().register(this);
        tv_title.setText(R.string.integral);
        // Restores this user's last checkbox choice; getBoolean yields false when nothing was
        // saved.
        boolean protocol = SPStaticUtils.getBoolean("PayProtocol_" + UserProvider.getInstance().getUserId());
        cb_protocol.setChecked(protocol);
        // Limits typed input to the ten digits, so the count cannot carry a sign or separator.
        et_input_transform_num.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
        // Prefills the count with the routed limit, which is the smallest amount that passes the
        // minimum check.
        et_input_transform_num.setText(String.valueOf(integralValue));
        //设置文字下划线
        tv_server_protocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_server_protocol.getPaint().setAntiAlias(true);
    }

    @OnClick({R.id.iv_reback, R.id.tv_purchase_x_coin, R.id.tv_transform_integral, R.id.tv_server_protocol})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
                finish();
                break;
            case R.id.tv_purchase_x_coin: {
                ARouter.getInstance().build("/payment/recharge/coin")
                        .navigation();
                break;
            }
            case R.id.tv_transform_integral:
                exchangeIntegral();
                break;
            case R.id.tv_server_protocol:
                ARouter.getInstance().build("/h5/browse")
                        .withString("Title", StringUtils.getString(R.string.x_coin_and_integral_service_protocol))
                        .withString("WebUrl", "http://www.esports-portal.example/m/memberpoints_service_agreement.shtml")
                        .navigation();
                break;
        }
    }

    @OnCheckedChanged(R.id.cb_protocol)
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Only cb_protocol is bound to this handler, so the id check simply ignores any other
        // caller.
        if (compoundButton.getId()!=R.id.cb_protocol){
            return;
        }
        String text = et_input_transform_num.getText().toString();
        // Relies on needXCoin as last stored by afterTextChanged. For example, with integralValue
        // 10 and needXCoin 5, the button stays disabled even when the box is ticked.
        if (checked&&!TextUtils.isEmpty(text)&&!"0".equals(text)&&needXCoin!=0&&needXCoin>=integralValue){
            tv_transform_integral.setEnabled(true);
        }else {
            tv_transform_integral.setEnabled(false);
        }
        // Saved on every change, so unticking is remembered too.
        SPStaticUtils.put("PayProtocol_" + UserProvider.getInstance().getUserId(),checked);
    }

    /**
     * 输入数量达到可兑换要求，同时用户选择同意充值积分协议时才可兑换
     */
    @OnTextChanged(value = R.id.et_input_transform_num, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        String s1 = editable.toString();
        if (!TextUtils.isEmpty(s1) && !"0".equals(s1)) {
            // Trims a leading zero: "05" becomes "5". setText runs this method again with "5", and
            // the cursor then moves to the end of the trimmed text.
            if (s1.startsWith("0") && s1.length() > 1) {
                s1 = editable.delete(0, 1).toString();
                et_input_transform_num.setText(s1);
                et_input_transform_num.setSelection(editable.toString().length());
            }
        } else {
            tv_transform_integral.setEnabled(false);
            // Empty input and "0" are both treated as a count of 0.
            s1 = "0";
        }

        int num = 0;
        try {
            // Digit strings beyond int range fail to parse, leaving num at 0 and the button
            // disabled.
            num = Integer.parseInt(s1);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        //协议选中&不为0&不低于兑换限制
        tv_transform_integral.setEnabled(num != 0 && cb_protocol.isChecked() && num>=integralValue);
        this.needXCoin = num;

        // Each X coin yields ten points: a count of 12 shows 120 points, and 12 followed by the X
        // coin label.
        tv_integral_value.setText(String.valueOf(num * 10));
        tv_paid_in_amount_value.setText(String.format(Locale.CHINA, "%d%s", num, StringUtils.getString(R.string.x_coin)));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Balances are re-read each time the screen returns to the front, so changes made on the X
        // coin purchase screen show up here.
        if (tv_integral_balance != null) {
            tv_integral_balance.setText(MathUtils.getTwoDecimalStr(UserProvider.getInstance().getUserIntegral()));
        }
        if (tv_x_coin_balance != null) {
            tv_x_coin_balance.setText(String.format(Locale.CHINA, "%s%s", MathUtils.getTwoDecimalStr(UserProvider.getInstance().getUserXCoin()), getResources().getString(R.string.x_coin)));
        }
    }

    /**
     * 兑换积分<br>
     * X币不足时提示；成功后通知刷新账户，并显示兑换成功弹框或跳转到兑换成功页面
     */
    private void exchangeIntegral() {
        UserBean userInfo = UserProvider.getInstance().getUserBean();
        // The account's coin value is compared at 100 times the entered count: entering 5 needs a
        // coin value of at least 500. The same scaled amount is sent to PayService.
        if (userInfo.getPay_account().getCoin() < needXCoin * 100) {
            ToastApp.showToast(R.string.x_coin_not_enough);
            return;
        }
        PayService.exchangeIntegral(userInfo.getUser_id(), 1, needXCoin * 100, new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> data) {
                // Requests an account reload; the balances on this screen are redrawn only when a
                // RefreshAccountEvent reaches onEventMainThread.
                EventBus.getDefault().post(new RetryToGetAccountEvent());
                // With a positive limit, the dialog stays open until tapped and dialogClick then
                // finishes the activity. Otherwise the activity finishes right after starting the
                // success page.
                if (integralValue>0){
                    new ExchangeSuccessDialog(RechargeIntegralActivity.this,dialogClick,payType).show();
                }else{
                    ToastApp.showToast(R.string.tips_exchange_success);
                    ARouter.getInstance().build("/payment/exchange/success")
                            .navigation();
                    RechargeIntegralActivity.this.finish();
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshAccountEvent event) {
        // Reads score and coin from the cached pay account; it runs on the main thread because it
        // writes to views.
        tv_integral_balance.setText(MathUtils.getTwoDecimalStr(UserProvider.getInstance().getUserBean().getPay_account().getScore()));
        tv_x_coin_balance.setText(String.format(Locale.CHINA, "%s%s", MathUtils.getTwoDecimalStr(UserProvider.getInstance().getUserBean().getPay_account().getCoin()), getResources().getString(R.string.x_coin)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registered once in init, so the subscription is dropped when the activity is
        // destroyed. Events still arrive while it sits stopped in the back stack.
        EventBus.getDefault().unregister(this);
    }
}
