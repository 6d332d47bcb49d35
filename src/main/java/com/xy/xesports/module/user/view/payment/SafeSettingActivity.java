/*
 * Checks the user's phone with an SMS code before the trade-password screen. init shows the masked
 * number, getSms asks for a code and starts SmsPayTimerService with the expiry time, and
 * SmsPayTimerEvent posts drive the countdown label on the get-code button. That label's text
 * doubles as state: a code is requested only while it reads the get-code string. On confirm,
 * checkSms sends the typed code; a match opens the set-trade-password route with the mobile and
 * code as extras, then closes this page. EventBus registration runs from init until onStop while
 * finishing, or until onDestroy.
 */
package com.xy.xesports.module.user.view.payment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.sms.SmsBean;
import com.xy.xesports.domain.bean.sms.SmsCheckBean;
import com.xy.xesports.domain.provider.SmsTimerProvider;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.user.SmsPayTimerEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.service.MsgService;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.AppUtils;
import com.xy.xesports.utils.ClickUtils;
import com.xy.xesports.utils.service.SmsPayTimerService;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SafeSettingActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_verification_code_hint)
    TextView tv_verification_code_hint;
    @BindView(R.id.tv_get_verification_code)
    TextView tv_get_verification_code;
    @BindView(R.id.et_user_name)
    EditText et_user_name;
    @BindView(R.id.et_verification_code)
    EditText et_verification_code;
    @BindView(R.id.btn_sure)
    Button btn_sure;

    @Override
    protected Object getLayout() {
        return R.layout.payment_activity_safe_setting;
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);

        tv_title.setText(R.string.safe_setting);
        // The field shows a masked form, while both requests use the raw mobile from UserProvider.
        // The field's text only matters for enabling btn_sure.
        et_user_name.setText(AppUtils.mobileEncrypt(UserProvider.getInstance().getUserMobile()));
        // While a countdown from an earlier visit is still running, the label is left as laid out
        // until the next timer event; only an idle timer resets it here.
        if (!SmsTimerProvider.getInstance().isPayRunning()) {
            tv_get_verification_code.setTextColor(getResources().getColor(R.color.FF14151A));
            tv_get_verification_code.setText(R.string.get_verification_code);
        }
    }

    @OnClick({R.id.iv_reback, R.id.tv_get_verification_code, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
                finish();
                break;
            case R.id.tv_get_verification_code:
                // Comparing the shown text with the get-code string blocks requests during the
                // countdown, when the label reads seconds such as "59s". ClickUtils.isFastClick is
                // only reached when the label matches, and its result gates the request.
                if (StringUtils.getString(R.string.get_verification_code).equals(tv_get_verification_code.getText().toString()) && ClickUtils.isFastClick()) {
                    getSms(UserProvider.getInstance().getUserMobile());
                }
                break;
            case R.id.btn_sure:
                // afterTextChanged keeps btn_sure disabled while either field is empty.
                checkSms(UserProvider.getInstance().getUserMobile(), et_verification_code.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    @OnTextChanged(value = R.id.et_verification_code, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(Editable editable) {
        // Runs on every edit to the code field; the hint shows only while that field is empty.
        if (et_verification_code.getText().toString().length() == 0) {
            tv_verification_code_hint.setVisibility(View.VISIBLE);
        } else {
            tv_verification_code_hint.setVisibility(View.GONE);
        }
    }

    /**
     * Bound to both fields, so editing either one re-checks whether both hold text.
     */
    @OnTextChanged(value = {R.id.et_user_name, R.id.et_verification_code}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        String strName = et_user_name.getText().toString();
        String strVerify = et_verification_code.getText().toString();
        if (!TextUtils.isEmpty(strName) && !TextUtils.isEmpty(strVerify)) {
            btn_sure.setEnabled(true);
        } else {
            btn_sure.setEnabled(false);
        }
    }

    private void getSms(final String mobile) {
        // The same 3 is passed to checkSms, so the code is requested and checked under one type.
        MsgService.getSms(mobile, 3, new OnNetSubscriber<RespBean<SmsBean>>() {
            @Override
            public void onSuccess(RespBean<SmsBean> bean) {
                ToastApp.showToast(R.string.tips_send_sms_success);
                Intent intent = new Intent(SafeSettingActivity.this, SmsPayTimerService.class);
                // The extra is added only when the response carries data; otherwise the service
                // starts with no SMS_EXPIRED_TIME extra.
                if (bean.getData() != null) {
                    intent.putExtra("SMS_EXPIRED_TIME", bean.getData().getExpired_time());
                }
                SafeSettingActivity.this.startService(intent);
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    private void checkSms(final String mobile, final String verify_code) {
        MsgService.checkSms(mobile, verify_code, 3, new OnNetSubscriber<RespBean<SmsCheckBean>>() {
            @Override
            public void onSuccess(RespBean<SmsCheckBean> bean) {
                // Only a match moves on. The mobile and code go to the next screen, which sends
                // them along with the new password.
                if (bean.getData().isIs_match()) {
                    ARouter.getInstance().build("/payment/set/trade/pwd")
                            .withString("mobile", mobile)
                            .withString("verifyCode", verify_code)
                            .navigation();
                    // Closing here means going back from the password screen returns to the page
                    // before this one.
                    SafeSettingActivity.this.finish();
                } else {
                    ToastApp.showToast(R.string.tips_verify_code_error);
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SmsPayTimerEvent event) {
        // A finished event restores the dark get-code text, which also lets onClick request again
        // because the label once more equals that string. A running event shows the remaining
        // seconds in grey; for example, 42 becomes "42s".
        if (event.isFinished()) {
            tv_get_verification_code.setTextColor(getResources().getColor(R.color.FF14151A));
            tv_get_verification_code.setText(R.string.get_verification_code);
        } else {
            tv_get_verification_code.setTextColor(getResources().getColor(R.color.FFA5A6AA));
            tv_get_verification_code.setText(String.format(Locale.CHINA, "%ds", event.getCdTime()));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isFinishing()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
