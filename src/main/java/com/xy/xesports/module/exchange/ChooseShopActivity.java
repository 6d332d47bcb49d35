/*
 * Lets the user book a visit to a merchant by picking a day, a party size and a time slot, then
 * opens an order page with those choices and the merchant. Loading runs as a chain. The days reply
 * selects the first open day and requests sizes, and the sizes reply selects the first size after
 * sorting and requests slots. Picking another day or size requests slots again. reservationDays,
 * reservationSize and reservationTime hold the current choice, which these callbacks and the order
 * button share. A successful-booking event reloads the slots.
 */
package com.xy.xesports.module.exchange;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.exchange.reservation.ReservationDaysBean;
import com.xy.xesports.domain.bean.exchange.reservation.ReservationSizeBean;
import com.xy.xesports.domain.bean.exchange.reservation.ReservationTimeBean;
import com.xy.xesports.domain.bean.merchant.MerchantBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.exchange.ReserveSuccessEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.exchange.adapter.reservation.ReservationDaysAdapter;
import com.xy.xesports.module.exchange.adapter.reservation.ReservationSizeAdapter;
import com.xy.xesports.module.exchange.adapter.reservation.ReservationTimeAdapter;
import com.xy.xesports.service.ReservationService;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseShopActivity extends BaseActivity {
    @BindView(R.id.rv_date)
    RecyclerView rv_date;
    @BindView(R.id.rv_time)
    RecyclerView rv_time;
    @BindView(R.id.rv_number)
    RecyclerView rv_number;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_place_order)
    Button btn_place_order;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    /**
     * 到店时间列表
     */
    private List<ReservationDaysBean> reservationDaysList = new ArrayList<>();
    /**
     * The current choices. Each stays null until a reply or a tap sets it, and the order button
     * will not navigate while any of them is null.
     */
    private ReservationDaysBean reservationDays;
    private ReservationSizeBean reservationSize;
    private ReservationTimeBean reservationTime;
    private ReservationDaysAdapter reservationDaysAdapter;
    /**
     * Read without a null check by init and by every request, so the screen needs it in its launch
     * intent.
     */
    @Autowired
    MerchantBean merchant;

    @Override
    protected Object getLayout() {
        return R.layout.exchange_activity_choose_time;
    }

    @Override
    protected void init() {
        // Unregistered in onStop() when finishing (or in onDestroy), so the screen keeps receiving booking
        // events while another page covers it.
        EventBus.getDefault().register(this);
        tv_title.setText(merchant.getAlias());
        LinearLayoutManager linearLayoutManagerDate = new LinearLayoutManager(this);
        linearLayoutManagerDate.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_date.setLayoutManager(linearLayoutManagerDate);
        LinearLayoutManager linearLayoutManagerPerson = new LinearLayoutManager(this);
        linearLayoutManagerPerson.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_number.setLayoutManager(linearLayoutManagerPerson);
        // Time slots sit in a four-column grid, while days and party sizes scroll in single
        // horizontal rows.
        rv_time.setLayoutManager(new GridLayoutManager(this, 4));
        // Starts the day, size and slot chain; nothing else is loaded up front.
        getReservationDays();
    }

    @OnClick({R.id.btn_place_order, R.id.iv_reback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_place_order:
                // The loads can set a day and a size without a slot, so a toast asks the user to
                // finish choosing until a slot is tapped.
                if (reservationDays == null || reservationSize == null || reservationTime == null) {
                    ToastApp.showToast(R.string.have_no_reserve);
                } else {
                    ARouter.getInstance().build("/exchange/jump/orderphone")
                            .withParcelable("ReservationDaysBean", reservationDays)
                            .withParcelable("ReservationSizeBean", reservationSize)
                            .withParcelable("ReservationTimeBean", reservationTime)
                            .withParcelable("MerchantBean", merchant)
                            .navigation();
                    // The slot is cleared after navigating, so a later tap shows the toast until a
                    // slot is picked again; the day and size stay chosen.
                    reservationTime = null;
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
     * 获得可选择到店日期
     */
    private void getReservationDays() {
        ReservationService.getReservationDays(UserProvider.getInstance().getUserId(), merchant.getMerchant_id(), new OnNetSubscriber<RespBean<ListDataBean<ReservationDaysBean>>>() {
            @Override
            public void onSuccess(RespBean<ListDataBean<ReservationDaysBean>> result) {
                // A null view means the screen's views are gone, so a reply that arrives that late
                // is ignored.
                if (rv_date == null) {
                    return;
                }
                // Cleared first so that a repeated reply rebuilds the list instead of appending to
                // it.
                reservationDaysList.clear();
                int firstNo = 0;
                long currentTime = System.currentTimeMillis();
                Date currentDate = new Date(currentTime);
                // Builds a fixed window of five disabled days starting tomorrow; run on the 10th,
                // it holds the 11th to the 15th. Server days outside this window are never shown.
                for (int i = 0; i < 5; i++) {
                    //加一天
                    long nextDateL = DateUtils.getDateAfter(currentDate, i + 1);
                    ReservationDaysBean reservationDaysBean = new ReservationDaysBean(nextDateL, false);
                    reservationDaysList.add(reservationDaysBean);
                }
                boolean has = false;
                if (result != null && result.getData() != null && result.getData().getList() != null && result.getData().getList().size() != 0) {
                    for (int i = 0; i < result.getData().getList().size(); i++) {
                        ReservationDaysBean reservationDaysBean = result.getData().getList().get(i);
                        // Days are matched by calendar date in the device's time zone, not by
                        // exact millis, so a server time anywhere within a day matches that
                        // placeholder.
                        String day = TimeUtils.millis2String(reservationDaysBean.getTime(), "yyyy-MM-dd");
                        for (int j = 0; j < reservationDaysList.size(); j++) {
                            String daycoutn = TimeUtils.millis2String(reservationDaysList.get(j).getTime(), "yyyy-MM-dd");
                            if (day.equals(daycoutn)) {
                                // Only the first match becomes the selection, and firstNo records
                                // its index for the adapter. For example, if the server returns
                                // the 13th and the 15th, indices 2 and 4 are enabled, firstNo is 2
                                // and the bean for the 13th is chosen.
                                if (!has) {
                                    has = true;
                                    firstNo = j;
                                    reservationDays = reservationDaysBean;
                                    //获得人数
                                    getReservationSizes();
                                }
                                reservationDaysBean.setEnable(true);
                                // The server bean replaces the placeholder, so later taps and the
                                // order page receive its id and fields.
                                reservationDaysList.set(j, reservationDaysBean);
                            }
                        }
                    }
                }
                // When no day matched, sizes are still requested. getReservationTimes then finds
                // no day and shows the no-data text.
                if (reservationDays == null) {
                    getReservationSizes();
                }
                // The adapter is built once with the starting index; a later reply only refreshes
                // it.
                if (reservationDaysAdapter == null) {
                    reservationDaysAdapter = new ReservationDaysAdapter(ChooseShopActivity.this, firstNo, reservationDaysList, dateListener);
                    rv_date.setAdapter(reservationDaysAdapter);
                } else {
                    reservationDaysAdapter.notifyDataSetChanged();
                }
            }

            // A failure stops the chain, so no sizes or slots are loaded.
            @Override
            public void onFail(int code, String message) {
            }
        });
    }

    private ReservationDaysAdapter.DateListener dateListener = new ReservationDaysAdapter.DateListener() {
        @Override
        public void itemClick(ReservationDaysBean reservationDaysBean) {
            // Tapping the selected day does nothing. A different day keeps the current size and
            // reloads the slots.
            if (reservationDays.getId() != reservationDaysBean.getId()) {
                reservationDays = reservationDaysBean;
                getReservationTimes();
            }
        }
    };

    /**
     * 获得可选择人数
     */
    private void getReservationSizes() {
        ReservationService.getReservationSizes(UserProvider.getInstance().getUserId(), merchant.getMerchant_id(), new OnNetSubscriber<RespBean<ListDataBean<ReservationSizeBean>>>() {

            @Override
            public void onSuccess(RespBean<ListDataBean<ReservationSizeBean>> result) {
                if (rv_number == null) {
                    return;
                }
                if (result == null || result.getData() == null || result.getData().getList() == null) {
                    tv_no_data.setVisibility(View.VISIBLE);
                } else {
                    // Sorts the list in place using the beans' own ordering; the first bean after
                    // sorting becomes the default size.
                    Collections.sort(result.getData().getList());
                    if (result.getData().getList().size() > 0) {
                        reservationSize = result.getData().getList().get(0);
                        getReservationTimes();
                    } else {
                        tv_no_data.setVisibility(View.VISIBLE);
                    }
                    // A new adapter is set on each non-null reply, even when the list is empty.
                    ReservationSizeAdapter reservationSizeAdapter = new ReservationSizeAdapter(ChooseShopActivity.this, result.getData().getList(), sizeListener);
                    rv_number.setAdapter(reservationSizeAdapter);
                }
            }

            @Override
            public void onFail(int code, String message) {
            }
        });
    }

    private ReservationSizeAdapter.SizeListener sizeListener = new ReservationSizeAdapter.SizeListener() {
        @Override
        public void itemClick(ReservationSizeBean reservationSizeBean) {
            // Tapping the selected size does nothing. A different size keeps the day and reloads
            // the slots.
            if (reservationSize.getId() != reservationSizeBean.getId()) {
                reservationSize = reservationSizeBean;
                getReservationTimes();
            }
        }
    };

    /**
     * 获得可选择时间
     */
    private void getReservationTimes() {
        // A new day or size lists its own slots, so a slot picked from the old list is dropped.
        reservationTime = null;
        // Without a chosen day and size no request is made, and the no-data text stays visible.
        if (reservationDays == null || reservationSize == null) {
            tv_no_data.setVisibility(View.VISIBLE);
            return;
        } else {
            tv_no_data.setVisibility(View.GONE);
        }
        // Calendar counts months from zero, so a March date gives 2 and month is sent as 3.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(reservationDays.getTime());
        int year = calendar.get(Calendar.YEAR);
        int month = 1 + calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        ReservationService.getReservationTimes(UserProvider.getInstance().getUserId(), year, month, day, reservationSize.getId(), merchant.getMerchant_id(), new OnNetSubscriber<RespBean<ListDataBean<ReservationTimeBean>>>() {

            @Override
            public void onSuccess(RespBean<ListDataBean<ReservationTimeBean>> result) {
                // Either view being null means the screen is gone, so the reply is dropped.
                if (rv_time == null || tv_no_data == null) {
                    return;
                }
                if (result == null || result.getData() == null || result.getData().getList() == null) {
                    tv_no_data.setVisibility(View.VISIBLE);
                } else {
                    // An empty list still installs an adapter below, which clears the slots left
                    // over from the previous day or size.
                    if (result.getData().getList().size() == 0) {
                        tv_no_data.setVisibility(View.VISIBLE);
                    } else {
                        tv_no_data.setVisibility(View.GONE);
                    }
                    // Sorted with the beans' own ordering before display.
                    Collections.sort(result.getData().getList());
                    ReservationTimeAdapter reservationTimeAdapter = new ReservationTimeAdapter(ChooseShopActivity.this, result.getData().getList(), timeListener);
                    rv_time.setAdapter(reservationTimeAdapter);
                }
            }

            @Override
            public void onFail(int code, String message) {
            }
        });
    }

    private ReservationTimeAdapter.TimeListener timeListener = new ReservationTimeAdapter.TimeListener() {
        @Override
        public void itemClick(ReservationTimeBean reservationTimesBean) {
            reservationTime = reservationTimesBean;
            // This class never disables the button again, so after the slot is cleared the null
            // check in onClick is what refuses the order.
            btn_place_order.setEnabled(true);
        }
    };

    /**
     * Delivered on the main thread, so it can update views. Reloading drops the held slot and
     * shows fresh availability after a booking.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReserveSuccessEvent reserveSuccessEvent) {
        getReservationTimes();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistering only when finishing keeps events arriving while the screen is just hidden
        // behind another page.
        if (isFinishing()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        // The check avoids a second unregister when onStop has already done it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
