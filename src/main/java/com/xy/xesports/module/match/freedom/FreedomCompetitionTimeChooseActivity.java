/*
 * Lets the user pick a day and then browse open freedom matches at one store for one game. init
 * sets up a horizontal day strip and a two-column slot grid, then asks for the store's schedule;
 * the first scheduled day becomes curTimeStamp and triggers the match list request. Tapping a day,
 * returning to the screen or a login event repeats the request for the held day or for the whole
 * schedule. Both requests share cl_no_data, so whichever response arrives last decides whether it
 * shows.
 */
package com.xy.xesports.module.match.freedom;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.competition.freedom.CompetitionBean;
import com.xy.xesports.domain.bean.competition.freedom.CompetitionScheduleBean;
import com.xy.xesports.domain.bean.merchant.MerchantBean;
import com.xy.xesports.domain.bean.merchant.MerchantGame;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.user.LoginStatusEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.match.adapter.freedom.FreedomCompetitionDateAdapter;
import com.xy.xesports.module.match.adapter.freedom.FreedomCompetitionTimeAdapter;
import com.xy.xesports.service.CompetitionService;
import com.xy.xesports.ui.dialog.StoreDetailDialog;
import com.xy.xesports.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自由约赛选择时间
 */
public class FreedomCompetitionTimeChooseActivity extends BaseActivity {

    @Override
    protected Object getLayout() {
        return R.layout.game_activity_choose_time;
    }

    @BindView(R.id.tv_header)
    TextView tv_header;
    @BindView(R.id.rv_date)
    RecyclerView rv_date;
    @BindView(R.id.rv_time)
    RecyclerView rv_time;
    @BindView(R.id.btn_place_order)
    Button btn_place_order;
    @BindView(R.id.cl_no_data)
    ConstraintLayout cl_no_data;


    /**
     * Set from the intent extras by the ARouter injector before init, which dereferences both
     * without null checks.
     */
    MerchantBean merchantBean;
    MerchantGame merchantGame;

    /**
     * Start timestamp, in milliseconds, of the day whose matches are listed; it stays 0 until the
     * first non-empty schedule response arrives.
     */
    private long curTimeStamp = 0;

    /**
     * Five day entries for the date strip, cleared on every schedule request and refilled only
     * from a non-empty reply.
     */
    private List<CompetitionScheduleBean> scheduleBeanList = new ArrayList<>();

    @Override
    protected void init() {
        // Unregistered in onStop when finishing (or in onDestroy), so login events still arrive while the
        // screen is stopped in the background.
        EventBus.getDefault().register(this);
        tv_header.setText(merchantBean.getAlias());//显示门店名称

        btn_place_order.setVisibility(View.GONE);
        cl_no_data.setVisibility(View.GONE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_date.setLayoutManager(linearLayoutManager);
        rv_time.setLayoutManager(new GridLayoutManager(this, 2));

        getCompetitionSchedule();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the refetch while no day is known, so no match request is ever sent with timestamp
        // 0.
        if (curTimeStamp != 0) {
            getFreedomCompetitions();
        }
    }

    @OnClick({R.id.iv_reback, R.id.view_location_bg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
                finish();
                break;
            case R.id.view_location_bg: //门店
                StoreDetailDialog storeDetailDialog = new StoreDetailDialog(this, merchantBean.getMerchant_id());
                storeDetailDialog.show();
                break;
        }
    }

    /**
     * 获取排期（时间段）
     */
    private void getCompetitionSchedule() {
        // Cleared before the request so that a rebuild after login does not append a second set of
        // five days.
        scheduleBeanList.clear();

        CompetitionService.getCompetitionSchedule(0, 10, UserProvider.getInstance().getUserId(),
                merchantBean.getMerchant_id(), merchantGame.getGame_id(), 1, new OnNetSubscriber<RespBean<ListDataBean<CompetitionScheduleBean>>>() {
                    @Override
                    public void onSuccess(RespBean<ListDataBean<CompetitionScheduleBean>> bean) {
                        // The bound views are nulled once bindings are cleared, so a reply that
                        // arrives after that is ignored.
                        if (rv_date == null) return;
                        //有数据
                        if (bean != null && bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() != 0) {
                            cl_no_data.setVisibility(View.GONE);

                            // The server's first entry is taken as the first selectable day, and
                            // its timestamp also seeds the match request.
                            long start_time = bean.getData().getList().get(0).getStart_time();
                            curTimeStamp = start_time;
                            getFreedomCompetitions();

                            Date date = new Date(start_time);

                            // The first entry is created with true and the next four with false;
                            // only the days that match a server entry are switched on below.
                            scheduleBeanList.add(new CompetitionScheduleBean(start_time, true,
                                    Integer.parseInt(TimeUtils.millis2String(start_time, "yyyy")), Integer.parseInt(TimeUtils.millis2String(start_time, "MM")),
                                    Integer.parseInt(TimeUtils.millis2String(start_time, "dd"))));

                            for (int i = 0; i < 4; i++) {
                                // Offsets 1 to 4 from the first day give the four remaining
                                // entries, five in all.
                                long dateAfter = DateUtils.getDateAfter(date, i + 1);
                                scheduleBeanList.add(new CompetitionScheduleBean(dateAfter, false,
                                        Integer.parseInt(TimeUtils.millis2String(dateAfter, "yyyy")), Integer.parseInt(TimeUtils.millis2String(dateAfter, "MM")),
                                        Integer.parseInt(TimeUtils.millis2String(dateAfter, "dd"))));
                            }

                            //将接口返回的去匹配和本地生成的一样的时间
                            for (int i = 0; i < bean.getData().getList().size(); i++) {
                                CompetitionScheduleBean competitionScheduleBean = bean.getData().getList().get(i);

                                String netDateStr = TimeUtils.millis2String(competitionScheduleBean.getStart_time(), "yyyy-MM-dd");

                                // Days are compared as yyyy-MM-dd strings, so the time within a
                                // day does not matter. Example: server entries dated like the
                                // first and third local entries enable entries 0 and 2 and give
                                // them the server timestamps; a server day matching no local entry
                                // is dropped.
                                for (int j = 0; j < scheduleBeanList.size(); j++) {
                                    String localStr = TimeUtils.millis2String(scheduleBeanList.get(j).getStart_time(), "yyyy-MM-dd");
                                    if (netDateStr.equals(localStr)) {
                                        scheduleBeanList.get(j).setStart_time(competitionScheduleBean.getStart_time()); //把当天时间戳覆盖
                                        scheduleBeanList.get(j).setEnable(true); //一点要显示这个日期是可选的
                                    }
                                }
                            }

                            // A new adapter is set on each successful rebuild, and day taps reach
                            // dateListener.
                            FreedomCompetitionDateAdapter freedomCompetitionDateAdapter = new FreedomCompetitionDateAdapter(FreedomCompetitionTimeChooseActivity.this, scheduleBeanList, dateListener);
                            rv_date.setAdapter(freedomCompetitionDateAdapter);
                        }
                        //无数据
                        else {
                            cl_no_data.setVisibility(View.VISIBLE);
                        }
                    }

                    // Failures are ignored, so the screen keeps its previous state.
                    @Override
                    public void onFail(int code, String error) {

                    }
                });

    }

    /**
     * 获取约战列表（时间段）
     */
    private void getFreedomCompetitions() {

        // Requests the first 20 matches for the store, the game and the day held in curTimeStamp
        // at call time.
        CompetitionService.getFreedomCompetitions(0, 20, UserProvider.getInstance().getUserId(),
                merchantBean.getMerchant_id(), merchantGame.getGame_id(), 1, curTimeStamp, new OnNetSubscriber<RespBean<ListDataBean<CompetitionBean>>>() {
                    @Override
                    public void onSuccess(RespBean<ListDataBean<CompetitionBean>> bean) {
                        if (rv_time == null) return;
                        //有数据
                        if (bean != null && bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() != 0) {
                            // Shares cl_no_data with the schedule reply, so an empty match list
                            // shows the empty state even when days exist.
                            cl_no_data.setVisibility(View.GONE);

                            // Each reply gets a fresh adapter rather than an update to the old
                            // one.
                            FreedomCompetitionTimeAdapter freedomCompetitionTimeAdapter = new FreedomCompetitionTimeAdapter(FreedomCompetitionTimeChooseActivity.this, bean.getData().getList());
                            rv_time.setAdapter(freedomCompetitionTimeAdapter);

                        } else {
                            cl_no_data.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFail(int code, String error) {

                    }
                });
    }

    /**
     * 点击后选择不同的时间
     */
    private FreedomCompetitionDateAdapter.DateListener dateListener = new FreedomCompetitionDateAdapter.DateListener() {
        @Override
        public void itemClick(CompetitionScheduleBean competitionScheduleBean) {
            // For a day matched to the server this is the server's timestamp; for any other day it
            // is the locally computed one.
            curTimeStamp = competitionScheduleBean.getStart_time(); //传递相应天数的时间戳
            getFreedomCompetitions();
        }
    };

    /**
     * 当有用户登录上来时 就把时间戳再刷一次
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStatusEvent event) {
        // Logout events are ignored; a login rebuilds the day strip, which also resets
        // curTimeStamp to the first scheduled day and refetches its matches.
        if (event.isLogin()) {
            getCompetitionSchedule();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isFinishing()) EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        // The check skips a second unregister when onStop already did it while finishing.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
