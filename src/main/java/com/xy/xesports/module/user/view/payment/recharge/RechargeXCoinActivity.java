/*
 * Lets the user buy X coins. It derives a package and count that cover a requested coin amount,
 * takes payment through Alipay or WeChat, and confirms the order with the server. Launch extras
 * preset coinValue and the flags, and calculateCoin builds the six packages and the amount to pay
 * in hundredths. A payment runs from the pay button, through an optional invite-code check and the
 * pay type dialog, to commitPayOrder and then aliPay or wechatPay. Alipay results return through
 * an Rx observer and WeChat results through a WxPayEvent, and either success leads to
 * updatePayOrderStatus and then getBillDetailDelay polling. amount, curMealAmount, curMealCount
 * and oldMealPos are shared by the calculation, the plus and minus buttons and the meal-choice
 * events.
 */
package com.xy.xesports.module.user.view.payment.recharge;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.ArouterBean;
import com.xy.xesports.domain.bean.partner.InvitedCodeSceneBean;
import com.xy.xesports.domain.bean.pay.AliBean;
import com.xy.xesports.domain.bean.pay.AliCallbackBean;
import com.xy.xesports.domain.bean.pay.InvitedCodeBean;
import com.xy.xesports.domain.bean.pay.MealBean;
import com.xy.xesports.domain.bean.pay.WxPayBean;
import com.xy.xesports.domain.bean.user.UserBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.payment.FinishRechargeEvent;
import com.xy.xesports.event.payment.PaymentMealChooseEvent;
import com.xy.xesports.event.payment.RefreshAccountEvent;
import com.xy.xesports.event.payment.RetryToGetAccountEvent;
import com.xy.xesports.event.payment.WxPayEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.user.adapter.bill.MealAdapter;
import com.xy.xesports.service.PayService;
import com.xy.xesports.ui.dialog.CustomDialog;
import com.xy.xesports.ui.dialog.LoadingDialog;
import com.xy.xesports.ui.dialog.PayTypeDialog;
import com.xy.xesports.ui.dialog.RechargeSuccessDialog;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.ArouterUtils;
import com.xy.xesports.utils.ClickUtils;
import com.xy.xesports.utils.GsonUtils;
import com.xy.xesports.utils.MathUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 *  充值X币页面
 */
@RuntimePermissions
public class RechargeXCoinActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_x_coin_meal)
    RecyclerView rv_x_coin_meal;
    @BindView(R.id.tv_value)
    TextView tv_value;
    @BindView(R.id.iv_plus)
    ImageView iv_plus;
    @BindView(R.id.et_invited)
    EditText et_invited;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.tv_need_to_buy_value)
    TextView tv_need_to_buy_value;
    @BindView(R.id.tv_need_to_buy)
    TextView tv_need_to_buy;
    @BindView(R.id.tv_paid_in_amount_value)
    TextView tv_paid_in_amount_value;
    @BindView(R.id.tv_x_coin_value)
    TextView tv_x_coin_value;
    @BindView(R.id.tv_meal_name)
    TextView tv_meal_name;
    @BindView(R.id.cb_protocol)
    CheckBox cb_protocol;
    @BindView(R.id.tv_server_protocol)
    TextView tv_server_protocol;
    @BindView(R.id.tv_sure_pay)
    TextView tv_sure_pay;
    @BindView(R.id.tv_invited_tips)
    TextView tv_invited_tips;
    @BindView(R.id.group_meal)
    Group group_meal;

    /**
     * Shown while bill polling waits on an unfinished order; it is dismissed when polling ends or
     * the activity finishes.
     */
    private LoadingDialog loadingDialog;
    private MealAdapter mealAdapter;
    /**
     * Pending WeChat order from the last successful payByWX reply. The WxPayEvent handler takes it
     * and clears it, so each order is acted on at most once.
     */
    private WxPayBean wxPayBean;
    private int firstMealAmount = 30;
    private int secondMealAmount = 98;
    private int thirdMealAmount = 198;
    private int forthMealAmount = 298;
    private int fifthMealAmount = 488;
    private int sixthMealAmount = 648;
    /**
     * Package sizes, scanned in this order by calculateCoin; indexes 0 to 5 match the positions in
     * mealBeans and the values of resultPos.
     */
    private int[] amountList = {firstMealAmount, secondMealAmount, thirdMealAmount, forthMealAmount, fifthMealAmount, sixthMealAmount};
    private List<MealBean> mealBeans = new ArrayList<>();
    /**
     * Total to pay in hundredths: the displayed price is amount / 100, and this value is sent as
     * is to payByAli and payByWX. It stays 0 until a package is derived from coinValue or chosen.
     */
    private int amount = 0;
    /**
     * How many of the chosen package to buy; the plus and minus buttons keep it between 1 and 10.
     */
    private int curMealCount = 1;
    /**
     * Index in mealBeans of the checked package, or -1 when none is checked; a meal-choice event
     * uses it to uncheck the previous item.
     */
    private int oldMealPos = -1;
    /**
     * Price of one chosen package in hundredths. Every handler keeps amount equal to curMealAmount
     * * curMealCount, and plus and minus add or subtract this value.
     */
    private int curMealAmount = 0;

    /**
     * Coin amount the page was opened to cover. When positive, calculateCoin preselects a package
     * and count, and a finished payment shows RechargeSuccessDialog instead of the success page.
     */
    @Autowired(name = "CoinValue")
    int coinValue;
    @Autowired(name = "DiffValue")
    int diffValue;
    @Autowired(name = "isXCoin")
    boolean isXCoin;
    @Autowired(name = "PayType")
    int payType;
    @Autowired(name = "FromTask")
    boolean fromTask;
    /**
     * Invite code passed at launch; when it is empty, init falls back to the last code that
     * checkInvitedCode accepted.
     */
    @Autowired(name = "InvitedCode")
    String invitedCode;

    @Override
    protected Object getLayout() {
        return R.layout.payment_activity_recharge_x_coin;
    }

    /**
     * Registers for EventBus first so payment and meal events can reach this page. It then
     * restores the agreement checkbox, builds the package grid and fills the invite field.
     */
    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        tv_title.setText(R.string.x_coin);
        loadingDialog = new LoadingDialog(this);
        // The agreement choice is stored under a key that includes the user id and is written by
        // onCheckedChanged, so each account keeps its own choice.
        cb_protocol.setChecked(SPStaticUtils.getBoolean("PayProtocol_" + UserProvider.getInstance().getUserId()));
        rv_x_coin_meal.setLayoutManager(new GridLayoutManager(this, 3));
        // calculateCoin fills mealBeans before the adapter is created two lines down, so the grid
        // starts with all six packages and needs no change notification.
        calculateCoin();
        mealAdapter = new MealAdapter(this, mealBeans);
        rv_x_coin_meal.setAdapter(mealAdapter);
        tv_server_protocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        //抗锯齿
        tv_server_protocol.getPaint().setAntiAlias(true);
        // A code from the launch Intent wins; otherwise the stored code is used, and an empty
        // stored value leaves the field blank.
        if (TextUtils.isEmpty(invitedCode))
            et_invited.setText(SPStaticUtils.getString("InvitedCode", ""));
        else
            et_invited.setText(invitedCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //处理返回刷新数据
        if (tv_x_coin_value != null) {
            // Refreshes the balance each time the page comes back to the front, for example after
            // the payment app or the exchange page.
            tv_x_coin_value.setText(MathUtils.getTwoDecimalStr(UserProvider.getInstance().getUserXCoin()));
        }
    }

    /**
     * Creates a WeChat API handle, registers the given app id and returns whether the WeChat app
     * is installed; commitPayOrder checks this before wechatPay.
     */
    public boolean isWxAppInstalled(String app_id) {
        final IWXAPI mWxApi = WXAPIFactory.createWXAPI(this, null);
        mWxApi.registerApp(app_id);
        // 判断有没有安装微信
        return mWxApi.isWXAppInstalled();
    }


    /**
     * 计算配置方案
     */
    private void calculateCoin() {
        // When coinValue is not positive, these keep 0 and -1: no package is checked, amount stays
        // 0 and curMealCount stays 1.
        int resultCount = 0;
        int resultPos = -1;
        if (coinValue > 0) {
            amount = 0;
            // Scans from the smallest package up and stops at the first fit. A package that
            // divides coinValue fewer than 10 times is taken that many times, e.g. 60 gives 30 x
            // 2. A package larger than coinValue is taken once, e.g. 50 skips 30 (50 / 30 = 1) and
            // takes 98 x 1.
            for (int i = 0; i < amountList.length; i++) {
                if (coinValue % amountList[i] == 0) {
                    // An exact fit of 10 or more is passed over. So 300 does not become 30 x 10;
                    // the scan goes on and stops at 488 x 1, the first package above 300.
                    if (coinValue / amountList[i] < 10) {
                        resultCount = coinValue / amountList[i];
                        curMealAmount = amountList[i] * 100;
                        resultPos = i;
                        break;
                    }
                } else {
                    if (coinValue / amountList[i] == 0) {
                        curMealAmount = amountList[i] * 100;
                        resultCount = 1;
                        resultPos = i;
                        break;
                    }
                }
            }

            // Reached only for values above 648 with no exact fit under 10 times. The largest
            // package is then used, rounded up: 1000 gives 1000 / 648 = 1 plus 1 for the
            // remainder, so 648 x 2.
            if (resultPos == -1) {
                resultCount = coinValue / sixthMealAmount;
                if (coinValue % sixthMealAmount > 0) {
                    resultCount++;
                }
                curMealAmount = sixthMealAmount * 100;
                resultPos = 5;
            }
            // Caps the count at the plus button's limit. 7000 gives 10 + 1 = 11, cut to 10, which
            // leaves the package total at 6480.
            if (resultCount > 10) {
                resultCount = 10;
            }
            // In hundredths: 648 x 2 gives 64800 * 2 = 129600, which is shown as 1296.
            amount = curMealAmount * resultCount;
            if (resultCount != 0)
                curMealCount = resultCount;

            // Shows the count and package row only when a package was derived; otherwise its
            // visibility is left as it is until a meal-choice event sets it visible.
            group_meal.setVisibility(View.VISIBLE);
        }
        // Each item holds its size with the coin label, a price line and its price in hundredths.
        // Only the item at resultPos starts checked, and none when resultPos is -1.
        mealBeans.add(new MealBean(firstMealAmount + StringUtils.getString(R.string.x_coin), StringUtils.getString(R.string.payment) + StringUtils.getString(R.string.amount_unit) + firstMealAmount, firstMealAmount * 100, 0, 1, resultPos == 0));
        mealBeans.add(new MealBean(secondMealAmount + StringUtils.getString(R.string.x_coin), StringUtils.getString(R.string.payment) + StringUtils.getString(R.string.amount_unit) + secondMealAmount, secondMealAmount * 100, 0, 1, resultPos == 1));
        mealBeans.add(new MealBean(thirdMealAmount + StringUtils.getString(R.string.x_coin), StringUtils.getString(R.string.payment) + StringUtils.getString(R.string.amount_unit) + thirdMealAmount, thirdMealAmount * 100, 0, 1, resultPos == 2));
        mealBeans.add(new MealBean(forthMealAmount + StringUtils.getString(R.string.x_coin), StringUtils.getString(R.string.payment) + StringUtils.getString(R.string.amount_unit) + forthMealAmount, forthMealAmount * 100, 0, 1, resultPos == 3));
        mealBeans.add(new MealBean(fifthMealAmount + StringUtils.getString(R.string.x_coin), StringUtils.getString(R.string.payment) + StringUtils.getString(R.string.amount_unit) + fifthMealAmount, fifthMealAmount * 100, 0, 1, resultPos == 4));
        mealBeans.add(new MealBean(sixthMealAmount + StringUtils.getString(R.string.x_coin), StringUtils.getString(R.string.payment) + StringUtils.getString(R.string.amount_unit) + sixthMealAmount, sixthMealAmount * 100, 0, 1, resultPos == 5));
        tv_paid_in_amount_value.setText(String.format(Locale.CHINA, "%s%d", StringUtils.getString(R.string.amount_unit), amount / 100));
        // Paying needs both a positive amount and the accepted agreement; the plus, minus,
        // checkbox and meal-choice handlers repeat this same test.
        tv_sure_pay.setEnabled(amount > 0 && cb_protocol.isChecked());
        // The needed-coin line is hidden when nothing was derived; otherwise it shows coinValue
        // itself, not the derived package total.
        if (amount == 0) {
            tv_need_to_buy.setVisibility(View.GONE);
            tv_need_to_buy_value.setVisibility(View.GONE);
        } else {
            tv_need_to_buy.setVisibility(View.VISIBLE);
            tv_need_to_buy_value.setVisibility(View.VISIBLE);
            tv_need_to_buy_value.setText(String.format(Locale.CHINA, "%d %s", coinValue, StringUtils.getString(R.string.x_coin)));
        }

        // Records the preselected item so that the first meal-choice event can uncheck it.
        oldMealPos = resultPos;

        // Guarded because resultPos is -1 when coinValue is not positive, and mealBeans.get(-1)
        // would throw.
        if (coinValue > 0) {
            tv_value.setText(String.valueOf(curMealCount));
            tv_meal_name.setText(mealBeans.get(resultPos).getName());
        }
    }

    /**
     * 微信/支付宝 下预支付单
     */
    private void commitPayOrder(String inviteCode, boolean isAli) {
        // Posts a pre-pay order for the current amount and invite code. The Alipay reply goes
        // straight to aliPay, while the WeChat reply is kept in wxPayBean for the WxPayEvent
        // handler. Both onFail handlers are empty, so a failure leaves the screen unchanged.
        UserBean userBean = UserProvider.getInstance().getUserBean();

        if (isAli) {
            PayService.payByAli(inviteCode, userBean.getUser_id(), amount, new OnNetSubscriber<RespBean<AliBean>>() {
                @Override
                public void onSuccess(RespBean<AliBean> bean) {
                    AliBean aliBean = bean.getData();
                    aliPay(aliBean);
                }

                @Override
                public void onFail(int code, String errTip) {
                }
            });
        } else {
            PayService.payByWX(inviteCode, userBean.getUser_id(), amount, new OnNetSubscriber<RespBean<WxPayBean>>() {
                @Override
                public void onSuccess(RespBean<WxPayBean> bean) {
                    if (bean != null && bean.getData() != null) {
                        wxPayBean = bean.getData();
                        // The app id comes from the server reply, so the install check can only
                        // run once the order exists. When WeChat is missing, the toast shows and
                        // wxPayBean stays set.
                        if (isWxAppInstalled(wxPayBean.getAppid())) {
                            wechatPay(wxPayBean);
                        } else
                            ToastApp.showToast(R.string.no_install_wx);
                    }
                }

                @Override
                public void onFail(int code, String errTip) {
                }
            });
        }
    }

    /**
     * 唤起调起支付界面
     */
    private void aliPay(AliBean aliBean) {
        // payV2 blocks until the Alipay flow ends, so it runs on an io thread and only its outcome
        // is handled on the main thread. Only status 9000 emits; any other status ends with no
        // emission and no completion.
        Observable.create((ObservableOnSubscribe<AliCallbackBean>) emitter -> {
            PayTask payTask = new PayTask(this);
            String orderInfo = aliBean.getQuery_path();
            Map<String, String> resultMap = payTask.payV2(orderInfo, true);
            String resultStatus = resultMap.get("resultStatus");
            //判断用户如果支付取消的话  需要把订单删除掉
            if (TextUtils.equals(resultStatus, "6001")) {
                // 6001 支付取消 订单取消操作
                deletePayOrder(aliBean.getOrder_sn());
            }
            // 9000 支付成功 才更新订单状态
            if (TextUtils.equals(resultStatus, "9000")) {
                // The result field is JSON parsed into AliCallbackBean, and its trade number
                // becomes the transaction id for the order update.
                emitter.onNext(GsonUtils.gsonToBean(resultMap.get("result"), AliCallbackBean.class));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<AliCallbackBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(AliCallbackBean bean) {
                        if (bean != null) {
                            // Status 2 marks an Alipay order, as documented on
                            // updatePayOrderStatus.
                            updatePayOrderStatus(aliBean.getOrder_sn(), bean.getAlipay_trade_app_pay_response().getTrade_no(), 2);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 唤起微信支付
     */
    private void wechatPay(WxPayBean bean) {
        // Fills a PayReq from the server's pre-pay fields and hands it to WeChat off the main
        // thread. The boolean from sendReq is ignored in onNext; the payment outcome comes later
        // as a WxPayEvent.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            IWXAPI api = WXAPIFactory.createWXAPI(this, bean.getAppid());
            api.registerApp(bean.getAppid());
            PayReq req = new PayReq();
            req.appId = bean.getAppid();
            req.partnerId = bean.getPartnerid();
            req.prepayId = bean.getPrepayid();
            req.nonceStr = bean.getNoncestr();
            req.timeStamp = bean.getTimestamp();
            req.packageValue = bean.getPackageX();
            req.sign = bean.getSign();
            emitter.onNext(api.sendReq(req));
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 更新订单
     *
     * @param order_sn     订单号
     * @param transationId 交易号
     * @param status       支付方式：支付宝2，微信1
     */
    private void updatePayOrderStatus(String order_sn, String transationId, int status) {
        // Tells the server the order was paid, passing the payment side's transaction id. On
        // success, bill polling starts with a delay of 0.
        UserBean userBean = UserProvider.getInstance().getUserBean();
        PayService.updatePayOrderStatus(userBean.getUser_id(), order_sn, transationId, status, new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> respBean) {
                getBillDetailDelay(order_sn, 0);
            }

            @Override
            public void onFail(int code, String errTip) {
            }
        });
    }


    /**
     * 延时查询订单状态，未结束时逐次加长延时重试
     */
    private void getBillDetailDelay(String order_sn, int delay) {
        UserBean userBean = UserProvider.getInstance().getUserBean();
        // The query runs as soon as this chain is subscribed, and delay only holds back the
        // emitted status by the given seconds. The next query therefore starts when that delayed
        // result reaches onNext.
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            // A blocking call on the io thread. If it throws or returns no data, onError below
            // closes the dialog and opens the wait page.
            emitter.onNext(PayService.getBillDetail(userBean.getUser_id(), order_sn).getData().getStatus());
        }).delay(delay, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        // Polling is called with delay 0, 1, 2 and so on. Through delay 5, any
                        // status other than 4 shows the loading dialog and queries again. The call
                        // made with delay 6 always goes to the wait page, even if its status is 4.
                        // That makes at most seven queries and about 21 seconds of waiting. A
                        // failed query stops polling and opens the wait page.
                        if (delay <= 5) {
                            if (integer == 4) {
                                if (loadingDialog != null)
                                    loadingDialog.dismiss();
                                //充值完成 通知账户刷新
                                EventBus.getDefault().post(new RetryToGetAccountEvent());
                                // A positive `coinValue` means the page was opened with a coin
                                // amount to cover, so the dialog shows `diffValue`. Otherwise the
                                // success page opens with this screen's `fromTask`.
                                if (RechargeXCoinActivity.this.coinValue > 0) {
                                    if (!isFinishing())
                                        new RechargeSuccessDialog(RechargeXCoinActivity.this, RechargeXCoinActivity.this.diffValue, RechargeXCoinActivity.this.isXCoin, rechargeSuccessDialog, payType).show();
                                } else
                                    ARouter.getInstance().build("/payment/recharge/success").withBoolean("FromTask", fromTask).navigation();
                            } else {
                                if (!isFinishing()) {
                                    // Skips showing the dialog once the activity is finishing; the
                                    // next query is started either way.
                                    loadingDialog.show();
                                }
                                getBillDetailDelay(order_sn, delay + 1);
                            }
                        } else {
                            if (loadingDialog != null)
                                loadingDialog.dismiss();
                            ARouter.getInstance().build("/payment/recharge/wait").navigation();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed query ends polling the same way as running out of retries: the
                        // dialog closes and the wait page opens.
                        if (loadingDialog != null)
                            loadingDialog.dismiss();
                        ARouter.getInstance().build("/payment/recharge/wait").navigation();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Callbacks for RechargeSuccessDialog: going back closes this page, and exchanging converts
     * the given coins through exchangeIntegral. As an instance field it is set at construction,
     * before polling can pass it to the dialog.
     */
    private RechargeSuccessDialog.DialogClick rechargeSuccessDialog = new RechargeSuccessDialog.DialogClick() {
        @Override
        public void toBack() {
            finish();
        }

        @Override
        public void toExchange(int coinValue) {
            exchangeIntegral(coinValue);
        }
    };

    /**
     * X币兑换积分
     */
    private void exchangeIntegral(int coinValue) {
        // Sends the coin count times 100, matching the hundredths used for amounts, so 5 coins are
        // sent as 500. Both outcomes close the page; only success posts the account refresh and
        // shows the toast.
        PayService.exchangeIntegral(UserProvider.getInstance().getUserId(), 1, coinValue * 100, new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> bean) {
                EventBus.getDefault().post(new RetryToGetAccountEvent());
                ToastApp.showToast(R.string.tips_exchange_success);
                RechargeXCoinActivity.this.finish();
            }

            @Override
            public void onFail(int code, String errTip) {
                RechargeXCoinActivity.this.finish();
            }
        });
    }

    /**
     * 验证邀请码
     *
     * @param inviteCode 邀请码
     */
    private void checkInvitedCode(String inviteCode) {
        // A valid code is saved for the next visit and opens the pay type dialog. An invalid code
        // clears both the saved code and the field and shows the tip for 2 seconds. Payment only
        // continues through the valid branch.
        PayService.checkInvitedCode(
                UserProvider.getInstance().getUserId(),
                inviteCode, new OnNetSubscriber<RespBean<InvitedCodeBean>>() {
                    @Override
                    public void onSuccess(RespBean<InvitedCodeBean> respBean) {
                        // Returns early when the views are already gone or the reply carries no
                        // data, so a late reply does nothing.
                        if (tv_invited_tips == null || et_invited == null || respBean == null || respBean.getData() == null)
                            return;
                        if (respBean.getData().isIs_exist()) {
                            tv_invited_tips.setVisibility(View.GONE);
                            SPStaticUtils.put("InvitedCode", inviteCode);
                            new PayTypeDialog(RechargeXCoinActivity.this, clickListener).show();
                        } else {
                            tv_invited_tips.setVisibility(View.VISIBLE);
                            SPStaticUtils.put("InvitedCode", "");
                            et_invited.setText("");
                            tv_invited_tips.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    //2s 后隐藏提示
                                    tv_invited_tips.setVisibility(View.GONE);
                                }
                            }, 2000);
                        }
                    }

                    @Override
                    public void onFail(int code, String errTip) {

                    }
                });
    }

    /**
     * 点击逻辑
     */
    @OnClick({R.id.iv_plus,
            R.id.iv_reduce,
            R.id.iv_scan,
            R.id.tv_sure_pay,
            R.id.iv_reback,
            R.id.iv_delete,
            R.id.tv_transform_integral,
            R.id.tv_server_protocol})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_transform_integral:
                //跳转兑换积分
                startActivity(new Intent(this, RechargeIntegralActivity.class));
                break;
            case R.id.tv_server_protocol:
                //积分服务协议
                ARouter.getInstance().build("/h5/browse")
                        .withString("Title", StringUtils.getString(R.string.x_coin_and_integral_service_protocol))
                        .withString("WebUrl", "http://www.app.example/m/memberpoints_service_agreement.shtml")
                        .navigation();
                break;
            case R.id.iv_delete:
                et_invited.setText("");
                break;
            // With no invite code, the pay type dialog opens at once. With a code, the user
            // confirms first and checkInvitedCode must accept it before the dialog opens. Either
            // path also needs ClickUtils.isFastClick() to return true.
            case R.id.tv_sure_pay:
                if (amount > 0) {
                    String invitedCode = et_invited.getText().toString().trim();
                    if (TextUtils.isEmpty(invitedCode)) {
                        if (ClickUtils.isFastClick())
                            new PayTypeDialog(RechargeXCoinActivity.this, clickListener).show();
                    } else {
                        if (ClickUtils.isFastClick())
                            new CustomDialog(this, StringUtils.getString(R.string.tips), StringUtils.getString(R.string.please_check_invited_code), StringUtils.getString(R.string.sure), StringUtils.getString(R.string.cancel), new CustomDialog.CustomDialogListener() {
                                @Override
                                public void clickSure() {
                                    checkInvitedCode(invitedCode);
                                }

                                @Override
                                public void clickCancel() {
                                }

                            }).show();
                    }
                }
                break;
            case R.id.iv_scan:
                // Goes through the permission dispatcher: once the camera is granted,
                // needsPermission opens the scanner, and its result comes back to
                // onActivityResult.
                RechargeXCoinActivityPermissionsDispatcher.needsPermissionWithPermissionCheck(this);
                break;
            case R.id.iv_plus:
                // Adds one more of the current package, up to 10: 98 x 2 (19600) becomes 98 x 3
                // (29400), shown as 294. With no package chosen, curMealAmount is 0, so the count
                // rises while amount stays 0.
                if (curMealCount < 10) {
                    curMealCount++;
                    amount += curMealAmount;
                    tv_value.setText(String.valueOf(curMealCount));
                    tv_sure_pay.setEnabled(amount > 0 && cb_protocol.isChecked());
                    tv_paid_in_amount_value.setText(String.format(Locale.CHINA, "%s%d", StringUtils.getString(R.string.amount_unit), amount / 100));
                } else
                    ToastApp.showToast(R.string.recharge_num_no_more_10);
                break;
            case R.id.iv_reduce:
                // Lowers the count, down to 1, and subtracts one package price; at a count of 1 it
                // does nothing and shows no toast.
                if (curMealCount > 1) {
                    curMealCount--;
                    amount -= curMealAmount;
                    tv_value.setText(String.valueOf(curMealCount));
                    tv_sure_pay.setEnabled(amount > 0 && cb_protocol.isChecked());
                    tv_paid_in_amount_value.setText(String.format(Locale.CHINA, "%s%d", StringUtils.getString(R.string.amount_unit), amount / 100));
                }
                break;
            case R.id.iv_reback:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 删除预支付订单
     *
     * @param order_sn 订单号
     */
    private void deletePayOrder(String order_sn) {
        // Asks the server to drop an unpaid order after the user cancels in Alipay or WeChat; the
        // reply is ignored.
        UserBean userBean = UserProvider.getInstance().getUserBean();
        PayService.deletePayOrder(userBean.getUser_id(), order_sn, new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> bean) {
            }

            @Override
            public void onFail(int code, String errTip) {

            }
        });
    }

    /**
     * 监听 选项
     */
    @OnCheckedChanged({R.id.cb_protocol})
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (button.getId()) {
            // Ticking the agreement enables paying only if amount is positive, and the choice is
            // saved per user for init to restore.
            case R.id.cb_protocol:
                //积分服务协议
                tv_sure_pay.setEnabled(amount > 0 && checked);
                SPStaticUtils.put("PayProtocol_" + UserProvider.getInstance().getUserId(), checked);
                break;
            default:
                break;
        }

    }

    @OnTextChanged(value = R.id.et_invited, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(Editable editable) {
        // The clear icon follows the field's content, including text set by init, by a scan, by an
        // invalid-code reset or by the clear button.
        if (TextUtils.isEmpty(et_invited.getText().toString())) {
            iv_delete.setVisibility(View.GONE);
        } else {
            iv_delete.setVisibility(View.VISIBLE);
        }
    }

    //点击选择支付方式
    private View.OnClickListener clickListener = view -> {
        // Reads the invite field at the moment a pay type is tapped, so commitPayOrder gets the
        // code as it is then; tv_pay_wechat and tv_pay_ali choose the branch.
        String invitedCode = et_invited.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_pay_wechat:
                commitPayOrder(invitedCode, false);
                break;
            case R.id.tv_pay_ali:
                commitPayOrder(invitedCode, true);
                break;
            default:
                break;
        }
    };

    //接收微信支付回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WxPayEvent event) {
        // Ignores the event when no WeChat order from this page is pending.
        if (wxPayBean == null)
            return;
        WxPayBean payBean = wxPayBean;
        // Cleared before acting, so a repeated event for the same order does nothing.
        wxPayBean = null;
        switch (event.getErrorCode()) {
            case 0:
                //支付成功
                updatePayOrderStatus(payBean.getOrder_sn(), payBean.getPrepayid(), 1);
                break;
            case -2:
                //取消
                deletePayOrder(payBean.getOrder_sn());
                break;
            // An error only shows the message and leaves the order on the server, unlike a cancel.
            case -1:
                //错误
                ToastApp.showToast(event.getMessage());
                break;
            default:
                break;
        }
    }

    //接收刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshAccountEvent event) {
        tv_x_coin_value.setText(MathUtils.getTwoDecimalStr(UserProvider.getInstance().getUserBean().getPay_account().getCoin()));
    }

    //接收方案选择
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PaymentMealChooseEvent event) {
        // Type 0 picks the package at index: the old checked item is cleared and redrawn, or the
        // row is shown if none was checked. The count then resets to 1 at that package's price;
        // e.g. index 2 gives amount 19800, shown as 198. Type 1 acts like tapping plus.
        int index = event.getIndex();
        switch (event.getType()) {
            case 0: //选择方案
                if (oldMealPos == -1)
                    group_meal.setVisibility(View.VISIBLE);
                else {
                    mealBeans.get(oldMealPos).setChecked(false);
                    mealAdapter.notifyItemChanged(oldMealPos);
                }
                oldMealPos = index;
                curMealCount = 1;
                amount = mealBeans.get(index).getAmount();
                curMealAmount = amount;
                tv_value.setText(String.valueOf(curMealCount));
                tv_meal_name.setText(mealBeans.get(index).getName());
                tv_sure_pay.setEnabled(amount > 0 && cb_protocol.isChecked());
                tv_paid_in_amount_value.setText(String.format(Locale.CHINA, "%s%d", StringUtils.getString(R.string.amount_unit), amount / 100));
                break;
            case 1:
                // performClick goes through onClick, so the 10-package limit and its toast still
                // apply.
                iv_plus.performClick();
                break;
            default:
                break;
        }
    }

    //支付成功后完成当前页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishRechargeEvent event) {
        // Closes this page whenever a FinishRechargeEvent is posted.
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // EventBus stays registered while the activity is only stopped, such as while the WeChat
        // app is in front. That way the `WxPayEvent` still reaches this page. It unregisters when
        // finishing, or at destroy at the latest.
        if (isFinishing()) {
            EventBus.getDefault().unregister(this);
            if (loadingDialog != null)
                loadingDialog.dismiss();
        }

    }

    @Override
    protected void onDestroy() {
        // onStop may have unregistered already when finishing, so the check avoids a second
        // unregister.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 is the request code that needsPermission uses to open the scanner.
        if (requestCode == 10001) {
            if (data != null) {
                String content = data.getStringExtra("scan_result");
                //跳转到 扫码结果
                ArouterBean bean = ArouterUtils.analysis(content);
                // A scan that maps to the /payment/recharge/coin route with a
                // PARTNER_INVITATION_CODE scene fills the invite field, which is checked later
                // when paying. Parameters that fail to parse, or another scene, open the generic
                // scan result page, and other recognised routes do nothing.
                if (bean != null) {
                    String targetUrl = bean.getUrl();
                    switch (targetUrl) {
                        case "/payment/recharge/coin":
                            InvitedCodeSceneBean sceneBean = null;
                            try {
                                sceneBean = GsonUtils.gsonToBean(bean.getPar(), InvitedCodeSceneBean.class);
                            } catch (Exception e) {
                                ARouter.getInstance().build("/match/scan/result")
                                        .withString("Content", content)
                                        .navigation();
                                return;
                            }

                            // An empty code in a matching scene leaves the field as it was.
                            if (sceneBean != null && "PARTNER_INVITATION_CODE".equals(sceneBean.getScene())) {
                                if (!TextUtils.isEmpty(sceneBean.getInvite_code())) {
                                    et_invited.setText(sceneBean.getInvite_code());
                                }
                            } else
                                ARouter.getInstance().build("/match/scan/result")
                                        .withString("Content", content)
                                        .navigation();
                            break;
                        default:
                            break;
                    }
                } else {
                    //跳转到 扫码结果
                    ARouter.getInstance().build("/match/scan/result")
                            .withString("Content", content)
                            .navigation();
                }
            }
        }
    }

    //扫一扫权限 功能点
    @NeedsPermission({Manifest.permission.CAMERA})
    public void needsPermission() {
        // Opens the scanner for a result, so the scan returns here with request code 10001.
        ARouter.getInstance().build("/main/scan").withString("Title", StringUtils.getString(R.string.recharge_invited_code)).navigation(this, 10001);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets the dispatcher call needsPermission when the camera is granted, or the denied
        // handlers otherwise.
        RechargeXCoinActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * A denied camera request, or one set to never ask again, does nothing, so the scan button
     * simply has no effect.
     */
    @OnPermissionDenied({Manifest.permission.CAMERA})
    public void onPermissionDenied() {
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA})
    public void onNeverAskAgain() {
    }
}
