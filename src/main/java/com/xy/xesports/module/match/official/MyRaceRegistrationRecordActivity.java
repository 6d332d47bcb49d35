/*
 * Loads the registration records page by page into recordList, which the adapter shares, and keeps
 * the offset of the last requested page in from. Load-more advances from before asking. Refresh
 * and the two EventBus events re-request offset 0 with a count that covers every page loaded so
 * far, which clears and refills the list. A failed page request moves from back one page, so the
 * next load-more asks for that page again. The activity registers with EventBus in init() and
 * unregisters in onDestroy().
 */
package com.xy.xesports.module.match.official;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.official.RegisterRecordBean;
import com.xy.xesports.domain.bean.official.RegisterRecordListBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.official.CancelTeamRaceEvent;
import com.xy.xesports.event.official.PayRaceSuccessEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.match.official.adapter.RegisterRecordAdapter;
import com.xy.xesports.service.RaceService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的报名记录: the user's official race registrations, paged by 15. A row opens the race or the
 * user's matches in it; the title's link opens the free-competition sign-ups. A paid or cancelled
 * registration reloads the list.
 */
@Route(path = "/match/act/race/registration/record")
public class MyRaceRegistrationRecordActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.srl_smart)
    SmartRefreshLayout srl_smart;
    @BindView(R.id.rv_record)
    RecyclerView rv_record;

    /**
     * Offset of the last page requested; a refresh leaves it unchanged, so paging resumes after
     * the reloaded rows.
     */
    private int from = 0;
    private int limit = 15;
    /**
     * The same list instance the adapter reads, so it is changed in place and never reassigned.
     */
    private List<RegisterRecordBean> recordList = new ArrayList<>();
    private RegisterRecordAdapter adapter;

    @Override
    protected Object getLayout() {
        return R.layout.activity_my_race_registration_record;
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        tv_title.setText(R.string.registration_record);
        rv_record.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RegisterRecordAdapter(this, recordList);
        rv_record.setAdapter(adapter);
        srl_smart.setOnRefreshLoadMoreListener(refreshLoadMoreListener);
        getRegisterRecords(from, limit);
    }

    private void getRegisterRecords(final int from, int limit) {
        RaceService.getRegisterRecords(from, limit, UserProvider.getInstance().getUserId(), new OnNetSubscriber<RespBean<RegisterRecordListBean>>() {
            @Override
            public void onSuccess(RespBean<RegisterRecordListBean> bean) {
                // srl_smart is null once the bindings are cleared, so a reply that arrives after
                // that is dropped here.
                if (srl_smart == null) {
                    return;
                }
                // Both are finished because this one callback serves the first load, refresh and
                // load-more alike.
                srl_smart.finishRefresh(true);
                srl_smart.finishLoadMore(true);
                // A reply without members stops the spinners but leaves the list as it was.
                if (bean == null || bean.getData() == null || bean.getData().getMembers() == null) {
                    return;
                }
                // Offset 0 is a full reload.
                if (from == 0) {
                    recordList.clear();
                }
                recordList.addAll(bean.getData().getMembers());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String msg) {
                if (srl_smart == null) {
                    return;
                }
                srl_smart.finishRefresh(false);
                srl_smart.finishLoadMore(false);
                // A failed load-more rolls the field back one page: a failure at offset 30 sets
                // from to 15, so the next load-more asks for 30 again. A failed reload at offset 0
                // changes nothing.
                if (from > 0) {
                    MyRaceRegistrationRecordActivity.this.from = from - MyRaceRegistrationRecordActivity.this.limit;
                }
            }
        });
    }

    /**
     * Load-more asks for the next page; refresh reloads everything shown so far in one request.
     */
    private OnRefreshLoadMoreListener refreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Example: with from at 15, from becomes 30 and rows 30 to 44 are requested.
            from += limit;
            getRegisterRecords(from, limit);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Example: after two load-mores from is 30, so this asks for 45 rows from offset 0 and
            // replaces all three pages in one reply, while from stays 30.
            getRegisterRecords(0, from + limit);
        }
    };

    @OnClick({R.id.iv_reback, R.id.tv_freedom_signup_record})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_reback) {
            finish();
        } else if (view.getId() == R.id.tv_freedom_signup_record) {
            ARouter.getInstance().build("/competition/freedom/signup/record").navigation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayRaceSuccessEvent event) {
        // Same span as refresh, so the list keeps as many rows as were shown.
        getRegisterRecords(0, from + limit);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CancelTeamRaceEvent event) {
        getRegisterRecords(0, from + limit);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init(), so no later event reaches a destroyed screen.
        EventBus.getDefault().unregister(this);
        // Asks the adapter to cancel its timers so none keep running after the screen closes.
        adapter.cancelAllTimers();
    }
}
