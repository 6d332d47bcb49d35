/*
 * Shows the shopping cart from the merchant list held by the ProductOrderProvider singleton. Each
 * merchant carries item beans with a check flag, price fields and a quantity. init sorts that list
 * in place, hands it to the adapter and computes the totals. calcOrderPrice sums the checked items
 * into normal and VIP totals that drive the discount label and the payment button, while EventBus
 * events trigger recalculation, item removal or a redraw of that shared list. The payment button
 * checks the network, the user and payment setup before passing a copy of the checked items to the
 * order screen.
 */
package com.xy.xesports.module.exchange.car;

import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.xy.xesports.R;
import com.xy.xesports.core.aop.LoginPayTrace;
import com.xy.xesports.domain.bean.exchange.product.ProductOrderMerchantBean;
import com.xy.xesports.domain.bean.exchange.product.ProductOrderStandardBean;
import com.xy.xesports.domain.provider.ProductOrderProvider;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.exchange.CalcProductPriceEvent;
import com.xy.xesports.event.exchange.ChangeProductCarCheckEvent;
import com.xy.xesports.event.exchange.DeleteProductCarItemEvent;
import com.xy.xesports.event.exchange.ExchangePayStatusEvent;
import com.xy.xesports.event.user.NeedLoginEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.exchange.adapter.car.ProductCarAdapter;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.GsonUtils;
import com.xy.xesports.utils.PayUtils;
import com.xy.xesports.utils.vip.VipWidgetUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductCarActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_store)
    TextView tv_store;
    @BindView(R.id.btn_payment)
    Button btn_payment;
    @BindView(R.id.rv_product)
    RecyclerView rv_product;

    /**
     * Created in init over the provider's list, so handlers that change that list must call
     * notifyDataSetChanged for the rows to follow.
     */
    private ProductCarAdapter adapter;

    @Override
    protected Object getLayout() {
        return R.layout.exchange_activity_product_car;
    }

    @Override
    protected void init() {
        // Registered here and unregistered in onStop when finishing, or else in onDestroy, so events
        // are received while the screen is stopped but not yet finishing.
        EventBus.getDefault().register(this);
        tv_title.setText(R.string.shopping_car);
        rv_product.setLayoutManager(new LinearLayoutManager(this));
        // Sorts in place by the merchant beans' natural order before the adapter is built, so the
        // first layout is already sorted.
        Collections.sort(ProductOrderProvider.getInst().getProductOrderMerchantList());
        adapter = new ProductCarAdapter(this, ProductOrderProvider.getInst().getProductOrderMerchantList());
        rv_product.setAdapter(adapter);

        // Runs once at start so the button state and label match the check flags already stored in
        // the provider before any event arrives.
        calcOrderPrice();
    }

    @OnClick({ R.id.iv_reback, R.id.btn_payment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
                finish();
                break;
            case R.id.btn_payment:
                jumpToOrderView();
                break;
        }
    }

    @LoginPayTrace
    private void jumpToOrderView() {
        // 没网络或网络不好时
        if (!NetworkUtils.isConnected()) {
            ToastApp.showToast(R.string.tips_net_disconnect);
            return;
        }
        // Without a user bean a NeedLoginEvent is posted instead; with one, isOpenPacket decides
        // between the order screen and the trade password setup route.
        if (UserProvider.getInstance().getUserBean() != null) {
            if (UserProvider.getInstance().isOpenPacket()) {
                // Serializing the provider list to JSON and parsing it back yields new bean
                // objects, so stripping unchecked items below leaves the cart itself untouched.
                ArrayList<ProductOrderMerchantBean> productList = (ArrayList<ProductOrderMerchantBean>) GsonUtils.gsonToNestingBean(GsonUtils.gsonString(
                        ProductOrderProvider.getInst().getProductOrderMerchantList()),
                        new TypeToken<ArrayList<ProductOrderMerchantBean>>() {
                        }.getType());
                // 过滤掉未选中的的订单
                for (int i = 0; i < productList.size(); i++) {
                    // Only items are removed; a merchant whose items are all unchecked stays in
                    // the copy with an empty list.
                    Iterator<ProductOrderStandardBean> iterator = productList.get(i).getStandardList().iterator();
                    while (iterator.hasNext()) {
                        ProductOrderStandardBean bean = iterator.next();
                        if (!bean.isCheck()) {
                            iterator.remove();
                        }
                    }
                }
                // The copy is passed as a Parcelable list, so the merchant beans must be
                // Parcelable at runtime for the bundle to accept them.
                ARouter.getInstance().build("/exchange/jump/submitorder")
                        .withParcelableArrayList("ProductList", (ArrayList<? extends Parcelable>) productList)
                        .withInt("OrderType", 1)
                        .withInt("PayType", 1)
                        .navigation();
            } else {
                // 需要设置支付密码
                ARouter.getInstance().build("/payment/set/trade/pwd").navigation();
            }
        } else {
            EventBus.getDefault().post(new NeedLoginEvent());
        }
    }

    /**
     * 计算待支付的金额
     */
    private void calcOrderPrice() {
        // Both totals start at zero and only checked items add to them; with nothing checked they
        // stay 0 and 0.
        double vipPrice = 0, normalPrice = 0;
        int orderCount = 0;
        for (int i = 0; i < ProductOrderProvider.getInst().getProductOrderMerchantList().size(); i++) {
            for (int j = 0; j < ProductOrderProvider.getInst().getProductOrderMerchantList().get(i).getStandardList().size(); j++) {
                ProductOrderStandardBean standardBean = ProductOrderProvider.getInst().getProductOrderMerchantList().get(i).getStandardList().get(j);
                if (standardBean.isCheck()) {
                    // Each checked line passes its unit prices times its quantity, e.g. base_price
                    // 5 and num 3 give 15; element 0 of the returned array goes to the normal
                    // total and element 1, from an identical second call, to the VIP total.
                    normalPrice += PayUtils.calcVipPrice(-1, standardBean.isVip(), standardBean.getBase_price() * standardBean.getNum(), standardBean.getTrans_price() * standardBean.getNum(),
                            standardBean.getPrice_type())[0];
                    vipPrice += PayUtils.calcVipPrice(-1, standardBean.isVip(), standardBean.getBase_price() * standardBean.getNum(), standardBean.getTrans_price() * standardBean.getNum(),
                            standardBean.getPrice_type())[1];
                    orderCount++;
                }
            }
        }
        VipWidgetUtils.getInst().setDiscountWidget(normalPrice, vipPrice, tv_store);

        // Enabled when either total is positive; a single checked item whose totals both come out
        // as 0 leaves the button disabled while the label below still shows a count of 1.
        if (normalPrice > 0D || vipPrice > 0D) {
            btn_payment.setEnabled(true);
        } else {
            btn_payment.setEnabled(false);
        }

        // orderCount counts checked lines, not units: two checked lines of num 3 each give 2.
        if (orderCount > 0) {
            btn_payment.setText(String.format(StringUtils.getString(R.string.ex_payment_with_cnt), orderCount));
        } else {
            btn_payment.setText(StringUtils.getString(R.string.ex_payment));
        }
    }

    /**
     * 移除一个商品
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DeleteProductCarItemEvent event) {
        // event.getParentIndex() must be a valid merchant index or get throws; within that
        // merchant only the first item with num 0 is removed.
        Iterator<ProductOrderStandardBean> iterator = ProductOrderProvider.getInst().getProductOrderMerchantList().get(event.getParentIndex()).getStandardList().iterator();
        // 如果数量为0，则将其移除
        while (iterator.hasNext()) {
            ProductOrderStandardBean standardBean = iterator.next();
            if (standardBean.getNum() == 0) {
                iterator.remove();
                break;
            }
        }
        // When that merchant is left empty, the scan below removes the first merchant in the whole
        // list that has an empty item list.
        if (ProductOrderProvider.getInst().getProductOrderMerchantList().get(event.getParentIndex()).getStandardList().size() == 0) {
            // 移除没有商品的商店
            Iterator<ProductOrderMerchantBean> shopIterator = ProductOrderProvider.getInst().getProductOrderMerchantList().iterator();
            while (shopIterator.hasNext()) {
                ProductOrderMerchantBean shopBean = shopIterator.next();
                if (shopBean.getStandardList().size() == 0) {
                    shopIterator.remove();
                    break;
                }
            }
        }
        // Totals are recomputed before the redraw so the button matches the shortened list.
        calcOrderPrice();
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CalcProductPriceEvent event) {
        // Recomputes totals only; the rows are not redrawn.
        calcOrderPrice();
    }

    /**
     * 支付成功、支付失败
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ExchangePayStatusEvent event) {
        // Redraws the rows, then recomputes totals from the provider list.
        adapter.notifyDataSetChanged();
        calcOrderPrice();
    }

    /**
     * 选择选中商品状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChangeProductCarCheckEvent event) {
        // Redraws rows only and does not recompute the totals.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 退出时移除监听事件
        if (isFinishing()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        // The isRegistered check skips unregistering when onStop already did it while finishing.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
