/*
 * Shows a summary of a companion booking (partner, date, chosen time slots, shop, game, total
 * price) and lets the user pay for it. init reads the routed fields, collects the checked slots
 * and computes the total once. onResume then compares that total with the user's current balances
 * to choose between a pay button and a recharge button. pay checks network, login,
 * payment-password setup and funds in that order before routing to the payment screen with a
 * PartnerOrderPayBean. EventBus events from other screens can close this screen or disable its pay
 * button.
 */
package com.xy.xesports.module.game.view.player;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.xy.xesports.R;
import com.xy.xesports.core.aop.LoginPayTrace;
import com.xy.xesports.domain.bean.partner.ChooseTimeBean;
import com.xy.xesports.domain.bean.partner.GameBean;
import com.xy.xesports.domain.bean.partner.PartnerBean;
import com.xy.xesports.domain.bean.partner.PartnerDaysBean;
import com.xy.xesports.domain.bean.partner.PartnerOrderPayBean;
import com.xy.xesports.domain.bean.shop.ShopBean;
import com.xy.xesports.domain.bean.user.UserBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.partner.FinishPayForwardViewEvent;
import com.xy.xesports.event.partner.PartnerPayRobbedEvent;
import com.xy.xesports.event.user.NeedLoginEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.MathUtils;
import com.xy.xesports.utils.PayUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认订单
 */
public class ConfirmPlayerOrderActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.iv_head_portrait)
    ImageView iv_head_portrait;
    @BindView(R.id.tv_player_name)
    TextView tv_player_name;
    @BindView(R.id.tv_player_date)
    TextView tv_player_date;
    @BindView(R.id.tv_player_time_slot)
    TextView tv_player_time_slot;
    @BindView(R.id.tv_store)
    TextView tv_store;
    @BindView(R.id.tv_game)
    TextView tv_game;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_diff)
    TextView tv_diff;
    @BindView(R.id.tv_integral_balance)
    TextView tv_integral_balance;
    @BindView(R.id.tv_x_coin_balance)
    TextView tv_x_coin_balance;
    @BindView(R.id.btn_confirm_pay)
    Button btn_confirm_pay;

    @Autowired(name = "GAME_PARTNER")
    PartnerBean partnerBean;
    @Autowired(name = "GAME")
    GameBean game;
    @Autowired(name = "SHOP")
    ShopBean shopBean;
    @Autowired(name = "PARTNER_DAY")
    PartnerDaysBean partnerDaysBean;
    @Autowired(name = "SCHEDULE")
    ArrayList<ChooseTimeBean> chooseTimeList;

    /**
     * Ids of the checked time slots, filled in init and copied into an int array in pay.
     */
    private List<Integer> timesIdList = new ArrayList<>();
    /**
     * Total order price: the game's unit price added once per checked slot, so 3 checked slots at
     * a price of 20 give 60. It is shown in init, compared with the balance in onResume and sent
     * in the payment request.
     */
    private int orderPrice = 0;

    @Override
    protected Object getLayout() {
        return R.layout.game_activity_confirm_play_order;
    }

    @Override
    protected void init() {
        // Unregistered in onStop when finishing, otherwise in onDestroy, so the events below still
        // reach this screen while it is stopped under another one.
        EventBus.getDefault().register(this);

        tv_title.setText(R.string.confirm_player_order);
        // The title bar's right-hand text is turned into a cancel action, handled in onClick.
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(R.string.cancel);
        tv_right.setTextSize(14);


        // The partner's avatar is cropped to a circle, with a grey placeholder shown while it
        // loads.
        Glide.with(this).load(
                partnerBean.getUser().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.color.FFEEEEEE)
                .into(iv_head_portrait);
        tv_player_name.setText(partnerBean.getUser().getNick_name());
        // Builds year, month and day, each followed by its unit string, then the weekday in
        // parentheses. The weekday comes from a "year-month-day 00:00:00" string whose month and
        // day are joined without zero padding.
        tv_player_date.setText(String.format(Locale.CHINA, "%d%s%d%s%d%s(%s)", partnerDaysBean.getYear(), StringUtils.getString(R.string.year),
                partnerDaysBean.getMonth(), StringUtils.getString(R.string.month), partnerDaysBean.getDay(), StringUtils.getString(R.string.day),
                TimeUtils.getChineseWeek(partnerDaysBean.getYear() + "-" + partnerDaysBean.getMonth() + "-" + partnerDaysBean.getDay() + " 00:00:00")));

        StringBuilder timeBuild = new StringBuilder();
        // Only checked entries count. Each adds its id, its slot label on its own line and one
        // unit price. With nothing checked, the slot text is empty and the price stays 0.
        for (int i = 0; i < chooseTimeList.size(); i++) {
            if (chooseTimeList.get(i).isChecked()) {
                timesIdList.add(chooseTimeList.get(i).getId());
                timeBuild.append(chooseTimeList.get(i).getTimeSlot());
                timeBuild.append("\n");
                orderPrice += game.getPrice();
            }
        }
        tv_player_time_slot.setText(timeBuild.toString());

        tv_store.setText(String.format("%s\n%s", shopBean.getName(), shopBean.getAddress()));
        tv_game.setText(game.getName());
        // Price type 2 labels the amount in integral units and any other value labels it in x_coin
        // units. The same test chooses the currency in onResume and pay.
        if (game.getPrice_type() == 2) {
            tv_amount.setText(String.format(Locale.CHINA, "%s%s", MathUtils.getTwoDecimalStr(orderPrice), StringUtils.getString(R.string.integral)));
        } else {
            tv_amount.setText(String.format(Locale.CHINA, "%s%s", MathUtils.getTwoDecimalStr(orderPrice), StringUtils.getString(R.string.x_coin)));
        }


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Balances are read again from UserProvider each time the screen comes to the foreground,
        // so the display and the button choice follow the latest values it holds.
        tv_integral_balance.setText(MathUtils.getCustomDecimalStr(UserProvider.getInstance().getUserIntegral()));
        // Shows the x_coin balance together with its integral equivalent at a fixed rate of 10; a
        // balance of 5 shows 5 x_coin beside 50 integral.
        tv_x_coin_balance.setText(String.format("%s%s=%s%s",
                MathUtils.getCustomDecimalStr(UserProvider.getInstance().getUserXCoin()),
                StringUtils.getString(R.string.x_coin),
                MathUtils.getCustomDecimalStr(UserProvider.getInstance().getUserXCoin() * 10),
                StringUtils.getString(R.string.integral)));

        // A difference of 0 means the balance covers the order, so the button reads as pay.
        // Otherwise the shortfall is shown and the button reads as recharge. For integral orders
        // the shown shortfall is orderPrice minus the integral balance with two decimals; for
        // other orders it is the diff value itself.
        int diff = PayUtils.needDiffPayValue(orderPrice, game.getPrice_type() == 2);
        if (diff == 0) {
            tv_diff.setVisibility(View.GONE);
            btn_confirm_pay.setText(R.string.sure_pay);
        } else {
            tv_diff.setVisibility(View.VISIBLE);
            btn_confirm_pay.setText(R.string.recharge);
            tv_diff.setText(String.format(Locale.CHINA, "%s%s: %s", StringUtils.getString(R.string.diff_value),
                    game.getPrice_type() == 2 ? StringUtils.getString(R.string.integral) : StringUtils.getString(R.string.x_coin),
                    game.getPrice_type() == 2 ? MathUtils.getTwoDecimalStr(orderPrice - UserProvider.getInstance().getUserIntegral()) : String.valueOf(diff)));
        }
    }

    @OnClick({R.id.iv_reback, R.id.tv_right, R.id.btn_confirm_pay})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_reback:
                // Back closes only this screen.
                finish();
                break;
            case R.id.tv_right:
                // Cancel does not call finish directly: it posts FinishPayForwardViewEvent, which
                // this screen also handles by finishing.
                EventBus.getDefault().post(new FinishPayForwardViewEvent(false));
                break;
            case R.id.btn_confirm_pay:
                pay();
                break;
        }
    }

    @LoginPayTrace
    private void pay() {
        if (!NetworkUtils.isConnected()) {
            ToastApp.showToast(R.string.tips_net_disconnect);
            return;
        }

        if (UserProvider.getInstance().getUserBean() != null) {
            if (UserProvider.getInstance().isOpenPacket()) {
                if (PayUtils.isEnoughToPay(orderPrice, game.getPrice_type() == 2, 1)) {
                    UserBean userBean = UserProvider.getInstance().getUserBean();
                    // The boxed ids are copied into a primitive array for PartnerOrderPayBean.
                    int[] timesId = new int[timesIdList.size()];
                    for (int i = 0; i < timesIdList.size(); i++) {
                        timesId[i] = timesIdList.get(i);
                    }
                    // The arguments are positional: partner user id, game level id, shop id, total
                    // price, price type, buyer user id, day id, slot ids, and an empty string.
                    PartnerOrderPayBean partnerOrderPayBean = new PartnerOrderPayBean(
                            partnerBean.getUser().getUser_id(),
                            game.getGame_level_id(),
                            shopBean.getShop_id(),
                            orderPrice,
                            game.getPrice_type(),
                            userBean.getUser_id(),
                            partnerDaysBean.getId(),
                            timesId, "");
                    // payType 1 tells the payment screen which kind of order the parcelable bean
                    // describes.
                    ARouter.getInstance().build("/payment/pay")
                            .withInt("payType", 1)
                            .withParcelable("PartnerOrderPayBean", partnerOrderPayBean)
                            .navigation();

                }

            } else {
                // A logged-in user without a payment password is sent to set one up first.
                ARouter.getInstance().build("/payment/set/trade/pwd").navigation();
            }
        } else {
            // With no user bean, a login request is posted instead of navigating anywhere.
            EventBus.getDefault().post(new NeedLoginEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishPayForwardViewEvent event) {
        // Finishes whatever the event's flag holds.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PartnerPayRobbedEvent event) {
        // Once disabled, the pay button stays disabled for the life of this instance, because
        // nothing in this class enables it again.
        btn_confirm_pay.setEnabled(false);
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
        super.onDestroy();
        // The check skips the call when onStop has already unregistered this screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
