/*
 * Keeps one list, msgList, that is shared with the adapter a subclass supplies and is paged with
 * an offset, from, and a page size, limit. init shows the first page, pull-to-refresh reloads from
 * 0, and load-more moves on by one page. Each request's reply either replaces the list or appends
 * to it. Read calls send noticeType and change the loaded beans in place before they notify the
 * adapter and post RefreshMsgCountEvent.
 */
package com.xy.xesports.module.user.view.message;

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
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.message.NewMsgBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.message.RefreshMsgCountEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.service.MsgService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Paged messages of one notice type (15 a page), the list of MsgChildActivity and
 * InteractMsgActivity. Tapping a message marks it read (what else it opens is the screen's). The
 * title bar's right button marks the whole type read.
 */
public abstract class MsgListActivity extends BaseActivity {

    /**
     * Comes from the "NoticeName" intent extra and is shown as the title.
     */
    @Autowired(name = "NoticeName")
    String noticeName;
    /**
     * Comes from the "NoticeType" intent extra and is sent with every list, read and all-read
     * request.
     */
    @Autowired(name = "NoticeType")
    int noticeType;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.rv_msg)
    RecyclerView rv_msg;
    @BindView(R.id.srl_smart)
    SmartRefreshLayout srl_smart;

    /**
     * from is the offset of the last page requested, and it grows by limit on each load-more: 0,
     * 15, 30 and so on.
     */
    private int from = 0, limit = 15;
    /**
     * Handed to makeAdapter, so every change here is what the adapter shows.
     */
    private List<NewMsgBean> msgList = new ArrayList<>();
    private RecyclerView.Adapter<?> adapter;

    /** The screen's adapter over the list. */
    protected abstract RecyclerView.Adapter<?> makeAdapter(List<NewMsgBean> msgList);

    @Override
    protected void init() {
        tv_title.setText(noticeName);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(R.string.all_read);
        rv_msg.setLayoutManager(new LinearLayoutManager(this));
        // Called once, and the adapter keeps msgList for the life of the screen.
        adapter = makeAdapter(msgList);
        rv_msg.setAdapter(adapter);
        srl_smart.setOnRefreshLoadMoreListener(refreshLoadMoreListener);
        // from is 0 here, so the first reply fills the list.
        getMsgList(from, limit);
    }

    private OnRefreshLoadMoreListener refreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // The offset moves on before the reply arrives; onFail moves it back if the page
            // cannot be loaded.
            from += limit;
            getMsgList(from, limit);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Resetting to 0 makes the reply replace the list rather than add to it.
            from = 0;
            getMsgList(from, limit);
        }
    };

    /**
     * A response with from 0 replaces the list; any other appends its page.
     */
    private void getMsgList(final int from, int limit) {
        // The from parameter is final and captured, so each reply knows which page it answers even
        // after the field has moved.
        MsgService.getMsgList(from, limit, UserProvider.getInstance().getUserId(), noticeType,
                new OnNetSubscriber<RespBean<ListDataBean<NewMsgBean>>>() {
                    @Override
                    public void onSuccess(RespBean<ListDataBean<NewMsgBean>> respBean) {
                        // Runs before the null check, because finishRefresh has its own guard and
                        // the spinner must stop either way.
                        finishRefresh(true);
                        if (rv_msg == null) {
                            return;
                        }
                        if (respBean != null && respBean.getData() != null) {
                            if (from == 0) {
                                msgList.clear();
                            }
                            // A reply with data but no list adds nothing; for from 0 the list has
                            // already been cleared, so the screen ends up empty.
                            if (respBean.getData().getList() != null) {
                                msgList.addAll(respBean.getData().getList());
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        finishRefresh(false);
                        // Rolls the offset back only when this page is still the latest request.
                        // If load-more at 15 fails while from is still 15, from goes back to 0 and
                        // the next load-more asks for 15 again. If a refresh has meanwhile reset
                        // from to 0, nothing changes.
                        if (from != 0 && MsgListActivity.this.from == from) {
                            MsgListActivity.this.from = from - MsgListActivity.this.limit;
                        }
                    }
                });
    }

    /**
     * Only an unread message is sent to the server. On success its dot goes away and the unread
     * badges elsewhere are told to reload.
     */
    protected void setMsgRead(final NewMsgBean bean, final int position) {
        // is_read 0 means unread. Any other value skips the request, and callers may still go on
        // to navigate.
        if (bean.getIs_read() != 0) {
            return;
        }
        MsgService.setMsgRead(UserProvider.getInstance().getUserId(), bean.getId(), noticeType,
                new OnNetSubscriber<RespBean<EmptyData>>() {
                    @Override
                    public void onSuccess(RespBean<EmptyData> respBean) {
                        // The bean is marked read before the view check, so the model is right
                        // even if the screen has closed.
                        bean.setIs_read(1);
                        EventBus.getDefault().post(new RefreshMsgCountEvent());
                        if (rv_msg == null) {
                            return;
                        }
                        // Only the tapped row is rebound, using the position given at the time of
                        // the tap.
                        adapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Marks every message of noticeType read on the server. Locally only the pages already loaded
     * are changed; later pages come from the server as read.
     */
    private void setAllMsgRead() {
        MsgService.setAllMsgRead(UserProvider.getInstance().getUserId(), noticeType,
                new OnNetSubscriber<RespBean<EmptyData>>() {
                    @Override
                    public void onSuccess(RespBean<EmptyData> respBean) {
                        for (NewMsgBean bean : msgList) {
                            bean.setIs_read(1);
                        }
                        EventBus.getDefault().post(new RefreshMsgCountEvent());
                        if (rv_msg == null) {
                            return;
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Both the refresh and the load-more state are finished, so this works whichever gesture
     * started the request. It does nothing once the layout is unbound.
     */
    private void finishRefresh(boolean isSuccess) {
        if (srl_smart == null) {
            return;
        }
        srl_smart.finishRefresh(isSuccess);
        srl_smart.finishLoadMore(isSuccess);
    }

    @OnClick({R.id.iv_reback, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
                finish();
                break;
            case R.id.tv_right:
                setAllMsgRead();
                break;
            default:
                break;
        }
    }
}
