/*
 * Asks the service for one page of sign-up records per call, appending on load-more and clearing
 * the list on a call from offset 0. The field from holds the offset of the last page appended and
 * is the only paging state. Load-more asks at from + limit, while refresh and both events ask from
 * 0 for from + limit rows, so the whole list comes back in one call. Success callbacks change
 * recordList, which the adapter shares.
 */
package com.xy.xesports.module.match.freedom;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.competition.freedom.CompetitionSignupRecordBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.competition.CancelTeamEvent;
import com.xy.xesports.event.competition.SignupSuccessEvent;
import com.xy.xesports.module.BaseFragment;
import com.xy.xesports.module.match.adapter.freedom.CompetitionSignupRecordAdapter;
import com.xy.xesports.service.CompetitionService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自由赛报名记录 list, paged by 15. The "RecordType" argument picks the list and the row look:
 * 1 sign-ups still open (team forming or fee unpaid), 2 paid sign-ups. It is also the status the
 * list is asked for. A paid sign-up or a dissolved team reloads the list.
 */
@Route(path = "/competition/frag/freedom/signup/record")
public class CompetitionSignupRecordFragment extends BaseFragment {

    @BindView(R.id.srl_smart)
    SmartRefreshLayout srl_smart;
    @BindView(R.id.rv_record)
    RecyclerView rv_record;

    /**
     * Moves only when a load-more succeeds. A refresh or a failed request leaves it where it was.
     */
    private int from = 0;
    /**
     * The page size, and also the step by which a reload's row count grows.
     */
    private int limit = 15;
    private int recordType;
    private List<CompetitionSignupRecordBean> recordList = new ArrayList<>();
    private CompetitionSignupRecordAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_competition_signup_record;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Paired with unregister in onDestroyView, so both are tied to the view's life.
        EventBus.getDefault().register(this);
        // Falls back to 1 when there are no arguments or no RecordType.
        recordType = getArguments() == null ? 1 : getArguments().getInt("RecordType", 1);
        rv_record.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter holds recordList itself, so the list is changed in place and then notified.
        adapter = new CompetitionSignupRecordAdapter(mActivity, recordType, recordList);
        rv_record.setAdapter(adapter);
        srl_smart.setOnRefreshLoadMoreListener(refreshLoadMoreListener);
        getSignupRecord(from, limit);
    }

    /**
     * The parameter from shadows the field, and the field is written only in onSuccess.
     */
    private void getSignupRecord(final int from, int limit) {
        // The service passes its numbers on as user id, then status.
        CompetitionService.getSignupRecord(from, limit, UserProvider.getInstance().getUserId(), recordType,
                new OnNetSubscriber<RespBean<ListDataBean<CompetitionSignupRecordBean>>>() {
                    @Override
                    public void onSuccess(RespBean<ListDataBean<CompetitionSignupRecordBean>> bean) {
                        // The reply can arrive after the view is gone, when the bindings are null,
                        // and it is then dropped.
                        if (srl_smart == null) {
                            return;
                        }
                        // Both are stopped because either a refresh or a load-more may be the one
                        // waiting.
                        srl_smart.finishRefresh(true);
                        srl_smart.finishLoadMore(true);
                        // A reply without a list keeps the rows already shown.
                        if (bean == null || bean.getData() == null || bean.getData().getList() == null) {
                            return;
                        }
                        // Offset 0 is a full reload.
                        if (from == 0) {
                            recordList.clear();
                        }
                        // For example, after two load-mores from is 30. A refresh asks for (0,
                        // 45), clears the list, adds up to 45 rows and leaves from at 30, so the
                        // next load-more asks at 45.
                        if (from > 0) {
                            CompetitionSignupRecordFragment.this.from = from;
                        }
                        recordList.addAll(bean.getData().getList());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (srl_smart == null) {
                            return;
                        }
                        // On failure from stays put, so the next load-more retries the same
                        // offset.
                        srl_smart.finishRefresh(false);
                        srl_smart.finishLoadMore(false);
                    }
                });
    }

    /**
     * Load-more asks for the next page; refresh reloads everything shown so far in one request.
     */
    private OnRefreshLoadMoreListener refreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            getSignupRecord(from + limit, limit);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            getSignupRecord(0, from + limit);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SignupSuccessEvent event) {
        // A paid sign-up changes a row's state, so the whole list is reloaded as on
        // pull-to-refresh.
        getSignupRecord(0, from + limit);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CancelTeamEvent event) {
        getSignupRecord(0, from + limit);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Running countdowns would otherwise keep writing into the gone rows.
        adapter.cancelAllTimers();
    }
}
