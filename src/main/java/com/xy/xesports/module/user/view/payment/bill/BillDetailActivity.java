/*
 * Shows the bill entries of the user held by UserProvider for one currency type, as a paged list
 * with pull-to-refresh and load-more. Every load goes through getBillDetails. On success it clears
 * the shared list when the window starts at 0, appends the returned details and refreshes the
 * single adapter that reads that list. The field from tracks the offset of the last page
 * requested. Load-more advances it, a failed page moves it back, and picking a type in the trade
 * type dialog resets it to 0 and reloads.
 */
package com.xy.xesports.module.user.view.payment.bill;

import android.view.View;
import android.widget.ImageView;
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
import com.xy.xesports.domain.bean.pay.BillBean;
import com.xy.xesports.domain.bean.pay.BillsDetailBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.user.adapter.bill.BillDetailAdapter;
import com.xy.xesports.service.PayService;
import com.xy.xesports.ui.dialog.TradeTypeDialog;

import java.util.ArrayList;
import java.util.List;

public class BillDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.iv_right_small)
    ImageView iv_right_small;
    @BindView(R.id.rv_bill_detail)
    RecyclerView rv_bill_detail;
    @BindView(R.id.srl_smart)
    SmartRefreshLayout srl_smart;

    private BillDetailAdapter billDetailAdapter;

    /**
     * from is the start offset of the last page requested and limit is the page size. currencyType
     * starts at 1, which matches the x-coin label set in init.
     */
    private int from = 0, limit = 15, currencyType = 1;

    private boolean isCheckXCoin = true;
    /**
     * Owned here and handed to the adapter by reference, so changes made to it appear after
     * notifyDataSetChanged.
     */
    private List<BillBean> billBeanList = new ArrayList<>();

    @Override
    protected Object getLayout() {
        return R.layout.payment_activity_bill_detail;
    }

    @Override
    protected void init() {
        tv_title.setText(R.string.bill_detail);
        tv_more.setText(R.string.x_coin);
        rv_bill_detail.setLayoutManager(new LinearLayoutManager(this));
        rv_bill_detail.setHasFixedSize(true);
        srl_smart.setOnRefreshLoadMoreListener(refreshLoadMoreListener);
        getBillDetails(from, limit);
    }

    @OnClick({R.id.iv_reback, R.id.cl_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
                this.finish();
                break;

            case R.id.cl_more:
                showTradeType();
                break;
        }
    }

    private OnRefreshLoadMoreListener refreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            from += limit;
            getBillDetails(from, limit);
        }
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Reloads everything shown so far in one request. With from at 30, this asks for
            // offset 0 and 45 entries; because the window starts at 0, the list is replaced rather
            // than extended, and from itself stays unchanged.
            getBillDetails(0,from + limit);
        }
    };

    /**
     * The parameter from shadows the field; the callbacks use it to tell which request they are
     * answering.
     */
    private void getBillDetails(final int from, int limit) {
        PayService.getBillDetails(from, limit,
                UserProvider.getInstance().getUserBean().getUser_id(), -1L, currencyType,
                new OnNetSubscriber<RespBean<BillsDetailBean>>() {
                    @Override
                    public void onSuccess(RespBean<BillsDetailBean> respBean) {
                        // Returns when the bound views have already been cleared, which covers a
                        // response that arrives after the screen's views are gone.
                        if (srl_smart == null || rv_bill_detail == null) {
                            return;
                        }
                        // Both indicators are ended because this one callback serves refresh,
                        // load-more and the first load.
                        srl_smart.finishRefresh(true);
                        srl_smart.finishLoadMore(true);

                        if(from == 0){
                            billBeanList.clear();
                        }
                        if (respBean.getData() != null && respBean.getData().getDetails() != null) {
                            billBeanList.addAll(respBean.getData().getDetails());
                        }
                        if (billDetailAdapter == null) {
                            billDetailAdapter = new BillDetailAdapter(BillDetailActivity.this, currencyType, billBeanList);
                            rv_bill_detail.setAdapter(billDetailAdapter);
                        } else {
                            // The currency type may have changed through the dialog since the
                            // adapter was created.
                            billDetailAdapter.setCurrencyType(currencyType);
                            billDetailAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (srl_smart == null) {
                            return;
                        }
                        srl_smart.finishRefresh(false);
                        srl_smart.finishLoadMore(false);
                        // A failed page gives its offset back so the next load more asks for it again.
                        if (from != 0 && BillDetailActivity.this.from == from) {
                            // Example: load-more moved from to 30 and the request for 30 fails, so
                            // from goes back to 15 and the next load-more asks for 30 again. The
                            // field check skips this when a newer request has already moved the
                            // offset.
                            BillDetailActivity.this.from = from - limit;
                        }
                    }
                });
    }

    private TradeTypeDialog.TradeTypeListener tradeTypeListener = new TradeTypeDialog.TradeTypeListener() {
        @Override
        public void tradeTypeClick(int tradeType) {
            currencyType = tradeType;
            isCheckXCoin = tradeType == 1;
            tv_more.setText(isCheckXCoin ? R.string.x_coin : R.string.integral);
            // Resetting to 0 makes the success path clear the old entries. Until that request
            // succeeds, the previous type's rows stay on screen.
            from = 0;
            getBillDetails(from, limit);
        }
    };

    private void showTradeType() {
        new TradeTypeDialog(this, isCheckXCoin, tradeTypeListener).show();
    }
}
