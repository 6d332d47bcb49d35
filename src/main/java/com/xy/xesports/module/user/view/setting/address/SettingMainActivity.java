/*
 * Settings screen that shows the user's phone and the app version. It routes to the account
 * password, payment password and shipping address screens, and it offers logout. Logout runs after
 * a confirm dialog and calls the server. On success it clears the in-memory user, deletes the
 * stored users in the background and posts a LoginStatusEvent. Any LoginStatusEvent received while
 * the screen is registered closes it.
 */
package com.xy.xesports.module.user.view.setting.address;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.core.sqlite.DbCommand;
import com.xy.xesports.core.sqlite.impl.UserBeanDaoUtils;
import com.xy.xesports.domain.bean.user.UserBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.user.LoginStatusEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.service.UserService;
import com.xy.xesports.ui.dialog.CustomBtnReserveDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingMainActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    /**
     * Cached once in init. onClick reuses it for the phone passed to the password screen, while
     * the payment branch reads the provider again.
     */
    private UserBean userBean;


    @Override
    protected Object getLayout() {
        return R.layout.user_activity_setting_main;
    }

    @Override
    protected void init() {
        // Registered here and unregistered in onDestroy, so a stopped but still
        // live screen keeps receiving LoginStatusEvent.
        EventBus.getDefault().register(this);
        tv_title.setText(R.string.setting);
        userBean = UserProvider.getInstance().getUserBean();
        tv_phone.setText(userBean.getPhone());
        // version_no is a format string that takes the version name.
        tv_version.setText(String.format(StringUtils.getString(R.string.version_no), AppUtils.getAppVersionName()));
    }

    @OnClick({
            R.id.iv_reback,
            R.id.tv_quit,
            R.id.view_account_pwd,
            R.id.view_payment_pwd,
            R.id.view_shipping_address
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback: {
                finish();
                break;
            }

            case R.id.tv_quit: {
                CustomBtnReserveDialog dialog = new CustomBtnReserveDialog(this, StringUtils.getString(R.string.tips), StringUtils.getString(R.string.tips_are_you_sure_logout), StringUtils.getString(R.string.sure), StringUtils.getString(R.string.cancel), new CustomBtnReserveDialog.CustomDialogListener() {
                    @Override
                    public void clickCancel() {

                    }

                    @Override
                    public void clickSure() {
                        loginOut();
                    }
                });
                dialog.show();
                break;
            }

            case R.id.view_account_pwd: {
                // The route receives the cached phone as user_name.
                ARouter.getInstance().build("/user/login/forget/pwd")
                        .withString("user_name", userBean.getPhone())
                        .navigation();
                break;
            }

            case R.id.view_payment_pwd: {
                // is_set chooses between the payment safety screen and the first-time trade
                // password setup.
                if (UserProvider.getInstance().getUserBean().getPay_account().isIs_set()) {
                    ARouter.getInstance().build("/payment/safe/setting").navigation();
                } else {
                    ARouter.getInstance().build("/payment/set/trade/pwd").navigation();
                }
                break;
            }

            case R.id.view_shipping_address: {
                ARouter.getInstance().build("/user/setting/goods/address/main").navigation();
                break;
            }
        }
    }

    private void loginOut() {
        UserBean userBean = UserProvider.getInstance().getUserBean();
        // The refresh token and the user id both come from the current user.
        UserService.loginOut(userBean.getRefresh_token(), userBean.getUser_id(), new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> respBean) {
                // The in-memory user is cleared at once, before the database delete finishes.
                UserProvider.getInstance().setUserBean(null);
                new DbCommand<UserBean>() {
                    @Override
                    protected UserBean doInBackground() {
                        // Deletes every stored UserBean row off the main thread. finish runs in
                        // onPostExecute, after the delete.
                        new UserBeanDaoUtils(SettingMainActivity.this).deleteAll();
                        return null;
                    }

                    @Override
                    protected void onPostExecute(UserBean userBean) {
                        super.onPostExecute(userBean);
                        finish();
                    }
                }.execute();
                // Posted right away, without waiting for the delete; this screen's own subscriber
                // also receives it.
                EventBus.getDefault().post(new LoginStatusEvent(false));
            }

            // On failure nothing happens: the user stays logged in and sees no message.
            @Override
            public void onFail(int code, String msg) {

            }
        });
    }


    /**
     * Closes the screen on any LoginStatusEvent, whether login or logout, delivered on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStatusEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Always on destroy, to match the single register call in init.
        EventBus.getDefault().unregister(this);
    }
}
