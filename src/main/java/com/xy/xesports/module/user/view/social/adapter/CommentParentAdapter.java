/*
 * Renders a list of parent comments, each with its own nested RecyclerView of child comments, and
 * turns taps into calls on CommentParentListener. Praise and reply taps first pass a network and
 * login check: when offline a toast is shown, when logged out a NeedLoginEvent is posted, and
 * otherwise the action runs. Praising updates the icon, the count and the bean on the spot and
 * then tells the listener. The static join point parts are filled by the static initializer when
 * the class loads, before any makeJP call uses them.
 */
package com.xy.xesports.module.user.view.social.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.xy.xesports.core.aop.LoginAspect;
import com.xy.xesports.core.aop.LoginTrace;
import com.xy.xesports.domain.bean.social.CommentChildBean;
import com.xy.xesports.domain.bean.social.CommentParentBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.user.NeedLoginEvent;
import com.xy.xesports.ui.dialog.ReplyDialog;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.DateUtils;
import com.xy.xesports.utils.MathUtils;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * 父评论
 */
public class CommentParentAdapter extends RecyclerView.Adapter<CommentParentAdapter.CommentParentHolder> {

    private Context context;
    /**
     * Kept by reference, not copied, so the item count and bound rows follow the caller's list,
     * and the positions given to the listener index into it.
     */
    private List<CommentParentBean> dataList;
    private CommentParentListener listener;

    /**
     * Built once in ajc$preClinit; each praise or reply tap combines one of them with its call
     * arguments in Factory.makeJP.
     */
    private static JoinPoint.StaticPart replyPoint = null, praiseOrCancelPoint = null;

    public CommentParentAdapter(Context context, List<CommentParentBean> dataList, CommentParentListener listener) {
        this.context = context;
        this.dataList = dataList;
        this.listener = listener;
    }

    @Override
    public CommentParentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        return new CommentParentHolder(LayoutInflater.from(context).inflate(R.layout.social_item_parent_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(CommentParentHolder holder, final int position) {
        // This bind-time position is captured by the click lambdas below and passed to the
        // listener unchanged.
        final CommentParentBean bean = dataList.get(position);

        //加载头像
        Glide.with(context).load(bean.getUser_avatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.iv_avatar);
        // Shows the badge icon only for identified users and removes it from layout otherwise.
        holder.iv_v.setVisibility(bean.isIs_identified() ? View.VISIBLE : View.GONE);
        //用户名称
        holder.tv_user_name.setText(bean.getUser_name());
        //评论时间
        holder.tv_date.setText(DateUtils.getSomedayBefore(bean.getCreated_at()));
        //评论内容
        holder.tv_comment.setText(bean.getContent());

        //点赞数量
        holder.tv_praise_num.setText(MathUtils.transTenThousand(bean.getVotes()));
        // The icon reflects the bean's praise flag, which praiseOrCancelBody flips, so a rebound
        // row keeps the state set by a tap.
        holder.iv_praise.setImageResource(bean.isPraise() ? R.mipmap.icon_praise : R.mipmap.icon_no_praise);

        //回复列表
        if (null == bean.getComment_list() || bean.getComment_list().size() == 0) {
            holder.rv_child_comment.setVisibility(View.GONE);
            holder.tv_reply_num.setVisibility(View.GONE);
        } else {
            holder.rv_child_comment.setVisibility(View.VISIBLE);

            //查看更多
            if (bean.getComments() > 3) {
                holder.tv_reply_num.setText(String.format(StringUtils.getString(R.string.check_how_many_reply), bean.getComments()));
                holder.tv_reply_num.setVisibility(View.VISIBLE);
                holder.tv_reply_num.setOnClickListener(v -> listener.moreChildComments(bean));
            } else
                holder.tv_reply_num.setVisibility(View.GONE);

            // A fresh child adapter is made on each bind. A child delete is forwarded with the
            // child's index within bean's comment list, not this row's position.
            CommentChildAdapter adapter = new CommentChildAdapter(context, bean.getComment_list(), (childBean, position1) -> listener.deleteChildComment(childBean, position1));
            holder.rv_child_comment.setAdapter(adapter);
        }

        //交互监听
        holder.iv_avatar.setOnClickListener(v -> {
            // Opens the author's profile page by route, passing the author id as the "UserId"
            // extra.
            ARouter.getInstance()
                    .build("/social/person/main_page")
                    .withLong("UserId", bean.getUser_id())
                    .navigation();
        });
        holder.cl_praise.setOnClickListener(v -> praiseOrCancel(holder, bean, position));
        // A tap anywhere on the row starts a reply to this comment; a tap on the praise area is
        // handled by cl_praise instead.
        holder.itemView.setOnClickListener(v -> reply(bean));
        holder.itemView.setOnLongClickListener(v -> {
            // The id must be above 0, so a user id of 0 or less never matches an author. A long
            // press that deletes is consumed; any other is left unconsumed.
            if (UserProvider.getInstance().getUserId() > 0 && UserProvider.getInstance().getUserId() == bean.getUser_id()) {
                listener.deleteComment(bean, position);
                return true;
            }
            return false;
        });
    }

    /**
     * 点赞和取消点赞
     *
     * @param holder
     * @param bean
     * @param position
     */
    @LoginTrace
    private void praiseOrCancel(CommentParentHolder holder, CommentParentBean bean, int position) {
        // Packs the three arguments into a join point, boxing position, and passes it straight to
        // the advice along with the shared LoginAspect instance.
        JoinPoint joinpoint = Factory.makeJP(praiseOrCancelPoint, this, this, new Object[]{holder, bean, Conversions.intObject(position)});
        //经登录校验后执行
        praiseOrCancelAdvice(this, holder, bean, position, joinpoint, LoginAspect.aspectOf(), (ProceedingJoinPoint) joinpoint);
    }

    private static final void praiseOrCancelAdvice(CommentParentAdapter commentParentAdapter, CommentParentHolder holder, CommentParentBean bean, int position, JoinPoint thisJoinPoint, LoginAspect aspect, ProceedingJoinPoint joinPoint) {
        // The network check comes first, so someone both offline and logged out gets only the
        // toast and no login event.
        if (!NetworkUtils.isConnected()) {//无网络
            ToastApp.showToast(R.string.tips_net_disconnect);
        } else if (null != UserProvider.getInstance().getUserBean()) {//登录
            praiseOrCancelBody(commentParentAdapter, holder, bean, position, joinPoint);
        } else {//未登录
            EventBus.getDefault().post(new NeedLoginEvent());
        }
    }

    /**
     * 点赞或取消点赞
     * @param commentParentAdapter
     * @param holder
     * @param bean
     * @param position
     * @param joinPoint
     * @return void
     */
    private static final void praiseOrCancelBody(CommentParentAdapter commentParentAdapter, CommentParentHolder holder, CommentParentBean bean, int position, JoinPoint joinPoint) {
        // Example: with 10 votes, an already praised comment drops to 9 and calls
        // cancelPraiseComment, while an unpraised one rises to 11, plays the scale animation and
        // calls praiseComment.
        int praiseNum = bean.getVotes();
        if (bean.isPraise()) {
            praiseNum--;
            holder.iv_praise.setImageResource(R.mipmap.icon_no_praise);
            // The listener runs before the bean is updated below, so during this call isPraise and
            // getVotes still hold the values from before the tap.
            commentParentAdapter.listener.cancelPraiseComment(bean, position);
        } else {
            praiseNum++;
            holder.iv_praise.setImageResource(R.mipmap.icon_praise);
            Animation praiseAnim = AnimationUtils.loadAnimation(commentParentAdapter.context, R.anim.anim_praise_scale);
            holder.iv_praise.startAnimation(praiseAnim);
            commentParentAdapter.listener.praiseComment(bean, position);
        }
        holder.tv_praise_num.setText(MathUtils.transTenThousand(praiseNum));
        // Flipping the flag and storing the new count keeps the row consistent when it is later
        // rebound from the same bean.
        bean.setPraise(!bean.isPraise());
        bean.setVotes(praiseNum);
    }

    /**
     * 评论回复
     *
     * @param bean
     * @return void
     */
    @LoginTrace
    private void reply(CommentParentBean bean) {
        // Same flow as praiseOrCancel, with the bean as the only argument.
        JoinPoint joinpoint = Factory.makeJP(replyPoint, this, this, bean);
        //经登录校验后执行
        replyAdvice(this, bean, joinpoint, LoginAspect.aspectOf(), (ProceedingJoinPoint) joinpoint);
    }

    /**
     * Applies the same order of checks as praiseOrCancelAdvice: network first, then login.
     */
    private static final void replyAdvice(CommentParentAdapter commentParentAdapter, CommentParentBean bean, JoinPoint thisJoinPoint, LoginAspect aspect, ProceedingJoinPoint joinPoint) {
        if (!NetworkUtils.isConnected()) {//无网络
            ToastApp.showToast(R.string.tips_net_disconnect);
        } else if (null != UserProvider.getInstance().getUserBean()) {//登录
            replyBody(commentParentAdapter, bean, joinPoint);
        } else {//未登录
            EventBus.getDefault().post(new NeedLoginEvent());
        }
    }

    /**
     * 回复评论弹窗
     *
     * @param commentParentAdapter
     * @param bean
     * @param joinPoint
     * @return void
     */
    private static final void replyBody(CommentParentAdapter commentParentAdapter, CommentParentBean bean, JoinPoint joinPoint) {
        // The dialog title is the reply_who format string filled with the comment author's name.
        new ReplyDialog(commentParentAdapter.context, false, String.format(StringUtils.getString(R.string.reply_who), bean.getUser_name()),
                bean.getMoment_id(), bean.getMoment_post_id(), bean.getMoment_post_id()).show();
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so a null list fails here.
        return dataList.size();
    }


    /**
     * ViewHolder
     */
    class CommentParentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_avatar)
        ImageView iv_avatar;             //头像
        @BindView(R.id.tv_user_name)
        TextView tv_user_name;           //用户名称
        @BindView(R.id.tv_date)
        TextView tv_date;                //发布日期
        @BindView(R.id.tv_comment)
        TextView tv_comment;             //评论内容

        @BindView(R.id.cl_praise)
        ConstraintLayout cl_praise;      //点赞、取消点赞
        @BindView(R.id.iv_praise)
        ImageView iv_praise;            //点赞icon
        @BindView(R.id.tv_praise_num)
        TextView tv_praise_num;          //点赞数量

        @BindView(R.id.rv_child_comment)
        RecyclerView rv_child_comment;   //子评论列表

        @BindView(R.id.tv_reply_num)
        TextView tv_reply_num;           //回复数量，点击查看更多

        @BindView(R.id.iv_v)
        ImageView iv_v;                  //是否为大V

        CommentParentHolder(View itemView) {
            super(itemView);
            // Must run before the lines below, which use rv_child_comment; until bind fills them,
            // the fields are null.
            ButterKnife.bind(this, itemView);
            // The layout manager is set once per holder. Each bind only swaps the child adapter.
            rv_child_comment.setLayoutManager(new LinearLayoutManager(context));
            rv_child_comment.setHasFixedSize(true);
        }
    }


    /**
     * 父评论列表监听
     */
    public interface CommentParentListener {
        void cancelPraiseComment(CommentParentBean commentParentBean, int position);

        void praiseComment(CommentParentBean commentParentBean, int position);

        void moreChildComments(CommentParentBean commentParentBean);

        /**
         * Here position is the index within the parent's child comment list.
         */
        void deleteChildComment(CommentChildBean childBean, int position);

        void deleteComment(CommentParentBean commentParentBean, int position);
    }



    /**
     * 切面
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("CommentParentAdapter.java", CommentParentAdapter.class);
        praiseOrCancelPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "praiseOrCancel", "com.xy.xesports.module.user.view.social.adapter.CommentParentAdapter", "com.xy.xesports.module.user.view.social.adapter.CommentParentAdapter$CommentParentHolder:com.xy.xesports.domain.bean.social.CommentParentBean:int", "holder:bean:position", "", "void"), 106);
        replyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "reply", "com.xy.xesports.module.user.view.social.adapter.CommentParentAdapter", "com.xy.xesports.domain.bean.social.CommentParentBean", "bean", "", "void"), 125);
    }

    static {
        // Runs at class load, before any instance exists, so both static parts are set before a
        // tap can reach makeJP.
        ajc$preClinit();
    }
}
