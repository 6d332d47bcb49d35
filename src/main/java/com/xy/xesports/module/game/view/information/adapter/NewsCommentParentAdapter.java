/*
 * Shows a list of top-level news comments, each with avatar, name, relative date, text, like count
 * and a nested list of its replies. onBindViewHolder fills a row from the bean at its position and
 * wires the row's handlers. Liking and replying first check the network and a signed-in user,
 * tapping the avatar opens the author's page, and a long press on your own comment asks for
 * deletion. Work beyond the row itself goes to the caller's CommentParentListener, while likes
 * update the row and the bean in place.
 */
package com.xy.xesports.module.game.view.information.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.xy.xesports.domain.bean.information.NewsCommentParentBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.user.NeedLoginEvent;
import com.xy.xesports.ui.dialog.ReplyNewsDialog;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.DateUtils;
import com.xy.xesports.utils.MathUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewsCommentParentAdapter extends RecyclerView.Adapter<NewsCommentParentAdapter.CommentParentHolder> {
    private Context context;
    /**
     * Held by reference, not copied: item count and binding read this list directly, so the caller
     * changes it and then notifies the adapter.
     */
    private List<NewsCommentParentBean> dataList;
    /**
     * Receives the like, unlike, more-replies and delete requests raised by rows.
     */
    private CommentParentListener listener;

    public NewsCommentParentAdapter(Context context, List<NewsCommentParentBean> dataList, CommentParentListener listener) {
        this.context = context;
        this.dataList = dataList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CommentParentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new CommentParentHolder(LayoutInflater.from(context).inflate(R.layout.social_item_parent_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull       CommentParentHolder holder, int position) {
        NewsCommentParentBean parentBean = dataList.get(position);

        // CircleCrop renders the avatar as a circle.
        Glide.with(context).load(parentBean.getUser_avatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.iv_avatar);
        holder.iv_v.setVisibility(parentBean.isIs_identified() ? View.VISIBLE : View.GONE);
        holder.tv_user_name.setText(parentBean.getUser_name());
        holder.tv_date.setText(DateUtils.getSomedayBefore(parentBean.getCreated_at()));
        holder.tv_comment.setText(parentBean.getContent());
        // Same formatter as after a like toggle, so both paths show the count in one style.
        holder.tv_praise_num.setText(MathUtils.transTenThousand(parentBean.getVotes()));
        holder.iv_praise.setImageResource(parentBean.isPraise() ? R.mipmap.icon_praise : R.mipmap.icon_no_praise);

        // The reply area shows only when the bean carries at least one reply. A null or empty list
        // hides both the list and the more-replies link.
        if (null != parentBean.getComment_list() && parentBean.getComment_list().size() != 0) {
            holder.rv_child_comment.setVisibility(View.VISIBLE);
            // The link depends on getComments, not on the size of the carried list. For example, 5
            // shows the link with 5 formatted into the string, while exactly 3 keeps it hidden.
            if (parentBean.getComments() > 3) {
                holder.tv_reply_num.setText(String.format(StringUtils.getString(R.string.check_how_many_reply), parentBean.getComments()));
                holder.tv_reply_num.setVisibility(View.VISIBLE);
                holder.tv_reply_num.setOnClickListener(view -> listener.moreChildComments(parentBean));
            } else {
                holder.tv_reply_num.setVisibility(View.GONE);
            }
            // A new child adapter is built on every bind, so a recycled row shows the current
            // bean's replies. Child delete requests pass straight to the listener with the index
            // the child adapter reports.
            NewsCommentChildAdapter adapter = new NewsCommentChildAdapter(context, parentBean.getComment_list(), (childBean, position1) -> {
                listener.deleteChildComment(childBean, position1);
            });
            holder.rv_child_comment.setAdapter(adapter);

        } else {
            holder.rv_child_comment.setVisibility(View.GONE);
            holder.tv_reply_num.setVisibility(View.GONE);
        }

        // Routes to the person page path, passing the author's id under the key UserId.
        holder.iv_avatar.setOnClickListener(view -> ARouter.getInstance().build("/social/person/main_page").withLong("UserId", parentBean.getUser_id()).navigation());

        holder.cl_praise.setOnClickListener(view -> {
            //点赞
            praiseOrCancel( holder, parentBean, position);
        });

        holder.itemView.setOnClickListener(view -> {
            //回复
          reply(parentBean);
        });

        holder.itemView.setOnLongClickListener(view -> {
            // Only a signed-in user (id above 0) pressing their own comment triggers delete.
            // Returning false otherwise leaves the long press unconsumed. position is the value
            // captured at bind time.
            if (UserProvider.getInstance().getUserId() > 0 && UserProvider.getInstance().getUserId() == parentBean.getUser_id()) {
                listener.deleteComment(parentBean, position);
                return true;
            }
            return false;
        });
    }

    /**
     * Toggles the like right away: the icon, the count text and the bean change before any reply
     * arrives. For example, votes 10 and not liked gives the liked icon, the scale animation,
     * praiseComment, then text and bean at 11 and liked. With no network it only shows a toast.
     * With no signed-in user it posts NeedLoginEvent and changes nothing.
     */
    @LoginTrace
    private void praiseOrCancel( CommentParentHolder holder, NewsCommentParentBean parentBean, int position) {
        if (!NetworkUtils.isConnected()) {
            ToastApp.showToast(R.string.tips_net_disconnect);
            return;
        }

        if(UserProvider.getInstance().getUserBean()!=null){
            int votes = parentBean.getVotes();

            if (parentBean.isPraise()) {
                votes--;
                holder.iv_praise.setImageResource(R.mipmap.icon_no_praise);
                listener.cancelPraiseComment(parentBean, position);

            } else {
                votes++;
                holder.iv_praise.setImageResource(R.mipmap.icon_praise);
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_praise_scale);
                holder.iv_praise.startAnimation(animation);
                listener.praiseComment(parentBean, position);
            }
            holder.tv_praise_num.setText(MathUtils.transTenThousand(votes));
            // The bean is changed after the listener call, so the listener still sees the old like
            // state and vote count.
            parentBean.setPraise(!parentBean.isPraise());
            parentBean.setVotes(votes);
        }else{
            EventBus.getDefault().post(new NeedLoginEvent());

        }
        
    }
    
    /**
     * Opens a reply dialog titled with the comment author's name, after the same network and
     * sign-in checks as liking.
     */
    @LoginTrace
    private void reply(NewsCommentParentBean parentBean) {
        if (!NetworkUtils.isConnected()) {
            ToastApp.showToast(R.string.tips_net_disconnect);
            return;
        }

        if(UserProvider.getInstance().getUserBean()!=null){
            new ReplyNewsDialog(context, false, String.format(StringUtils.getString(R.string.reply_who), parentBean.getUser_name()),
                    parentBean.getInformation_id(), parentBean.getInformation_post_id(), parentBean.getInformation_post_id()).show();
        }else{
            EventBus.getDefault().post(new NeedLoginEvent());
        }
    }

    @Override
    public int getItemCount() {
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
        @BindView(R.id.cl_praise)
        ConstraintLayout cl_praise;
        @BindView(R.id.iv_praise)
        ImageView iv_praise;
        @BindView(R.id.tv_praise_num)
        TextView tv_praise_num;
        @BindView(R.id.rv_child_comment)
        RecyclerView rv_child_comment;
        @BindView(R.id.tv_reply_num)
        TextView tv_reply_num;
        @BindView(R.id.iv_v)
        ImageView iv_v;

        CommentParentHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each row's reply list gets its vertical layout manager once here, so binding only
            // swaps the adapter.
            rv_child_comment.setLayoutManager(new LinearLayoutManager(context));
            // Tells RecyclerView that adapter content changes do not alter the nested list's own
            // size.
            rv_child_comment.setHasFixedSize(true);
        }
    }

    /**
     * Callbacks the host implements. Parent positions are the adapter positions captured when the
     * row was bound.
     */
    public interface CommentParentListener {
        void praiseComment(NewsCommentParentBean parentBean, int position);

        void cancelPraiseComment(NewsCommentParentBean parentBean, int position);

        void moreChildComments(NewsCommentParentBean parentBean);

        void deleteComment(NewsCommentParentBean parentBean, int position);

        void deleteChildComment(NewsCommentChildBean childBean, int position);
    }
}
