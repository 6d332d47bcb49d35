/*
 * Extends the paged message list with an adapter for interaction rows. Its listener marks the
 * tapped row read and then opens the matching post screen by route, passing the post's id as
 * "MomentId". The list, paging and read calls all come from MsgListActivity.
 */
package com.xy.xesports.module.user.view.message;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.message.NewMsgBean;
import com.xy.xesports.module.user.view.message.adapter.MsgInteractAdapter;

import java.util.List;

/**
 * Paged interaction messages (likes, comments, follows). Tapping one marks it read and opens the
 * post it is about.
 */
@Route(path = "/user/message/interact")
public class InteractMsgActivity extends MsgListActivity {

    @Override
    protected Object getLayout() {
        return R.layout.activity_interact_msg;
    }

    @Override
    protected RecyclerView.Adapter<?> makeAdapter(List<NewMsgBean> msgList) {
        // msgInteractListener is passed in, so the adapter's row taps come back to read below.
        return new MsgInteractAdapter(this, msgList, msgInteractListener);
    }

    private MsgInteractAdapter.MsgInteractListener msgInteractListener = new MsgInteractAdapter.MsgInteractListener() {
        @Override
        public void read(NewMsgBean bean, int position) {
            // setMsgRead returns without a request for a message that is already read, but the
            // navigation below still happens, so a read message still opens its post.
            setMsgRead(bean, position);
            // The relation id is the post: 1 an image post, 2 a video post.
            switch (String.valueOf(bean.getRelation_type())) {
                case "1":
                    ARouter.getInstance().build("/user/social/dynamic/detail")
                            .withInt("MomentId", (int) bean.getRelation_id())
                            .navigation();
                    break;
                case "2":
                    ARouter.getInstance().build("/user/social/dynamic/detail/video")
                            .withInt("MomentId", (int) bean.getRelation_id())
                            .navigation();
                    break;
                // Any other relation type only marks the message read and opens nothing.
                default:
                    break;
            }
        }
    };
}
