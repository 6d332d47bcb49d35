/*
 * Shows one prize-exchange order. init reduces the two ways the screen can be opened to one list
 * of sub-orders, one address, a time, an order number and two prices. It then fills the header and
 * hands the address and the list to OrderDetailAdapter. orderType decides the status text, whether
 * the logistics icon shows and whether cancel is offered. After a confirm dialog, cancel() asks
 * ExchangeService to cancel and, on success, updates orderType and the header locally without
 * reloading the order. The address field is read both by the adapter and by the logistics dialog,
 * so init must have set it before any click can happen.
 */
package com.xy.xesports.module.user.view.mesage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.exchange.records.OrderAddressBean;
import com.xy.xesports.domain.bean.exchange.records.ProductOrdersBean;
import com.xy.xesports.domain.bean.exchange.records.ProductSubOrdersBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.exchange.adapter.OrderDetailAdapter;
import com.xy.xesports.service.ExchangeService;
import com.xy.xesports.ui.dialog.CustomDialog;
import com.xy.xesports.ui.dialog.LogisticsDialog;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.vip.VipWidgetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 奖品兑换订单详情. Opened either with a whole order (ProductOrdersBean, from the order list) or
 * with one sub-order plus the order's address and time (from an order's sub-order rows). OrderType
 * is the status code the opening row worked out: 1 to be paid, 2 won, 3 cancelled, 4 not shipped,
 * 5 shipped, 6 not picked up, 7 picked up, 8 refunding, 9 refunded. An unpaid order can be
 * cancelled here, and so can a paid sub-order that is neither shipped nor picked up (refunded).
 */
@Route(path = "/message/prize_sended")
public class GoodsSendedActivity extends BaseActivity {

    /**
     * When OrderTime is missing this stays 0. It is used only when the screen was opened with a
     * sub-order.
     */
    @Autowired(name = "OrderTime")
    long orderTime;
    @Autowired(name = "OrderType")
    int orderType;
    @Autowired(name = "ProductSubOrdersBean")
    ProductSubOrdersBean productSubOrdersBean;
    /**
     * When both beans are present, the whole order wins. init and canCancel both test this field
     * first, and cancel() then cancels the order rather than the sub-order.
     */
    @Autowired(name = "ProductOrdersBean")
    ProductOrdersBean productOrdersBean;
    @Autowired(name = "OrderAddressBean")
    OrderAddressBean orderAddressBean;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.iv_logistics)
    ImageView iv_logistics;
    @BindView(R.id.rv_order)
    RecyclerView rv_order;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    /**
     * The address shown in the rows and read by the logistics dialog.
     */
    private OrderAddressBean address;

    @Override
    protected Object getLayout() {
        return R.layout.activity_goods_sended;
    }

    @Override
    protected void init() {
        tv_title.setText(R.string.exchange_order_detail);
        // Starts empty, so an order without sub_orders, or a screen opened with no bean at all,
        // gives the adapter an empty list rather than null.
        List<ProductSubOrdersBean> subOrders = new ArrayList<>();
        long time;
        String orderNo;
        int coinPrice;
        int scorePrice;
        if (productOrdersBean != null) {
            if (productOrdersBean.getSub_orders() != null) {
                subOrders.addAll(productOrdersBean.getSub_orders());
            }
            address = productOrdersBean.getAddress();
            time = productOrdersBean.getCreated_at();
            orderNo = productOrdersBean.getOrder_sn();
            coinPrice = productOrdersBean.getCoin_price();
            scorePrice = productOrdersBean.getScore_price();
        } else {
            // A missing sub-order leaves the list empty. The lines below then fall back to an
            // empty order number and prices of 0, and the time falls back to orderTime, which is 0
            // when absent and so formats as the epoch.
            if (productSubOrdersBean != null) {
                subOrders.add(productSubOrdersBean);
            }
            address = orderAddressBean;
            time = orderTime;
            orderNo = productSubOrdersBean == null ? "" : productSubOrdersBean.getSub_order_sn();
            coinPrice = productSubOrdersBean == null ? 0 : productSubOrdersBean.getCoin_price();
            scorePrice = productSubOrdersBean == null ? 0 : productSubOrdersBean.getScore_price();
        }
        // The rows read the address directly, so an order sent without one (a pick-up at a venue)
        // gets an empty address: no consignee and no phone number.
        if (address == null) {
            address = new OrderAddressBean();
            address.setMobile("");
        }

        // An unknown code, such as 0 from a missing OrderType, shows the page title string instead
        // of a status.
        tv_status.setText(getStatusText(orderType));
        // The order number is appended straight after the prefix string. With an empty number only
        // the prefix shows.
        tv_order_no.setText(String.format("%s%s", StringUtils.getString(R.string.order_no_), orderNo));
        tv_order_time.setText(String.format("%s%s", StringUtils.getString(R.string.exchange_time), TimeUtils.millis2String(time, "yyyy-MM-dd HH:mm")));
        // The coin and score prices go to the shared VIP widget, which formats them into tv_price.
        VipWidgetUtils.getInst().setDiscountWidget(coinPrice, scorePrice, tv_price);
        // Only a shipped order has logistics to show.
        iv_logistics.setVisibility(orderType == 5 ? View.VISIBLE : View.GONE);
        // The button is shown or hidden only here and in the success callback. This is what keeps
        // cancel() from running in a state canCancel rejects.
        tv_cancel.setVisibility(canCancel() ? View.VISIBLE : View.GONE);

        rv_order.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the possibly empty address built above, never null.
        rv_order.setAdapter(new OrderDetailAdapter(this, address, subOrders));
    }

    /**
     * Maps each status code to its label, e.g. 5 gives has_express. Codes outside 1 to 9 fall back
     * to the title string, so the status line is never blank.
     */
    private int getStatusText(int orderType) {
        switch (orderType) {
            case 1:
                return R.string.to_be_paid;
            case 2:
                return R.string.has_the_winning;
            case 3:
                return R.string.has_cancel;
            case 4:
                return R.string.no_express;
            case 5:
                return R.string.has_express;
            case 6:
                return R.string.not_exchange;
            case 7:
                return R.string.had_exchanged;
            case 8:
                return R.string.refunding;
            case 9:
                return R.string.has_refund;
            default:
                return R.string.exchange_order_detail;
        }
    }

    /**
     * A whole order can be cancelled only while unpaid (1). A sub-order can be cancelled only in
     * state 4 or 6. For example, a sub-order opened with 5 returns false, and a whole order opened
     * with 4 returns false because the first branch decides.
     */
    private boolean canCancel() {
        if (productOrdersBean != null) {
            return orderType == 1;
        }
        // The null check matters when neither bean was passed: no cancel button appears, so
        // cancel() is never reached with nothing to cancel.
        return productSubOrdersBean != null && (orderType == 4 || orderType == 6);
    }

    /**
     * The order goes from 1 (unpaid) to 3 (cancelled); a sub-order from 2 (paid) to 5 (refunded).
     * The service's arguments are those of the requests: user, order or sub-order, from, to.
     */
    private void cancel() {
        OnNetSubscriber<RespBean<EmptyData>> subscriber = new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> respBean) {
                ToastApp.showToast(R.string.tips_cancel_success);
                // The bound views are null once the bindings are cleared, so a reply arriving
                // after that skips the view updates. The toast still shows.
                if (tv_status == null) {
                    return;
                }
                // The new local code is 3 for the order and 9 for the sub-order, so getStatusText
                // shows cancelled or refunded. Hiding the button stops the same request being sent
                // again. The logistics icon is left as it was.
                orderType = productOrdersBean != null ? 3 : 9;
                tv_status.setText(getStatusText(orderType));
                tv_cancel.setVisibility(View.GONE);
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure nothing else changes, so the button stays and the user can try again.
                ToastApp.showToast(msg);
            }
        };
        long userId = UserProvider.getInstance().getUserId();
        // Reached only through the cancel button, which is visible only when canCancel holds.
        // Without a whole order that means productSubOrdersBean is non-null, so the else branch
        // can dereference it.
        if (productOrdersBean != null) {
            ExchangeService.cancelProductOrder(userId, productOrdersBean.getOrder_id(), 1, 3, subscriber);
        } else {
            ExchangeService.cancelProductSubOrder(userId, productSubOrdersBean.getSub_order_id(), 2, 5, subscriber);
        }
    }

    @OnClick({R.id.iv_reback, R.id.iv_logistics, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
                finish();
                break;
            case R.id.iv_logistics:
                // The icon is visible only for state 5. The ids come from the shared address,
                // which is the empty one built in init when the order carried none.
                new LogisticsDialog(this, address.getLogistics_id(), address.getLogistics_sn()).show();
                break;
            case R.id.tv_cancel:
                // The request is sent only after the user confirms. Choosing cancel in the dialog
                // does nothing else.
                new CustomDialog(this, StringUtils.getString(R.string.tips), StringUtils.getString(R.string.tips_are_you_sure_cancel_order),
                        StringUtils.getString(R.string.sure), StringUtils.getString(R.string.cancel), new CustomDialog.CustomDialogListener() {
                    @Override
                    public void clickSure() {
                        cancel();
                    }

                    @Override
                    public void clickCancel() {

                    }
                }).show();
                break;
            default:
                break;
        }
    }
}
