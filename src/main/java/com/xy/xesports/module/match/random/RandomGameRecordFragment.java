/*
 * Shows a paged list of random-match team records for one game in a pull-to-refresh list. initData
 * reads GameId and GameName from the arguments, registers for the sticky game-choice event and
 * loads the first page. Load-more advances from by limit, while refresh and a new game choice
 * reload every row seen so far starting at offset zero. Each successful response is merged into
 * listBeanList, which is sorted and shared with the adapter; the adapter is created on the first
 * load and afterwards only notified. A failed load-more steps from back so the same page is
 * requested again.
 */
package com.xy.xesports.module.match.random;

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
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.competition.random.RandomMatchTeamListBean;
import com.xy.xesports.domain.bean.competition.random.RandomMatchTeamListItemBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.competition.CompetitionRecordChooseGameEvent;
import com.xy.xesports.module.BaseFragment;
import com.xy.xesports.module.match.adapter.rand.CompetitionRecordAdapter;
import com.xy.xesports.service.CompetitionService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 随机匹配  选择游戏之后的比赛  显示 RecordFragment
 */
public class RandomGameRecordFragment extends BaseFragment {

    /**
     * Offset of the last page requested; with limit 15 it goes 0, 15, 30 as pages load.
     */
    private int from = 0;
    private int limit = 15;

    @BindView(R.id.srl_smart)
    SmartRefreshLayout srl_smart;

    @BindView(R.id.rv_record)
    RecyclerView rv_record;

    private int gameId = -1;
    private String gameName;
    private List<RandomMatchTeamListItemBean> listBeanList = new ArrayList<>();
    private CompetitionRecordAdapter competitionRecordAdapter;

    private OnRefreshLoadMoreListener refreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // from is advanced before the request so onFail can compare it with the offset that
            // failed.
            from += limit;
            getRandomTeams(from, limit);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Asks for from + limit rows at offset 0, covering every page loaded so far in one
            // call: after two load-mores from is 30, so 45 rows are requested.
            getRandomTeams(0, from + limit);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.match_fragment_competition_record;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        rv_record.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_record.setHasFixedSize(true);

        srl_smart.setOnRefreshLoadMoreListener(refreshLoadMoreListener);

        // getArguments must not be null here; getInt gives 0 when GameId is absent.
        gameId = getArguments().getInt("GameId");
        gameName = getArguments().getString("GameName");
        // Registered here, after the arguments (a game chosen before this page was made arrives
        // at once), and unregistered in onDestroyView, so each view creation registers exactly once.
        EventBus.getDefault().register(this);
        getRandomTeams(from, limit);
    }

    /**
     * The from parameter shadows the field; an offset of zero marks a full reload, and that clears
     * the list before the response is added. The -1 and the status string are passed through as
     * they stand.
     */
    private void getRandomTeams(final int from, int limit) {
        CompetitionService.getRandomTeams(from, limit, UserProvider.getInstance().getUserId(), -1, gameId, "1,2,3,5,6", new OnNetSubscriber<RespBean<RandomMatchTeamListBean>>() {
            @Override
            public void onSuccess(RespBean<RandomMatchTeamListBean> bean) {
                // The fragment's views may be gone by the time the response arrives, and then
                // nothing is touched.
                if (null == rv_record || null == srl_smart) return;
                srl_smart.finishRefresh(true);
                srl_smart.finishLoadMore(true);
                if (from == 0) {
                    listBeanList.clear();
                }

                // With null data the method stops after ending the refresh indicators; on a reload
                // the list has already been cleared by then.
                if (null == bean.getData()) return;
                List<RandomMatchTeamListItemBean> list = new ArrayList<>();
                if (null != bean.getData().getDetails()) {
                    list.addAll(bean.getData().getDetails());
                }
                listBeanList.addAll(list);
                // The sort depends on the item type's own Comparable order, which sets the order
                // shown on screen.
                Collections.sort(listBeanList);
                // The adapter keeps the same listBeanList instance, so later responses only need a
                // notify; setGameName passes on a game switched by the event.
                if (competitionRecordAdapter == null) {
                    competitionRecordAdapter = new CompetitionRecordAdapter(mActivity, gameName, gameId, listBeanList);
                    rv_record.setAdapter(competitionRecordAdapter);
                } else {
                    competitionRecordAdapter.setGameName(gameName);
                    competitionRecordAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // Only a failed load-more whose offset is still the current one steps back: if
                // from went from 15 to 30 and the 30 request fails, from returns to 15, so the
                // next load-more asks for 30 again. If from has moved on since, it is left alone.
                if (from != 0 && RandomGameRecordFragment.this.from == from) {
                    RandomGameRecordFragment.this.from = from - RandomGameRecordFragment.this.limit;
                }
                if (null == srl_smart) return;
                srl_smart.finishRefresh(false);
                srl_smart.finishLoadMore(false);
            }
        });
    }

    /**
     * Sticky, so a choice posted before registration is delivered when register runs; the new game
     * reloads from zero with the same row count as a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(CompetitionRecordChooseGameEvent event) {
        gameId = event.getMerchantGame().getGame_id();
        gameName = event.getMerchantGame().getName();

        getRandomTeams(0, from + limit);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is dropped so the next view creation builds a new one for its new
        // RecyclerView.
        EventBus.getDefault().unregister(this);
        competitionRecordAdapter = null;
    }
}
