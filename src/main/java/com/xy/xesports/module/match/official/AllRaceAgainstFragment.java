/*
 * Shows the matches of a competition batch as a list, loading once on first display and again on
 * each pull-to-refresh. initData sets up the list and the refresh listener, then sends the
 * request. The response is split into runs of records sharing a batch id and handed to a freshly
 * built parent adapter. batchId and competitionId must already be injected from the arguments
 * before initData runs, since both go straight into the request.
 */
package com.xy.xesports.module.match.official;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.official.MyAgainstRecordBean;
import com.xy.xesports.module.BaseFragment;
import com.xy.xesports.module.match.official.adapter.AllAgainstParentAdapter;
import com.xy.xesports.service.RaceService;

import java.util.ArrayList;
import java.util.List;

public class AllRaceAgainstFragment extends BaseFragment {
    @BindView(R.id.srl_smart)
    SmartRefreshLayout srl_smart;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @Autowired(name = "BatchId")
    long batchId;
    @Autowired(name = "CompetitionId")
    int competitionId;

    /**
     * Batch id of the previous record during grouping; -1 makes the first record open a new group,
     * provided no batch id is -1.
     */
    private int oldBatchId = -1;
    /**
     * One inner list per run of consecutive same-batch records, rebuilt from scratch on each
     * successful response.
     */
    private List<List<MyAgainstRecordBean>> againstParentList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.match_frag_all_race_against;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        rv_list.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_list.setHasFixedSize(true);

        // Pull-to-refresh repeats the same request, and the response handlers end the refresh
        // animation.
        srl_smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getBatchAgainsts();
            }
        });

        getBatchAgainsts();
    }

    private void getBatchAgainsts() {
        RaceService.getBatchAgainsts(batchId, competitionId, new OnNetSubscriber<RespBean<List<MyAgainstRecordBean>>>() {
            @Override
            public void onSuccess(RespBean<List<MyAgainstRecordBean>> bean) {
                // The binding's unbind nulls these fields, so a response arriving after the view
                // is gone is dropped.
                if (rv_list == null || srl_smart == null) {
                    return;
                }
                srl_smart.finishRefresh(true);
                againstParentList.clear();
                // Reset together with the list so a refresh regroups from scratch instead of
                // joining its first run to the last run of the previous response.
                oldBatchId = -1;
                if (bean.getData() != null && bean.getData() != null) {
                    // group consecutive records of the same batch into one child list
                    for (int i = 0; i < bean.getData().size(); i++) {
                        MyAgainstRecordBean recordBean = bean.getData().get(i);
                        // Only adjacent records merge: batch ids 5, 5, 7, 5 give three groups
                        // [5,5], [7], [5].
                        if (oldBatchId != recordBean.getBatch_id()) {
                            List<MyAgainstRecordBean> childList = new ArrayList<>();
                            againstParentList.add(childList);
                        }
                        againstParentList.get(againstParentList.size() - 1).add(recordBean);
                        oldBatchId = recordBean.getBatch_id();
                    }
                }
                // A new adapter is set on every response, so all rows are rebound; with no data
                // the list shows empty.
                AllAgainstParentAdapter parentAdapter = new AllAgainstParentAdapter(mActivity, againstParentList);
                rv_list.setAdapter(parentAdapter);
            }

            @Override
            public void onFail(int code, String msg) {
                if (srl_smart == null) {
                    return;
                }
                // Passing false marks the refresh as failed, and the current list stays as it was.
                srl_smart.finishRefresh(false);
            }
        });
    }

}
