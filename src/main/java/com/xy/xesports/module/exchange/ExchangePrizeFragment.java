/*
 * Shows one product type's goods from the main merchant as a paged list with pull-to-refresh and
 * load-more. Every load goes through getMerchantGoods, which asks ExchangeService for a range of
 * goods. On success it replaces or extends the shared goodsList that the adapter displays. The
 * from field tracks the offset of the last page requested. Loads start on resume, on refresh and
 * load-more, and on recharge or login events received through EventBus between initData and
 * onDestroyView. product_type must be set before initData, which reads it.
 */
package com.xy.xesports.module.exchange;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.domain.provider.ExchangeProvider;
import com.xy.xesports.event.payment.RechargeSuccessEvent;
import com.xy.xesports.event.user.LoginStatusEvent;
import com.xy.xesports.module.BaseFragment;
import com.xy.xesports.module.exchange.adapter.PrizeExchangeAdapter;
import com.xy.xesports.module.exchange.bean.MerchantGoods;
import com.xy.xesports.service.ExchangeService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExchangePrizeFragment extends BaseFragment {

    @BindView(R.id.rcy_prize)
    RecyclerView rcy_prize;

    @BindView(R.id.srl_smart)
    SmartRefreshLayout srl_smart;


    /**
     * Tracks which layout manager is installed: 0 means none yet, 1 a linear manager for an empty
     * list, 2 a two-column grid. This avoids replacing the manager on every load.
     */
    private int recycleManagerStatus = 0;

    int product_type;
    private PrizeExchangeAdapter exchangeHotAdapter;
    /**
     * Offset of the most recent page requested. Load-more adds limit to it; refresh and the events
     * reset it to 0.
     */
    private int from = 0;
    private int limit = 10;
    private List<MerchantGoods.DataBean.DetailsBean> goodsList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_exchange;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        rcy_prize.setHasFixedSize(true);

        // A product_type of -1 disables pull-to-refresh.
        srl_smart.setEnableRefresh(product_type == -1 ? false : true);
        srl_smart.setOnRefreshLoadMoreListener(loadMoreListener);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads every page loaded so far in one request, from offset 0, so the list is replaced.
        getMerchantGoods(0, from + limit);
    }

    private void getMerchantGoods(int from, int limit) {

        // Without a main merchant no request is made, so no callback runs.
        if (ExchangeProvider.getInst().getMainMerchant() == null){
            return;
        }

        ExchangeService.getMerchantGoods(ExchangeProvider.getInst().getMainMerchant().getMerchant_id(), product_type,from, limit,new OnNetSubscriber<MerchantGoods>() {
            @Override
            public void onSuccess(MerchantGoods ms) {
                // rcy_prize is null once the view binding is cleared, so a response that arrives
                // after that is dropped.
                if (rcy_prize == null)
                    return;
                if (srl_smart != null) {
                    srl_smart.finishRefresh(true);
                    srl_smart.finishLoadMore(true);
                }
                if (ms != null && ms.getData() != null)
                {
                    // The from parameter decides here, not the field. A response for offset 0
                    // replaces the list, so onResume's single request for from + limit items
                    // rebuilds every page: with from at 20, it asks for 30 items.
                    if (from == 0)
                        goodsList.clear();
                    if (ms.getData().getDetails() != null){
                        goodsList.addAll(ms.getData().getDetails());
                    }

                    // An empty result switches to a single-column linear manager and a non-empty
                    // one to a two-column grid. recycleManagerStatus limits this to one switch per
                    // change.
                    if (goodsList.size() == 0) {
                        if (recycleManagerStatus != 1) {
                            recycleManagerStatus = 1;
                            rcy_prize.setLayoutManager(new LinearLayoutManager(mActivity));
                        }
                    } else {
                        if (recycleManagerStatus != 2) {
                            recycleManagerStatus = 2;
                            rcy_prize.setLayoutManager(new GridLayoutManager(mActivity, 2));
                        }
                    }
                    // The adapter is created once around goodsList itself, so later loads only
                    // change that list and notify.
                    if (exchangeHotAdapter == null) {
                        exchangeHotAdapter = new PrizeExchangeAdapter(mActivity, goodsList);
                        rcy_prize.setAdapter(exchangeHotAdapter);
                    } else {
                        exchangeHotAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFail(int code, String message) {
                // A failed load-more gives its page back so the next load-more asks for it again.
                if (from != 0 && ExchangePrizeFragment.this.from == from)
                    ExchangePrizeFragment.this.from = from - limit;
                // Both indicators are finished as failed, since the request may have come from
                // either a refresh or a load-more.
                if (srl_smart != null) {
                    srl_smart.finishRefresh(false);
                    srl_smart.finishLoadMore(false);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RechargeSuccessEvent s){
        // A recharge or login resets paging and reloads only the first page.
        from = 0;
        getMerchantGoods(0, limit);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStatusEvent s){
        from = 0;
        getMerchantGoods(0, limit);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initData, so events stop reaching the fragment once its
        // view is gone.
        EventBus.getDefault().unregister(this);
    }

    private OnRefreshLoadMoreListener loadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            from = 0;
            getMerchantGoods(from, limit);
        }

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Advances the offset before the request. For example, from 10 becomes 20, items 20 to
            // 29 are requested, and onFail steps back to 10 if that page fails.
            from += limit;
            getMerchantGoods(from, limit);
        }
    };
}
