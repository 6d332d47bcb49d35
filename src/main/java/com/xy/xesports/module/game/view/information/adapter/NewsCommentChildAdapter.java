/*
 * Lists the child replies under a news comment and handles the actions on each row. Binding fills
 * a circle-cropped avatar, a badge shown only for identified users, the author name and a relative
 * date. The text gets a "reply to" prefix when the bean names the person replied to. Tapping the
 * avatar opens that user's profile page, and tapping the row goes through reply(). A long press on
 * a reply written by the logged-in user hands it to the listener for deletion.
 */
package com.xy.xesports.module.game.view.information.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.xy.xesports.domain.bean.information.NewsCommentChildBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.user.NeedLoginEvent;
import com.xy.xesports.ui.dialog.ReplyNewsDialog;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.DateUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewsCommentChildAdapter extends RecyclerView.Adapter<NewsCommentChildAdapter.CommentParentHolder> {

    private Context context;
    /**
     * Read with no null check by getItemCount and onBindViewHolder, so it has to be a list,
     * possibly empty.
     */
    private List<NewsCommentChildBean> dataList;
    private CommentChildListener listener;

    public NewsCommentChildAdapter(Context context, List<NewsCommentChildBean> dataList, CommentChildListener listener) {
        this.context = context;
        this.dataList = dataList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CommentParentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentParentHolder(LayoutInflater.from(context).inflate(R.layout.social_item_child_comment, parent, false));
    }

    /**
     * Opens the reply dialog only when the device is online and a user bean exists. Offline, it
     * shows a toast and stops. With no user, it posts NeedLoginEvent on the default EventBus
     * instead. The dialog title is reply_who filled with this reply's author name, and the dialog
     * carries the information, post and author ids.
     */
    @LoginTrace
    private void reply(NewsCommentChildBean bean) {
        if(!NetworkUtils.isConnected()) {
            ToastApp.showToast(R.string.tips_net_disconnect);
            return;
        }

        if(UserProvider.getInstance().getUserBean() != null) {
            new ReplyNewsDialog(context, false, String.format(StringUtils.getString(R.string.reply_who), bean.getUser_name()),
                    bean.getInformation_id(), bean.getPost_id(), bean.getUser_id()).show();
        } else {
            EventBus.getDefault().post(new NeedLoginEvent());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CommentParentHolder holder, int position) {
        NewsCommentChildBean bean = dataList.get(position);
        Glide.with(context).load(bean.getUser_avatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.iv_avatar);
        holder.iv_v.setVisibility(bean.isIs_identified() ? View.VISIBLE : View.GONE);
        holder.tv_user_name.setText(bean.getUser_name());
        holder.tv_date.setText(DateUtils.getSomedayBefore(bean.getCreated_at()));

        // An empty or null replier name means the text is shown as is. Example: with replier "A"
        // and content "hi", the text is reply_who formatted with "A", a space, then "hi".
        if(TextUtils.isEmpty(bean.getReplier_user_name())) {
            holder.tv_comment.setText(bean.getContent());
        } else {
            holder.tv_comment.setText(String.format("%s %s",
                    String.format(StringUtils.getString(R.string.reply_who), bean.getReplier_user_name()), bean.getContent()));
        }

        // Opens the profile route for this reply's author, passing the id as a long extra.
        holder.iv_avatar.setOnClickListener((View.OnClickListener) view ->
                ARouter.getInstance().build("/social/person/main_page").withLong("UserId", bean.getUser_id()).navigation());
        holder.itemView.setOnClickListener(view -> reply(bean));
        holder.itemView.setOnLongClickListener(view -> {
            // Deletion is offered only when the current id is above zero and equals the author id.
            // With both ids 0 nothing happens, and returning false leaves the long press
            // unconsumed.
            if(UserProvider.getInstance().getUserId() > 0 && UserProvider.getInstance().getUserId() == bean.getUser_id()) {
                // The position passed is the one captured when this row was bound.
                listener.deleteChildComment(bean, position);
                return true;
            }
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class CommentParentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView iv_avatar;

        @BindView(R.id.iv_v)
        ImageView iv_v;

        @BindView(R.id.tv_user_name)
        TextView tv_user_name;

        @BindView(R.id.tv_date)
        TextView tv_date;

        @BindView(R.id.tv_comment)
        TextView tv_comment;

        CommentParentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the adapter's owner, which is expected to remove the given reply from the
     * list at the position it receives.
     */
    public interface CommentChildListener {
        void deleteChildComment(NewsCommentChildBean bean, int position);
    }
}
