/*
 * Collects a six-character trade password twice and submits it with the mobile and code verified
 * by SMS. The first field stays shown until six characters are entered, then it is swapped for the
 * second. A matching second entry calls setPayPwd; a mismatch clears both fields and goes back to
 * the first. On success, the cached user's pay account is marked as set and the screen closes.
 */
package com.xy.xesports.module.user.view.payment;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.service.PayService;
import com.xy.xesports.ui.PasswordInputView;
import com.xy.xesports.ui.dialog.ToastApp;

public class SetTradePwdActivity extends BaseActivity {

    /**
     * Filled from the "mobile" intent extra by ARouter injection; it is package-private so the
     * injector can assign it.
     */
    String mobile = "";   // 手机号

    String verifyCode = "";   // 验证码

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.et_pwd_first)
    PasswordInputView et_pwd_first;
    @BindView(R.id.et_pwd_second)
    PasswordInputView et_pwd_second;

    @Override
    protected Object getLayout() {
        return R.layout.payment_activity_set_trade_pwd;
    }

    @Override
    protected void init() {
        tv_title.setText(R.string.set_trade_pwd);
    }

    @OnClick({R.id.iv_reback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
                finish();
                break;
            default:
                break;
        }
    }

    @OnTextChanged(value = {R.id.et_pwd_first, R.id.et_pwd_second}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        // Only exactly six characters acts; shorter input just waits. Both fields share this
        // handler, so the second field's visibility, not the editable, tells which stage is
        // active.
        if (editable.toString().length() == 6) {
            if (et_pwd_second.getVisibility() == View.GONE) {
                et_pwd_first.setVisibility(View.GONE);
                et_pwd_second.setVisibility(View.VISIBLE);
                et_pwd_second.requestFocus();
                tv_tips.setText(R.string.input_trade_pwd_again);
            } else {
                String pwd_first = et_pwd_first.getText().toString();
                String pwd_second = et_pwd_second.getText().toString();
                if (pwd_first.equals(pwd_second)) {
                    setPayPwd(pwd_second);
                } else {
                    ToastApp.showToast(R.string.tips_pay_pwd_not_equal);
                    et_pwd_first.setVisibility(View.VISIBLE);
                    et_pwd_second.setVisibility(View.GONE);
                    et_pwd_first.requestFocus();
                    // Clearing the text calls this handler again with length 0, which does
                    // nothing, so the reset cannot loop.
                    et_pwd_first.setText("");
                    et_pwd_second.setText("");
                    tv_tips.setText(R.string.input_trade_pwd);
                }
            }
        }
    }

    private void setPayPwd(String payPwd) {
        // The mobile and verifyCode injected from SafeSettingActivity go with the password, so
        // this call depends on that screen having passed both extras.
        PayService.setPayPwd(UserProvider.getInstance().getUserBean().getUser_id(), mobile, verifyCode, payPwd,
                new OnNetSubscriber<RespBean<EmptyData>>() {
                    @Override
                    public void onSuccess(RespBean<EmptyData> bean) {
                        // Updates the cached user in memory so other screens read the password as
                        // set without reloading the user.
                        UserProvider.getInstance().getUserBean().getPay_account().setIs_set(true);
                        ToastApp.showToast(R.string.tips_set_success);
                        SetTradePwdActivity.this.finish();
                    }

                    @Override
                    public void onFail(int code, String message) {

                    }
                });
    }
}
