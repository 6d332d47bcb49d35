/*
 * Shows one order from the OrdersBean passed in the launch intent: its number, seat, the user's
 * phone, sub-order list, price, creation time and merchant, with status text and buttons chosen by
 * the order's status. For unpaid orders, cancel asks for confirmation and then asks the server to
 * move the order from status 1 to 3, closing the screen on success. Pay checks the balance, shows
 * a tips dialog and routes to the payment screen. For status 2 a background task renders the order
 * number as a barcode. init and every handler read ordersBean, so it must be set before init runs.
 */
package com.xy.xesports.module.exchange;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.domain.bean.user.UserBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.exchange.adapter.OrderDetailsListAdapter;
import com.xy.xesports.module.exchange.bean.OrderCancelRes;
import com.xy.xesports.module.exchange.bean.OrderList;
import com.xy.xesports.service.ExchangeService;
import com.xy.xesports.ui.dialog.CateTipsDialog;
import com.xy.xesports.ui.dialog.CustomDialog;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.PayUtils;
import com.xy.xesports.utils.QrUtils;

/**
 * 订单详情页面
 */
public class OrderDetatilActivity extends BaseActivity {

    @Autowired(name = "paymentstatus")
    OrderList.DataBean.OrdersBean ordersBean;
    @BindView(R.id.rv_sub_order)
    RecyclerView rv_sub_order;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_seatno)
    TextView tv_seatno;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_prize_order)
    TextView tv_prize_order;
    @BindView(R.id.iv_bar_code)
    ImageView iv_bar_code;
    @BindView(R.id.tv_bar_code)
    TextView tv_bar_code;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_merchant)
    TextView tv_merchant;
    @BindView(R.id.iv_location)
    ImageView iv_location;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.iv_logistics)
    ImageView iv_logistics;
    @BindView(R.id.tv_received_time_or_person)
    TextView tv_received_time_or_person;
    @BindView(R.id.btn_to_pay)
    Button btn_to_pay;
    @BindView(R.id.btn_cancel)
    Button btn_cancel;
    @BindView(R.id.cl_bg)
    ConstraintLayout cl_bg;
    @Override
    protected Object getLayout() {
        return R.layout.order_details_list;
    }

    @Override
    protected void init() {
        // getPhone is called on this user below, so a user must be present when the screen opens.
        UserBean userBean = UserProvider.getInstance().getUserBean();
        rv_sub_order.setLayoutManager(new LinearLayoutManager(this));
        tv_order_no.setText(ordersBean.getOrder_sn());
        tv_seatno.setText("桌号：" + ordersBean.getSeat_no());
        tv_phone.setText("手机号码：" + userBean.getPhone());

        getOrderDetailsStatus();
        // The adapter also receives the merchant id and the order status, alongside the sub-order
        // details set next.
        OrderDetailsListAdapter adapter = new OrderDetailsListAdapter(this,ordersBean.getMerchant_id(),ordersBean.getStatus());
        rv_sub_order.setAdapter(adapter);
        adapter.setData(ordersBean.getDetails());

        String amount = AmountChangeUtils.changeAmount(ordersBean.getCoin_price(),ordersBean.getScore_price());
        tv_prize_order.setText(amount);

        iv_location.setVisibility(View.VISIBLE);

        // created_at is treated as epoch milliseconds and shown after the greateordertime text in
        // yyyy-MM-dd HH:mm form.
        tv_received_time_or_person.setText(String.format("%s%s", StringUtils.getString(R.string.greateordertime), TimeUtils.millis2String(ordersBean.getCreated_at(), "yyyy-MM-dd HH:mm")));
        tv_merchant.setText(ordersBean.getMerchant_name());
    }


    /**
     * Only statuses 1 and 2 change button visibility; other statuses leave the buttons as the
     * layout declares them. Statuses 3 and 4 keep the default text color, and an unknown status
     * leaves the status text untouched.
     */
    public void getOrderDetailsStatus() {
        switch (ordersBean.getStatus()) {
            //1-待支付,2-未核销,3-已取消,4-已核销,5-退款中,6-已退款
            case 1:
                tv_status.setText(getString(R.string.to_be_paid));
                btn_cancel.setVisibility(View.VISIBLE);
                btn_to_pay.setVisibility(View.VISIBLE);
                break;
            case 2:
                tv_status.setText(getString(R.string.not_exchange));
                tv_status.setTextColor(ColorUtils.getColor(R.color.FF4152DA));
                // A fresh task is created on each call, since an AsyncTask instance can be
                // executed only once.
                BarCodeTask barCodeTask = new BarCodeTask();
                barCodeTask.execute(ordersBean.getOrder_sn());
                btn_to_pay.setVisibility(View.GONE);
                btn_cancel.setVisibility(View.GONE);
                break;
            case 3:
                tv_status.setText(getString(R.string.has_cancel));
                break;
            case 4:
                tv_status.setText(getString(R.string.had_exchanged));
                break;
            case 5:
                tv_status.setText(getString(R.string.refunding));
                tv_status.setTextColor(ColorUtils.getColor(R.color.FFEB5550));
                break;
            case 6:
                tv_status.setText(getString(R.string.has_refund));
                tv_status.setTextColor(ColorUtils.getColor(R.color.FFB3B3B3));
                break;
            default:
                break;
        }
    }

    /**
     * Dispatches on the clicked view's id; the back icon finishes the screen, and the two buttons
     * open dialogs before any action.
     */
    @OnClick({R.id.iv_reback,R.id.btn_to_pay,R.id.btn_cancel,2131231261})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_reback:
                finish();
                break;
            case R.id.btn_cancel:
                new CustomDialog(this, StringUtils.getString(R.string.tips),
                        StringUtils.getString(R.string.are_you_sure_to_cancel_the_order),
                        StringUtils.getString(R.string.sure), StringUtils.getString(R.string.cancel),
                        new CustomDialog.CustomDialogListener() {
                            @Override
                            public void clickSure() {
                                cancelOrder();
                            }

                            @Override
                            public void clickCancel() {

                            }
                        }).show();
                break;
            case R.id.btn_to_pay:
                // Prices are doubles but are truncated to int for the balance check, so 12.9 is
                // checked as 12; the payment route still receives the full doubles.
                double totalScore =  ordersBean.getScore_price();
                double totalX =  ordersBean.getCoin_price();
                // The same value 6 goes to the balance check and to the payment route as payType.
                int isProductGoods = 6;
                // When the balance check fails, this method shows nothing and does not navigate.
                if (PayUtils.isEnoughToMultiPay((int) totalScore, (int) totalX, isProductGoods)) {
                    new CateTipsDialog(this, ordersBean.getMerchant_name(), new CateTipsDialog.TipsListener() {
                        @Override
                        public void sure() {
                            // The payment screen gets the totals, the order id and the pay type as
                            // route extras.
                            ARouter.getInstance()
                                    .build("/payment/pay")
                                    .withDouble("total_score", totalScore)
                                    .withDouble("total_x_coin", totalX)
                                    .withLong("order_id", ordersBean.getOrder_id())
                                    .withInt("payType", isProductGoods)
                                    .navigation();
                        }

                        @Override
                        public void cancel() {

                        }
                    }).show();
                }
                break;
        }
    }

    /**
     * 取消订单
     */
    public void cancelOrder() {
        // The request asks the server to move the order from status 1 to status 3, using the
        // numbering listed in getOrderDetailsStatus.
        long userId = UserProvider.getInstance().getUserId();
        OrderCancelRes orderCancelRes = new OrderCancelRes();
        orderCancelRes.setUser_id(userId);
        orderCancelRes.setOrder_id(ordersBean.getOrder_id());
        orderCancelRes.setInit_status(1);
        orderCancelRes.setDest_status(3);
        ExchangeService.cancelOrder(orderCancelRes, new OnNetSubscriber<EmptyData>() {
            @Override
            public void onSuccess(EmptyData data) {
                ToastApp.showToast(R.string.tips_cancel_success);
                // Closing the screen on success means the cancelled order is not shown with stale
                // status.
                finish();
            }

            @Override
            public void onFail(int code, String message) {

            }
        });

    }

    /**
     * Renders the order number as an 800 by 350 barcode off the main thread, then applies it in
     * onPostExecute on the main thread.
     */
    private class BarCodeTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... strings) {
            return QrUtils.getBarcodeBitmap(strings[0], 800, 350, true);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            if (bitmap != null) {
                iv_bar_code.setImageBitmap(bitmap);
            }
            // The barcode text is shown even when no bitmap was produced.
            tv_bar_code.setVisibility(View.VISIBLE);
        }
    }
}
