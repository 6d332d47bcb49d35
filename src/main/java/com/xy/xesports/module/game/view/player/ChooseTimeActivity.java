/*
 * Reads the partner, game and shop from the intent and fetches the partner's days at that shop. It
 * checks the first day whose has_day is true and loads that day's hour slots into chooseTimeList.
 * The hour grid's adapter holds chooseTimeList by reference from init, so every reload clears and
 * refills that same list and then calls showTimes. Tapping a day in the strip goes through
 * dateListener to chooseDay, which empties the grid at once and starts a new request. partnerDay
 * records the current day so that late replies for an earlier day are ignored, and the next button
 * forwards the whole list, checked and unchecked slots alike.
 */
package com.xy.xesports.module.game.view.player;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.partner.ChooseTimeBean;
import com.xy.xesports.domain.bean.partner.GameBean;
import com.xy.xesports.domain.bean.partner.PartnerBean;
import com.xy.xesports.domain.bean.partner.PartnerDaysBean;
import com.xy.xesports.domain.bean.partner.PartnerTimeBean;
import com.xy.xesports.domain.bean.shop.ShopBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.partner.FinishPayForwardViewEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.game.adapter.ChooseDateAdapter;
import com.xy.xesports.module.game.adapter.ChooseHoursAdapter;
import com.xy.xesports.service.PartnerService;
import com.xy.xesports.ui.dialog.ToastApp;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择时间 (booking a partner, step 3): the partner's next seven days at the chosen shop, and the
 * hour slots of the picked day. Slots already booked or already past cannot be picked; one or more
 * picked slots go on to the order confirmation with the partner, game, shop and day.
 */
@Route(path = "/game/partner/schedule/choose")
public class ChooseTimeActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_date)
    RecyclerView rv_date;
    @BindView(R.id.rv_hours)
    RecyclerView rv_hours;
    @BindView(R.id.tv_no_time)
    TextView tv_no_time;
    @BindView(R.id.btn_next)
    Button btn_next;

    /**
     * Parcelable extras "GAME_PARTNER", "GAME" and "SHOP" from the shop list.
     */
    private PartnerBean partnerBean;
    private GameBean game;
    private ShopBean shopBean;

    /**
     * The date adapter is built with this same list after each fill.
     */
    private List<PartnerDaysBean> partnerDaysList = new ArrayList<>();
    /**
     * Change this list only in place, never by reassigning it, because ChooseHoursAdapter keeps
     * this instance; it is an ArrayList so it can go to withParcelableArrayList as it is.
     */
    private ArrayList<ChooseTimeBean> chooseTimeList = new ArrayList<>();
    /**
     * The day whose slots are shown; null until the days have loaded.
     */
    private PartnerDaysBean partnerDay;

    @Override
    protected Object getLayout() {
        return R.layout.activity_choose_time;
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        partnerBean = getIntent().getParcelableExtra("GAME_PARTNER");
        game = getIntent().getParcelableExtra("GAME");
        shopBean = getIntent().getParcelableExtra("SHOP");
        tv_title.setText(R.string.choose_time);

        LinearLayoutManager dateManager = new LinearLayoutManager(this);
        dateManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_date.setLayoutManager(dateManager);
        rv_hours.setLayoutManager(new GridLayoutManager(this, 4));
        // The hour adapter exists before any data so that showTimes can always notify it, while
        // the date adapter is set only once the days arrive.
        rv_hours.setAdapter(new ChooseHoursAdapter(this, chooseTimeList));
        // partnerBean and shopBean must be set by now, since getDays dereferences both without
        // checks.
        getDays();
    }

    private void getDays() {
        // The service hands its third number on as the shop id.
        PartnerService.getSevenPartnerDays(UserProvider.getInstance().getUserId(),
                partnerBean.getUser().getUser_id(), shopBean.getShop_id(),
                new OnNetSubscriber<RespBean<ListDataBean<PartnerDaysBean>>>() {
                    @Override
                    public void onSuccess(RespBean<ListDataBean<PartnerDaysBean>> bean) {
                        // rv_date is null once the bindings are cleared, so a reply after teardown
                        // is dropped, as is a reply without a list.
                        if (rv_date == null || bean == null || bean.getData() == null || bean.getData().getList() == null) {
                            return;
                        }
                        partnerDaysList.clear();
                        partnerDaysList.addAll(bean.getData().getList());
                        // The first bookable day starts checked; -1 checks none.
                        int index = -1;
                        // For has_day false, true, true the loop stops at i = 1, so the second day
                        // is checked and loaded.
                        for (int i = 0; i < partnerDaysList.size(); i++) {
                            if (partnerDaysList.get(i).isHas_day()) {
                                index = i;
                                break;
                            }
                        }
                        // dateListener is a field set when the activity is constructed, so it is
                        // not null here.
                        rv_date.setAdapter(new ChooseDateAdapter(ChooseTimeActivity.this, index, partnerDaysList, dateListener));
                        if (index >= 0) {
                            chooseDay(partnerDaysList.get(index));
                        } else {
                            // With no bookable day the slot list is still empty, so this call only
                            // shows the no-time note.
                            showTimes();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    private void chooseDay(PartnerDaysBean day) {
        // partnerDay is set before the request so that the reply can check it still belongs to the
        // shown day.
        partnerDay = day;
        // Emptying the grid first removes the previous day's slots, and any checks on them, while
        // the new ones load.
        chooseTimeList.clear();
        showTimes();
        // Slots are asked for by the day's own id, and the partner and shop are not passed again.
        PartnerService.getPartnerTimes(0, 50, UserProvider.getInstance().getUserId(), day.getId(),
                new OnNetSubscriber<RespBean<ListDataBean<PartnerTimeBean>>>() {
                    @Override
                    public void onSuccess(RespBean<ListDataBean<PartnerTimeBean>> bean) {
                        // A reply for a day that is no longer shown is dropped.
                        if (rv_hours == null || partnerDay != day || bean == null || bean.getData() == null
                                || bean.getData().getList() == null) {
                            return;
                        }
                        // The list is cleared again because tapping the same day twice starts two
                        // requests whose replies both pass the partnerDay check, and without this
                        // the slots would be listed twice.
                        chooseTimeList.clear();
                        for (PartnerTimeBean time : bean.getData().getList()) {
                            int start = time.getTime_start();
                            // A time_start of 9 gives the label 09:00-10:00 and 23 gives
                            // 23:00-24:00, and Locale.CHINA keeps the formatting independent of
                            // the device locale.
                            ChooseTimeBean chooseTime = new ChooseTimeBean(time.getId(),
                                    String.format(Locale.CHINA, "%02d:00-%02d:00", start, start + 1),
                                    start, isPast(day, start));
                            chooseTime.setStatus(time.getStatus());
                            chooseTime.setEnable(true);
                            chooseTimeList.add(chooseTime);
                        }
                        showTimes();
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * A slot is past when its day is today and its hour has already begun.
     */
    private boolean isPast(PartnerDaysBean day, int startHour) {
        // Uses the device's current time in the default time zone.
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so a day with month 3 matches a Calendar.MONTH of 2.
        if (day.getYear() != now.get(Calendar.YEAR) || day.getMonth() != now.get(Calendar.MONTH) + 1
                || day.getDay() != now.get(Calendar.DAY_OF_MONTH)) {
            return false;
        }
        // At 14:30 on that day, slots starting at 14 or earlier are past and a slot starting at 15
        // is not.
        return startHour <= now.get(Calendar.HOUR_OF_DAY);
    }

    private void showTimes() {
        // The note also shows while a day's slots are still loading, because chooseDay empties the
        // list first.
        tv_no_time.setVisibility(chooseTimeList.size() == 0 ? View.VISIBLE : View.GONE);
        // Relies on the adapter set in init.
        rv_hours.getAdapter().notifyDataSetChanged();
    }

    private ChooseDateAdapter.DateListener dateListener = new ChooseDateAdapter.DateListener() {
        @Override
        public void itemClick(PartnerDaysBean partnerDaysBean) {
            chooseDay(partnerDaysBean);
        }
    };

    @OnClick({R.id.iv_reback, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
                finish();
                break;
            case R.id.btn_next:
                // Only the shown day's slots are scanned, since chooseDay clears the list on every
                // change of day.
                boolean hasChecked = false;
                for (ChooseTimeBean time : chooseTimeList) {
                    if (time.isChecked()) {
                        hasChecked = true;
                        break;
                    }
                }
                // partnerDay is null until a day has been chosen, and without it or a checked slot
                // only the toast is shown.
                if (partnerDay == null || !hasChecked) {
                    ToastApp.showToast(R.string.tips_please_choose_time);
                    return;
                }
                // The order screen reads SCHEDULE as Serializable; the list itself is an
                // ArrayList, so it travels as a Parcelable list and is read back as the list.
                ARouter.getInstance().build("/game/partner/place/order")
                        .withParcelable("GAME_PARTNER", partnerBean)
                        .withParcelable("GAME", game)
                        .withParcelable("SHOP", shopBean)
                        .withParcelable("PARTNER_DAY", partnerDay)
                        .withParcelableArrayList("SCHEDULE", chooseTimeList)
                        .navigation();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishPayForwardViewEvent event) {
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistering early while finishing means a FinishPayForwardViewEvent posted during the
        // exit no longer reaches this screen.
        if (isFinishing()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        // onStop may already have unregistered, and this check keeps the activity from
        // unregistering a second time.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
