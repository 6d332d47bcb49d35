/*
 * Lists the user's exchange records from ExchangeService.getProductRecords with pull-to-refresh
 * and load-more paging, collecting the pages into one list. The type argument, read in initData,
 * decides whether anything loads: getOrderList sends a request only when it is 1. from is the
 * requested offset and limit the page size. The success callback clears the list for offset 0,
 * appends each page and refreshes the adapter, while the failure callback undoes a failed
 * load-more step.
 */
package com.xy.xesports.module.user.view.exchange;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.exchange.records.ProductListBean;
import com.xy.xesports.domain.bean.exchange.records.ProductOrdersBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.module.BaseFragment;
import com.xy.xesports.module.user.adapter.exchange.ExchangePrizeAdapter;
import com.xy.xesports.service.ExchangeService;

import java.util.ArrayList;
import java.util.List;

public class ExchangeFragment extends BaseFragment {
    @BindView(R.id.srl_smart)
    SmartRefreshLayout srl_smart;
    @BindView(R.id.rv_order)
    RecyclerView rv_order;

    private int from = 0;
    private int limit = 15;
    private List<ProductOrdersBean> productOrdersList = new ArrayList<>();
    private OnRefreshLoadMoreListener refreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            from += limit;
            getOrderList(from, limit);
        }

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            from = 0;
            getOrderList(from, limit);
        }
    };
    private int type;
    private ExchangePrizeAdapter exchangePrizeAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.user_fragment_exchange;
    }

    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Arguments must be set before this runs. ExchangeOrderMainActivity passes 1 under this
        // exact key.
        type = getArguments().getInt("EXCHANGE_ORDER_TYPE");
        rv_order.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_order.setHasFixedSize(true);
        srl_smart.setOnRefreshLoadMoreListener(refreshLoadMoreListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        from = 0;
        getOrderList(0, limit);
    }

    private void getOrderList(int from, int limit) {
        // With any other type, refresh, load-more and onResume send no request.
        if (type == 1) {
            getProductRecords(from, limit);
        }
    }

    private void getProductRecords(int from, int limit) {
        ExchangeService.getProductRecords(from, limit, UserProvider.getInstance().getUserId(), -1, new OnNetSubscriber<RespBean<ProductListBean>>() {
            @Override
            public void onSuccess(RespBean<ProductListBean> bean) {
                refreshFinished(true);
                if (rv_order == null) return;
                if (bean == null || bean.getData() == null) return;
                // from is the requested offset captured at call time, so a first-page response
                // empties the list and later pages are appended: 15 rows and then 15 more give 30.
                if (from == 0) {
                    productOrdersList.clear();
                }
                if (bean.getData().getOrders() != null) {
                    productOrdersList.addAll(bean.getData().getOrders());
                }
                if (exchangePrizeAdapter == null) {
                    // The adapter receives productOrdersList once; later pages change that same
                    // list object, and notifyDataSetChanged below redraws it.
                    exchangePrizeAdapter = new ExchangePrizeAdapter(mActivity, productOrdersList);
                    rv_order.setAdapter(exchangePrizeAdapter);
                } else {
                    if (rv_order.getAdapter() != exchangePrizeAdapter) {
                        rv_order.setAdapter(exchangePrizeAdapter);
                    }
                    exchangePrizeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(int code, String failMsg) {
                // The load-more step is rolled back only if the field still equals the failed
                // offset, so a refresh that reset it to 0 in the meantime is kept.
                if (from > 0 && ExchangeFragment.this.from == from) {
                    ExchangeFragment.this.from = from - limit;
                }
                refreshFinished(false);
            }
        });
    }

    private void refreshFinished(boolean succeed) {
        // Both gestures are ended because either one may have started the request; nothing happens
        // once the views are unbound.
        if (srl_smart != null) {
            srl_smart.finishRefresh(succeed);
            srl_smart.finishLoadMore(succeed);
        }
    }
}
