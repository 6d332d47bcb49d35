/*
 * Lets the user confirm a reservation picked on an earlier screen and book it under a contact name
 * and phone. ARouter fills the four beans, ButterKnife binds the views, and init() renders the
 * summary and pre-fills the contact fields from UserProvider. Submit checks the inputs and hands
 * everything to ReservationService.reserve. Its callback either posts ReserveSuccessEvent, opens
 * the success page and closes this screen, or shows a toast and leaves the screen open.
 */
package com.xy.xesports.module.exchange;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.exchange.reservation.ReservationDaysBean;
import com.xy.xesports.domain.bean.exchange.reservation.ReservationSizeBean;
import com.xy.xesports.domain.bean.exchange.reservation.ReservationTimeBean;
import com.xy.xesports.domain.bean.merchant.MerchantBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.exchange.ReserveSuccessEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.service.ReservationService;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.AppUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 预约联系人: shows the venue, day, time slot and party size chosen on the reservation screen, takes
 * the contact name and phone, and books the slot. On success the reservation screen reloads its
 * slots (ReserveSuccessEvent) and the success page opens.
 */
@Route(path = "/exchange/jump/orderphone")
public class OrderPhoneActivity extends BaseActivity {

    @Autowired(name = "MerchantBean")
    MerchantBean merchant;
    @Autowired(name = "ReservationDaysBean")
    ReservationDaysBean reservationDays;
    @Autowired(name = "ReservationSizeBean")
    ReservationSizeBean reservationSize;
    @Autowired(name = "ReservationTimeBean")
    ReservationTimeBean reservationTime;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_merchant_name)
    TextView tv_merchant_name;
    @BindView(R.id.tv_reserve_time)
    TextView tv_reserve_time;
    @BindView(R.id.tv_reserve_size)
    TextView tv_reserve_size;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;

    @Override
    protected Object getLayout() {
        return R.layout.activity_order_phone;
    }

    @Override
    protected void init() {
        tv_title.setText(R.string.reserve_contact);
        tv_merchant_name.setText(merchant.getAlias());
        // The day comes from the day bean and the hour from the slot, e.g. "2021-05-01(周六) 18:00".
        tv_reserve_time.setText(String.format("%s(%s) %s",
                TimeUtils.millis2String(reservationDays.getTime(), "yyyy-MM-dd"),
                TimeUtils.getChineseWeek(reservationDays.getTime()),
                TimeUtils.millis2String(reservationTime.getTime(), "HH:mm")));
        tv_reserve_size.setText(reservationSize.getName());
        // The stored user name and mobile are only defaults; whatever the fields hold at submit
        // time is what gets booked.
        et_name.setText(UserProvider.getInstance().getUserName());
        et_phone.setText(UserProvider.getInstance().getUserMobile());
    }

    @OnClick({R.id.iv_reback, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
                finish();
                break;
            case R.id.btn_submit:
                // Trimming makes a whitespace-only name count as empty and strips stray spaces
                // from the phone before the mobile check.
                String name = et_name.getText().toString().trim();
                String phone = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastApp.showToast(R.string.tips_please_input_reserve_name);
                } else if (!AppUtils.isMobile(phone)) {
                    ToastApp.showToast(R.string.tips_please_input_mobile);
                } else {
                    reserve(name, phone);
                }
                break;
            default:
                break;
        }
    }

    private void reserve(String name, String phone) {
        // The service passes its numbers on in ReserveReq order: rule (the time slot), size,
        // merchant, user.
        ReservationService.reserve(name, phone, reservationTime.getId(), reservationTime.getSize_id(),
                merchant.getMerchant_id(), UserProvider.getInstance().getUserId(), new OnNetSubscriber<RespBean<EmptyData>>() {
                    @Override
                    public void onSuccess(RespBean<EmptyData> data) {
                        // The event is posted before finish() so subscribers such as the
                        // reservation screen refresh while this screen is still closing; the
                        // success page then opens, and finish() removes this screen from the back
                        // stack.
                        EventBus.getDefault().post(new ReserveSuccessEvent());
                        ARouter.getInstance().build("/exchange/jump/ordersuccess").navigation();
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Shows the server's message when there is one and the reserve_failed
                        // string otherwise; the screen stays open so the user can submit again.
                        ToastApp.showToast(TextUtils.isEmpty(msg) ? StringUtils.getString(R.string.reserve_failed) : msg);
                    }
                });
    }
}
