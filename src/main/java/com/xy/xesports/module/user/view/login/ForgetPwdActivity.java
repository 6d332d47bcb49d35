/*
 * Drives a two-step password reset by SMS code. In step one the user gives a mobile number, which
 * is prefilled and locked when the launching intent carries one. getSms requests a code and starts
 * a countdown service whose SmsForgetPwdTimerEvent posts relabel the get-code view, and checkSms
 * switches the visible group to step two on a match. Step two checks the new password and calls
 * retrievePwd, which on success clears the stored user, deletes saved user rows off the main
 * thread, posts logout events and finishes. The click, text and event handlers share the
 * isFirstStep, isSendSms and hasMobile flags to decide which fields and buttons apply.
 */
package com.xy.xesports.module.user.view.login;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.core.sqlite.DbCommand;
import com.xy.xesports.core.sqlite.impl.UserBeanDaoUtils;
import com.xy.xesports.domain.bean.sms.SmsBean;
import com.xy.xesports.domain.bean.sms.SmsCheckBean;
import com.xy.xesports.domain.bean.user.UserBean;
import com.xy.xesports.domain.provider.SmsTimerProvider;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.user.LoginStatusEvent;
import com.xy.xesports.event.user.NeedLoginEvent;
import com.xy.xesports.event.user.SmsForgetPwdTimerEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.service.MsgService;
import com.xy.xesports.service.UserService;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.AppUtils;
import com.xy.xesports.utils.ClickUtils;
import com.xy.xesports.utils.UiUtils;
import com.xy.xesports.utils.service.SmsForgetPwdTimerService;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForgetPwdActivity extends BaseActivity {

    @BindView(R.id.btn_next_step)
    Button btn_next_step;
    @BindView(R.id.btn_save_new_pwd)
    Button btn_save_new_pwd;
    @BindView(R.id.et_new_pwd)
    EditText et_new_pwd;
    @BindView(R.id.et_user_name)
    EditText et_user_name;
    @BindView(R.id.et_verification_code)
    EditText et_verification_code;
    @BindView(R.id.group_retrieve_pwd_step_one)
    Group group_retrieve_pwd_step_one;
    @BindView(R.id.group_retrieve_pwd_step_two)
    Group group_retrieve_pwd_step_two;
    @BindView(R.id.tv_forget_pwd_title)
    TextView tv_forget_pwd_title;
    @BindView(R.id.tv_get_verification_code)
    TextView tv_get_verification_code;
    @BindView(R.id.tv_new_pwd_hint)
    TextView tv_new_pwd_hint;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_user_name_hint)
    TextView tv_user_name_hint;
    @BindView(R.id.tv_verification_code_hint)
    TextView tv_verification_code_hint;

    /**
     * True while the step one group is shown; checkSms sets it false on a match, the back button
     * sets it true again, and both text handlers branch on it.
     */
    private boolean isFirstStep = true;
    /**
     * Set only after a successful code request; until then the next-step button stays disabled
     * however the fields are filled.
     */
    private boolean isSendSms = false;
    //userName
    private String userNameIntent;
    /**
     * True when the intent's user_name is a mobile number; handlers then read userNameIntent
     * instead of et_user_name, because the field shows the mobileEncrypt form rather than the raw
     * value.
     */
    private boolean hasMobile = false;

    @Override
    protected Object getLayout() {
        return R.layout.user_activity_forget_pwd;
    }

    @Override
    protected void init() {
        // Registered here and unregistered in onStop when finishing (or in onDestroy), so countdown events
        // still arrive while the screen is stopped but kept.
        KeyboardUtils.fixAndroidBug5497(this);
        EventBus.getDefault().register(this);
        // If a countdown from an earlier visit is still running, the label is left for the next
        // timer event to set; otherwise it is reset to the idle text that the get-code click
        // compares against.
        if (!SmsTimerProvider.getInstance().isForgetPwdRunning()) {
            tv_get_verification_code.setTextColor(getResources().getColor(R.color.FF14151A));
            tv_get_verification_code.setText(R.string.get_verification_code);
        }
        //设置为密码型
        et_new_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        //显示为密文
        et_new_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());

        // A mobile number in the extra fills and locks the field; any other non-empty value is
        // shown but left editable, so hasMobile stays false and the typed text is what later steps
        // read.
        userNameIntent = getIntent().getStringExtra("user_name");
        if (!TextUtils.isEmpty(userNameIntent)) {
            if (AppUtils.isMobile(userNameIntent)) {
                hasMobile = true;
                et_user_name.setText(AppUtils.mobileEncrypt(userNameIntent));
                et_user_name.setEnabled(false);
            } else {
                hasMobile = false;
                et_user_name.setText(AppUtils.mobileEncrypt(userNameIntent));
            }
        } else {
            hasMobile = false;
        }
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.iv_reback, R.id.tv_get_verification_code, R.id.btn_next_step, R.id.btn_save_new_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.iv_reback:
                // In step one, back leaves the screen; in step two it returns to step one without
                // clearing the entered code, and the code hint is worked out again from what is
                // still typed.
                if (isFirstStep) {
                    finish();
                } else {
                    isFirstStep = true;
                    tv_forget_pwd_title.setText(R.string.retrieve_login_pwd);
                    group_retrieve_pwd_step_one.setVisibility(View.VISIBLE);
                    group_retrieve_pwd_step_two.setVisibility(View.GONE);
                    tv_verification_code_hint.setVisibility(et_verification_code.getText().toString().length() ==
                            0 ? View.VISIBLE : View.GONE);
                    tv_new_pwd_hint.setVisibility(View.GONE);
                }
                break;
            //获取验证码
            case R.id.tv_get_verification_code:
                // A locked, prefilled number uses the raw intent value; otherwise the typed text
                // must be non-empty and pass isMobile before any request is made.
                String mobileNum = hasMobile ? userNameIntent : et_user_name.getText().toString().trim();
                if (TextUtils.isEmpty(mobileNum)) {
                    ToastApp.showToast(R.string.input_phone);
                } else if (!AppUtils.isMobile(mobileNum)) {
                    ToastApp.showToast(R.string.tips_please_input_mobile);
                } else {
                    // The request only goes out while the label still shows the idle text. During
                    // a countdown, timer events replace it with text such as "45s", so taps do
                    // nothing until the finished event restores it.
                    if (StringUtils.getString(R.string.get_verification_code).equals(tv_get_verification_code.getText().toString())) {
                        if (ClickUtils.isFastClick()) {
                            getSms(mobileNum);
                        }
                    }
                }
                break;
            case R.id.btn_next_step:
                // Only the number format is checked here; the code is sent as typed, but
                // afterTextChanged keeps this button disabled until a code is entered and an SMS
                // was sent.
                boolean isMobile = hasMobile ? AppUtils.isMobile(userNameIntent) : AppUtils.isMobile(et_user_name.getText().toString().trim());
                if (isMobile) {
                    String mobile = hasMobile ? userNameIntent : et_user_name.getText().toString().trim();
                    String smsCode = et_verification_code.getText().toString().trim();
                    checkSms(mobile, smsCode);
                } else {
                    ToastApp.showToast(R.string.tips_please_input_mobile);
                }
                break;
            case R.id.btn_save_new_pwd:
                KeyboardUtils.hideSoftInput(this);
                String smsCode = et_verification_code.getText().toString().trim();
                String pwd = et_new_pwd.getText().toString().trim();
                // One letter followed by 7 to 15 letters, digits or underscores, so 8 to 16
                // characters in all. "abc12345" passes; "1abc2345" (starts with a digit) and
                // "abc123" (6 long) fail. The text is trimmed first, so leading and trailing
                // spaces are dropped.
                if (RegexUtils.isMatch("^[a-zA-Z]\\w{7,15}$", pwd)) {
                    //重置密码
                    String mUserName = hasMobile ? userNameIntent : et_user_name.getText().toString().trim();
                    retrievePwd(mUserName, smsCode, pwd);
                } else {
                    ToastApp.showToast(R.string.tips_please_input_new_pwd);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 输入框
     */
    @OnTextChanged(value = {R.id.et_user_name, R.id.et_verification_code, R.id.et_new_pwd}, callback =
            OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        // Runs after every edit in any of the three fields. Step one needs a user name, a code and
        // a sent SMS before the next button is enabled; step two needs only a non-empty password.
        if (isFirstStep) {
            String userName = hasMobile ? userNameIntent : et_user_name.getText().toString();
            String code = et_verification_code.getText().toString();
            if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(code) || !isSendSms) {
                btn_next_step.setEnabled(false);
            } else {
                btn_next_step.setEnabled(true);
            }
        } else {
            String newPwd = et_new_pwd.getText().toString();
            if (TextUtils.isEmpty(newPwd)) {
                btn_save_new_pwd.setEnabled(false);
            } else {
                btn_save_new_pwd.setEnabled(true);
            }
        }
    }

    @OnTextChanged(value = {R.id.et_user_name, R.id.et_verification_code, R.id.et_new_pwd}, callback =
            OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(Editable editable) {
        // Each hint shows only while its field is empty; the code and password hints also show
        // only in the step that displays that field.
        if (et_user_name.getText().toString().length() == 0) {
            tv_user_name_hint.setVisibility(View.VISIBLE);
        } else {
            tv_user_name_hint.setVisibility(View.GONE);
        }
        if (et_verification_code.getText().toString().length() == 0 && isFirstStep) {
            tv_verification_code_hint.setVisibility(View.VISIBLE);
        } else {
            tv_verification_code_hint.setVisibility(View.GONE);
        }
        if (et_new_pwd.getText().toString().length() == 0 && !isFirstStep) {
            tv_new_pwd_hint.setVisibility(View.VISIBLE);
        } else {
            tv_new_pwd_hint.setVisibility(View.GONE);
        }
    }

    @OnCheckedChanged(value = {R.id.cb_visible})
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.cb_visible:
                // isChecked is not used; switchPwdState is called on every change of the checkbox.
                UiUtils.switchPwdState(et_new_pwd);
                break;
            default:
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getSms(String userName) {
        // Clearing the code fires afterTextChanged with an empty code, so the next-step button is
        // disabled until the new code is typed.
        et_verification_code.setText("");
        //开始发送验证码
        MsgService.getSms(userName, 2, new OnNetSubscriber<RespBean<SmsBean>>() {
            @Override
            public void onSuccess(RespBean<SmsBean> respBean) {
                ToastApp.showToast(R.string.tips_send_sms_success);
                Intent smsTimerService = new Intent(ForgetPwdActivity.this, SmsForgetPwdTimerService.class);
                // The expiry from the response, when present, is passed to
                // SmsForgetPwdTimerService as SMS_EXPIRED_TIME; the service is started either way.
                if (respBean.getData() != null) {
                    smsTimerService.putExtra("SMS_EXPIRED_TIME", respBean.getData().getExpired_time());
                }
                startService(smsTimerService);
                // The button state is recomputed only on the next text change, so this takes
                // effect once the user types the code.
                isSendSms = true;
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * 检查验证码
     *
     * @param userName 手机号
     * @param code     验证码
     */
    private void checkSms(String userName, String code) {
        MsgService.checkSms(userName, code, 2, new OnNetSubscriber<RespBean<SmsCheckBean>>
                () {
            @Override
            public void onSuccess(RespBean<SmsCheckBean> respBean) {
                // Only a match moves to step two. The flag flips first so later text changes check
                // the password field, then groups and hints swap and the number is shown masked.
                if (respBean.getData().isIs_match()) {
                    isFirstStep = false;
                    tv_forget_pwd_title.setText(R.string.reset_pwd);
                    group_retrieve_pwd_step_one.setVisibility(View.GONE);
                    group_retrieve_pwd_step_two.setVisibility(View.VISIBLE);
                    tv_verification_code_hint.setVisibility(View.GONE);
                    tv_new_pwd_hint.setVisibility(et_new_pwd.getText().toString().length() == 0 ? View.VISIBLE : View
                            .GONE);
                    tv_user_name.setText(AppUtils.mobileEncrypt(hasMobile ? userNameIntent : et_user_name.getText().toString().trim()));
                } else {
                    ToastApp.showToast(R.string.tips_verify_code_error);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    private void retrievePwd(String userName, String code, String newPwd) {
        UserService.retrievePwd(userName, code, newPwd, new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> respBean) {
                //清除之前登录的信息
                UserProvider.getInstance().setUserBean(null);
                // The rows are deleted in doInBackground; the events, toast and finish run in
                // onPostExecute, so the screen closes only after the delete has run.
                new DbCommand<UserBean>() {

                    /**
                     * 本方法回处于工作线程中，请勿更新UI.
                     */
                    @Override
                    protected UserBean doInBackground() {
                        new UserBeanDaoUtils(ForgetPwdActivity.this).deleteAll();
                        return null;
                    }

                    /**
                     * 本方法回处于主线程中，可以更新UI.
                     */
                    @Override
                    protected void onPostExecute(UserBean bean) {
                        super.onPostExecute(bean);
                        EventBus.getDefault().post(new NeedLoginEvent());
                        EventBus.getDefault().post(new LoginStatusEvent(false));
                        ToastApp.showToast(R.string.save_success_and_retry_login);
                        finish();
                    }

                }.execute();
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SmsForgetPwdTimerEvent event) {
        // The timer posts either a tick with the remaining seconds, shown grey as for example
        // "59s", or a finished event that restores the idle text the get-code click checks for.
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
        // Only a finishing activity unregisters here; one that is merely stopped keeps receiving
        // timer ticks.
        if (isFinishing()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        // onStop may already have unregistered a finishing activity, so this check prevents a
        // second unregister; it covers destruction that did not pass through a finishing onStop.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

}
