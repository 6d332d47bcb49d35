/*
 * Renders the user profile screen and routes its taps to other screens. Display state is read from
 * UserProvider. freshUserInfo runs on every resume and on LoginStatusEvent, and either fills the
 * signed-in header or resets every view to its defaults. The wallet block, balances and level
 * badge are filled only by the RefreshAccountEvent handler. The message badge is re-fetched from
 * MsgService on RefreshMsgCountEvent, and the hotline number is fetched once from SysService and
 * kept in a field for the call dialog. The EventBus subscription begins in initData and must end
 * in onDestroyView.
 */
package com.xy.xesports.module.user.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.xy.xesports.R;
import com.xy.xesports.core.aop.LoginTrace;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.ConfigBean;
import com.xy.xesports.domain.bean.message.MsgNoticeCountBean;
import com.xy.xesports.domain.bean.user.UserBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.message.RefreshMsgCountEvent;
import com.xy.xesports.event.payment.RefreshAccountEvent;
import com.xy.xesports.event.payment.RetryToGetAccountEvent;
import com.xy.xesports.event.user.LoginStatusEvent;
import com.xy.xesports.event.user.NeedLoginEvent;
import com.xy.xesports.event.user.RoleIsPartnerEvent;
import com.xy.xesports.module.BaseFragment;
import com.xy.xesports.service.MsgService;
import com.xy.xesports.service.SysService;
import com.xy.xesports.ui.dialog.CustomBtnReserveDialog;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.ui.dialog.VipLevelDialog;
import com.xy.xesports.utils.AppUtils;
import com.xy.xesports.utils.MathUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserFragment extends BaseFragment {

    @BindView(R.id.iv_user_head_portrait)
    ImageView iv_user_head_portrait;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_vip)
    TextView tv_vip;
    @BindView(R.id.group_user_no_login)
    Group group_user_no_login;//未登录
    @BindView(R.id.group_user_login)
    Group group_user_login;//已登录
    @BindView(R.id.tv_integral_balance)
    TextView tv_integral_balance;//积分
    @BindView(R.id.tv_x_coin_balance)
    TextView tv_x_coin_balance;
    @BindView(R.id.tv_message_num)
    TextView tv_message_num;//消息总数
    /**
     * Null until getConfigsInfo succeeds; while it is null or empty, tapping the hotline entry
     * does nothing.
     */
    private String SERVER_HOTLINE;//客服热线
    /**
     * Total of all notice counts from the latest response; it is reset to 0 at the start of each
     * response so repeated fetches do not add up.
     */
    private int count;//消息总数
    @BindView(R.id.cl_partner)
    ConstraintLayout cl_partner;//合作商功能

    @Override
    protected int getLayoutId() {
        return R.layout.user_fragment_main;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroyView; EventBus throws if the same subscriber is
        // registered twice without unregistering in between.
        EventBus.getDefault().register(this);
        // Requested once here; on failure the hotline stays unset and nothing retries.
        getConfigsInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads provider state on every resume, so login or account changes made while the
        // fragment was paused show up on return.
        freshUserInfo();
    }

    @OnClick({R.id.iv_setting, R.id.iv_code, R.id.tv_cash_code, R.id.tv_vip,
            R.id.view_user, R.id.view_account_bg, R.id.view_no_open_bg, R.id.tv_recharge, R.id.view_x_coin,
            R.id.view_integral, R.id.tv_immediately_opened, R.id.cl_partner,
            R.id.cl_message, R.id.cl_task, R.id.cl_partner_records,
            R.id.cl_sign_up_records, R.id.cl_exchange_order})
    @LoginTrace
    public void onClick(View view) {
        //未联网时提示
        if (!NetworkUtils.isConnected()) {
            ToastApp.showToast(R.string.tips_net_disconnect);
            return;
        }
        //未登录时前往登录
        if (UserProvider.getInstance().getUserBean() == null) {
            EventBus.getDefault().post(new NeedLoginEvent());
            return;
        }
        switch (view.getId()) {
            case R.id.iv_setting://设置
                ARouter.getInstance().build("/user/setting/main").navigation();
                break;
            case R.id.iv_code://二维码
            case R.id.tv_cash_code:
                ARouter.getInstance().build("/user/qr").navigation();
                break;
            case R.id.tv_vip://vip等级
                new VipLevelDialog(mActivity).show();
                break;
            case R.id.view_user://跳转个人信息
                // Passes the current user's id under "UserId", so the person page opens on the
                // user's own profile.
                ARouter.getInstance().build("/social/person/main_page").withLong("UserId", UserProvider.getInstance().getUserId()).navigation();
                break;
            case R.id.view_no_open_bg:
            case R.id.view_account_bg://可用积分
            case R.id.tv_recharge://可用积分
            // All four balance-area views share one branch. With the wallet opened they go to the
            // balance page; otherwise they go to trade-password setup, the same fallback the
            // integral and x-coin cases use.
            case R.id.tv_immediately_opened:
                if (UserProvider.getInstance().isOpenPacket()) {
                    ARouter.getInstance().build("/payment/balance/main").navigation();
                } else {
                    //前往设置交易密码
                    ARouter.getInstance().build("/payment/set/trade/pwd").navigation();
                }
                break;
            case R.id.view_integral://积分兑换
                if (UserProvider.getInstance().isOpenPacket()) {
                    ARouter.getInstance().build("/payment/transferScore").navigation();
                } else {
                    //前往设置交易密码
                    ARouter.getInstance().build("/payment/set/trade/pwd").navigation();
                }
                break;
            case R.id.view_x_coin://充值x币
                if (UserProvider.getInstance().isOpenPacket()) {
                    ARouter.getInstance().build("/payment/recharge/coin").navigation();
                } else {
                    //前往设置交易密码
                    ARouter.getInstance().build("/payment/set/trade/pwd").navigation();
                }
                break;
            case R.id.cl_partner://合作商工作台
                ARouter.getInstance().build("/user/partner/main").navigation();
                break;
            case R.id.cl_message://消息
                ARouter.getInstance().build("/user/message/center").navigation();
                break;
            case R.id.cl_task://新手任务
                ARouter.getInstance().build("/user/activity/new/task").navigation();
                break;
            case R.id.cl_partner_records://订场记录
                ARouter.getInstance().build("/game/activity/partner/order/record").navigation();
                break;
            case R.id.cl_sign_up_records://报名记录
                ARouter.getInstance().build("/match/act/race/registration/record").navigation();
                break;
            case R.id.cl_exchange_order://兑换记录
                ARouter.getInstance().build("/exchange/act/exchange/records")
                        .withInt("PageNum", 0).navigation();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.cl_about_us, R.id.cl_server})
    public void onCommonClick(View view) {
        switch (view.getId()) {
            case R.id.cl_about_us://关于我们
                //前往关于我们
                ARouter.getInstance().build("/user/about/us").navigation();
                break;
            case R.id.cl_server://客服热线
                // An empty number, because the config is not loaded yet or failed, makes the tap a
                // silent no-op.
                if (!TextUtils.isEmpty(SERVER_HOTLINE)) {
                    new CustomBtnReserveDialog(mActivity, StringUtils.getString(R.string.call_customer_service_hotline)
                            , SERVER_HOTLINE
                            , StringUtils.getString(R.string.sure), StringUtils.getString(R.string.cancel), new CustomBtnReserveDialog.CustomDialogListener() {
                        @Override
                        public void clickSure() {
                            //调用拨打电话
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + SERVER_HOTLINE);
                            intent.setData(data);
                            startActivity(intent);
                        }

                        @Override
                        public void clickCancel() {
                            //do nothing
                        }
                    }).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 刷新用户信息
     */
    private void freshUserInfo() {
        UserBean userBean = UserProvider.getInstance().getUserBean();
        if (userBean != null) {
            // Only logged-in users reach this call, and getMsgNoticeCounts additionally skips the
            // request when the user id is not positive.
            getMsgNoticeCounts();
            // The level badge is hidden here and only reshown by the RefreshAccountEvent handler
            // when the level is above 0.
            tv_vip.setVisibility(View.GONE);
            if (userBean.getUser() != null) {
                Glide.with(mActivity).load(userBean.getUser().getAvatar()).placeholder(R.mipmap.icon_user_head_portrait)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(iv_user_head_portrait);
                // Falls back to the phone number when the name is null or empty. For example, name
                // "" with a phone set shows the phone.
                tv_user_name.setText(TextUtils.isEmpty(userBean.getUser().getName()) ? userBean.getPhone() : userBean.getUser().getName());
            }
            tv_phone.setVisibility(View.VISIBLE);
            tv_phone.setText(AppUtils.mobileEncrypt(userBean.getPhone()));
            cl_partner.setVisibility(UserProvider.getInstance().isPartner() ? View.VISIBLE : View.GONE);
            //刷新数据
            EventBus.getDefault().post(new RetryToGetAccountEvent());
        } else {
            // Resets every view that the logged-in paths set, so after a logout no stale name,
            // balance, badge or partner entry remains.
            Glide.with(mActivity).load(R.mipmap.icon_user_head_portrait).into(iv_user_head_portrait);
            tv_user_name.setText(R.string.not_login);
            tv_phone.setVisibility(View.GONE);
            tv_phone.setText("");
            cl_partner.setVisibility(View.GONE);
            group_user_no_login.setVisibility(View.VISIBLE);
            group_user_login.setVisibility(View.GONE);
            tv_integral_balance.setText("0.00");
            tv_x_coin_balance.setText("0.00");
            tv_vip.setVisibility(View.GONE);
            tv_message_num.setVisibility(View.GONE);//总消息数
        }
    }

    //获取客服电话号码
    private void getConfigsInfo() {
        SysService.getConfigsInfo(new OnNetSubscriber<RespBean<ConfigBean>>() {
            @Override
            public void onSuccess(RespBean<ConfigBean> respBean) {
                if (respBean != null && respBean.getData() != null) {
                    // Overwritten only when the payload is non-null, so an empty response keeps
                    // any earlier number.
                    SERVER_HOTLINE = respBean.getData().getCustomer_service_number();
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    private void getMsgNoticeCounts() {
        // With a user id of 0 or less, no request is sent and the badge keeps whatever state it
        // had.
        if (UserProvider.getInstance().getUserId() > 0) {
            MsgService.getMsgNoticeCounts(UserProvider.getInstance().getUserId(), new OnNetSubscriber<RespBean<List<MsgNoticeCountBean>>>() {
                @Override
                public void onSuccess(RespBean<List<MsgNoticeCountBean>> listRespBean) {
                    // The response can arrive after the view bindings are cleared; a null badge
                    // view means the fragment's views are gone.
                    if (tv_message_num == null) return;
                    count = 0;
                    if (listRespBean != null && listRespBean.getData() != null) {
                        for (int i = 0; i < listRespBean.getData().size(); i++) {
                            MsgNoticeCountBean bean = listRespBean.getData().get(i);
                            count += bean.getCount();
                        }
                    }
                    // Example: counts 40 and 70 sum to 110 and show "99+"; counts 3 and 5 show
                    // "8"; a total of 0 or less hides the badge.
                    if (count > 0) {
                        if (count > 99) {
                            tv_message_num.setText("99+");
                        } else {
                            tv_message_num.setText(String.valueOf(count));
                        }
                        tv_message_num.setVisibility(View.VISIBLE);
                    } else {
                        tv_message_num.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFail(int code, String msg) {
                    if (tv_message_num == null) return;
                    // A failed request hides the badge rather than leaving an old count visible.
                    tv_message_num.setVisibility(View.GONE);
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStatusEvent event) {
        //刷新用户信息
        freshUserInfo();
    }

    /**
     * Wallet-opened state, not login state, chooses between the two groups. Balances are formatted
     * to two decimals only when the wallet is opened; otherwise the balance texts keep their
     * previous values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshAccountEvent event) {
        //刷新用户数据
        if (UserProvider.getInstance().isOpenPacket()) {
            group_user_no_login.setVisibility(View.GONE);
            group_user_login.setVisibility(View.VISIBLE);
            tv_integral_balance.setText(MathUtils.getTwoDecimalStr(UserProvider.getInstance().getUserIntegral()));
            tv_x_coin_balance.setText(MathUtils.getTwoDecimalStr(UserProvider.getInstance().getUserXCoin()));
        } else {
            group_user_no_login.setVisibility(View.VISIBLE);
            group_user_login.setVisibility(View.GONE);
        }

        // A level of 3 shows "3"; a level of 0 or less hides the badge.
        if (UserProvider.getInstance().getLevel() > 0) {
            tv_vip.setVisibility(View.VISIBLE);
            tv_vip.setText(String.valueOf(UserProvider.getInstance().getLevel()));
        } else {
            tv_vip.setVisibility(View.GONE);
        }
    }

    /**
     * 判断是否为合作商，显示不同
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoleIsPartnerEvent roleIsPartnerEvent) {
        // The event's flag overrides the provider-based partner visibility set in freshUserInfo
        // until the next refresh.
        cl_partner.setVisibility(roleIsPartnerEvent.isPartner() ? View.VISIBLE : View.GONE);
    }

    /**
     * 刷新消息数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshMsgCountEvent refreshMsgCountEvent) {
        //刷新消息显示
        getMsgNoticeCounts();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, the fragment would keep receiving events after its views are cleared, and
        // a later initData would register it twice.
        EventBus.getDefault().unregister(this);
    }
}
