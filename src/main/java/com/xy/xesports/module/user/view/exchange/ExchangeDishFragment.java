/*
 * Shows the current user's orders from ExchangeService.getOrderList in a list with pull-to-refresh
 * and load-more paging. The from field holds the offset being requested and limit the page size.
 * onResume and the refresh gesture reset from to 0, and load-more adds limit; all three reach
 * getProductRecords through getOrderList. The response callback first stops the refresh layout's
 * animation. On success it gives the page to the adapter or shows the no-data view, and on failure
 * it undoes the offset step.
 */
package com.xy.xesports.module.user.view.exchange;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.module.BaseFragment;
import com.xy.xesports.module.exchange.adapter.FillInOrderRvAdapter;
import com.xy.xesports.module.exchange.bean.OrderList;
import com.xy.xesports.service.ExchangeService;

import java.util.ArrayList;
import java.util.List;

public class ExchangeDishFragment extends BaseFragment {
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.srl_smart)
    SmartRefreshLayout srl_smart;
    @BindView(R.id.rv_order)
    RecyclerView rv_order;

    /**
     * Offset, in items, of the latest requested page: with limit 15 it goes 0, 15, 30 as load-more
     * fires.
     */
    private int from = 0;
    private int limit = 15;
    private List<OrderList.DataBean.OrdersBean> productOrdersList = new ArrayList<>();
    private OnRefreshLoadMoreListener refreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // The field is advanced before the request, so onFail can compare it with the offset
            // that request asked for.
            from += limit;
            getOrderList(from, limit);
        }

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            from = 0;
            getOrderList(from, limit);
        }
    };
    FillInOrderRvAdapter exchangePrizeAdapter = null;

    @Override
    protected int getLayoutId() {
        return R.layout.dish_fragment_exchange;
    }

    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        rv_order.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_order.setHasFixedSize(true);
        srl_smart.setOnRefreshLoadMoreListener(refreshLoadMoreListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads from the first page and drops any load-more position.
        from = 0;
        getOrderList(0, limit);
    }

    private void getOrderList(int from, int limit) {
        getProductRecords(from, limit);
    }

    private void getProductRecords(int from, int limit) {
        // Inside the callback, from and limit are this method's parameters, captured at call time,
        // not the fields, so a later refresh does not change which page a response belongs to.
        ExchangeService.getOrderList(UserProvider.getInstance().getUserId(), -1, from, limit, new OnNetSubscriber<OrderList>() {
            @Override
            public void onSuccess(OrderList bean) {
                // This runs before the view check, so the spinner stops even when the result is
                // discarded because the views were unbound.
                refreshFinished(true);
                if (tv_no_data == null || rv_order == null) return;
                if (bean != null && bean.getData() != null && bean.getData().getOrders() != null) {
                    if (bean != null && bean.getData() != null && bean.getData().getOrders() != null && bean.getData().getOrders().size() > 0) {
                        tv_no_data.setVisibility(View.GONE);
                        // The list is replaced with this page only; the adapter's second argument
                        // is true for any page after the first, that is, when from is above 0.
                        productOrdersList = bean.getData().getOrders();
                        if (exchangePrizeAdapter == null) {
                            exchangePrizeAdapter = new FillInOrderRvAdapter(mActivity);
                        }
                        if (rv_order.getAdapter() != exchangePrizeAdapter) {
                            rv_order.setAdapter(exchangePrizeAdapter);
                        }
                        exchangePrizeAdapter.setData(productOrdersList, from <= 0 ? false : true);
                    } else {
                        if (exchangePrizeAdapter != null) {
                            exchangePrizeAdapter.setData(new ArrayList<>(), from <= 0 ? false : true);
                        }
                        // An empty later page shows the no-data view only when the adapter holds
                        // no rows, so rows already shown stay visible.
                        if (from > 0) {
                            if (exchangePrizeAdapter == null || exchangePrizeAdapter.getItemCount() == 0) {
                                tv_no_data.setVisibility(View.VISIBLE);
                            }
                        } else {
                            tv_no_data.setVisibility(View.VISIBLE);
                        }
                    }

                }
            }

            @Override
            public void onFail(int code, String failMsg) {
                refreshFinished(false);
                // The offset is rolled back only if no newer request moved the field. For example,
                // if load-more to 15 fails while the field is still 15, it returns to 0 and the
                // next load-more asks for 15 again; if a refresh has set it to 0, it is left
                // alone.
                if (from > 0 && ExchangeDishFragment.this.from == from) {
                    ExchangeDishFragment.this.from = from - limit;
                }
            }
        });
    }

    private void refreshFinished(boolean succeed) {
        // Both finishers run because the callback does not know which gesture started the request;
        // the null check covers responses that arrive after the views are unbound.
        if (srl_smart != null) {
            srl_smart.finishRefresh(succeed);
            srl_smart.finishLoadMore(succeed);
        }
    }
}
