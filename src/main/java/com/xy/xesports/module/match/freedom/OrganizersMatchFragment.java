/*
 * Shows a pull-to-refresh list of competitions, filtered by the merchant ids of the chosen city
 * and by the chosen game, and pages through them by offset. initData registers for EventBus, sets
 * up the list and resolves merchant_id from the current merchant city. Every request goes through
 * getCompetitions, whose callback fills the shared competitionList and turns load-more on only
 * while fewer items than the server total are shown. Filter changes reset the field from to 0 and
 * fetch one page. Resume, refresh, signup and login fetch from offset 0 with a count of from +
 * limit. The EventBus registration is dropped in onDestroyView.
 */
package com.xy.xesports.module.match.freedom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.LocationBean;
import com.xy.xesports.domain.bean.MerchantCityBean;
import com.xy.xesports.domain.bean.merchant.MerchantGame;
import com.xy.xesports.domain.bean.official.RaceBean;
import com.xy.xesports.domain.bean.official.RaceListBean;
import com.xy.xesports.domain.provider.LocationProvider;
import com.xy.xesports.domain.provider.MerchantProvider;
import com.xy.xesports.event.ChangeCityEvent;
import com.xy.xesports.event.competition.ChooseCompetitionGameEvent;
import com.xy.xesports.event.competition.JumpToCompetitionEvent;
import com.xy.xesports.event.competition.SignupSuccessEvent;
import com.xy.xesports.event.location.MerchantChooseSuccessEvent;
import com.xy.xesports.event.user.LoginStatusEvent;
import com.xy.xesports.global.GlobalParam;
import com.xy.xesports.module.BaseFragment;
import com.xy.xesports.module.match.official.adapter.SecondRaceAdapter;
import com.xy.xesports.service.RaceService;
import com.xy.xesports.ui.dialog.CompetitionGameDialog;
import com.xy.xesports.ui.dialog.MerchantCityDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrganizersMatchFragment extends BaseFragment{
	// ui
    @BindView(R.id.srl_smart) SmartRefreshLayout srl_smart;
    @BindView(R.id.rv_competition) RecyclerView rv_competition;//比赛列表
    @BindView(R.id.tv_area) TextView tv_area;
    @BindView(R.id.tv_game) TextView tv_game;

    @Override
    protected int getLayoutId() {
        return R.layout.match_fragment_organizers_main;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
    }

    // variable
    private int from = 0;//解析赛事的起始位置
    /**
     * Page size. A reload from 0 asks for from + limit items so it covers every page loaded so
     * far: after two load-mores from is 30, so a refresh asks for offset 0 and count 45.
     */
    private int limit = 15;//请求的最大数量
    /**
     * Starts at -1 until a game is chosen and is passed unchanged to RaceService; a chosen id of 0
     * shows the generic game label.
     */
    private int gameId = -1;
    /**
     * Last game picked in the dialog; its id preselects the dialog, and 0 is used while none has
     * been picked.
     */
    private MerchantGame merchantGame;
    private SecondRaceAdapter raceAdapter;
    /**
     * The same list instance is handed to the adapter, so it is only cleared and appended in
     * place, followed by notifyDataSetChanged.
     */
    private List<RaceBean> competitionList = new ArrayList<>();
    /**
     * Stays "-1" until a merchant city entry matches the current city, and is sent as the merchant
     * filter on every request.
     */
    private String merchant_id = "-1";

    @Override
    protected void initData() {
        // Paired with unregister in onDestroyView, so each created view registers once.
        EventBus.getDefault().register(this);
        rv_competition.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_competition.setHasFixedSize(true);

        // Turned on only by a successful response that shows more items remain.
        srl_smart.setEnableLoadMore(false); // 默认不显示加载更多
        srl_smart.setOnRefreshLoadMoreListener(refreshLoadMoreListener);
        LocationBean curMerchantCity = LocationProvider.getInstance().getCurMerchantCity();
        if (curMerchantCity != null) {
            // Looks for the entry whose province and city ids both equal the current location's;
            // with no match, tv_area and merchant_id keep their defaults.
            for (int i = 0; i < MerchantProvider.getInstance().getMerchantCityList().size(); i++) {
                MerchantCityBean bean = MerchantProvider.getInstance().getMerchantCityList().get(i);
                if (bean.getProvince_id().equals(curMerchantCity.getProvince()) && bean.getCity_id().equals(curMerchantCity.getCity())) {
                    tv_area.setText(bean.getCity());
                    merchant_id = bean.getMerchantIds();
                    break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume from is 0, so this asks for offset 0 and 15 items; later resumes
        // keep the depth already scrolled.
        getCompetitions(0, from + limit,gameId);
        GlobalParam.isInitCompetitionFrag = true;
    }

    @OnClick({R.id.tv_area, R.id.tv_game})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_area:
                // The 3 is the same type that the ChangeCityEvent handler below checks for.
                new MerchantCityDialog(mActivity,tv_area.getText().toString(),3).show();
                break;

            case R.id.tv_game:
                // Passes the current game id, or 0 before any game has been chosen.
                new CompetitionGameDialog(mActivity, merchantGame == null ? 0 : merchantGame.getGame_id()).show();
                break;

        }
    }

    /**
     * 获取赛事
     * @param from
     * @param limit
     * @param gameId
     */
    private void getCompetitions(final int from,final int limit,int gameId) {
        // These parameters shadow the fields. Here from is the request offset, so only a request
        // starting at 0 clears the list. Only a failed load-more moves the field from back a page.
        RaceService.getRaces(from, limit, -1, merchant_id, gameId, new OnNetSubscriber<RespBean<RaceListBean>>() {
            @Override
            public void onFail(int code, String msg) {
                // The rollback applies only while the field still equals this request's offset, so
                // a reset or a later load-more is not undone: a failed load at 15 puts from back
                // to 0.
                if (from > 0 && OrganizersMatchFragment.this.from == from) {
                    OrganizersMatchFragment.this.from = from - limit;
                }
                if (srl_smart == null) { // 当前界面被消毁，srl_smart被回收
                    return;
                }
                // Both are finished because the same callback serves refresh and load-more.
                srl_smart.finishLoadMore(false);
                srl_smart.finishRefresh(false);
            }

            @Override
            public void onSuccess(RespBean<RaceListBean> respBean) {
                // The bound views are nulled on unbind, and a response can arrive after the view
                // is destroyed.
                if (rv_competition == null || srl_smart == null) {
                    return;
                }
                srl_smart.finishLoadMore(true);
                srl_smart.finishRefresh(true);
                if (from == 0) {
                    competitionList.clear();
                }
                if (respBean != null && respBean.getData() != null && respBean.getData().getCompetitions() != null) {
                    competitionList.addAll(respBean.getData().getCompetitions());
                    // With a total of 40, loads of 15, 30 and 40 items leave load-more on, on and
                    // then off. A response without competitions leaves the load-more state
                    // unchanged.
                    srl_smart.setEnableLoadMore(competitionList.size() >= respBean.getData().getTotal_cnt() ? false : true);
                }
                // The adapter is created on the first success, even an empty one; later responses
                // only notify it.
                if (raceAdapter == null) {
                    raceAdapter = new SecondRaceAdapter(mActivity, competitionList);
                    rv_competition.setAdapter(raceAdapter);
                } else {
                    raceAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * 刷新加载更多监听
     */
    private OnRefreshLoadMoreListener refreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // The field is moved before the request; onFail moves it back if the request fails.
            from += limit;
            getCompetitions(from, limit,gameId);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Replaces the whole list in one request, because getCompetitions clears it when the
            // offset is 0.
            getCompetitions(0, from + limit, gameId);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChooseCompetitionGameEvent event) {
        merchantGame = event.getMerchantGame();
        gameId = merchantGame.getGame_id();
        if (gameId == 0) {
            tv_game.setText(R.string.game);
        } else {
            tv_game.setText(merchantGame.getName());
        }

        // A new filter starts again from the first page; the old offset would skip items of the
        // new result.
        from = 0;
        getCompetitions(from, limit, gameId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChangeCityEvent event) {
        // Only type 3 events are handled, matching the dialog opened from tv_area; other types are
        // ignored.
        if (event.getType() == 3) {
            merchant_id = event.getMerchantCityBean().getMerchantIds();
            // An empty merchant id shows the generic region label, and the empty id is still used
            // for the request.
            if (TextUtils.isEmpty(merchant_id)) {
                tv_area.setText(R.string.region);
            } else {
                tv_area.setText(event.getMerchantCityBean().getCity());
            }
            from = 0;
            getCompetitions(from, limit, gameId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SignupSuccessEvent event) {
        // Reloads every page shown so far, keeping the list depth.
        getCompetitions(0, from + limit, gameId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStatusEvent event) {
        getCompetitions(0, from + limit, gameId);
    }

    /**
     * 跳转到赛事页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JumpToCompetitionEvent event) {
        // Only page 0 is handled; it repeats the city lookup from initData and reloads only when
        // an entry matches.
        if (event.getPage() == 0) {
            LocationBean curMerchantCity = LocationProvider.getInstance().getCurMerchantCity();
            if (curMerchantCity != null) {
                for (int i = 0; i < MerchantProvider.getInstance().getMerchantCityList().size(); i++) {
                    MerchantCityBean bean = MerchantProvider.getInstance().getMerchantCityList().get(i);
                    if (bean.getProvince_id().equals(curMerchantCity.getProvince()) && bean.getCity_id().equals(curMerchantCity.getCity())) {
                        tv_area.setText(bean.getCity());
                        merchant_id = bean.getMerchantIds();
                        from = 0;
                        getCompetitions(from, limit,gameId);
                        break;
                    }
                }
            }
        }

    }

    /**
     * 选择商家的回调
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MerchantChooseSuccessEvent event) {
        // The same city lookup as initData; the list is reset and reloaded only when an entry
        // matches.
        LocationBean curMerchantCity = LocationProvider.getInstance().getCurMerchantCity();
        if (curMerchantCity != null) {
            for (int i = 0; i < MerchantProvider.getInstance().getMerchantCityList().size(); i++) {
                MerchantCityBean bean = MerchantProvider.getInstance().getMerchantCityList().get(i);
                if (bean.getProvince_id().equals(curMerchantCity.getProvince()) && bean.getCity_id().equals(curMerchantCity.getCity())) {
                    tv_area.setText(bean.getCity());
                    merchant_id = bean.getMerchantIds();
                    from = 0;
                    getCompetitions(from, limit,gameId);
                    break;
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }
}
