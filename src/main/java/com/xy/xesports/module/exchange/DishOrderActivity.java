/*
 * Order confirmation screen for goods picked earlier. It reads the cart from SharedPreferences,
 * merges identical entries into counted lines, shows totals and balance, and on submit checks
 * business hours, table number and stock before posting an order and routing to payment. The two
 * stock lookups run side by side: each sets its own done flag, and whichever finishes second calls
 * checkStock. checkStock's tips dialog builds the request with GenerateOrder and sends it through
 * setOrderData. Once an order exists, isPlaceOrder sends later submits straight to payment with
 * the stored order_id. EventBus registration in init and unregistration in onDestroy bracket the
 * order-status, balance-refresh and login handlers.
 */
package com.xy.xesports.module.exchange;

import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.xy.xesports.R;
import com.xy.xesports.core.aop.LoginPayTrace;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.merchant.MerchantBean;
import com.xy.xesports.domain.provider.ExchangeProvider;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.payment.RefreshAccountEvent;
import com.xy.xesports.event.payment.RetryToGetAccountEvent;
import com.xy.xesports.event.user.LoginStatusEvent;
import com.xy.xesports.event.user.NeedLoginEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.exchange.adapter.OrderInfoItemAdapter;
import com.xy.xesports.module.exchange.bean.AttributesResponse;
import com.xy.xesports.module.exchange.bean.DishOderResponse;
import com.xy.xesports.module.exchange.bean.DishOrderReqest;
import com.xy.xesports.module.exchange.bean.DoubleMealSku;
import com.xy.xesports.module.exchange.bean.DoubleStockReq;
import com.xy.xesports.module.exchange.bean.MenuDetailQuery;
import com.xy.xesports.module.exchange.bean.MenuStock;
import com.xy.xesports.module.exchange.bean.OrderStatusEvent;
import com.xy.xesports.service.ExchangeService;
import com.xy.xesports.service.MerchantService;
import com.xy.xesports.ui.dialog.CateTipsDialog;
import com.xy.xesports.ui.dialog.LoadingDialog;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.AppUtils;
import com.xy.xesports.utils.GsonUtils;
import com.xy.xesports.utils.MathUtils;
import com.xy.xesports.utils.PayUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DishOrderActivity extends BaseActivity {
    @BindView(R.id.cl_address)
    ConstraintLayout cl_address;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.rv_online_order)
    RecyclerView rv_online_order;
    @BindView(R.id.btn_submit_order)
    TextView btn_submit_order;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_table_no)
    EditText et_table_no;
    @BindView(R.id.tv_score)
    TextView tv_score;
    /**
     * Displays repairCountList, and is given the list again with setData whenever a stock lookup
     * cuts quantities.
     */
    private OrderInfoItemAdapter infoItemAdapter;
    @BindView(R.id.tv_sum_score)
    TextView tv_sum_score;
    @BindView(R.id.tv_my_integral)
    TextView tv_my_integral;
    @BindView(R.id.tv_my_xcoin)
    TextView tv_my_xcoin;
    /**
     * Set from the order response. Once isPlaceOrder is true, later submits reopen payment for
     * this id instead of posting a new order.
     */
    private int order_id;
    @Autowired
    String merchant_name;
    /**
     * Raw cart entries from preferences. The same item may appear several times, and each repeat
     * counts as one more unit in calculateSameInListCount.
     */
    private List<AttributesResponse> selectedGoods = new ArrayList<>();
    /**
     * Merged lines whose number is the count of matching raw entries. Stock lookups lower these
     * numbers in place, and the totals, the order request and the adapter all read this list.
     */
    private List<AttributesResponse> repairCountList = new ArrayList<>();
    /**
     * Becomes true after setOrderData succeeds. It switches submit to paying the stored order and
     * picks the continue-pay or recharge labels in checkAmount.
     */
    private boolean isPlaceOrder = false;//默认没有没下单
    /**
     * Balance strings formatted by MathUtils, refreshed in init and onResume.
     */
    private String score;
    private String xcoin;
    /**
     * Computed in init and recomputed by getMerchant. It is false when no merchant is cached or
     * its status is 2.
     */
    private boolean isOpen = false;// 默认关闭
    /**
     * Compared with System.currentTimeMillis, so both bounds are epoch milliseconds. A submit
     * needs the current time inside the range, with both ends included.
     */
    private long openTime = 0;//开始营业时间
    private long closeTime = 0;//结束时间
    private LoadingDialog loadingDialog;
    /**
     * Done flags for the dish lookup (hasCheckCate) and the suit lookup (hasCheckDouble). Both are
     * cleared at submit. Each is set when its lookup succeeds or when there is nothing of its kind
     * to look up.
     */
    private boolean hasCheckCate = false;
    /**
     * Cleared when a submit starts the stock checks; set by the stock callback that cuts a line.
     * When true, confirming the tips dialog sends no order.
     */
    private boolean noEnoughStock;//是否库存不足
    /**
     * Lines whose stock came back as exactly 0, from the dish and suit lookups respectively.
     * Example: 3 lines with 1 at zero stock gives 1 < 3 in the tips dialog, so the button stays
     * enabled.
     */
    private int zeroStockCount;
    private int zeroSuitStockCount;
    private boolean hasCheckDouble = false;

    @Override
    protected Object getLayout() {
        return R.layout.dish_order;
    }

    @Override
    protected void init() {
        // Registration here pairs with unregister in onDestroy. The order-status, balance and
        // login handlers below depend on it.
        EventBus.getDefault().register(this);
        loadingDialog = new LoadingDialog(this);
        tv_address.setText(merchant_name);
        tv_title.setText(R.string.fill_order);
        getSelectedGoodsFromSp();
        // This price text comes from the raw entries before merging, and both total labels start
        // with it.
        String changeAmount = AmountChangeUtils.changeAmount(selectedGoods);
        tv_score.setText(changeAmount);
        rv_online_order.setLayoutManager(new LinearLayoutManager(this));
        infoItemAdapter = new OrderInfoItemAdapter(this);
        rv_online_order.setAdapter(infoItemAdapter);
        //点餐是需要将列表中重复跟随标签的商品归类跟数量
        List<AttributesResponse> tempData = removeSameDataInList(selectedGoods);
        // removeSameDataInList keeps the first of each matching group. calculateSameInListCount
        // then sets each kept line's number to how many raw entries match it. Example: raw [A, B,
        // A] gives [A with number 2, B with number 1].
        repairCountList = calculateSameInListCount(selectedGoods, tempData);
        infoItemAdapter.setData(repairCountList);

        tv_sum_score.setText(changeAmount);
        score = MathUtils.getCustomDecimalStr(UserProvider.getInstance().getUserIntegral());
        xcoin = MathUtils.getCustomDecimalStr(UserProvider.getInstance().getUserXCoin());
        // Both labels are written when either formatted string is non-empty.
        if (!score.equals("") || !xcoin.equals("")) {
            tv_my_integral.setText(score + "积分");
            tv_my_xcoin.setText(xcoin + "X币");
        }
        //计算出营业时间
        MerchantBean curMerchant = ExchangeProvider.getInst().getCurMerchant();
        // isOpen needs a status other than 2 and the current time within [openTime, closeTime],
        // both ends included. No cached merchant means closed.
        if (curMerchant != null) {
            openTime = AppUtils.calcBusinessTimeStamp(curMerchant.getOpen_time());
            closeTime = AppUtils.calcBusinessTimeStamp(curMerchant.getClose_time());
            if (curMerchant.getStatus() == 2) {
                isOpen = false;
            } else {
                long curTime = System.currentTimeMillis();
                if (curTime >= openTime && curTime <= closeTime) {
                    isOpen = true;
                } else {
                    isOpen = false;
                }
            }
        } else {
            isOpen = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-evaluates the submit label against the balance each time the screen returns, for
        // example after payment. The score and xcoin fields refresh here, but the balance labels
        // are rewritten only by the RefreshAccountEvent handler.
        checkAmount();
        score = MathUtils.getCustomDecimalStr(UserProvider.getInstance().getUserIntegral());
        xcoin = MathUtils.getCustomDecimalStr(UserProvider.getInstance().getUserXCoin());
    }

    /**
     * 从本地获取选中的商品列表
     */
    private void getSelectedGoodsFromSp() {
        // Reads the "SELECTED_CATE_GOODS" JSON from the "XSPORT" preferences. An empty or missing
        // string leaves an empty list.
        SPUtils utils = SPUtils.getInstance("XSPORT");
        String goods = utils.getString("SELECTED_CATE_GOODS");
        List<AttributesResponse> attributesResponses = new ArrayList<>();
        if (!TextUtils.isEmpty(goods)) {
            attributesResponses = GsonUtils.jsonToList(goods, AttributesResponse.class);
        }
        selectedGoods = attributesResponses;
    }

    /**
     * 库存足够情况下才点餐
     */
    private void checkStockAndSubmitOrder() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // Per-submit state is reset first so counts and flags from an earlier attempt do not carry
        // into this one. The two lookups below then complete independently.
        noEnoughStock = false;
        hasCheckCate = hasCheckDouble = false;
        zeroStockCount = zeroSuitStockCount = 0;
        // 先进行分类中库存的判断
        checkStocks();
        // 再进行单品中库存的判断
        checkDoubleStocks();
    }

    /**
     * Runs once both stock lookups are done. Totals are rounded to the nearest int before the
     * balance check. When PayUtils reports the balance as short, no dialog is shown and the
     * flow stops here.
     */
    private void checkStock() {
        // The loading dialog is closed before the balance check, so it is gone whether or not the
        // tips dialog appears.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Index 1 holds the score total and index 0 the X coin total, matching the extras later
        // passed to the pay route.
        double[] amountDouble = AmountChangeUtils.getAmountDouble(repairCountList);
        // Rounding example: a score of 12.5 becomes 13 and 12.4 becomes 12 before PayUtils
        // compares them with the balance.
        if (PayUtils.isEnoughToMultiPay((int) Math.round(amountDouble[1]), (int) Math.round(amountDouble[0]), 6)) {
            CateTipsDialog cateTipsDialog = new CateTipsDialog(this, merchant_name, new CateTipsDialog.TipsListener() {
                @Override
                public void sure() {
                    // Lines cut to zero stock by either lookup count against the line total. With
                    // 2 lines both at zero, 0 + 2 < 2 is false, so the button turns gray and is
                    // disabled.
                    if (zeroStockCount + zeroSuitStockCount < repairCountList.size()) {
                        btn_submit_order.setEnabled(true);
                        btn_submit_order.setBackground(getResources().getDrawable(R.drawable.btn_submit_order));
                        // After a cut, the reduced quantities are now on screen and the user must
                        // submit again. That next submit resets noEnoughStock and re-queries
                        // stock, so the order goes out only if nothing is cut again.
                        if (!noEnoughStock) {
                            // 没有库存问题，提交订单
                            DishOrderReqest dishOrderReqest = GenerateOrder(repairCountList);
                            setOrderData(dishOrderReqest, amountDouble);
                        }
                    } else {
                        btn_submit_order.setEnabled(false);
                        btn_submit_order.setBackground(getResources().getDrawable(R.drawable.shape_both_gray));
                    }
                }

                @Override
                public void cancel() {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            });
            // Both the cancel callback and this listener close the loading dialog, so it is closed
            // however the tips dialog goes away.
            cateTipsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            });
            cateTipsDialog.show();
        }
    }

    /**
     * Posts the request. Success marks the order placed, stores order_id, opens payment with the
     * totals checkStock validated, clears the stored cart and posts RetryToGetAccountEvent.
     * Failure posts the same event and, for code 20137, refreshes the merchant.
     */
    public void setOrderData(DishOrderReqest dishOrderReqest, double[] amountDouble) {
        ExchangeService.postDishOrder(dishOrderReqest, new OnNetSubscriber<DishOderResponse>() {
            @Override
            public void onSuccess(DishOderResponse o) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // Set before navigating, so the checkAmount in onResume shows the continue-pay
                // label on return.
                isPlaceOrder = true;
                order_id = o.getData().getOrder_id();
                ARouter.getInstance().build("/payment/pay")
                        .withDouble("total_score", amountDouble[1])
                        .withDouble("total_x_coin", amountDouble[0])
                        .withLong("order_id", o.getData().getOrder_id())
                        .withInt("payType", 6).navigation();
                // Only the stored cart is cleared. repairCountList stays in memory, and the
                // isPlaceOrder branch of onClick takes its totals from it.
                GoodsCommonOperation.clearSelectedGoods();
                EventBus.getDefault().post(new RetryToGetAccountEvent());
            }

            @Override
            public void onFail(int code, String msg) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                EventBus.getDefault().post(new RetryToGetAccountEvent());
                //下单失败，重新获取信息以便获得营业时间
                if (code == 20137) {
                    // getMerchant updates openTime, closeTime and isOpen, so the next submit tests
                    // the hours against fresh data.
                    getMerchant();
                }
            }
        });
    }

    //因下单失败，重新获取信息以便获得营业时间
    private void getMerchant() {
        // The cached merchant supplies the id to query and is also the object updated in place.
        // The first response entry with that id is applied, and any later ones are not read.
        MerchantBean merchant = ExchangeProvider.getInst().getCurMerchant();
        MerchantService.getMerchant(String.valueOf(merchant.getMerchant_id()), new OnNetSubscriber<RespBean<List<MerchantBean>>>() {
            @Override
            public void onSuccess(RespBean<List<MerchantBean>> o) {
                if (o == null || o.getData() == null) {
                    return;
                }
                for (int i = 0; i < o.getData().size(); i++) {
                    if (o.getData().get(i).getMerchant_id() == merchant.getMerchant_id()) {
                        merchant.setStatus(o.getData().get(i).getStatus());
                        merchant.setOpen_time(o.getData().get(i).getOpen_time());
                        merchant.setClose_time(o.getData().get(i).getClose_time());
                        openTime = AppUtils.calcBusinessTimeStamp(merchant.getOpen_time());
                        closeTime = AppUtils.calcBusinessTimeStamp(merchant.getClose_time());
                        long curTime = System.currentTimeMillis();
                        // Same rule as init: status 2 means closed, otherwise the current time
                        // must fall in the inclusive window.
                        isOpen = merchant.getStatus() != 2 && curTime >= openTime && curTime <= closeTime;
                        return;
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /**
     * 判断是否有双人套餐库存
     */
    public void checkDoubleStocks() {
        // Collects the suit_id of every type 3 or 4 line into a comma list, keeping duplicates.
        // Example: suits 7 and 9 give "7,9" once the trailing comma is dropped. With no such line,
        // the suit check counts as done at once and no request is sent.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < repairCountList.size(); i++) {
            // 需要判断套餐是否超出库存
            if (repairCountList.get(i).getType() == 3 || repairCountList.get(i).getType() == 4) {
                sb.append(repairCountList.get(i).getSuit_id() + ",");
            }
        }
        if (sb.toString().length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
            getDoubleStock(sb.toString());
        } else {
            hasCheckDouble = true;
        }
    }

    public void checkStocks() {
        StringBuilder sb = new StringBuilder();
        // The query carries one merchant id, taken from the last type 1 or 2 line. The value 2
        // stays only when there is none, and then no query is sent.
        int merchantID = 2;
        for (int i = 0; i < repairCountList.size(); i++) {
            if (repairCountList.get(i).getType() == 1 || repairCountList.get(i).getType() == 2) {
                // 获取菜品的库存
                sb.append(repairCountList.get(i).getDish_standard_ids() + ",");
                merchantID = repairCountList.get(i).getMerchant_id();
            }
        }
        if (sb.toString().length() > 0) {
            sb.deleteCharAt(sb.length() - 1);// 删除最后一个逗号
            queryMenuStocks(merchantID, sb.toString());
        } else {
            hasCheckCate = true;
        }
    }

    public void queryMenuStocks(int merchant, String goodsIDs) {
        ExchangeService.getMenuStocks(merchant, goodsIDs, new OnNetSubscriber<MenuStock>() {
            @Override
            public void onSuccess(MenuStock menuStock) {
                // moreStockCount counts lines cut by this response. hasStock only decides whether
                // the adapter is refreshed.
                int moreStockCount = 0;
                boolean hasStock = false;
                if (menuStock.getData() != null) {
                    List<MenuStock.DataBean> data = menuStock.getData();
                    for (int i = 0; i < data.size(); i++) {
                        for (int m = 0; m < repairCountList.size(); m++) {
                            // A line is cut when its standard id matches and the returned num is
                            // below the ordered number. Example: number 3 with num 1 sets number
                            // and difference to 1 and marks isfullamount. Num 0 also increments
                            // zeroStockCount. Lines with enough stock are untouched.
                            if (data.get(i).getStandard_id() == repairCountList.get(m).getDish_standard_ids()
                                    && data.get(i).getNum() < repairCountList.get(m).getNumber()) {
                                if (data.get(i).getNum() == 0) {
                                    zeroStockCount++;
                                }
                                moreStockCount++;
                                hasStock = true;
                                repairCountList.get(m).setNumber(data.get(i).getNum());// 设置可购买的数量
                                repairCountList.get(m).setDifference(data.get(i).getNum());
                                repairCountList.get(m).setIsfullamount(true);
                            }
                        }
                    }
                    if (hasStock) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        infoItemAdapter.setData(repairCountList);
                    }
                }
                // Any cut sets noEnoughStock, so confirming the tips dialog sends nothing. Both
                // total labels are recomputed from the reduced quantities.
                if (moreStockCount > 0) {
                    noEnoughStock = true;
                    String changeAmount = AmountChangeUtils.changeAmount(repairCountList);
                    tv_score.setText(changeAmount);
                    tv_sum_score.setText(changeAmount);
                }
                // Set only on success. The later of the two callbacks finds the other flag already
                // set and opens checkStock.
                hasCheckCate = true;
                if (hasCheckDouble) {
                    checkStock();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure only the loading dialog closes. hasCheckCate stays false, so
                // checkStock is not reached for this submit.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    public void getDoubleStock(String goodsIDs) {
        ExchangeService.queryDoubleMealStock(goodsIDs, new OnNetSubscriber<DoubleStockReq>() {
            @Override
            public void onSuccess(DoubleStockReq doubleStockReq) {
                // Same trimming as queryMenuStocks but matched on suit_id, with zero stock counted
                // in zeroSuitStockCount.
                int moreStockCount = 0;
                boolean hasStock = false;
                if (doubleStockReq.getData() != null) {
                    List<DoubleStockReq.DataBean> data = doubleStockReq.getData();
                    for (int i = 0; i < data.size(); i++) {
                        for (int m = 0; m < repairCountList.size(); m++) {
                            if (data.get(i).getSuit_id() == repairCountList.get(m).getSuit_id()
                                    && data.get(i).getNum() < repairCountList.get(m).getNumber()) {
                                hasStock = true;
                                moreStockCount++;
                                if (data.get(i).getNum() == 0) {
                                    zeroSuitStockCount++;
                                }
                                repairCountList.get(m).setNumber(data.get(i).getNum());// 设置可购买的数量
                                repairCountList.get(m).setDifference(data.get(i).getNum());
                                repairCountList.get(m).setIsfullamount(true);
                            }
                        }
                    }
                    if (hasStock) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        infoItemAdapter.setData(repairCountList);
                    }
                }
                if (moreStockCount > 0) {
                    noEnoughStock = true;
                    String changeAmount = AmountChangeUtils.changeAmount(repairCountList);
                    tv_score.setText(changeAmount);
                    tv_sum_score.setText(changeAmount);
                }
                // Mirror of hasCheckCate: whichever of the two callbacks runs second calls
                // checkStock.
                hasCheckDouble = true;
                if (hasCheckCate) {
                    checkStock();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // As with the dish lookup, a failure leaves hasCheckDouble false and only closes
                // the loading dialog.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    @LoginPayTrace
    public void checkAmount() {
        // Without a network only a toast is shown, and the button label keeps its previous text.
        if (!NetworkUtils.isConnected()) {
            ToastApp.showToast(R.string.tips_net_disconnect);
            return;
        }
        if (UserProvider.getInstance().getUserBean() != null) {
            if (UserProvider.getInstance().isOpenPacket()) {
                // 按数量累计积分与X币总额，缺少价格时沿用上一项的单价
                double totalScore = 0.0;
                double totalXCoin = 0.0;
                double itemXCoin = 0.0;
                double itemScore = 0.0;
                for (int i = 0; i < repairCountList.size(); i++) {
                    double[] total_price = repairCountList.get(i).getTotal_price();
                    int number = repairCountList.get(i).getNumber();
                    if (total_price != null) {
                        itemScore = total_price[1];
                        itemXCoin = total_price[0];
                    }
                    if (0.0 != itemXCoin) {
                        totalXCoin += number * itemXCoin;
                    }
                    if (0.0 != itemScore) {
                        totalScore += number * itemScore;
                    }
                }
                // The label depends on both placed state and balance. A placed order shows
                // continue-pay or recharge; an unplaced one shows commit or recharge-and-order.
                if (PayUtils.isEnoughToMultiPayStatus(totalScore, totalXCoin)) {
                    btn_submit_order.setText(isPlaceOrder ? R.string.continue_pay : R.string.commit_order);
                } else {
                    btn_submit_order.setText(isPlaceOrder ? R.string.to_recharge : R.string.to_recharge_and_place_order);
                }
            } else {
                // A logged-in user for whom isOpenPacket is false is routed to the trade password
                // page instead of checking the balance.
                ARouter.getInstance().build("/payment/set/trade/pwd").navigation();
            }
        } else {
            // With no user bean, a NeedLoginEvent is posted and the balance is not checked.
            EventBus.getDefault().post(new NeedLoginEvent());
        }
    }

    /**
     * 生成订单数据
     */
    public DishOrderReqest GenerateOrder(List<AttributesResponse> selectedGoods) {
        // Builds one detail per line whose number is above 0. merchant_id and seat_no are
        // overwritten on every pass, so the last line's merchant is the one sent.
        DishOrderReqest dishOrderReqest = new DishOrderReqest();
        DishOrderReqest.OrderBean orderBean = new DishOrderReqest.OrderBean();
        dishOrderReqest.setUser_id(UserProvider.getInstance().getUserId());
        List<DishOrderReqest.OrderBean.DetailsBeanX> detailsBeanXES = new ArrayList<>();
        for (int i = 0; i < selectedGoods.size(); i++) {
            DishOrderReqest.OrderBean.DetailsBeanX detailsBeanX = new DishOrderReqest.OrderBean.DetailsBeanX();
            orderBean.setMerchant_id(selectedGoods.get(i).getMerchant_id());// 点餐商家的id
            // seat_no is set only for a non-empty table field, and onClick has already rejected an
            // empty one. Integer.parseInt throws NumberFormatException for text that is not a
            // plain int.
            String tableID = et_table_no.getText().toString();
            if (!tableID.equals("")) {
                orderBean.setSeat_no(Integer.parseInt(tableID));
            }

            AttributesResponse attributesResponse = selectedGoods.get(i);
            // 如果商品num为0,则不应该组装该数据
            if (attributesResponse.getNumber() == 0) {
                continue;
            }
            // Types 1 and 2 send dish_id with dish_type 2. Types 3 and 4 send suit_id as the
            // dish_id with dish_type 3.
            if (attributesResponse.getType() == 1) {
                detailsBeanX.setDish_id(selectedGoods.get(i).getDish_id());
                detailsBeanX.setDish_type(2);
                detailsBeanX.setDish_standard_id(selectedGoods.get(i).getDish_standard_ids());
                detailsBeanX.setDish_cnt(selectedGoods.get(i).getNumber());
                detailsBeanXES.add(detailsBeanX);
                // setDetails and setOrder are repeated after each detail with the same objects. If
                // every line has number 0, setOrder is never called on the request.
                orderBean.setDetails(detailsBeanXES);
                dishOrderReqest.setOrder(orderBean);
            } else if (attributesResponse.getType() == 2) {
                detailsBeanX.setDish_id(selectedGoods.get(i).getDish_id());
                detailsBeanX.setDish_type(2);
                detailsBeanX.setDish_cnt(selectedGoods.get(i).getNumber());
                detailsBeanX.setDish_standard_id(selectedGoods.get(i).getDish_standard_ids());
                List<DishOrderReqest.OrderBean.DetailsBeanX.MixtureTypesBean> mixtureTypes = new ArrayList<>();
                List<MenuDetailQuery.DataBean.DishMixturesBean> dishMixtures = attributesResponse.getDish_mixtures();
                // For each mixture type, only selected mixtures are sent; a type with none
                // selected still goes out with an empty list. A line with no mixture types sends
                // null.
                if (dishMixtures != null && dishMixtures.size() > 0) {
                    for (int j = 0; j < dishMixtures.size(); j++) {
                        MenuDetailQuery.DataBean.DishMixturesBean mixturesBean = dishMixtures.get(j);
                        DishOrderReqest.OrderBean.DetailsBeanX.MixtureTypesBean mixturesBean1 = new DishOrderReqest.OrderBean.DetailsBeanX.MixtureTypesBean();
                        mixturesBean1.setDish_mixture_id(mixturesBean.getDish_mixture_id());
                        List<MenuDetailQuery.DataBean.DishMixturesBean.MixturesBean> mixtures = mixturesBean.getMixtures();
                        List<DishOrderReqest.OrderBean.DetailsBeanX.MixtureTypesBean.MixturesBean> mixturesBeansTemp = new ArrayList<>();
                        for (int k = 0; k < mixtures.size(); k++) {
                            if (mixtures.get(k).isSelected()) {
                                DishOrderReqest.OrderBean.DetailsBeanX.MixtureTypesBean.MixturesBean bean = new DishOrderReqest.OrderBean.DetailsBeanX.MixtureTypesBean.MixturesBean();
                                bean.setMixture_id(mixtures.get(k).getMixture_id());
                                mixturesBeansTemp.add(bean);
                            }
                        }
                        mixturesBean1.setMixtures(mixturesBeansTemp);
                        mixtureTypes.add(mixturesBean1);
                        detailsBeanX.setMixture_types(mixtureTypes);
                    }
                } else {
                    detailsBeanX.setMixture_types(null);
                }
                detailsBeanXES.add(detailsBeanX);
                orderBean.setDetails(detailsBeanXES);
                dishOrderReqest.setOrder(orderBean);
            } else if (attributesResponse.getType() == 3) {
                detailsBeanX.setDish_id(selectedGoods.get(i).getSuit_id());
                detailsBeanX.setDish_type(3);
                detailsBeanX.setDish_cnt(selectedGoods.get(i).getNumber());
                detailsBeanX.setDish_standard_id(selectedGoods.get(i).getDish_standard_ids());
                detailsBeanXES.add(detailsBeanX);
                orderBean.setDetails(detailsBeanXES);
                dishOrderReqest.setOrder(orderBean);
            } else if (attributesResponse.getType() == 4) {
                detailsBeanX.setDish_id(selectedGoods.get(i).getSuit_id());
                detailsBeanX.setDish_type(3);
                detailsBeanX.setDish_standard_id(selectedGoods.get(i).getDish_standard_ids());
                List<DishOrderReqest.OrderBean.DetailsBeanX.GroupsBean> groupBeans = new ArrayList<>();
                List<DoubleMealSku.DataBean.GroupsBean.DetailsBean> copyBeans;//用来存放是否存在重复项数组数据
                List<DoubleMealSku.DataBean.GroupsBean> groupsBeans = attributesResponse.getGroupsBeans();
                // Copies added by an earlier build are removed first. These groups belong to the
                // line in repairCountList and are changed in place, so a second build would
                // otherwise add the same copies again.
                for (DoubleMealSku.DataBean.GroupsBean groupsBean : groupsBeans) {
                    Iterator<DoubleMealSku.DataBean.GroupsBean.DetailsBean> iterator = groupsBean.getDetails().iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().isCopy()) {
                            iterator.remove();
                        }
                    }
                }

                // For a repeated group, the selected details of the next option_cnt - 1 groups are
                // copied into its own details list, marked as copies, and those groups are
                // skipped. Example: option_cnt 3 at j = 0 copies from groups 1 and 2; j becomes 2,
                // and the loop's j++ moves to 3.
                for (int j = 0; j < groupsBeans.size(); j++) {
                    DoubleMealSku.DataBean.GroupsBean groupsBean = groupsBeans.get(j);
                    boolean is_repeated = groupsBean.isIs_repeated();
                    copyBeans = groupsBean.getDetails();
                    if (is_repeated) {
                        for (int m = j + 1; m < j + groupsBean.getOption_cnt(); m++) {
                            List<DoubleMealSku.DataBean.GroupsBean.DetailsBean> details = groupsBeans.get(m).getDetails();
                            for (int n = 0; n < details.size(); n++) {
                                if (details.get(n).isSelected()) {
                                    DoubleMealSku.DataBean.GroupsBean.DetailsBean detailsBean1 = details.get(n);
                                    DoubleMealSku.DataBean.GroupsBean.DetailsBean nullTemp = new DoubleMealSku.DataBean.GroupsBean.DetailsBean();
                                    nullTemp.setCopy(true);
                                    nullTemp.setSelected(true);
                                    nullTemp.setGoods_id(detailsBean1.getGoods_id());
                                    nullTemp.setGoods_name(detailsBean1.getGoods_name());
                                    nullTemp.setGoods_num(detailsBean1.getGoods_num());
                                    nullTemp.setGoods_type(detailsBean1.getGoods_type());
                                    nullTemp.setGroup_detail_id(detailsBean1.getGroup_detail_id());
                                    nullTemp.setGroup_id(detailsBean1.getGroup_id());
                                    nullTemp.setStandard_name(detailsBean1.getStandard_name());
                                    nullTemp.setIndex(detailsBean1.getIndex());
                                    copyBeans.add(nullTemp);
                                }
                            }
                        }
                        j += groupsBean.getOption_cnt() - 1;//此处会走一次j++,所以需要再减一次
                    }
                }
                // One request group is sent per group left after merging, with each selected
                // detail given goods_cnt 1. Example: groups [A repeated with option_cnt 2, B, C]
                // send A, now holding B's selected details, and C.
                for (int j = 0; j < groupsBeans.size(); j++) {
                    DoubleMealSku.DataBean.GroupsBean groupsBean = groupsBeans.get(j);
                    boolean is_repeated = groupsBean.isIs_repeated();
                    int option_cnt = groupsBean.getOption_cnt();
                    DishOrderReqest.OrderBean.DetailsBeanX.GroupsBean groupsBean1 = new DishOrderReqest.OrderBean.DetailsBeanX.GroupsBean();
                    groupsBean1.setSuit_group_id(groupsBean.getSuit_group_id());
                    List<DoubleMealSku.DataBean.GroupsBean.DetailsBean> details = groupsBean.getDetails();
                    List<DishOrderReqest.OrderBean.DetailsBeanX.GroupsBean.DetailsBean> detailsBeans = new ArrayList<>();
                    for (int m = 0; m < details.size(); m++) {
                        if (details.get(m).isSelected()) {
                            DishOrderReqest.OrderBean.DetailsBeanX.GroupsBean.DetailsBean detailsBean = new DishOrderReqest.OrderBean.DetailsBeanX.GroupsBean.DetailsBean();
                            detailsBean.setGoods_id(details.get(m).getGoods_id());
                            detailsBean.setGoods_cnt(1);
                            detailsBean.setGoods_type(details.get(m).getGoods_type());
                            detailsBeans.add(detailsBean);
                        }
                    }
                    groupsBean1.setDetails(detailsBeans);
                    groupBeans.add(groupsBean1);

                    if (is_repeated) {
                        j = j + option_cnt - 1;
                    }
                }
                // The suit count comes from the line's number, which a stock lookup may have
                // lowered.
                detailsBeanX.setDish_cnt(attributesResponse.getNumber());
                detailsBeanX.setGroups(groupBeans);
                detailsBeanXES.add(detailsBeanX);
                orderBean.setDetails(detailsBeanXES);
                dishOrderReqest.setOrder(orderBean);
            }
        }
        return dishOrderReqest;
    }

    /**
     * 删除指定的 相同项
     */
    private List<AttributesResponse> removeSameDataInList(List<AttributesResponse> repairCountList) {
        // Keeps each entry that has no earlier match, preserving order, and the first entry is
        // always kept. isPresenterInData looks back through the field selectedGoods, so the
        // argument must be that same list for the indexes to line up.
        List<AttributesResponse> temp2 = new ArrayList<>();
        for (int i = 0; i < repairCountList.size(); i++) {
            AttributesResponse response = repairCountList.get(i);
            if (!isPresenterInData(response, i)) {
                temp2.add(response);
            }
        }
        return temp2;
    }

    private boolean isPresenterInData(AttributesResponse attr, int i) {
        // Type 1 matches on merchant and dish standard id, and type 3 on merchant, suit_id and
        // name. Type 2 and any other type hand the whole lookback to their own helper on the first
        // pass. With i = 0 the loop is skipped and false is returned.
        for (int k = 0; k < i; k++) {
            if (attr.getType() == 1) {
                //根据商家id与规格id判断是否重复
                if (selectedGoods.get(k).getMerchant_id() == attr.getMerchant_id()) {
                    if (selectedGoods.get(k).getDish_standard_ids() == attr.getDish_standard_ids() && k < i) {
                        return true;
                    }
                }
            } else if (attr.getType() == 2) {
                return isConstraintMultipleData(attr, i);
            } else if (attr.getType() == 3) {
                if (selectedGoods.get(k).getMerchant_id() == attr.getMerchant_id()) {
                    if (selectedGoods.get(k).getSuit_id() == attr.getSuit_id() && selectedGoods.get(k).getName().equals(attr.getName()) && k < i) {
                        return true;
                    }
                }
            } else {
                return isConstraintData(attr, i);
            }
        }
        return false;
    }

    private boolean isConstraintMultipleData(AttributesResponse attr, int i) {
        // An earlier entry with the same merchant and standard id matches when both mixture lists
        // are non-empty, equal in size and judged the same by GoodsCommonOperation. It also
        // matches when both lists are null or empty. One empty list against a non-empty one never
        // matches.
        for (int k = 0; k < i; k++) {
            if (selectedGoods.get(k).getMerchant_id() == attr.getMerchant_id()) {
                if (selectedGoods.get(k).getDish_standard_ids() == attr.getDish_standard_ids()) {
                    List<MenuDetailQuery.DataBean.DishMixturesBean> dish_mixtures = selectedGoods.get(k).getDish_mixtures();
                    List<MenuDetailQuery.DataBean.DishMixturesBean> dish_mixtures1 = attr.getDish_mixtures();
                    if (dish_mixtures != null && dish_mixtures.size() > 0 && dish_mixtures1 != null && dish_mixtures1.size() > 0) {
                        if (dish_mixtures1.size() == dish_mixtures.size()) {
                            if (GoodsCommonOperation.isSameMultDataInInner(dish_mixtures1, dish_mixtures)) {
                                return true;
                            }
                        }
                    } else if ((dish_mixtures == null || (dish_mixtures != null && dish_mixtures.size() == 0)) && (dish_mixtures1 == null || (dish_mixtures1 != null && dish_mixtures1.size() == 0))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private boolean isConstraintData(AttributesResponse attr, int i) {
        // Matches on merchant and suit_id plus non-empty, equal-size group lists that the helper
        // judges the same. Two entries that both lack groups are not matched here.
        for (int k = 0; k < i; k++) {
            if (selectedGoods.get(k).getMerchant_id() == attr.getMerchant_id()) {
                if (selectedGoods.get(k).getSuit_id() == attr.getSuit_id()) {
                    List<DoubleMealSku.DataBean.GroupsBean> groupsBeans = selectedGoods.get(k).getGroupsBeans();
                    List<DoubleMealSku.DataBean.GroupsBean> groupsBeans1 = attr.getGroupsBeans();

                    if (groupsBeans != null && groupsBeans.size() > 0 && groupsBeans1 != null && groupsBeans1.size() > 0) {
                        if (groupsBeans.size() == groupsBeans1.size()) {
                            if (GoodsCommonOperation.isSameDataInInner(groupsBeans, groupsBeans1)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 统计数据列表中相同项的数量
     */
    private List<AttributesResponse> calculateSameInListCount(List<AttributesResponse> selectedGoods, List<AttributesResponse> temp2) {
        // The kept entries are the same objects held in selectedGoods, so their number changes
        // there too.
        for (int i = 0; i < temp2.size(); i++) {
            int containBeanCount = containBeanCount(temp2.get(i), selectedGoods);
            temp2.get(i).setNumber(containBeanCount);
        }
        return temp2;
    }

    /**
     * 统计一个数据项在数据列表中相同数据的个数
     */
    private int containBeanCount(AttributesResponse mDataBean, List<AttributesResponse> dataBeans) {
        // Counts entries with the same merchant and key. Type 3 matches by suit_id, type 4 by
        // suit_id plus same-size groups the helper judges alike, and type 2 by standard id plus
        // mixtures under the same rules as isConstraintMultipleData. Any other type matches by
        // standard id alone.
        int tempCount = 0;
        if (mDataBean.getType() == 3) {
            //如果选中的是双人餐数据
            for (int k = 0; k < dataBeans.size(); k++) {
                if (dataBeans.get(k).getMerchant_id() == mDataBean.getMerchant_id()) {
                    if (dataBeans.get(k).getSuit_id() == mDataBean.getSuit_id()) {
                        tempCount++;
                    }
                }
            }
        } else if (mDataBean.getType() == 4) {
            for (int k = 0; k < dataBeans.size(); k++) {
                if (dataBeans.get(k).getMerchant_id() == mDataBean.getMerchant_id()) {
                    if (dataBeans.get(k).getSuit_id() == mDataBean.getSuit_id()) {
                        List<DoubleMealSku.DataBean.GroupsBean> groupsBeans = dataBeans.get(k).getGroupsBeans();
                        List<DoubleMealSku.DataBean.GroupsBean> groupsBeans1 = mDataBean.getGroupsBeans();
                        if (groupsBeans.size() == groupsBeans1.size()) {
                            if (GoodsCommonOperation.isSameDataInInner(groupsBeans, groupsBeans1)) {
                                tempCount++;
                            }
                        }
                    }
                }
            }
        } else if (mDataBean.getType() == 2) {
            // 如果类型是自定义，则获取所有选中的配料并比较
            for (int k = 0; k < dataBeans.size(); k++) {
                if (dataBeans.get(k).getMerchant_id() == mDataBean.getMerchant_id()) {
                    if (dataBeans.get(k).getDish_standard_ids() == mDataBean.getDish_standard_ids()) {
                        List<MenuDetailQuery.DataBean.DishMixturesBean> dish_mixtures = dataBeans.get(k).getDish_mixtures();
                        List<MenuDetailQuery.DataBean.DishMixturesBean> dish_mixtures1 = mDataBean.getDish_mixtures();
                        boolean tempFlag = false;
                        if (dish_mixtures != null && dish_mixtures.size() > 0 && dish_mixtures1 != null && dish_mixtures1.size() > 0) {
                            if (dish_mixtures.size() == dish_mixtures1.size()) {
                                if (GoodsCommonOperation.isSameMultipleDataInInner(dish_mixtures1, dish_mixtures)) {
                                    tempFlag = true;
                                }
                            }
                        } else if ((dish_mixtures == null || (dish_mixtures != null && dish_mixtures.size() == 0)) && (dish_mixtures1 == null || (dish_mixtures1 != null && dish_mixtures1.size() == 0))) {
                            //说明数据都为null或都无数据
                            tempFlag = true;
                        }
                        if (tempFlag) {
                            tempCount++;
                        }
                    }
                }
            }
        } else {
            for (int k = 0; k < dataBeans.size(); k++) {
                if (dataBeans.get(k).getMerchant_id() == mDataBean.getMerchant_id()) {
                    if (dataBeans.get(k).getDish_standard_ids() == mDataBean.getDish_standard_ids()) {
                        tempCount++;
                    }
                }
            }
        }
        return tempCount;
    }

    @OnClick({R.id.btn_submit_order, R.id.iv_reback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit_order:
                // Both checks are needed: isOpen is a snapshot from init or getMerchant, while the
                // window test uses the current time. A screen left open past closing time is
                // therefore still stopped.
                if (!isOpen) {
                    //商家休息
                    ToastApp.showToast(R.string.the_merchant_has_relax);
                    return;
                }
                long time = System.currentTimeMillis();
                if (!(time >= openTime && time <= closeTime)) {
                    //商家休息
                    ToastApp.showToast(R.string.the_merchant_has_relax);
                    return;
                }
                //桌号，必填
                if (et_table_no.getText().toString().equals("")) {
                    ToastUtils.showLong("请填写桌号");
                    return;
                }
                // Totals use the same indexes as in checkStock: [1] is score and [0] is X coin.
                double[] totalInt = AmountChangeUtils.getAmountDouble(repairCountList);
                // After a successful order, no stock lookup or new order happens; confirming
                // reopens payment for the stored order_id. When the balance check fails, no dialog
                // appears.
                if (isPlaceOrder) {
                    if (PayUtils.isEnoughToMultiPay((int) Math.round(totalInt[1]), (int) Math.round(totalInt[0]), 6)) {
                        CateTipsDialog cateTipsDialog = new CateTipsDialog(this, merchant_name, new CateTipsDialog.TipsListener() {
                            @Override
                            public void sure() {
                                ARouter.getInstance().build("/payment/pay")
                                        .withDouble("total_score", totalInt[1])
                                        .withDouble("total_x_coin", totalInt[0])
                                        .withLong("order_id", order_id)
                                        .withInt("payType", 6).navigation();
                            }

                            @Override
                            public void cancel() {
                            }
                        });
                        cateTipsDialog.show();
                    }
                } else {
                    // checkStockAndSubmitOrder shows the same loading dialog again.
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                    checkStockAndSubmitOrder();
                }
                break;
            case R.id.iv_reback:
                finish();
                break;
        }
    }

    /**
     * 点餐成功后关闭当前页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderStatus(OrderStatusEvent orderStatusEvent) {
        // Any other status leaves the screen open.
        if (orderStatusEvent.getStatus().equals("success")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in init, so the subscriber methods stop receiving events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 充值完成刷新积分并显示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshAccountEvent event) {
        // Recomputes the submit label and rewrites both balance labels from UserProvider.
        checkAmount();
        tv_my_integral.setText(MathUtils.getCustomDecimalStr(UserProvider.getInstance().getUserIntegral()) + "积分");
        tv_my_xcoin.setText(MathUtils.getCustomDecimalStr(UserProvider.getInstance().getUserXCoin()) + "X币");
    }

    /**
     * 登录成功后更新购物车UI
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginStatusEvent loginEvent) {
        if (loginEvent.isLogin()) {
            // The task posted 600 ms later on the decor view's handler reloads selectedGoods from
            // preferences. It does not rebuild repairCountList or the adapter, and the totals it
            // shows come from repairCountList.
            Handler handler = getWindow().getDecorView().getHandler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getSelectedGoodsFromSp();
                    String countsPrice = "";
                    noEnoughStock = true;
                    if (noEnoughStock) {
                        countsPrice = AmountChangeUtils.changeAmount(repairCountList);
                    } else {
                        countsPrice = AmountChangeUtils.changeAmount(selectedGoods);
                    }
                    tv_score.setText(countsPrice);
                    tv_sum_score.setText(countsPrice);
                }
            }, 600);
        }
    }
}
