/*
 * Shows the notice categories in a list whose adapter wraps noticeList. init sets up the list
 * once, and every onResume asks MsgService for the categories again. A reply refills the same list
 * instance in place and refreshes the adapter.
 */
package com.xy.xesports.module.user.view.message;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.message.MsgNoticeBean;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.user.view.message.adapter.MsgAdapter;
import com.xy.xesports.service.MsgService;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心: one row per notice type with its unread count and latest message. A row opens the
 * interaction list (type 2) or the plain message list of that type.
 */
@Route(path = "/user/message/center")
public class MsgCenterActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_message)
    RecyclerView rv_message;

    /**
     * This same instance is handed to MsgAdapter, so it is cleared and refilled rather than
     * replaced; assigning a new list would leave the adapter showing the old one.
     */
    private List<MsgNoticeBean> noticeList = new ArrayList<>();
    private MsgAdapter adapter;

    @Override
    protected Object getLayout() {
        return R.layout.activity_msg_center;
    }

    @Override
    protected void init() {
        tv_title.setText(R.string.message_center);
        rv_message.setLayoutManager(new LinearLayoutManager(this));
        // Created once in init, so later responses only have to notify it.
        adapter = new MsgAdapter(this, noticeList);
        rv_message.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so counts read in a category list are up to date here.
        getMsgNotices();
    }

    private void getMsgNotices() {
        MsgService.getMsgNotices(new OnNetSubscriber<RespBean<List<MsgNoticeBean>>>() {
            @Override
            public void onSuccess(RespBean<List<MsgNoticeBean>> respBean) {
                // rv_message is null only after the view binding has been cleared, so a reply that
                // comes after the screen is torn down is dropped.
                if (rv_message == null) {
                    return;
                }
                // A reply with no data leaves the categories that were last shown.
                if (respBean != null && respBean.getData() != null) {
                    noticeList.clear();
                    noticeList.addAll(respBean.getData());
                    adapter.notifyDataSetChanged();
                }
            }

            // A failure leaves the previous rows and their counts as they are.
            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    @OnClick({R.id.iv_reback})
    public void onClick(View view) {
        // Only the back arrow is bound to this handler.
        if (view.getId() == R.id.iv_reback)
            finish();
    }
}
