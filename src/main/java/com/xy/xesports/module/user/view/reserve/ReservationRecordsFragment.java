/*
 * Pages through the user's reservation records of the type in recordType and shows them in a
 * pull-to-refresh RecyclerView. The from and limit fields track paging: refresh resets from to 0,
 * load-more advances it by limit, and getReservationRecords replaces or appends to recordList,
 * which the adapter shares. A cancel tap opens a confirm dialog; cancelReserve then calls the
 * service and posts RefreshReservationRecordsEvent and ReserveSuccessEvent. The refresh event
 * makes each registered list reload every row it has loaded in one request. EventBus registration
 * runs from initData to onDestroyView.
 */
package com.xy.xesports.module.user.view.reserve;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.exchange.reservation.ReservationRecordBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.exchange.RefreshReservationRecordsEvent;
import com.xy.xesports.event.exchange.ReserveSuccessEvent;
import com.xy.xesports.module.BaseFragment;
import com.xy.xesports.module.user.adapter.exchange.ReservationRecordAdapter;
import com.xy.xesports.service.ReservationService;
import com.xy.xesports.ui.dialog.CustomDialog;
import com.xy.xesports.ui.dialog.ToastApp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/reservation/frag/records")
public class ReservationRecordsFragment extends BaseFragment {

    /**
     * In ReservationRecordActivity, 1 selects reserved and 2 finished; the value is passed to both
     * the service and the adapter.
     */
    @Autowired(name = "RecordType")
    int recordType;

    @BindView(R.id.rv_record)
    RecyclerView rv_record;
    @BindView(R.id.srl_smart)
    SmartRefreshLayout srl_smart;

    private ReservationRecordAdapter recordAdapter;

    /**
     * Offset of the last requested page, always a multiple of limit; after three load-mores it is
     * 45.
     */
    private int from = 0;
    private int limit = 15;
    /**
     * The same list instance is handed to the adapter, so changing it and calling
     * notifyDataSetChanged updates the view.
     */
    private List<ReservationRecordBean> recordList = new ArrayList<>();

    /**
     * 下拉刷新和上拉加载的监听器
     */
    private OnRefreshLoadMoreListener refreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // The offset advances before the request, and onFail steps it back if this page fails.
            from += limit;
            getReservationRecords(from, limit);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            from = 0;
            getReservationRecords(from, limit);
        }
    };

    private ReservationRecordAdapter.CancelListener cancelListener = new ReservationRecordAdapter.CancelListener() {
        @Override
        public void cancelReservation(ReservationRecordBean bean) {
            new CustomDialog(mActivity,
                    StringUtils.getString(R.string.tips),
                    StringUtils.getString(R.string.are_you_sure_to_cancel_the_reservation),
                    StringUtils.getString(R.string.sure),
                    StringUtils.getString(R.string.cancel),
                    new CustomDialog.CustomDialogListener() {
                        @Override
                        public void clickSure() {
                            cancelReserve(bean.getId());
                        }

                        @Override
                        public void clickCancel() {

                        }
                    }).show();
        }
    };

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        rv_record.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_record.setHasFixedSize(true);
        srl_smart.setOnRefreshLoadMoreListener(refreshLoadMoreListener);
        // from is still 0 here, so the first request asks for rows 0 to 14.
        getReservationRecords(from, limit);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_fragment_reservation_records;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    /**
     * 获取预约记录
     *
     * @param from 起始位置,为0时清空已有列表
     * @param size 本次获取的条数
     */
    private void getReservationRecords(int from, int size) {
        // Inside these callbacks, from names the parameter, not the field;
        // ReservationRecordsFragment.this.from reaches the field.
        ReservationService.getReservationRecords(from, size, UserProvider.getInstance().getUserId(), recordType, new OnNetSubscriber<RespBean<ListDataBean<ReservationRecordBean>>>() {
            @Override
            public void onSuccess(RespBean<ListDataBean<ReservationRecordBean>> bean) {
                // rv_record is null once the bindings are cleared, so a response that arrives
                // after the view is gone is dropped.
                if (rv_record == null) {
                    return;
                }
                // Ends both the refresh and load-more spinners, even when the body carries no
                // list.
                finishRefresh(true);
                if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
                    // A request starting at 0 replaces the list, whether it comes from a refresh
                    // or from the event reload, whose size covers every loaded page.
                    if (from == 0) {
                        recordList.clear();
                    }
                    recordList.addAll(bean.getData().getList());
                    // The adapter is created on the first data and reused after that.
                    if (recordAdapter == null) {
                        recordAdapter = new ReservationRecordAdapter(mActivity, recordType, recordList, cancelListener);
                        rv_record.setAdapter(recordAdapter);
                    } else {
                        recordAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFail(int code, String message) {
                // A failed load-more steps the offset back so the same page is requested again.
                if (from > 0 && from == ReservationRecordsFragment.this.from) {
                    // Example: load-more moved the field from 15 to 30 and the request fails, so
                    // the field returns to 15. If a refresh has set the field to 0 in the
                    // meantime, 30 differs from 0 and nothing changes.
                    ReservationRecordsFragment.this.from -= limit;
                }
                finishRefresh(false);
            }
        });

    }

    private void cancelReserve(int resId) {
        ReservationService.cancelReserve(resId, UserProvider.getInstance().getUserId(), new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> bean) {
                ToastApp.showToast(R.string.tips_cancel_success);
                // Both record fragments register for this event, so the reserved and finished
                // lists both reload after a cancel.
                EventBus.getDefault().post(new RefreshReservationRecordsEvent());
                EventBus.getDefault().post(new ReserveSuccessEvent());
            }

            @Override
            public void onFail(int code, String message) {
                if (mActivity != null) {
                    Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Both calls are made because the same callback serves a pull-refresh and a load-more, and the
     * layout may be in either state.
     */
    private void finishRefresh(boolean isSuccess) {
        if (srl_smart != null) {
            srl_smart.finishRefresh(isSuccess);
            srl_smart.finishLoadMore(isSuccess);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshReservationRecordsEvent message) {
        // Example: with from at 30 and limit 15, this asks for 45 rows starting at 0, which are
        // the three pages already shown, and the 0 start clears the list first. The field from is
        // unchanged, so the next load-more asks for offset 45.
        getReservationRecords(0, from + limit);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }
}
