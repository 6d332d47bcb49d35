/*
 * Shows a paged, pull-to-refresh list of competition records for one game, either schedules or
 * results depending on the Type argument. initData reads the arguments, registers for events and
 * loads the first page. Load-more moves the offset forward, while refresh, a game change or an
 * uploaded result reloads every row loaded so far in one request from offset 0. Each successful
 * reply is merged into recordBeanList, sorted, and shown through an adapter chosen once by type.
 */
package com.xy.xesports.module.match.freedom;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.competition.freedom.CompetitionRecordBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.competition.CompetitionRecordChooseGameEvent;
import com.xy.xesports.event.competition.UploadCompetitionResultEvent;
import com.xy.xesports.module.BaseFragment;
import com.xy.xesports.module.match.adapter.freedom.CompetitionScheduleAdapter;
import com.xy.xesports.module.match.adapter.freedom.OfficialGameResultAdapter;
import com.xy.xesports.service.CompetitionService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfficialGameRecordFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.match_fragment_competition_record;
    }

    @BindView(R.id.rv_record)
    RecyclerView rv_record; //比赛记录
    @BindView(R.id.srl_smart)
    SmartRefreshLayout srl_smart; //刷新

    /**
     * Offset of the last page requested; it grows only on load-more and moves back when that page
     * fails.
     */
    private int from = 0;
    private int limit = 15;

    private int gameId; //选择的游戏Id
    private int type; //1 赛程(未出赛果), 2 赛果
    private String gameName; //选择游戏的名字

    private List<CompetitionRecordBean> recordBeanList = new ArrayList<>();
    private RecyclerView.Adapter officialGameResultAdapter;

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        gameId = getArguments().getInt("GameId");//游戏Id
        gameName = getArguments().getString("GameName");//游戏名
        // Type defaults to 2 when the argument is absent, which selects the results adapter.
        type = getArguments().getInt("Type", 2);

        rv_record.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_record.setHasFixedSize(true); //设置固定大小
        srl_smart.setOnRefreshLoadMoreListener(refreshLoadMoreListener);

        // After the arguments: a game chosen before this page was made arrives here at once.
        EventBus.getDefault().register(this);
        getCompetitionRecords(from, limit);
    }

    private void getCompetitionRecords(int from, int limit) {

        CompetitionService.getCompetitionRecords(from, limit, UserProvider.getInstance().getUserId(), type,
                gameId, new OnNetSubscriber<RespBean<ListDataBean<CompetitionRecordBean>>>() {
            @Override
            public void onSuccess(RespBean<ListDataBean<CompetitionRecordBean>> bean) {
                if (srl_smart == null || rv_record == null) {
                    return;
                }

                // Both indicators are finished before the empty-reply check, so a reply with no
                // data still stops the spinners.
                srl_smart.finishLoadMore(true);
                srl_smart.finishRefresh(true);

                if (bean == null ||
                        bean.getData() == null ||
                        bean.getData().getList() == null) {
                    return;
                }

                // The parameter from, not the field, is tested here: a reload starting at 0
                // replaces the list, while a load-more appends to it.
                if (from == 0) {
                    recordBeanList.clear();
                }
                recordBeanList.addAll(bean.getData().getList());

                // Sorted in the beans' natural order after every merge, so rows follow that order
                // whichever page they came from.
                Collections.sort(recordBeanList);

                // The adapter is picked on the first reply only: type 1 gives
                // CompetitionScheduleAdapter and any other type gives OfficialGameResultAdapter;
                // later replies just notify it.
                if (officialGameResultAdapter == null) {
                    officialGameResultAdapter = type == 1 ? new CompetitionScheduleAdapter(mActivity, recordBeanList)
                            : new OfficialGameResultAdapter(mActivity, recordBeanList);
                    rv_record.setAdapter(officialGameResultAdapter);
                } else {
                    officialGameResultAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(int code, String error) {
                // A failed load-more gives its page back, so the next attempt asks for it again.
                if (from != 0) {
                    // Example: with limit 15, a failed load-more at from 15 sets the field back to
                    // 0.
                    OfficialGameRecordFragment.this.from = from - limit;
                }
                if (srl_smart == null) return;
                srl_smart.finishLoadMore(false);
                srl_smart.finishRefresh(false);
            }
        });
    }


    private OnRefreshLoadMoreListener refreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Example: starting at from 0, the first load-more asks for rows 15 to 29 and leaves
            // from at 15.
            from += limit;
            getCompetitionRecords(from, limit);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Reloads all rows shown so far as one page; with from at 15 this asks for 30 rows
            // from offset 0 and leaves from unchanged.
            getCompetitionRecords(0, from + limit);
        }
    };

    /**
     * 游戏改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(CompetitionRecordChooseGameEvent competitionRecordChooseGameEvent) {
        // The new game replaces gameId and gameName, while the type stays the same and the reload
        // keeps the current row count.
        gameId = competitionRecordChooseGameEvent.getMerchantGame().getGame_id();
        gameName = competitionRecordChooseGameEvent.getMerchantGame().getName();

        getCompetitionRecords(0, from + limit);
    }

    /**
     * 赛果上传完毕 重新加载赛果列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UploadCompetitionResultEvent uploadCompetitionResultEvent) {
        getCompetitionRecords(0, from + limit);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends event delivery along with the view, so game changes and result uploads no longer
        // trigger reloads after it.
        EventBus.getDefault().unregister(this);
    }
}
