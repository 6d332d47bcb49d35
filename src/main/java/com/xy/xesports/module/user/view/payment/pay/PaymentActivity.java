/*
 * Takes a six-digit payment password and uses it to pay one of eight kinds of order, chosen by
 * payType. ARouter injects payType from the Intent along with the bean for that kind. init shows
 * the amount from that bean. When six characters are entered, getPayPwd checks the password with
 * PayService; on success it dispatches by payType to one method, which calls the matching service.
 * Success handlers post EventBus events, open a result page and finish. Failures show the server
 * message and clear the input; some codes close the page instead.
 */
package com.xy.xesports.module.user.view.payment.pay;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.competition.freedom.CompetitionSignupPayBean;
import com.xy.xesports.domain.bean.competition.random.RandomMatchPayBean;
import com.xy.xesports.domain.bean.competition.random.RandomMatchTeamResBean;
import com.xy.xesports.domain.bean.exchange.product.ProductOrderMerchantBean;
import com.xy.xesports.domain.bean.exchange.product.ProductOrderStandardBean;
import com.xy.xesports.domain.bean.exchange.product.ProductPayBean;
import com.xy.xesports.domain.bean.official.PaySingleRaceFeeBean;
import com.xy.xesports.domain.bean.official.PayTeamRaceFeeBean;
import com.xy.xesports.domain.bean.official.RaceTeamIdBean;
import com.xy.xesports.domain.bean.partner.PartnerOrderPayBean;
import com.xy.xesports.domain.bean.quiz.QuizPayBean;
import com.xy.xesports.domain.bean.user.UserBean;
import com.xy.xesports.domain.provider.ProductOrderProvider;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.competition.RandomMatchPaySuccessEvent;
import com.xy.xesports.event.competition.SignupSuccessEvent;
import com.xy.xesports.event.exchange.ExchangePayStatusEvent;
import com.xy.xesports.event.official.PayRaceSuccessEvent;
import com.xy.xesports.event.partner.FinishPayForwardViewEvent;
import com.xy.xesports.event.partner.PartnerPayRobbedEvent;
import com.xy.xesports.event.payment.RetryToGetAccountEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.exchange.bean.DishPayRes;
import com.xy.xesports.module.exchange.bean.OrderStatusEvent;
import com.xy.xesports.service.CompetitionService;
import com.xy.xesports.service.ExchangeService;
import com.xy.xesports.service.PartnerService;
import com.xy.xesports.service.PayService;
import com.xy.xesports.service.QuizService;
import com.xy.xesports.service.RaceService;
import com.xy.xesports.ui.PasswordInputView;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.MathUtils;
import com.xy.xesports.utils.vip.VipWidgetUtils;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

/**
 * @类描述：支付密码
 */
public class PaymentActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.et_pay_pwd)
    PasswordInputView et_pay_pwd;

    @BindView(R.id.tv_tips_error)
    TextView tv_tips_error;

    @BindView(R.id.tv_integral_value)
    TextView tv_integral_value;

    @BindView(R.id.tv_unit)
    TextView tv_unit;

    /**
     * Selects the flow: 1 uses partnerOrderPayBean, 2 randomMatchPayBean, 3
     * competitionSignupPayBean, 4 quizPayBean, 5 productPayBean, 6
     * total_x_coin/total_score/order_id, 7 paySingleRaceFeeBean, 8 payTeamRaceFeeBean. Any other
     * value shows no amount and triggers no payment.
     */
    @Autowired
    int payType;

    @Autowired
    PartnerOrderPayBean partnerOrderPayBean;

    @Autowired
    RandomMatchPayBean randomMatchPayBean;

    @Autowired
    CompetitionSignupPayBean competitionSignupPayBean;

    @Autowired
    QuizPayBean quizPayBean;

    @Autowired
    ProductPayBean productPayBean;

    @Autowired
    PaySingleRaceFeeBean paySingleRaceFeeBean;

    @Autowired
    PayTeamRaceFeeBean payTeamRaceFeeBean;

    /**
     * total_score, total_x_coin and order_id are read only when payType is 6. The first two feed
     * the discount widget in init; order_id goes into the DishPayRes request.
     */
    @Autowired
    double total_score;

    @Autowired
    double total_x_coin;

    @Autowired
    long order_id;


    @Override
    protected Object getLayout() {
        return R.layout.payment_activity_main;
    }

    @Override
    protected void init() {
        tv_title.setText(R.string.payment);
        // For types 1, 2, 3, 7 and 8, the amount is the bean's order_price passed through
        // MathUtils.getTwoDecimalStr. The unit is the integral string when price_type is 2 and the
        // x-coin string otherwise. Type 4 always shows integral. Types 5 and 6 hand both amounts
        // to VipWidgetUtils and hide the unit view. The bean for the chosen case is used without a
        // null check, so it must have been supplied.
        switch (payType) {
            case 1:
                tv_integral_value.setText(MathUtils.getTwoDecimalStr(partnerOrderPayBean.getOrder_price()));
                tv_unit.setText(StringUtils.getString(partnerOrderPayBean.getPrice_type() == 2 ? R.string.integral : R.string.x_coin));
                break;
            case 2:
                tv_integral_value.setText(MathUtils.getTwoDecimalStr(randomMatchPayBean.getOrder_price()));
                tv_unit.setText(StringUtils.getString(randomMatchPayBean.getPrice_type() == 2 ? R.string.integral : R.string.x_coin));
                break;
            case 3:
                tv_integral_value.setText(MathUtils.getTwoDecimalStr(competitionSignupPayBean.getOrder_price()));
                tv_unit.setText(StringUtils.getString(competitionSignupPayBean.getPrice_type() == 2 ? R.string.integral : R.string.x_coin));
                break;
            case 4:
                tv_integral_value.setText(MathUtils.getTwoDecimalStr(quizPayBean.getOrder_price()));
                tv_unit.setText(StringUtils.getString(R.string.integral));
                break;
            case 5:
                VipWidgetUtils.getInst().setDiscountWidget(productPayBean.getxCoin(), productPayBean.getIntegral(), tv_integral_value);
                tv_unit.setVisibility(View.GONE);
                break;
            case 6:
                VipWidgetUtils.getInst().setDiscountWidget(total_x_coin, total_score, tv_integral_value);
                tv_unit.setVisibility(View.GONE);
                break;
            case 7:
                tv_integral_value.setText(MathUtils.getTwoDecimalStr(paySingleRaceFeeBean.getOrder_price()));
                tv_unit.setText(StringUtils.getString(paySingleRaceFeeBean.getPrice_type() == 2 ? R.string.integral : R.string.x_coin));
                break;
            case 8:
                tv_integral_value.setText(MathUtils.getTwoDecimalStr(payTeamRaceFeeBean.getOrder_price()));
                tv_unit.setText(StringUtils.getString(payTeamRaceFeeBean.getPrice_type() == 2 ? R.string.integral : R.string.x_coin));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the keyboard comes back after the user returns from the
        // forgotten-password page.
        if(et_pay_pwd != null){
            KeyboardUtils.showSoftInput(et_pay_pwd);
        }
    }

    @OnClick({R.id.iv_reback, R.id.tv_forget_pay_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
                finish();
                break;
            case R.id.tv_forget_pay_pwd:
                // Opens the payment-safety settings route without calling finish, so this page
                // stays underneath.
                ARouter.getInstance().build("/payment/safe/setting").navigation();
                break;
            default:
                break;
        }
    }

    @OnTextChanged(value = R.id.et_pay_pwd, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        // Acts only when the length is exactly six. Clearing the field after a failure brings the
        // length back to zero, and that callback does nothing, so the next full entry starts a
        // fresh check.
        if (editable.toString().length() == 6) {
            getPayPwd(editable.toString());
        }
    }

    private void getPayPwd(String pwd) {
        UserBean userBean = UserProvider.getInstance().getUserBean();
        // The password is verified first; payment is attempted only from this success callback.
        PayService.getPayPwd(userBean.getUser_id(), pwd, new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> data) {
                // Each branch receives the same entered text. Type 6 also receives the user id
                // read from UserProvider before the check.
                switch (payType) {
                    case 1:
                        placePartnerOrder(pwd);
                        break;
                    case 2:
                        createRandomMatch(pwd);
                        break;
                    case 3:
                        signupCompetition(pwd);
                        break;
                    case 4:
                        quizPay(pwd);
                        break;
                    case 5:
                        payProductOrder(pwd);
                        break;
                    case 6:
                        dishOrder(userBean.getUser_id(), pwd);
                        break;
                    case 7:
                        paySingleRaceFee(pwd);
                        break;
                    case 8:
                        payTeamRaceFee(pwd);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure the keyboard is hidden, the server message shown and the field
                // emptied; the page stays open for another try.
                if (et_pay_pwd != null && tv_tips_error != null) {
                    KeyboardUtils.hideSoftInput(et_pay_pwd);
                    tv_tips_error.setText(msg);
                    et_pay_pwd.setText("");
                }
            }
        });
    }

    private void placePartnerOrder(String pwd) {
        // With no bean, the method returns without sending a request or giving any feedback, and
        // the page stays open.
        if (partnerOrderPayBean == null) {
            return;
        }
        PartnerService.placePartnerOrder(partnerOrderPayBean.getPartner_id(), partnerOrderPayBean.getGame_level_id(),
                partnerOrderPayBean.getShop_id(), partnerOrderPayBean.getPrice_type(),
                partnerOrderPayBean.getUser_id(), partnerOrderPayBean.getPartner_day_id(),
                partnerOrderPayBean.getTime_ids(), pwd, new OnNetSubscriber<RespBean<EmptyData>>() {
                    @Override
                    public void onSuccess(RespBean<EmptyData> data) {
                        ARouter.getInstance().build("/game/fragment/partner/pay/success").navigation();
                        // RetryToGetAccountEvent is posted on success by types 1, 2, 3, 7 and 8,
                        // but not by the quiz, product or dish flows.
                        EventBus.getDefault().post(new RetryToGetAccountEvent());
                        EventBus.getDefault().post(new FinishPayForwardViewEvent(true));
                        ToastApp.showToast(R.string.place_order_success);
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Code 19001 posts PartnerPayRobbedEvent and closes the page without
                        // showing the message; any other code stays here for a retry.
                        if(code == 19001){//约玩被抢
                            EventBus.getDefault().post(new PartnerPayRobbedEvent());
                            finish();
                        }else if(et_pay_pwd != null && tv_tips_error != null){
                            KeyboardUtils.hideSoftInput(et_pay_pwd);
                            tv_tips_error.setText(msg);
                            et_pay_pwd.setText("");
                        }
                    }
                });
    }

    private void createRandomMatch(String pwd) {
        // The user id comes from UserProvider rather than the bean. The seat number is stored as
        // text and parsed here, for example "3" becomes 3. Non-numeric or null text makes
        // Integer.parseInt throw NumberFormatException before any request is sent.
        CompetitionService.createRandomMatch(UserProvider.getInstance().getUserId(),
                randomMatchPayBean.getCompetition_id(), randomMatchPayBean.getUser_name(),
                Integer.parseInt(randomMatchPayBean.getSeat_no()), pwd,
                new OnNetSubscriber<RespBean<RandomMatchTeamResBean>>() {
            @Override
            public void onSuccess(RespBean<RandomMatchTeamResBean> data) {
                EventBus.getDefault().post(new RetryToGetAccountEvent());
                // The team data returned by the server is passed on inside
                // RandomMatchPaySuccessEvent.
                EventBus.getDefault().post(new RandomMatchPaySuccessEvent(data.getData()));
                finish();
            }

            @Override
            public void onFail(int code, String msg) {
                if(tv_tips_error != null && et_pay_pwd != null){
                    KeyboardUtils.hideSoftInput(et_pay_pwd);
                    tv_tips_error.setText(msg);
                    et_pay_pwd.setText("");
                }
            }
        });
    }

    private void signupCompetition(String pwd) {
        CompetitionService.signupCompetition(competitionSignupPayBean.getId(), pwd,
                competitionSignupPayBean.getUser_id(), new OnNetSubscriber<RespBean<EmptyData>>() {
                    @Override
                    public void onSuccess(RespBean<EmptyData> data) {
                        ToastApp.showToast(R.string.pay_success);

                        // The signup-success route receives isOfficialCompetition and the bean's
                        // id under the key "TeamId".
                        ARouter.getInstance().build("/competition/act/signup/success")
                                .withBoolean("isOfficialCompetition", competitionSignupPayBean.isOfficialCompetition())
                                .withInt("TeamId", competitionSignupPayBean.getId()).navigation();
                        EventBus.getDefault().post(new RetryToGetAccountEvent());
                        EventBus.getDefault().post(new SignupSuccessEvent());
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (et_pay_pwd != null && tv_tips_error != null) {
                            KeyboardUtils.hideSoftInput(et_pay_pwd);
                            et_pay_pwd.setText("");

                            // For code 11024, the fixed tips_signup_has_success string is shown
                            // both as a toast and inline instead of the server message, and the
                            // page stays open.
                            if (code == 11024) {
                                ToastApp.showToast(R.string.tips_signup_has_success);
                                tv_tips_error.setText(R.string.tips_signup_has_success);
                            } else {
                                tv_tips_error.setText(msg);
                            }
                        }
                    }
                });
    }

    private void paySingleRaceFee(String pwd) {
        // Sends the competition id, user id, and leader name and phone. On success it opens the
        // same signup-success route as type 3, but with no extras.
        RaceService.paySingleRaceFee(paySingleRaceFeeBean.getCompetition_id(),
                paySingleRaceFeeBean.getUser_id(), paySingleRaceFeeBean.getLeader_name(),
                paySingleRaceFeeBean.getLeader_phone(), pwd, new OnNetSubscriber<RespBean<RaceTeamIdBean>>() {
            @Override
            public void onSuccess(RespBean<RaceTeamIdBean> respBean) {
                ToastApp.showToast(R.string.pay_success);

                ARouter.getInstance().build("/competition/act/signup/success").navigation();
                EventBus.getDefault().post(new PayRaceSuccessEvent());
                EventBus.getDefault().post(new RetryToGetAccountEvent());
                finish();
            }

            @Override
            public void onFail(int code, String msg) {
                if (et_pay_pwd != null && tv_tips_error != null) {
                    KeyboardUtils.hideSoftInput(et_pay_pwd);
                    et_pay_pwd.setText("");
                    tv_tips_error.setText(msg);
                }
            }
        });
    }

    private void payTeamRaceFee(String pwd) {
        // Sends only the user id and team id with the password; success and failure handling match
        // paySingleRaceFee.
        RaceService.payTeamRaceFee(payTeamRaceFeeBean.getUser_id(), payTeamRaceFeeBean.getTeam_id(),
                pwd, new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> respBean) {
                ToastApp.showToast(R.string.pay_success);

                ARouter.getInstance().build("/competition/act/signup/success").navigation();
                EventBus.getDefault().post(new PayRaceSuccessEvent());
                EventBus.getDefault().post(new RetryToGetAccountEvent());
                finish();
            }

            @Override
            public void onFail(int code, String msg) {
                if (et_pay_pwd != null && tv_tips_error != null) {
                    KeyboardUtils.hideSoftInput(et_pay_pwd);
                    et_pay_pwd.setText("");
                    tv_tips_error.setText(msg);
                }
            }
        });
    }

    private void quizPay(String pwd) {
        // Adds the user's mobile number from UserProvider to the bean's user, match and bet-team
        // values. On success it opens the quiz success page and finishes without posting any
        // event.
        QuizService.quizPay(quizPayBean.getUser_id(), quizPayBean.getMatch_id(), quizPayBean.getBet_team(), pwd,
                UserProvider.getInstance().getUserMobile(), new OnNetSubscriber<RespBean<EmptyData>>() {
                    @Override
                    public void onSuccess(RespBean<EmptyData> data) {
                        ARouter.getInstance().build("/quiz/pay/success").navigation();
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        KeyboardUtils.hideSoftInput(et_pay_pwd);
                        tv_tips_error.setText(msg);
                        et_pay_pwd.setText("");
                    }
                });
    }

    private void payProductOrder(String pwd) {
        ExchangeService.payProductOrder(productPayBean.getUser_id(), productPayBean.getOrder_id(),
                productPayBean.getInit_status(), productPayBean.getDest_status(),
                pwd, new OnNetSubscriber<RespBean<EmptyData>>() {
                    @Override
                    public void onSuccess(RespBean<EmptyData> data) {
                        // Only when the bean's own pay type is 1 is the shared cart list in
                        // ProductOrderProvider reduced by what was just bought; other product
                        // payments leave it unchanged.
                        if(productPayBean.getPayType() == 1){ //购物车
                            Iterator<ProductOrderMerchantBean> merchantBeans =
                                    ProductOrderProvider.getInst().getProductOrderMerchantList().iterator();
                            while (merchantBeans.hasNext()){
                                ProductOrderMerchantBean merchantBean = merchantBeans.next();
                                Iterator<ProductOrderStandardBean> standardBeans =
                                        merchantBean.getStandardList().iterator();
                                while (standardBeans.hasNext()){
                                    ProductOrderStandardBean standardBean = standardBeans.next();
                                    // When isCheckPlace is true, every cart item is adjusted;
                                    // otherwise only items flagged isPlaceOrder are.
                                    if(productPayBean.isCheckPlace() || standardBean.isPlaceOrder()){ //有选中购买数的,或者是立即购买列表中的
                                        int buy_num = 0;
                                        // The bought quantity is looked up under the key
                                        // merchant_id + "|" + product_standard_id. A missing map
                                        // or key counts as zero bought.
                                        if(productPayBean.getPlaceOrderMap() != null
                                                && productPayBean.getPlaceOrderMap().get(standardBean.getMerchant_id() + "|" + standardBean.getProduct_standard_id()) != null){
                                            buy_num = productPayBean.getPlaceOrderMap().get(standardBean.getMerchant_id() + "|" + standardBean.getProduct_standard_id());
                                        }
                                        // Example: 5 in the cart and 2 bought leaves num 3. Buying
                                        // 5 or more removes the item.
                                        int last_num = standardBean.getNum() - buy_num;//剩余数量
                                        if(last_num <= 0){ //完全购买，支付时清除购买单
                                            // Removing through the iterator lets the list shrink
                                            // while it is being walked without a
                                            // ConcurrentModificationException.
                                            standardBeans.remove();
                                        }else { //部分购买, 购物车的单存在并修改数量
                                            standardBean.setNum(last_num);
                                        }
                                    }
                                }
                                // A merchant with no items left is dropped, so no empty merchant
                                // group remains in the cart.
                                if(merchantBean.getStandardList().size() == 0){
                                    merchantBeans.remove();
                                }
                            }
                        }

                        // Posted with true for every successful product payment, cart or not. The
                        // success page is told IsProduct is true.
                        EventBus.getDefault().post(new ExchangePayStatusEvent(true));
                        ARouter.getInstance().build("/exchange/act/pay/success")
                                .withBoolean("IsProduct", true).navigation();
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        KeyboardUtils.hideSoftInput(et_pay_pwd);
                        tv_tips_error.setText(msg);
                        et_pay_pwd.setText("");

                        //以下错误码跳转到支付失败页
                        switch (code){
                            // Every code listed in these cases posts
                            // ExchangePayStatusEvent(false), opens the fail page with the message
                            // under FailResult, and finishes. Codes not listed skip the switch, so
                            // the page stays open with the message already shown and the field
                            // cleared.
                            case 20155: {
                                EventBus.getDefault().post(new ExchangePayStatusEvent(false));
                                ARouter.getInstance().build("/exchange/act/pay/fail")
                                        .withString("FailResult", msg).navigation();
                                finish();
                                break;
                            }
                            case 20101:
                            case 20103:
                            case 20104:
                            case 20105:
                            case 20114:
                            case 20107:
                            case 20108:
                            case 20102:
                            case 20106: {
                                EventBus.getDefault().post(new ExchangePayStatusEvent(false));
                                ARouter.getInstance().build("/exchange/act/pay/fail")
                                        .withString("FailResult", msg).navigation();
                                finish();
                                break;
                            }
                            case 20109:
                            case 20110:
                            case 20111:
                            case 20112:
                            case 20113: {
                                EventBus.getDefault().post(new ExchangePayStatusEvent(false));
                                ARouter.getInstance().build("/exchange/act/pay/fail")
                                        .withString("FailResult", msg).navigation();
                                finish();
                                break;
                            }
                            case 20115:
                            case 20116:
                            case 20117:
                            case 20118: {
                                EventBus.getDefault().post(new ExchangePayStatusEvent(false));
                                ARouter.getInstance().build("/exchange/act/pay/fail")
                                        .withString("FailResult", msg).navigation();
                                finish();
                                break;
                            }
                        }
                    }
                });

    }

    private void dishOrder(long userId, String pwd) {
        DishPayRes res = new DishPayRes();
        // The request carries fixed values: init_status 1, dest_status 2 and the injected
        // order_id.
        res.setDest_status(2);
        res.setInit_status(1);
        res.setOrder_id(order_id);
        res.setUser_id(userId);
        // In this flow the password is hashed here, as a lowercase MD5 hex string; the other flows
        // pass the entered text to their service call unchanged.
        res.setPay_password(EncryptUtils.encryptMD5ToString(pwd).toLowerCase());

        // The callback type is EmptyData itself rather than a RespBean wrapper, unlike the other
        // requests here.
        ExchangeService.patchDishOrder(res, new OnNetSubscriber<EmptyData>() {
            @Override
            public void onSuccess(EmptyData data) {
                // Posts OrderStatusEvent("success") and opens the pay-success page with IsProduct
                // set to false.
                EventBus.getDefault().post(new OrderStatusEvent("success"));
                ARouter.getInstance().build("/exchange/act/pay/success")
                        .withBoolean("IsProduct", false).navigation();
                finish();
            }

            @Override
            public void onFail(int code, String msg) {
                EventBus.getDefault().post(new OrderStatusEvent("success"));
                KeyboardUtils.hideSoftInput(et_pay_pwd);
                tv_tips_error.setText(msg);
                et_pay_pwd.setText("");
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key posts OrderStatusEvent("success") before the normal back handling runs.
            // Both branches return whatever the superclass returns.
            EventBus.getDefault().post(new OrderStatusEvent("success"));
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }
}
