package com.xy.xesports.module.user.view.message;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.message.NewMsgBean;
import com.xy.xesports.module.user.view.message.adapter.MsgChildAdapter;

import java.util.List;

/**
 * Paged messages of one notice type. Tapping a message marks it read; "check" on an order message
 * also opens the order it is about.
 */
@Route(path = "/user/message/child")
public class MsgChildActivity extends MsgListActivity {

    @Override
    protected Object getLayout() {
        return R.layout.activity_msg_child;
    }

    @Override
    protected RecyclerView.Adapter<?> makeAdapter(List<NewMsgBean> msgList) {
        return new MsgChildAdapter(this, msgList, msgChildListener);
    }

    private MsgChildAdapter.MsgChildListener msgChildListener = new MsgChildAdapter.MsgChildListener() {
        @Override
        public void read(NewMsgBean bean, int position) {
            setMsgRead(bean, position);
        }

        @Override
        public void check(NewMsgBean bean, int position) {
            setMsgRead(bean, position);
            // 4: an order a merchant invited the partner to.
            if ("4".equals(String.valueOf(bean.getRelation_type()))) {
                ARouter.getInstance().build("/user/partner/person/invited/order").navigation();
            }
        }
    };
}
