/*
 * Runs the fill-in-order screen: it sums prices for the merchant and standard entries passed in,
 * lets the user pick an address, checks stock and then places the order and opens payment.
 * analysisList turns beanList into the online and offline lists, the X coin and integral totals,
 * the lookup map and the comma-joined id strings, which checkStock later reads on an io thread.
 * Submitting first runs checkStock. If any stock is lower than the quantity wanted, the totals are
 * rebuilt and the user is asked to retry. Otherwise postProductOrder sends the order. Once an
 * order exists, isPlaceOrder makes later submits go straight to payment.
 */
package com.xy.xesports.module.exchange;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.core.http.request.exchange.CommodityDetailsReq;
import com.xy.xesports.core.http.request.exchange.DetailsReq;
import com.xy.xesports.core.http.request.exchange.OrderReq;
import com.xy.xesports.core.http.request.exchange.ProductOrderReq;
import com.xy.xesports.core.http.request.exchange.SubOrdersReq;
import com.xy.xesports.domain.bean.exchange.commodity.CommodityStockBean;
import com.xy.xesports.domain.bean.exchange.product.ProductOrderMerchantBean;
import com.xy.xesports.domain.bean.exchange.product.ProductOrderRespBean;
import com.xy.xesports.domain.bean.exchange.product.ProductOrderStandardBean;
import com.xy.xesports.domain.bean.exchange.product.ProductPayBean;
import com.xy.xesports.domain.bean.exchange.product.ProductStockBean;
import com.xy.xesports.domain.bean.exchange.product.ProductStockListBean;
import com.xy.xesports.domain.bean.setting.GoodsAddressBean;
import com.xy.xesports.domain.bean.user.AreaBean;
import com.xy.xesports.domain.provider.AreaProvider;
import com.xy.xesports.domain.provider.ProductOrderProvider;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.exchange.ExchangePayStatusEvent;
import com.xy.xesports.event.payment.RefreshAccountEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.exchange.adapter.ProductOfflineOrderAdapter;
import com.xy.xesports.module.exchange.adapter.ProductOnlineAdapter;
import com.xy.xesports.service.ExchangeService;
import com.xy.xesports.service.GoodsService;
import com.xy.xesports.ui.dialog.LoadingDialog;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.MathUtils;
import com.xy.xesports.utils.PayUtils;
import com.xy.xesports.utils.vip.VipWidgetUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 填写订单
 */
public class FillInOrderActivity extends BaseActivity {

    /**
     * Only the value 1 builds the lists in init and makes the submit button act. Other values
     * leave totals at 0 and the lists empty.
     */
    int orderType;//订单类型

    /**
     * Passed into every ProductPayBean built here. The value 1 also makes postProductOrder record
     * placed quantities per merchant and standard.
     */
    int payType;//支付类型

    /**
     * Merchant groups, each holding a standard list. Both analysisList and postProductOrder walk
     * all of them. checkStock lowers stock_num on these same objects through checkStandardList.
     */
    ArrayList<ProductOrderMerchantBean> beanList;//订单列表数据

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_my_integral)
    TextView tv_my_integral;//我的积分
    @BindView(R.id.tv_my_xcoin)
    TextView tv_my_xcoin;//我的X币
    @BindView(R.id.tv_address)
    TextView tv_address;//地址
    @BindView(R.id.tv_score)
    TextView tv_score;//积分
    @BindView(R.id.tv_sum_score)
    TextView tv_sum_score;//合计积分
    @BindView(R.id.rv_online_order)
    RecyclerView rv_online_order;//在线订单列表
    @BindView(R.id.rv_offline_order)
    RecyclerView rv_offline_order;//离线订单列表
    @BindView(R.id.btn_submit_order)
    TextView btn_submit_order;//去支付/提交订单

    /**
     * Set true only in postProductOrder's success callback. From then on submit pays the existing
     * order instead of checking stock again, and calcBtnStatus picks the continue or recharge
     * texts.
     */
    private boolean isPlaceOrder = false;//是否下单
    /**
     * Sum of the first element of calcVipPrice times quantity over checked items. It is reset and
     * rebuilt by each analysisList call.
     */
    private double xCoin = 0;//X币
    private double integral = 0;//积分(XY)
    /**
     * Merchants whose type is not 2, shown through productOfflineOrderAdapter. It is cleared and
     * refilled on every analysisList call.
     */
    private ArrayList<ProductOrderMerchantBean> offlineList = new ArrayList<>();
    /**
     * Keys are "merchant|product|standard" for products and "merchant|product|0" for commodities,
     * for example merchant 7, product 12, standard 3 gives "7|12|3". checkStock builds the same
     * keys from stock replies to find the entry to update. A repeated key keeps only the last
     * entry put.
     */
    private Map<String, ProductOrderStandardBean> checkStandardList = new HashMap<>();
    private ProductOnlineAdapter productOnlineAdapter;
    private ProductOfflineOrderAdapter productOfflineOrderAdapter;
    private ProductOrderRespBean productOrderRespBean;
    private GoodsAddressBean goodsAddressBean;
    /**
     * The merchant id is appended once per product standard, so it can repeat, e.g. "5,5,8", in
     * step with sbNoThirdStandardIds "31,32,40".
     */
    private StringBuilder sbNoThirdMerchantIds = new StringBuilder();
    private StringBuilder sbNoThirdStandardIds = new StringBuilder();
    /**
     * Comma-joined product ids of non-product (commodity) entries, sent alone to the commodity
     * stock call.
     */
    private StringBuilder sbThirdCommodityIds = new StringBuilder();
    /**
     * Written on the io thread inside checkStock and read again in onNext on the main thread.
     */
    private boolean isStockNeedChanged = false;//onNext检测库存是否需要改变保存变量
    private LoadingDialog loadingDialog = null;
    /**
     * Starts true and is set false only when analysisList meets a type-2 merchant; nothing sets it
     * back. It decides between showing name and mobile or a full area address.
     */
    private boolean isOnlyByMyself = true;//订单类型是否为自提

    @Override
    protected Object getLayout() {
        return R.layout.fill_in_order;
    }

    @Override
    protected void init() {
        // Unregistered in onStop once finishing, or else in onDestroy.
        EventBus.getDefault().register(this);
        tv_title.setText(R.string.fill_order);
        rv_online_order.setHasFixedSize(true);
        rv_offline_order.setHasFixedSize(true);
        rv_online_order.setLayoutManager(new LinearLayoutManager(this));
        rv_offline_order.setLayoutManager(new LinearLayoutManager(this));
        if (orderType == 1) {
            // Runs before the address request, so isOnlyByMyself is already settled when the
            // address callback chooses its text.
            analysisList(true);
        }
        // With isInit true the default address is chosen from the fetched list.
        getGoodsAddresses(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes balances and button text each time the screen comes back, such as after the
        // payment screen.
        calcBtnStatus();
    }

    @OnClick({R.id.iv_reback, R.id.tv_address, R.id.btn_submit_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
                finish();
                break;
            case R.id.tv_address://修改收货地址
                // Opens the address picker with request code 1000; onActivityResult reacts to
                // result code 1000.
                ARouter.getInstance().build("/user/setting/goods/address/main")
                        .withInt("chooseaddress", 5)
                        .navigation(this, 1000);
                break;
            case R.id.btn_submit_order:
                // An address must be chosen before either ordering or paying.
                if (goodsAddressBean == null) {
                    ToastApp.showToast(R.string.please_choose_your_contact_and_address);
                } else {
                    if (orderType == 1) {
                        if (isPlaceOrder) {//已下单进行支付
                            // The casts truncate the totals, e.g. 12.9 X coin is passed as 12. If
                            // this check fails, the click does nothing more here.
                            if (PayUtils.isEnoughToMultiPay((int) integral, (int) xCoin, 5)) {
                                // Pays the order already returned, with an empty placed-quantity
                                // map.
                                ProductPayBean productPayBean = new ProductPayBean(UserProvider.getInstance().getUserId(),
                                        productOrderRespBean.getOrder_id(),
                                        1,
                                        2,
                                        "",
                                        xCoin,
                                        integral,
                                        payType,
                                        false,
                                        new HashMap<String, Integer>()
                                );
                                ARouter.getInstance().build("/payment/pay")
                                        .withSerializable("ProductPayBean", productPayBean)
                                        .withInt("payType", 5)
                                        .navigation();
                            }
                        } else {
                            // The dialog stays up until checkStock's onNext or onError dismisses
                            // it.
                            loadingDialog = new LoadingDialog(this);
                            loadingDialog.show();
                            checkStock();
                        }
                    }
                }
                break;
        }
    }

    /**
     * 检测按钮状态
     */
    private void calcBtnStatus() {
        // These balances come from UserProvider and do not depend on the order totals.
        tv_my_integral.setText(String.format("%s%s", MathUtils.getCustomDecimalStr(UserProvider.getInstance().getUserIntegral()), StringUtils.getString(R.string.integral)));
        tv_my_xcoin.setText(String.format("%s%s", MathUtils.getCustomDecimalStr(UserProvider.getInstance().getUserXCoin()), StringUtils.getString(R.string.x_coin)));
        // Four texts: placed or not, crossed with whether the totals pass
        // isEnoughToMultiPayStatus.
        if (PayUtils.isEnoughToMultiPayStatus(integral, xCoin))
            btn_submit_order.setText(isPlaceOrder ? R.string.continue_pay : R.string.commit_order);
        else
            btn_submit_order.setText(isPlaceOrder ? R.string.to_recharge : R.string.to_recharge_and_place_order);
    }

    /**
     * Rebuilds all state derived from beanList. The first call, from init, also sets the address
     * placeholder. The call made after a stock change passes false so the shown address stays.
     */
    private void analysisList(boolean isInit) {
        // Cleared first because checkStock calls this again; without it keys and ids would repeat
        // and the totals would double.
        checkStandardList.clear();
        offlineList.clear();
        sbNoThirdMerchantIds.delete(0, sbNoThirdMerchantIds.length());
        sbNoThirdStandardIds.delete(0, sbNoThirdStandardIds.length());
        sbThirdCommodityIds.delete(0, sbThirdCommodityIds.length());
        xCoin = 0;
        integral = 0;
        for (int i = 0; i < beanList.size(); i++) {
            if (beanList.get(i).getMerchant_type() == 2) {//在线订单
                // Each type-2 merchant gets a new adapter that replaces the last one, so this list
                // shows the last such merchant's standards.
                productOnlineAdapter = new ProductOnlineAdapter(this, beanList.get(i).getStandardList());
                rv_online_order.setAdapter(productOnlineAdapter);
                rv_online_order.setVisibility(View.VISIBLE);
                isOnlyByMyself = false;
            } else {//离线订单
                offlineList.add(beanList.get(i));
            }
            for (int j = 0; j < beanList.get(i).getStandardList().size(); j++) {
                ProductOrderStandardBean tempProductStandardBean = beanList.get(i).getStandardList().get(j);
                // Zero-quantity entries get no key, no id and no price.
                if (tempProductStandardBean.getNum() != 0) {
                    // Product entries are stock-checked by standard id. Other entries are checked
                    // by product id alone, under key suffix "|0".
                    if (tempProductStandardBean.isProduct()) {
                        checkStandardList.put(tempProductStandardBean.getMerchant_id()
                                + "|" + tempProductStandardBean.getProduct_id()
                                + "|" + tempProductStandardBean.getProduct_standard_id(), tempProductStandardBean);
                        // A comma goes in only once the builder has content, giving "a,b,c" with
                        // no leading comma.
                        if (!TextUtils.isEmpty(sbNoThirdMerchantIds.toString()))
                            sbNoThirdMerchantIds.append(",");
                        sbNoThirdMerchantIds.append(tempProductStandardBean.getMerchant_id());
                        if (!TextUtils.isEmpty(sbNoThirdStandardIds.toString()))
                            sbNoThirdStandardIds.append(",");
                        sbNoThirdStandardIds.append(tempProductStandardBean.getProduct_standard_id());
                    } else {
                        checkStandardList.put(tempProductStandardBean.getMerchant_id()
                                + "|" + tempProductStandardBean.getProduct_id()
                                + "|0", tempProductStandardBean);
                        if (!TextUtils.isEmpty(sbThirdCommodityIds.toString()))
                            sbThirdCommodityIds.append(",");
                        sbThirdCommodityIds.append(tempProductStandardBean.getProduct_id());
                    }
                    // Only checked entries add to the totals. Unchecked entries with a quantity
                    // are still keyed for the stock check.
                    if (tempProductStandardBean.isCheck()) {
                        // Caps the priced quantity at stock, e.g. num 5 with stock_num 3 prices 3
                        // units. After checkStock lowers stock_num, this is what shrinks the
                        // totals.
                        int num = Math.min(tempProductStandardBean.getStock_num(), tempProductStandardBean.getNum());
                        // Element 0 of the returned array feeds xCoin and element 1 feeds
                        // integral, each times num; e.g. [20, 100] with num 3 adds 60 and 300.
                        xCoin += PayUtils.calcVipPrice(-1,
                                tempProductStandardBean.isVip(),
                                tempProductStandardBean.getBase_price(),
                                tempProductStandardBean.getTrans_price(),
                                tempProductStandardBean.getPrice_type())[0] * num;
                        integral += PayUtils.calcVipPrice(-1,
                                tempProductStandardBean.isVip(),
                                tempProductStandardBean.getBase_price(),
                                tempProductStandardBean.getTrans_price(),
                                tempProductStandardBean.getPrice_type())[1] * num;
                        System.out.println(xCoin + " | " + integral);
                    }
                }
            }
        }
        calcBtnStatus();
        // False after a stock change, so a chosen address is not overwritten by the placeholder.
        if (isInit) {
            if (isOnlyByMyself) {
                tv_address.setText(R.string.please_choose_your_contact);//请选择联系人
            } else {
                tv_address.setText(R.string.please_choose_your_contact_and_address);//请选择收货人信息
            }
        }
        // Writes the totals into tv_score. The next line copies that text behind the "combined"
        // label, so it must run first.
        VipWidgetUtils.getInst().setDiscountWidget(xCoin, integral, tv_score);
        tv_sum_score.setText(String.format("%s%s", StringUtils.getString(R.string.combined_), tv_score.getText()));
        productOfflineOrderAdapter = new ProductOfflineOrderAdapter(this, offlineList);
        rv_offline_order.setAdapter(productOfflineOrderAdapter);
    }

    /**
     * isInit true picks the default address. With false, a non-empty list leaves the current
     * choice alone, while an empty list clears it.
     */
    private void getGoodsAddresses(boolean isInit) {
        GoodsService.getGoodsAddresses(UserProvider.getInstance().getUserBean().getUser_id(), new OnNetSubscriber<RespBean<List<GoodsAddressBean>>>() {
            @Override
            public void onSuccess(RespBean<List<GoodsAddressBean>> bean) {
                // Skips the update when the bound view is null by the time the reply arrives.
                if (tv_address == null) return;
                if (bean != null && bean.getData() != null && bean.getData().size() != 0) {//存在有效收货地址
                    // On a re-fetch after an unchanged picker return, existing addresses leave the
                    // selection as it is.
                    if (!isInit) return;
                    for (int i = 0; i < bean.getData().size(); i++) {
                        // The first address marked default wins. If none is marked,
                        // goodsAddressBean keeps its previous value, null at start.
                        if (bean.getData().get(i).isIs_default()) {//取默认地址
                            goodsAddressBean = bean.getData().get(i);
                            if (isOnlyByMyself) {//自提
                                tv_address.setText(String.format("%s  %s", goodsAddressBean.getName(), goodsAddressBean.getMobile()));
                            } else {//配送
                                // Delivery needs area names, which showArea resolves off the main
                                // thread before setting the text.
                                showArea(bean.getData().get(i).getProvince_id(), bean.getData().get(i).getCity_id(), bean.getData().get(i).getDistrict_id(), bean.getData().get(i).getRemark());
                            }
                            break;
                        }
                    }
                } else {//暂无有效收货地址
                    // Clearing the selection makes submit ask for an address again.
                    goodsAddressBean = null;
                    if (isOnlyByMyself) {//自提
                        tv_address.setText(R.string.please_choose_your_contact);//请选择联系人
                    } else {//配送
                        tv_address.setText(R.string.please_choose_your_contact_and_address);//请选择收货人信息
                    }
                }
            }

            // Failures are ignored; the address and its text stay as they were.
            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    /**
     * Builds province, city and district names by prefix-matching area codes against zero-padded
     * ids; e.g. ids 44, 3, 5 give prefixes "44", "4403" and "440305". The walk runs on an io
     * thread and the result is shown on the main thread.
     */
    private void showArea(int provinceId, int cityId, int areaId, String address) {
        Observable.<String>create(emitter -> {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < AreaProvider.getInstance().getAreaBeanList().size(); i++) {
                AreaBean province = AreaProvider.getInstance().getAreaBeanList().get(i);
                if (String.valueOf(province.getCode()).startsWith(String.format(Locale.CHINA, "%02d", provinceId))) {
                    sb.append(province.getName());
                    for (int j = 0; j < province.getChildren().size(); j++) {
                        AreaBean city = province.getChildren().get(j);
                        if (String.valueOf(city.getCode()).startsWith(String.format(Locale.CHINA, "%02d", provinceId) + String.format(Locale.CHINA, "%02d", cityId))) {
                            // A city with this literal name adds no name of its own, only its
                            // district's.
                            if (!city.getName().equals("市辖区"))
                                sb.append(city.getName());
                            for (int k = 0; k < city.getChildren().size(); k++) {
                                AreaBean area = city.getChildren().get(k);
                                if (String.valueOf(area.getCode()).startsWith(String.format(Locale.CHINA, "%02d", provinceId) + String.format(Locale.CHINA, "%02d", cityId) + String.format(Locale.CHINA, "%02d", areaId))) {
                                    sb.append(area.getName());
                                    break;
                                }
                            }
                        }
                    }
                    // Stops at the first province whose code matches.
                    break;
                }
            }
            // If nothing matches, an empty string is emitted and only the remark is shown.
            emitter.onNext(sb.toString());
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        if (tv_address == null) return;
                        // Area names and remark are joined with no separator.
                        tv_address.setText(String.format("%s%s", s, address));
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
     * 检查商品库存
     */
    private void checkStock() {
        // Reset before each check because onNext reads the field itself, not the emitted value.
        isStockNeedChanged = false;
        // Both stock calls block, so they run on the io scheduler.
        Observable.<Boolean>create(emitter -> {
            // The product call is skipped when no product standards were keyed.
            if (!TextUtils.isEmpty(sbNoThirdStandardIds.toString())) {
                RespBean<List<ProductStockListBean>> resp = ExchangeService.getProductStocksCall(sbNoThirdStandardIds.toString(), sbNoThirdMerchantIds.toString());
                if (resp != null && resp.getData() != null) {
                    for (int i = 0; i < resp.getData().size(); i++) {
                        ProductStockListBean tempStockList = resp.getData().get(i);
                        for (int j = 0; j < tempStockList.getDetails().size(); j++) {
                            ProductStockBean tempStock = tempStockList.getDetails().get(j);
                            // Rebuilds analysisList's key from the reply's merchant, product and
                            // standard ids.
                            ProductOrderStandardBean tempProductOrderStandardBean = checkStandardList.get(tempStockList.getMerchant_id() + "|" + tempStock.getProduct_id() + "|" + tempStock.getStandard_id());
                            // Only lowers stock_num when stock is below the wanted quantity; num
                            // is left as chosen.
                            if (tempProductOrderStandardBean != null && tempStock.getNum() < tempProductOrderStandardBean.getNum()) {
                                tempProductOrderStandardBean.setStock_num(tempStock.getNum());
                                isStockNeedChanged = true;
                            }
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(sbThirdCommodityIds.toString())) {
                RespBean<List<CommodityStockBean>> resp = ExchangeService.getCommodityStocksCall(sbThirdCommodityIds.toString());
                if (resp != null && resp.getData() != null) {
                    for (int i = 0; i < resp.getData().size(); i++) {
                        CommodityStockBean tempStock = resp.getData().get(i);
                        // Commodity replies have no standard, so they use the "|0" key.
                        ProductOrderStandardBean tempProductOrderStandardBean = checkStandardList.get(tempStock.getMerchant_id() + "|" + tempStock.getCommodity_id() + "|0");
                        if (tempProductOrderStandardBean != null && tempStock.getNum() < tempProductOrderStandardBean.getNum()) {
                            tempProductOrderStandardBean.setStock_num(tempStock.getNum());
                            isStockNeedChanged = true;
                        }
                    }
                }
            }
            emitter.onNext(isStockNeedChanged);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (loadingDialog != null) loadingDialog.dismiss();
                        // When stock dropped, the totals and lists are rebuilt from the new
                        // stock_num and no order is sent; the user must submit again.
                        if (isStockNeedChanged) {//库存活动变动
                            analysisList(false);
                            if (productOnlineAdapter != null) productOnlineAdapter.notifyDataSetChanged();
                            if (productOfflineOrderAdapter != null)
                                productOfflineOrderAdapter.notifyDataSetChanged();
                            ToastApp.showToast(R.string.please_retry_commit_by_order_stock_not_enough);
                        } else {
                            // With all stock sufficient, the order is placed.
                            postProductOrder();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed check only dismisses the dialog; no order and no message
                        // follow.
                        if (loadingDialog != null) loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Builds one sub-order per merchant that has items with a quantity and sends it. On success it
     * stores the order, builds the pay bean and opens payment when the totals pass.
     */
    private void postProductOrder() {
        ProductOrderReq productOrderReq = new ProductOrderReq();
        productOrderReq.setUser_id(UserProvider.getInstance().getUserId());
        OrderReq orderReq = new OrderReq();
        // Non-null here because onClick checks for an address before checkStock leads here.
        orderReq.setAddress_id(goodsAddressBean.getAddress_id());
        orderReq.setSub_orders(new ArrayList<>());
        Boolean addOrder = null;
        for (int iMerchant = 0; iMerchant < beanList.size(); iMerchant++) {
            SubOrdersReq subOrdersReq = new SubOrdersReq(beanList.get(iMerchant).getMerchant_id(), new ArrayList<>());
            addOrder = false;
            for (int jItem = 0; jItem < beanList.get(iMerchant).getStandardList().size(); jItem++) {
                ProductOrderStandardBean bean = beanList.get(iMerchant).getStandardList().get(jItem);
                // Zero-quantity items are skipped; a merchant with only such items adds no
                // sub-order.
                if (bean.getNum() == 0) continue;
                addOrder = true;
                // Product details carry the standard id; commodity details carry only product id
                // and quantity.
                if (bean.isProduct()) {
                    DetailsReq details = new DetailsReq(bean.getProduct_id(), bean.getProduct_standard_id(), bean.getNum());
                    subOrdersReq.getDetails().add(details);
                } else {
                    CommodityDetailsReq details = new CommodityDetailsReq(bean.getProduct_id(), bean.getNum());
                    subOrdersReq.getDetails().add(details);
                }

            }
            if (addOrder) orderReq.getSub_orders().add(subOrdersReq);
        }
        // If no merchant had items, a toast is shown and nothing is sent.
        if (orderReq.getSub_orders().size() == 0) {
            ToastApp.showToast(R.string.commit_product_stock_not_enough);
            return;
        }
        productOrderReq.setOrder(orderReq);
        ExchangeService.postProductOrder(productOrderReq, new OnNetSubscriber<RespBean<ProductOrderRespBean>>() {
            @Override
            public void onSuccess(RespBean<ProductOrderRespBean> bean) {
                if (bean != null && bean.getData() != null) {
                    productOrderRespBean = bean.getData();
                    // Later submits now pay this order instead of placing a new one.
                    isPlaceOrder = true;
                    ProductPayBean productPayBean = new ProductPayBean(
                            UserProvider.getInstance().getUserId(),
                            productOrderRespBean.getOrder_id(),
                            1,
                            2,
                            "",
                            xCoin,
                            integral,
                            payType,
                            false,
                            new HashMap<String, Integer>()
                    );
                    // Walks ProductOrderProvider's list, not beanList. Each checked standard is
                    // marked placed and its num is summed into the map under "merchant|standard";
                    // e.g. two checked entries keyed "7|3" with nums 2 and 1 store 3.
                    if (payType == 1) {//记录已下单的规格数量
                        for (ProductOrderMerchantBean productOrderMerchantBean : ProductOrderProvider.getInst().getProductOrderMerchantList()) {
                            for (ProductOrderStandardBean productOrderStandardBean : productOrderMerchantBean.getStandardList()) {
                                if (productOrderStandardBean.isCheck()) {
                                    productOrderStandardBean.setPlaceOrder(true);
                                    String key = productOrderStandardBean.getMerchant_id() + "|" + productOrderStandardBean.getProduct_standard_id();
                                    int num = 0;
                                    // An absent key counts as 0 before adding.
                                    if (null != productPayBean.getPlaceOrderMap() && null != productPayBean.getPlaceOrderMap().get(key)) {
                                        num = productPayBean.getPlaceOrderMap().get(key);
                                    }
                                    productPayBean.getPlaceOrderMap().put(key, productOrderStandardBean.getNum() + num);
                                }
                            }
                        }
                    }
                    // When this check fails, the order stays placed but the payment screen is not
                    // opened.
                    if(PayUtils.isEnoughToMultiPay((int) integral, (int) xCoin, 5))
                    ARouter.getInstance().build("/payment/pay")
                            .withSerializable("ProductPayBean", productPayBean)
                            .withInt("payType", 5)
                            .navigation();
                }
            }

            // Failures are ignored: isPlaceOrder stays false and the next submit checks stock
            // again.
            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Keys on the result code from the address picker, not the request code.
        if (resultCode == 1000) {
            if (data != null) {
                // A missing flag counts as unchanged, so the list is re-fetched with isInit false.
                if (data.getBooleanExtra("isDefaultBack", true)) {//没做修改
                    getGoodsAddresses(false);
                } else {
                    // The returned address replaces the selection even when it is not the default.
                    GoodsAddressBean addressBean = data.getParcelableExtra("GoodsAddressBean");
                    goodsAddressBean = addressBean;
                    if (isOnlyByMyself) {//自提
                        tv_address.setText(String.format("%s  %s", goodsAddressBean.getName(), goodsAddressBean.getMobile()));
                    } else {//配送
                        showArea(addressBean.getProvince_id(), goodsAddressBean.getCity_id(), goodsAddressBean.getDistrict_id(), goodsAddressBean.getRemark());
                    }
                }
            }
        }
    }

    /**
     * A refreshed account changes the balances and may change the button text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshAccountEvent event) {
        calcBtnStatus();
    }

    /**
     * Any pay status event closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ExchangePayStatusEvent event) {
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregisters early when finishing; onDestroy's isRegistered check then skips a second
        // unregister.
        if (isFinishing()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
