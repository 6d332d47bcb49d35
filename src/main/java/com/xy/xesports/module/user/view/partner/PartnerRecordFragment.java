/*
 * Lists partner orders of one type for the current user, in pages of fifteen, inside a
 * pull-to-refresh layout, with the type arriving as the OrderType route argument. On every resume
 * and every pull-to-refresh it re-requests, from offset 0, as many rows as load-more has reached,
 * which rebuilds the list in one call. Load-more moves the offset forward and appends the next
 * page. A response for offset 0 replaces the list, and other responses are appended. The adapter
 * is created on the first success and only notified after that.
 */
package com.xy.xesports.module.user.view.partner;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.partner.PartnerOrderBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.module.BaseFragment;
import com.xy.xesports.module.user.adapter.partner.PartnerRecordAdapter;
import com.xy.xesports.service.PartnerService;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/game/fragment/partner/order/record")
public class PartnerRecordFragment extends BaseFragment {

    /**
     * Filled from the fragment arguments under OrderType; the tab activity creates instances with
     * 1, 5 and 6.
     */
    @Autowired(name = "OrderType")
    int orderType;

    @BindView(R.id.rv_order)
    RecyclerView rv_order;
    @BindView(R.id.srl_smart)
    SmartRefreshLayout srl_smart;

    /**
     * Offset of the furthest page reached by load-more; reloads ask for from + limit rows starting
     * at offset 0.
     */
    private int from = 0;
    private int limit = 15;

    private PartnerRecordAdapter partnerRecordAdapter;
    private List<PartnerOrderBean> partnerOrderBeanList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.user_fragment_partner_record;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        rv_order.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_order.setHasFixedSize(true);
        // No request is made here; loading is done from onResume.
        srl_smart.setOnRefreshLoadMoreListener(refreshLoadMoreListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Offset 0 with from + limit rows: on the first resume that is 15 rows, and after two
        // load-mores (from at 30) a return to the screen asks for 45 rows, so nothing already
        // scrolled to is dropped.
        getPartnerOrders(orderType, 0, from + limit);
    }

    private void getPartnerOrders(int orderType, int from, int limit) {
        PartnerService.getUserPartnerOrders(from, limit, UserProvider.getInstance().getUserId(), orderType, new OnNetSubscriber<RespBean<ListDataBean<PartnerOrderBean>>>() {
            @Override
            public void onSuccess(RespBean<ListDataBean<PartnerOrderBean>> listDataBeanRespBean) {
                // Both views are checked because the response can arrive after unbind has set
                // these fields to null.
                if (null != srl_smart) {
                    srl_smart.finishRefresh(true);
                    srl_smart.finishLoadMore(true);
                }

                if (null == rv_order) return;
                // This from is the request's offset, not the field, so only full reloads clear the
                // list before appending.
                if (from == 0)
                    partnerOrderBeanList.clear();
                partnerOrderBeanList.addAll(listDataBeanRespBean.getData().getList());
                if (null == partnerRecordAdapter) {
                    partnerRecordAdapter = new PartnerRecordAdapter(mActivity, orderType, partnerOrderBeanList);
                    rv_order.setAdapter(partnerRecordAdapter);
                } else {
                    partnerRecordAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (null != srl_smart) {
                    srl_smart.finishRefresh(false);
                    srl_smart.finishLoadMore(false);
                }
                // A failed page at a non-zero offset was not loaded, so step the field back to it.
                if (from != 0 && PartnerRecordFragment.this.from == from)
                    PartnerRecordFragment.this.from = from - limit;
            }
        });
    }

    private OnRefreshLoadMoreListener refreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Advanced before the request; onFail steps it back if this page does not load.
            from = from + limit;
            getPartnerOrders(orderType, from, limit);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // A reload leaves the field as it is, so a later load-more carries on after the last
            // page reached.
            getPartnerOrders(orderType, 0, from + limit);
        }
    };
}
