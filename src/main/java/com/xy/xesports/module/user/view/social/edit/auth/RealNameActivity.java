/*
 * init reads UserProvider's isAuth state to choose between an editable form and a read-only one.
 * On commit, both trimmed fields must be non-empty before realNameAuth runs. realNameAuth disables
 * the button, sends the request, and on success writes the returned name and number into the
 * cached user on a DbCommand, then finishes once that completes. On failure it shows the message
 * and re-enables the button, unless the views are already unbound.
 */
package com.xy.xesports.module.user.view.social.edit.auth;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.core.sqlite.DbCommand;
import com.xy.xesports.core.sqlite.impl.UserBeanDaoUtils;
import com.xy.xesports.domain.bean.user.AuthResBean;
import com.xy.xesports.domain.bean.user.UserBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.service.NetSafeService;
import com.xy.xesports.ui.dialog.ToastApp;

/**
 * 实名认证: name and ID card number. A verified user sees them read-only. On success the server's
 * name and number are stored in the cached user and the database, so the profile screen shows
 * "verified" when it resumes.
 */
@Route(path = "/user/real-auth")
public class RealNameActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_real_name)
    EditText et_real_name;
    @BindView(R.id.et_id_number)
    EditText et_id_number;
    @BindView(R.id.tv_commit)
    TextView tv_commit;

    @Override
    protected Object getLayout() {
        return R.layout.activity_real_name;
    }

    @Override
    protected void init() {
        tv_title.setText(R.string.real_name_auth);
        // For a verified user, commit is hidden, so the tv_commit branch of onClick cannot be
        // reached and no second request is sent.
        if (UserProvider.getInstance().isAuth()) {
            et_real_name.setText(UserProvider.getInstance().getRealName());
            et_id_number.setText(UserProvider.getInstance().getIdNumber());
            et_real_name.setEnabled(false);
            et_id_number.setEnabled(false);
            tv_commit.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_reback, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
                finish();
                break;
            case R.id.tv_commit:
                // Both values are trimmed, so whitespace-only input counts as empty; the trimmed
                // strings are what the request carries.
                String name = et_real_name.getText().toString().trim();
                String idNumber = et_id_number.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastApp.showToast(R.string.please_input_real_name);
                    return;
                }
                // The name is checked first, so when both fields are empty only the name prompt is
                // shown.
                if (TextUtils.isEmpty(idNumber)) {
                    ToastApp.showToast(R.string.please_input_id_number);
                    return;
                }
                realNameAuth(name, idNumber);
                break;
            default:
                break;
        }
    }

    private void realNameAuth(String name, String idNumber) {
        // Disabled before the request so repeated taps cannot send it twice; only onFail turns it
        // back on, since success closes the screen.
        tv_commit.setEnabled(false);
        NetSafeService.realNameAuth(UserProvider.getInstance().getUserId(), name, idNumber, new OnNetSubscriber<RespBean<AuthResBean>>() {
            @Override
            public void onSuccess(final RespBean<AuthResBean> respBean) {
                ToastApp.showToast(R.string.tips_commit_success);
                new DbCommand<UserBean>() {
                    @Override
                    protected UserBean doInBackground() {
                        // The provider's cached UserBean object is changed in place and then
                        // written to the database, so the in-memory and stored copies agree. The
                        // stored values are those the server returned, not the typed ones.
                        UserBean userBean = UserProvider.getInstance().getUserBean();
                        // If the response carries no data or the bean has no inner user, nothing
                        // is changed, but updateCustomer still writes the bean unchanged.
                        if (respBean.getData() != null && userBean.getUser() != null) {
                            userBean.getUser().setReal_name(respBean.getData().getReal_name());
                            userBean.getUser().setIdent_no(respBean.getData().getIdent_no());
                        }
                        new UserBeanDaoUtils(RealNameActivity.this).updateCustomer(userBean);
                        return null;
                    }

                    @Override
                    protected void onPostExecute(UserBean userBean) {
                        super.onPostExecute(userBean);
                        // Finishing only after doInBackground has returned means the database
                        // write is done before the screen closes.
                        RealNameActivity.this.finish();
                    }
                }.execute();
            }

            @Override
            public void onFail(int code, String msg) {
                ToastApp.showToast(msg);
                // unbind() nulls tv_commit, so a failure that arrives after the screen is
                // destroyed still shows the toast but skips the button.
                if (tv_commit == null) return;
                tv_commit.setEnabled(true);
            }
        });
    }
}
