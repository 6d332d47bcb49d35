/*
 * Handles phone-number login, either with a password or with an SMS verification code. Butter
 * Knife binds the views and routes clicks and text changes to handlers, which switch between the
 * two modes and enable the login button. A successful login stores the user in UserProvider and in
 * the local database, and posts a LoginStatusEvent. When launched with a "pushlogin" extra, it
 * then opens NewMainActivity with the push message fields. It registers with EventBus in init and
 * receives SmsLoginTimerEvent to show the code-resend countdown. It unregisters when finishing or
 * destroyed.
 */
package com.xy.xesports.module.user.view.login;

import android.content.Intent;
import android.graphics.Paint;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.core.sqlite.DbCommand;
import com.xy.xesports.core.sqlite.impl.UserBeanDaoUtils;
import com.xy.xesports.domain.bean.sms.SmsBean;
import com.xy.xesports.domain.bean.user.UserBean;
import com.xy.xesports.domain.provider.SmsTimerProvider;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.user.LoginStatusEvent;
import com.xy.xesports.event.user.SmsLoginTimerEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.NewMainActivity;
import com.xy.xesports.service.MsgService;
import com.xy.xesports.service.UserService;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.AppUtils;
import com.xy.xesports.utils.ClickUtils;
import com.xy.xesports.utils.UiUtils;
import com.xy.xesports.utils.service.SmsLoginTimerService;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity{

    @BindView(R.id.tv_user_protocol)
    TextView tv_user_protocol;
    @BindView(R.id.tv_privacy_protocol)
    TextView tv_privacy_protocol;

    @BindView(R.id.tv_verification_code_hint)
    TextView tv_verification_code_hint;
    @BindView(R.id.tv_pwd_hint)
    TextView tv_pwd_hint;
    @BindView(R.id.tv_login_err)
    TextView tv_login_err;
    /**
     * msgType, sendId, msgId and recvId are copied from the launch intent in init and passed
     * through unchanged by jumpPushDedatil; each stays null when the intent lacks that extra.
     */
    private String msgType;
    private String sendId;
    private String msgId;
    private String recvId;

    /** 登录提示 */
    @BindView(R.id.tv_login_user_name_hint)
    TextView tv_login_user_name_hint;

    /** 获取验证码 */
    @BindView(R.id.tv_get_verification_code)
    TextView tv_get_verification_code;

    /** 密码登录 */
    @BindView(R.id.tv_login_by_pwd)
    TextView tv_login_by_pwd;

    /** 验证码登录 */
    @BindView(R.id.tv_login_by_verification_code)
    TextView tv_login_by_verification_code;

    /** 忘记密码 */
    @BindView(R.id.tv_forget_pwd)
    TextView tv_forget_pwd;

    /** 第三方登录的提示 */
    @BindView(R.id.tv_protocol_three)
    TextView tv_protocol_three;

    @BindView(R.id.et_login_user_name)
    EditText et_login_user_name;

    @BindView(R.id.et_pwd)
    EditText et_pwd;

    @BindView(R.id.et_verification_code)
    EditText et_verification_code;

    @BindView(R.id.group_pwd)
    Group group_pwd;

    @BindView(R.id.group_verification_code)
    Group group_verification_code;

    @BindView(R.id.btn_login)
    Button btn_login;

    /**
     * Mode flag read by switchLoginType, switchLoginBtnState, the hint logic and the login click.
     * Starting false means the screen opens in verification-code mode.
     */
    private boolean isLoginByPwd = false;

    @Override
    protected Object getLayout() {
        return R.layout.user_activity_login;
    }

    /**
     * Only checked for emptiness after a successful login: any non-empty value makes the activity
     * also start NewMainActivity with the push fields.
     */
    String pushlogin;
    private String noticeType;

    @Override
    protected void init() {
        // Registration happens before initWidget so a countdown event posted while the screen
        // opens can update the code label. The matching unregister is split between onStop and
        // onDestroy.
        KeyboardUtils.fixAndroidBug5497(this);
        EventBus.getDefault().register(this);
        initWidget();

        Intent intent = getIntent();
        if (intent != null){
            pushlogin = intent.getStringExtra("pushlogin");
            msgType = intent.getStringExtra("msgType");
            noticeType = intent.getStringExtra("noticeType");
            sendId = intent.getStringExtra("sendId");
            msgId = intent.getStringExtra("msgId");
            recvId = intent.getStringExtra("recvId");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (et_pwd != null){
            et_pwd.setText("");
        }
        if (et_verification_code != null){
            et_verification_code.setText("");
        }
        if (tv_login_err != null){
            tv_login_err.setText("");
        }
    }

    private void initWidget(){
        // Only resets the label when no login countdown is running. Otherwise the label is left
        // for onEventMainThread to overwrite with the remaining seconds, so reopening the screen
        // mid-countdown does not re-enable sending.
        if (!SmsTimerProvider.getInstance().isLoginRunning()) {
            tv_get_verification_code.setTextColor(getResources().getColor(R.color.FF14151A));
            tv_get_verification_code.setText(R.string.get_verification_code);
        }

        // 初始化密码输入框
        et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());

        UiUtils.initUnderLine(tv_user_protocol);
        UiUtils.initUnderLine(tv_privacy_protocol);
    }

    /**
     * 切换登录模式
     *
     * @param hideTab
     * @param showTab
     * @param hideGroup
     * @param showGroup
     */
    private void switchLoginType(TextView hideTab, TextView showTab, Group hideGroup, Group showGroup) {
        // 隐藏软键盘
        KeyboardUtils.hideSoftInput(this);
        tv_user_protocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_user_protocol.getPaint().setAntiAlias(true);
        tv_privacy_protocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_privacy_protocol.getPaint().setAntiAlias(true);
        // 刷新Tab
        hideTab.setVisibility(View.GONE);
        showTab.setVisibility(View.VISIBLE);
        // 刷新Group
        hideGroup.setVisibility(View.GONE);
        showGroup.setVisibility(View.VISIBLE);
        // 隐藏忘记密码
        tv_forget_pwd.setVisibility(isLoginByPwd ? View.VISIBLE : View.GONE);
        tv_protocol_three.setVisibility(isLoginByPwd ? View.GONE : View.VISIBLE);
        // hint
        tv_verification_code_hint.setVisibility(isLoginByPwd || et_verification_code.getText().toString().length() != 0 ? View.GONE : View.VISIBLE);
        tv_pwd_hint.setVisibility(!isLoginByPwd || et_pwd.getText().toString().length() != 0 ? View.GONE : View.VISIBLE);
        // 按钮状态
        switchLoginBtnState();
    }

    // 登录按钮是否可用
    private void switchLoginBtnState(){
        String userName = et_login_user_name.getText().toString();

        if (isLoginByPwd){
            String pwd = et_pwd.getText().toString();

            if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(pwd)){
                btn_login.setEnabled(false);
            }else {
                btn_login.setEnabled(true);
            }
        }else {
            String code = et_verification_code.getText().toString();

            if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(code)){
                btn_login.setEnabled(false);
            }else {
                btn_login.setEnabled(true);
            }
        }
    }

    @OnClick({R.id.tv_get_verification_code, R.id.tv_login_by_pwd, R.id.tv_login_by_verification_code, R.id.tv_forget_pwd,
            R.id.tv_user_protocol, R.id.tv_privacy_protocol, R.id.iv_close, R.id.btn_login})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_get_verification_code:

                // The trimmed phone is checked twice, for emptiness and then with
                // AppUtils.isMobile, each with its own toast. Nothing is sent unless both checks
                // pass.
                String phone = et_login_user_name.getText().toString().trim();// 手机号
                // 没有输入手机号
                if (TextUtils.isEmpty(phone)) {
                    ToastApp.showToast(R.string.input_phone);
                    return;
                }
                // 输入手机号格式不正确
                if (!AppUtils.isMobile(phone)) {
                    ToastApp.showToast(R.string.tips_please_input_mobile);
                    return;
                }
                // 防暴力点击
                if (StringUtils.getString(R.string.get_verification_code).equals(tv_get_verification_code.getText().toString()) && ClickUtils.isFastClick()) {
                    getSms(phone.trim());
                }
                break;
            // 密码登录tab
            case R.id.tv_login_by_pwd:
                this.isLoginByPwd = true;
                switchLoginType(tv_login_by_pwd, tv_login_by_verification_code, group_verification_code, group_pwd);
                break;
            // 验证码登录tab
            case R.id.tv_login_by_verification_code:
                this.isLoginByPwd = false;
                switchLoginType(tv_login_by_verification_code, tv_login_by_pwd, group_pwd, group_verification_code);
                break;
            // 忘记密码
            case R.id.tv_forget_pwd:
                // Passes the trimmed phone field as "user_name" so the next screen can prefill it;
                // an empty field passes an empty string.
                ARouter.getInstance().build("/user/login/forget/pwd")
                        .withString("user_name", et_login_user_name.getText().toString().trim())
                        .navigation();
                break;
            // 登录
            case R.id.btn_login:
                // 隐藏软键盘
                KeyboardUtils.hideSoftInput(this);
                // Validation on login starts with the phone number, so an invalid phone gets this
                // toast even when the password is also invalid.
                if (!AppUtils.isMobile(et_login_user_name.getText().toString().trim())){
                    ToastApp.showToast(R.string.tips_please_input_mobile);
                    return;
                }
                String pwd = et_pwd.getText().toString().trim();
                // The password must start with a letter followed by 7 to 15 word characters, 8 to
                // 16 in total. For example, "a1234567" passes, while "1abcdefg" and "abc" fail.
                // Code mode skips this check and sends no code-format check at all.
                if (isLoginByPwd && !RegexUtils.isMatch("^[a-zA-Z]\\w{7,15}$", pwd)){
                    ToastApp.showToast(R.string.tips_please_input_new_pwd);
                    return;
                }

                String code = et_verification_code.getText().toString().trim();

                // 登录
                String deviceToken = SPStaticUtils.getString("device_token");
                // Exactly one credential is sent and the other is replaced by an empty string.
                // Password mode sends the password and "", code mode sends "" and the code.
                registerLogin(et_login_user_name.getText().toString().trim(),
                        !isLoginByPwd ? "" : pwd,
                        isLoginByPwd ? "" : code,
                        deviceToken);

                break;
            // 用户协议
            case R.id.tv_user_protocol:
                // Both agreement links open the in-app browser route, passing a localized title
                // and a fixed page address.
                ARouter.getInstance().build("/h5/browse").withString("Title", StringUtils.getString(R.string.user_protocol))
                        .withString("WebUrl", "http://www.app-site.example/m/user_agreement.shtml")
                        .navigation();
                break;
            // 隐私协议
            case R.id.tv_privacy_protocol:
                ARouter.getInstance().build("/h5/browse").withString("Title", StringUtils.getString(R.string.privacy_protocol))
                        .withString("WebUrl", "http://www.app-site.example/m/privacy_agreement.shtml")
                        .navigation();
                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }

    /**
     * Builds an auth request with the user-info scope and sends it through the WeChat SDK API
     * created for this activity. The result of sendReq is not checked.
     */
    private void thirdLogin(){
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";

        IWXAPI api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", false);
        api.sendReq(req);
    }

    /**
     * Runs after each edit of any of the three fields, so the button state follows typing in both
     * modes.
     */
    @OnTextChanged(value = {R.id.et_login_user_name, R.id.et_pwd, R.id.et_verification_code}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable){
        // 按钮状态
        switchLoginBtnState();
    }

    @OnTextChanged(value = {R.id.et_login_user_name, R.id.et_pwd, R.id.et_verification_code}, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(Editable editable){
        // The user-name hint shows whenever that field is empty. The code and password hints show
        // only when their own field is empty and their mode is active, matching switchLoginType.
        tv_login_user_name_hint.setVisibility(et_login_user_name.getText().toString().length() == 0 ? View.VISIBLE : View.GONE);
        tv_verification_code_hint.setVisibility(!(et_verification_code.getText().toString().length() == 0 && !isLoginByPwd) ? View.GONE : View.VISIBLE);
        tv_pwd_hint.setVisibility(!(et_pwd.getText().toString().length() == 0 && isLoginByPwd) ? View.GONE : View.VISIBLE);
    }

    @OnCheckedChanged(R.id.cb_visible)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
        // Each check change toggles the password field's masking through UiUtils.switchPwdState.
        // The isChecked value is ignored.
        if (buttonView.getId() == R.id.cb_visible){
            UiUtils.switchPwdState(et_pwd);
        }
    }

    private void getSms(String phone){
        // The request is sent with type 1. On success, SmsLoginTimerService is started, with the
        // expiry time from the response when the response carries data. A failure shows nothing,
        // and the label keeps its default text, so the user can tap again.
        MsgService.getSms(phone, 1, new OnNetSubscriber<RespBean<SmsBean>>() {
            @Override
            public void onSuccess(RespBean<SmsBean> bean) {
                ToastApp.showToast(R.string.tips_send_sms_success);
                Intent intent = new Intent(LoginActivity.this, SmsLoginTimerService.class);
                if (bean.getData() != null){
                    intent.putExtra("SMS_EXPIRED_TIME", bean.getData().getExpired_time());
                }
                startService(intent);
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    private void registerLogin(String identifier, String pwd, String code, String deviceToken){
        // The user object returned on success gets the entered phone set on it before being
        // stored. UserProvider is updated on the calling thread, and the database insert runs in
        // DbCommand's background step.
        UserService.registerLogin(1, identifier, pwd, code, 1, "", -1, deviceToken, new OnNetSubscriber<RespBean<UserBean>>() {
            @Override
            public void onSuccess(RespBean<UserBean> userBeanRespBean) {
                userBeanRespBean.getData().setPhone(identifier);
                UserProvider.getInstance().setUserBean(userBeanRespBean.getData());
                if (!TextUtils.isEmpty(pushlogin)){
                    // The main screen with the push details is started before this activity
                    // finishes, so the user lands on the message rather than returning to the
                    // previous screen.
                    jumpPushDedatil();
                }

                new DbCommand<UserBean>() {

                    @Override
                    protected UserBean doInBackground() {
                        new UserBeanDaoUtils(LoginActivity.this).insertCustomer(userBeanRespBean.getData());
                        return null;
                    }

                    @Override
                    protected void onPostExecute(UserBean character) {
                        super.onPostExecute(character);
                        // The activity closes only after the database insert's onPostExecute runs.
                        // Code that reads the user straight from the database therefore sees it
                        // before this screen goes away.
                        finish();
                    }
                }.execute();

                //发送消息
                EventBus.getDefault().post(new LoginStatusEvent(true));
            }

            @Override
            public void onFail(int code, String msg) {
                // The server message is shown under the form. onResume clears it the next time the
                // activity returns to the foreground.
                tv_login_err.setText(msg);
            }
        });
    }

    public void jumpPushDedatil() {
        Intent intent = new Intent();
        intent.putExtra("msgId",msgId);
        intent.putExtra("recvId",recvId);
        intent.putExtra("sendId",sendId);
        intent.putExtra("msgType",msgType);
        intent.putExtra("noticeType",noticeType);
        intent.setClass(this, NewMainActivity.class);
        startActivity(intent);
    }

    /**
     * Delivered on the main thread, so the label can be changed directly. A running countdown
     * greys the text and shows the seconds, e.g. a cdTime of 45 gives "45s". A finished one
     * restores the default color and text, which re-enables sending in onClick.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SmsLoginTimerEvent event) {
        if (event.isFinished()){
            tv_get_verification_code.setTextColor(getResources().getColor(R.color.FF14151A));
            tv_get_verification_code.setText(R.string.get_verification_code);
        }else {
            tv_get_verification_code.setTextColor(getResources().getColor(R.color.FFA5A6AA));
            tv_get_verification_code.setText(String.format(Locale.CHINA, "%ds", event.getCdTime()));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregisters early only when the activity is really closing, so a screen that is merely
        // in the background keeps receiving countdown ticks.
        if (isFinishing()){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        // The isRegistered check keeps this from unregistering a second time when onStop already
        // did so during a finish.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
