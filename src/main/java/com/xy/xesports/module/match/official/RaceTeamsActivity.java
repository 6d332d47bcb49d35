/*
 * Shows the teams registered for one race in a pull-to-refresh list, requesting them from
 * RaceService by offset and count for raceBean's competition id. init makes the first request.
 * Load-more advances from and fetches the next page, while refresh re-requests everything loaded
 * so far starting at zero. Every response goes through the callback in getRaceTeams, which
 * rebuilds or extends raceTeamList and stops the spinner.
 */
package com.xy.xesports.module.match.official;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.official.RaceBean;
import com.xy.xesports.domain.bean.official.RaceTeamBean;
import com.xy.xesports.domain.bean.official.RaceTeamListBean;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.match.official.adapter.AllRaceTeamsAdapter;
import com.xy.xesports.service.RaceService;

import java.util.ArrayList;
import java.util.List;

public class RaceTeamsActivity extends BaseActivity {

    @Autowired
    RaceBean raceBean;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.srl_smart)
    SmartRefreshLayout srl_smart;
    @BindView(R.id.rv_teams)
    RecyclerView rv_teams;
    private AllRaceTeamsAdapter teamsAdapter;

    //刷新加载的起始位置
    private int from = 0;
    //每页展示的最大条目
    private int limit = 10;

    /**
     * The adapter is given this same list, so changes here show after notifyDataSetChanged.
     */
    private List<RaceTeamBean> raceTeamList = new ArrayList<>();
    @Override
    protected Object getLayout() {
        return R.layout.race_acitivity_teams;
    }

    @Override
    protected void init() {
        tv_title.setText(R.string.registration_team);
        //初始化列表
        rv_teams.setLayoutManager(new LinearLayoutManager(this));
        rv_teams.setHasFixedSize(true);
        //设置刷新加载的样式
        srl_smart.setEnableRefresh(true);
        // Load-more starts off and is turned on only after a response shows fewer teams held than
        // total_cnt.
        srl_smart.setEnableLoadMore(false);
        srl_smart.setOnRefreshLoadMoreListener(refreshLoadMoreListener);

        getRaceTeams(from, limit);

    }

    @OnClick({R.id.iv_reback})
    public void onClick(View view){
        finish();
    }

    /**
     * 下拉刷新，上拉加载
     */
    private OnRefreshLoadMoreListener refreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // from is advanced before the request, so with limit 10 the first load-more asks for
            // offset 10 and the next for 20; onFail steps it back.
            from += limit;
            getRaceTeams(from, limit);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Refresh reloads everything shown in one request. After two load-mores from is 20, so
            // it asks for 30 teams from offset 0, and from itself is left unchanged.
            int newLimit = from + limit;
            getRaceTeams(0, newLimit);
        }
    };

    private void getRaceTeams(int from, int newLimit) {
        RaceService.getRaceTeams(from, newLimit, raceBean.getCompetition_id(), new OnNetSubscriber<RespBean<RaceTeamListBean>>() {
            @Override
            public void onSuccess(RespBean<RaceTeamListBean> result) {
                // These views are nulled by RaceTeamsActivity_ViewBinding.unbind, so a response
                // arriving after the screen is torn down is dropped here.
                if(srl_smart == null || rv_teams == null){
                    return;
                }
                refreshFinished(true);
                // Here from is the request's own offset, not the field. A zero offset (first load
                // or refresh) replaces the list; any other offset appends.
                if(from == 0 && raceTeamList.size() > 0){
                    raceTeamList.clear();
                }
                if (result != null && result.getData() != null && result.getData().getTeams() != null) {
                    raceTeamList.addAll(result.getData().getTeams());
                    // With total_cnt 25 and 20 teams held, load-more stays on; once 25 are held it
                    // turns off. A response without teams leaves the setting as it was.
                    srl_smart.setEnableLoadMore(raceTeamList.size() < result.getData().getTotal_cnt());
                }
                if(teamsAdapter == null) {
                    // Created on the first success only, with a flag that is true when raceBean's
                    // player number is 1; later responses reuse it.
                    teamsAdapter = new AllRaceTeamsAdapter(RaceTeamsActivity.this, raceBean.getPlayer_num() == 1, raceTeamList);
                    rv_teams.setAdapter(teamsAdapter);
                }else{
                    teamsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // A failed load-more gives its page back, so the next load-more asks for it again.
                if(from != 0){
                    RaceTeamsActivity.this.from = from - limit;
                }
                if(srl_smart == null){
                    return;
                }
                refreshFinished(false);
            }
        });
    }

    /**
     * 停止刷新加载动画
     */
    private void refreshFinished(boolean success){
        // Both finish calls run because the callback does not track whether a refresh or a
        // load-more started the request.
        srl_smart.finishRefresh(success);
        srl_smart.finishLoadMore(success);
    }
}
