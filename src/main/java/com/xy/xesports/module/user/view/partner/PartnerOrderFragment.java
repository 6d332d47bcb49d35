/*
 * Shows a paged list of partner orders for the signed-in user, filtered by an order type taken
 * from the fragment arguments, and lets each row change an order's status. Pages are fetched by
 * offset and page size, and loaded rows pile up in one list that the adapter shares, so clearing
 * it and notifying the adapter empties the screen. Pull-to-refresh and a successful status change
 * both clear the list and re-request every row loaded so far in one call. Load-more advances the
 * offset and appends the next page. The adapter is built on the first successful response and only
 * notified after that.
 */
package com.xy.xesports.module.user.view.partner;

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
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.partner.PartnerOrderBean;
import com.xy.xesports.domain.bean.user.UserBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.module.BaseFragment;
import com.xy.xesports.module.user.adapter.partner.PartnerOrderAdapter;
import com.xy.xesports.service.PartnerService;

import java.util.ArrayList;
import java.util.List;

public class PartnerOrderFragment extends BaseFragment {

    @BindView(R.id.rv_order)
    RecyclerView rv_order;
    @BindView(R.id.srl_smart)
    SmartRefreshLayout srl_smart;

    /**
     * Offset of the last page asked for by load-more; it grows by limit on each load-more and
     * shrinks back by limit when that page fails.
     */
    private int from = 0;
    private int limit = 15;
    private int orderType;
    /**
     * Created on the first successful load and null until then, which is why onRefresh checks it
     * before notifying.
     */
    private PartnerOrderAdapter acPlayOrderAdapter = null;
    /**
     * Holds every loaded row; the adapter is given this same list, so changes here show up after a
     * notify.
     */
    private List<PartnerOrderBean> partnerOrderBeanList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.user_fragment_partner_order;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // Falls back to 1 when the arguments hold no PARTNER_ORDER_TYPE entry.
        orderType = bundle.getInt("PARTNER_ORDER_TYPE", 1);
        rv_order.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_order.setHasFixedSize(true);
        srl_smart.setOnRefreshLoadMoreListener(refreshLoadMoreListener);
        // First load uses the starting field values: offset 0 and 15 rows.
        getPartnerOrders(orderType, from, limit);
    }

    private void getPartnerOrders(int orderType, int from, int limit) {
        PartnerService.getPartnerOrders(from, limit, UserProvider.getInstance().getUserBean().getUser_id(), orderType, new OnNetSubscriber<RespBean<ListDataBean<PartnerOrderBean>>>() {
            @Override
            public void onSuccess(RespBean<ListDataBean<PartnerOrderBean>> listDataBeanRespBean) {
                // Both views are checked because the response can arrive after unbind has set
                // these fields to null.
                if (null != srl_smart) {
                    srl_smart.finishRefresh(true);
                    srl_smart.finishLoadMore(true);
                }

                if (null == rv_order) return;
                // Rows are only appended here, so every caller that reloads from offset 0 clears
                // the list before asking.
                partnerOrderBeanList.addAll(listDataBeanRespBean.getData().getList());
                if (null == acPlayOrderAdapter) {
                    acPlayOrderAdapter = new PartnerOrderAdapter(mActivity, orderType, partnerOrderBeanList, partnerOrderListener);
                    rv_order.setAdapter(acPlayOrderAdapter);
                } else {
                    acPlayOrderAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (null != srl_smart) {
                    srl_smart.finishRefresh(false);
                    srl_smart.finishLoadMore(false);
                }
                // Only load-more asks for a non-zero offset; step back so the page is asked again.
                if (from > 0) PartnerOrderFragment.this.from = from - limit;
            }
        });
    }

    private void updatePartnerOrderStatus(PartnerOrderBean partnerOrderBean, int orderStatus) {
        UserBean userBean = UserProvider.getInstance().getUserBean();
        PartnerService.updatePartnerOrderStatus(partnerOrderBean.getId(), orderStatus, userBean.getUser_id(), new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> emptyDataRespBean) {
                // The list is emptied before the reload because onSuccess appends rather than
                // replaces.
                partnerOrderBeanList.clear();
                acPlayOrderAdapter.notifyDataSetChanged();
                // Reloads everything shown so far in one request: with from at 30 and limit 15,
                // this asks for 45 rows from offset 0, covering the three pages already loaded.
                getPartnerOrders(orderType, 0, from + limit);
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }

    private OnRefreshLoadMoreListener refreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // The field is advanced before the request, so onFail has to undo it if that page does
            // not load.
            from = from + limit;
            getPartnerOrders(orderType, from, limit);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            partnerOrderBeanList.clear();
            if (null != acPlayOrderAdapter) acPlayOrderAdapter.notifyDataSetChanged();
            // Same single reload as after a status change; from stays where load-more left it, so
            // the next load-more still continues after the last page.
            getPartnerOrders(orderType, 0, limit+from);
        }
    };

    private PartnerOrderAdapter.PartnerOrderListener partnerOrderListener = new PartnerOrderAdapter.PartnerOrderListener() {
        @Override
        public void itemClick(int position, int orderStatus) {
            // When a refresh has just cleared the list and the reload has not returned, the empty
            // list makes this skip the status call.
            if (partnerOrderBeanList.size() > 0)
                updatePartnerOrderStatus(partnerOrderBeanList.get(position), orderStatus);
        }
    };
}
