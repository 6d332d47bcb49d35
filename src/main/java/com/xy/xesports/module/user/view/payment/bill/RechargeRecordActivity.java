/*
 * Shows the recharge records of the user held by UserProvider as a paged list with pull-to-refresh
 * and load-more. Every load goes through getRechargeRecords. Its callback clears the shared list
 * when the request starts at offset 0, appends the returned details and refreshes the one adapter
 * reading that list. The field from holds the offset of the last page requested. Load-more
 * advances it by limit, refresh resets it to 0, and a failed load-more moves it back.
 */
package com.xy.xesports.module.user.view.payment.bill;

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
import com.xy.xesports.domain.bean.pay.RechargeRecordBean;
import com.xy.xesports.domain.bean.pay.RechargeRecordListBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.user.adapter.bill.RechargeRecordAdapter;
import com.xy.xesports.service.PayService;

import java.util.ArrayList;
import java.util.List;

public class RechargeRecordActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_recharge_records)
    RecyclerView rv_recharge_records;
    @BindView(R.id.srl_smart)
    SmartRefreshLayout srl_smart;

    private RechargeRecordAdapter adapter;

    /**
     * limit is the page size and also the step that load-more adds to from.
     */
    private int from = 0, limit = 15;

    /**
     * Handed to the adapter by reference, so clearing or appending here appears after
     * notifyDataSetChanged.
     */
    private List<RechargeRecordBean> recordList = new ArrayList<>();

    @Override
    protected Object getLayout() {
        return R.layout.payment_activity_recharge_records;
    }

    @Override
    protected void init() {
        tv_title.setText(R.string.recharge_bill);
        rv_recharge_records.setLayoutManager(new LinearLayoutManager(this));
        rv_recharge_records.setHasFixedSize(true);
        srl_smart.setOnRefreshLoadMoreListener(refreshLoadMoreListener);
        getRechargeRecords(from, limit);
    }

    @OnClick(R.id.iv_reback)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_reback) {
            this.finish();
        }
    }

    private OnRefreshLoadMoreListener refreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            from += limit;
            getRechargeRecords(from, limit);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Refresh reloads only the first page. After two load-mores, 45 rows are shown, but a
            // refresh drops the list back to 15.
            from = 0;
            getRechargeRecords(from, limit);
        }
    };

    /**
     * The parameter from shadows the field; the callbacks compare the two to know which request
     * they are answering.
     */
    private void getRechargeRecords(final int from, int limit) {
        PayService.getRechargeRecords(from, limit, UserProvider.getInstance().getUserId(),
                new OnNetSubscriber<RespBean<RechargeRecordListBean>>() {
                    @Override
                    public void onSuccess(RespBean<RechargeRecordListBean> respBean) {
                        // Indicators are ended before the view check because finishRefresh has its
                        // own null guard.
                        finishRefresh(true);
                        if (rv_recharge_records == null) {
                            return;
                        }
                        // A null response or null data leaves both the list and the from offset
                        // untouched, even for a load-more.
                        if (respBean != null && respBean.getData() != null) {
                            if (from == 0) {
                                recordList.clear();
                            }
                            if (respBean.getData().getDetails() != null) {
                                recordList.addAll(respBean.getData().getDetails());
                            }
                            if (adapter == null) {
                                adapter = new RechargeRecordAdapter(RechargeRecordActivity.this, recordList);
                                rv_recharge_records.setAdapter(adapter);
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    // Example: from is 30 after two load-mores and the request for 30 fails, so
                    // from returns to 15 and the next load-more asks for 30 again. A request for
                    // offset 0 is never rolled back.
                    @Override
                    public void onFail(int code, String msg) {
                        // A failed load-more gives its page back so the next load-more asks for it again.
                        if (from != 0 && RechargeRecordActivity.this.from == from)
                            RechargeRecordActivity.this.from = from - limit;
                        finishRefresh(false);
                    }
                });
    }

    /**
     * Ends whichever indicator is active, since one callback serves refresh, load-more and the
     * first load. Does nothing once the layout field has been cleared.
     */
    private void finishRefresh(boolean isSuccess) {
        if (srl_smart == null) {
            return;
        }
        srl_smart.finishRefresh(isSuccess);
        srl_smart.finishLoadMore(isSuccess);
    }
}
