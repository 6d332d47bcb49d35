/*
 * Shows a list of child comments, one row per CommentChildBean. Each row has a round avatar, a
 * badge shown when the author is identified, the author's name, a relative date, and the text,
 * which gets a "reply to" prefix when a replier name is present. Tapping the avatar opens that
 * user's page through ARouter. Tapping the row goes through reply(), which checks the network and
 * login state before opening a ReplyDialog. A long press on a comment by the logged-in user is
 * handed to CommentChildListener for deletion; the adapter never changes dataList itself.
 */
package com.xy.xesports.module.user.view.social.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.xy.xesports.R;
import com.xy.xesports.core.aop.LoginTrace;
import com.xy.xesports.domain.bean.social.CommentChildBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.user.NeedLoginEvent;
import com.xy.xesports.ui.dialog.ReplyDialog;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.DateUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommentChildAdapter extends RecyclerView.Adapter<CommentChildAdapter.CommentParentHolder> {

    private Context context;
    /**
     * This list belongs to the caller and is read on every bind; the adapter never copies it.
     */
    private List<CommentChildBean> dataList;
    private CommentChildListener listener;

    public CommentChildAdapter(Context context, List<CommentChildBean> dataList, CommentChildListener listener) {
        this.context = context;
        this.dataList = dataList;
        this.listener = listener;
    }

    @Override
    public CommentParentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentParentHolder(LayoutInflater.from(context).inflate(R.layout.social_item_child_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(CommentParentHolder holder, int position) {

        CommentChildBean bean = dataList.get(position);

        // CircleCrop is applied as a bitmap transform, so the avatar is cropped to a circle before
        // it is shown.
        Glide.with(context).load(bean.getUser_avatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(holder.iv_avatar);

        holder.iv_v.setVisibility(bean.isIs_identified() ? View.VISIBLE : View.GONE);
        holder.tv_user_name.setText(bean.getUser_name());

        holder.tv_date.setText(DateUtils.getSomedayBefore(bean.getCreated_at()));

        // TextUtils.isEmpty is true for both null and "", so either case shows the bare content.
        if (TextUtils.isEmpty(bean.getReplier_user_name())) {
            holder.tv_comment.setText(bean.getContent());
        } else {

            // The reply_who string is formatted with the replier's name, then a single space and
            // the content are appended.
            holder.tv_comment.setText(String.format("%s %s", String.format(StringUtils.getString(R.string.reply_who), bean.getReplier_user_name()), bean.getContent()));
        }

        // The route gets the comment author's id under the "UserId" key.
        holder.iv_avatar.setOnClickListener(v ->

                ARouter.getInstance()
                        .build("/social/person/main_page")
                        .withLong("UserId", bean.getUser_id())
                        .navigation());


        holder.itemView.setOnClickListener(v -> reply(bean));


        // The return value tells Android whether the long press was handled. Returning false for
        // other users' comments leaves the event unhandled.
        holder.itemView.setOnLongClickListener(v -> {

            long userId = UserProvider.getInstance().getUserId();
            // The userId > 0 check keeps a non-positive id from matching an author. Only when the
            // logged-in id equals the comment's author id is the delete request sent.
            if (userId > 0 && userId == bean.getUser_id()) {
                listener.deleteChildComment(bean, position);
                return true;
            }

            return false;
        });

    }

    // requires a network connection and a logged-in user before opening the reply dialog
    @LoginTrace
    private void reply(CommentChildBean bean) {

        // When offline, only a toast is shown and no login check or dialog follows.
        if (!NetworkUtils.isConnected()) {
            ToastApp.showToast(R.string.tips_net_disconnect);
            return;
        }

        // With no stored user bean, a NeedLoginEvent is posted on the default EventBus instead of
        // opening the dialog.
        if (UserProvider.getInstance().getUserBean() == null) {
            EventBus.getDefault().post(new NeedLoginEvent());
        } else {
            // The dialog's label names the author of the comment being replied to. The moment id,
            // post id and author id are passed on so the reply can be tied to this comment.
            new ReplyDialog(context, false, String.format(StringUtils.getString(R.string.reply_who), bean.getUser_name()), bean.getMoment_id(), bean.getPost_id(), bean.getUser_id()).show();
        }
    }

    @Override
    public int getItemCount() {
        // There is one row per bean and no extra header or footer rows.
        return dataList.size();
    }


    class CommentParentHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_avatar)
        ImageView iv_avatar;
        @BindView(R.id.tv_user_name)
        TextView tv_user_name;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_comment)
        TextView tv_comment;
        @BindView(R.id.iv_v)
        ImageView iv_v;


        CommentParentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the owner of dataList, which receives the bean and the position it had when
     * the row was bound.
     */
    public interface CommentChildListener {
        void deleteChildComment(CommentChildBean bean, int position);
    }
}
