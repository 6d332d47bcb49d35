/*
 * Shows a dialog pinned to the bottom of the screen with one parent comment and a paged list of
 * its replies. From it the user can open the author's page, reply, like or unlike, and delete the
 * parent or a reply. onCreate fills the header from the CommentParentBean and loads the first
 * page. Load-more advances the offset field and fetches the next page, and a
 * ReplyCommentSuccessEvent on the EventBus resets the offset to zero and reloads. The offset
 * `from` is shared by the load-more listener, the event handler and the failure rollback in
 * getCommentReply.
 */
package com.xy.xesports.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.xy.xesports.R;
import com.xy.xesports.core.aop.LoginTrace;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.social.CommentChildBean;
import com.xy.xesports.domain.bean.social.CommentParentBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.social.CommentDynamicSuccessEvent;
import com.xy.xesports.event.social.ReplyCommentSuccessEvent;
import com.xy.xesports.event.user.NeedLoginEvent;
import com.xy.xesports.module.user.view.social.adapter.CommentChildAdapter;
import com.xy.xesports.service.SocialService;
import com.xy.xesports.utils.DateUtils;
import com.xy.xesports.utils.MathUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoreChildCommentsDialog extends Dialog {
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.tv_praise_num)
    TextView tv_praise_num;
    @BindView(R.id.iv_praise)
    ImageView iv_praise;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srl_refresh;
    @BindView(R.id.rv_child_comment)
    RecyclerView rv_child_comment;
    @BindView(R.id.tv_send_comment)
    TextView tv_send_comment;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.iv_v)
    ImageView iv_v;
    /**
     * Offset of the next page to request; it starts at zero and grows by limit on each load-more,
     * giving 0, 10, 20 and so on.
     */
    private int from = 0;
    private int limit = 10;
    /**
     * Backing list given to the adapter on the first successful load; it is cleared and appended
     * in place and never replaced, so the adapter always sees the same list object.
     */
    private List<CommentChildBean> commentChildList = new ArrayList<>();
    private CommentChildAdapter commentChildAdapter;
    /**
     * Parent comment shown in the header; praiseOrCancel changes its vote count and praise flag on
     * this same object.
     */
    private CommentParentBean bean;

    /**
     * 删除回复
     */
    private CommentChildAdapter.CommentChildListener commentChildListener = new CommentChildAdapter.CommentChildListener() {
        @Override
        public void deleteChildComment(CommentChildBean bean, int position) {
            new CustomDialog(getContext(), StringUtils.getString(R.string.tips),
                    StringUtils.getString(R.string.tips_confirm_to_delete_comment),
                    StringUtils.getString(R.string.sure),
                    StringUtils.getString(R.string.cancel),
                    new CustomDialog.CustomDialogListener() {
                        @Override
                        public void clickSure() {
                            deleteChildCommentApi(bean);
                        }

                        @Override
                        public void clickCancel() {

                        }
                    }).show();
        }
    };


    /**
     * 加载更多回复
     */
    private OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            from += limit;
            getCommentReply(from, limit);
        }
    };

    /**
     * The bean must be non-null, because onCreate reads its fields without any check.
     */
    public MoreChildCommentsDialog(Context context, CommentParentBean bean) {
        super(context, R.style.DialogTheme);
        this.bean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.social_dialog_more_child_comments);
        // Binding has to happen after setContentView and before any @BindView field is used below.
        ButterKnife.bind(this);
        // Registration here is paired with the unregister call in onStop.
        EventBus.getDefault().register(this);
        // Bottom gravity, zero decor padding and a full-width, wrap-content layout make the dialog
        // span the screen width along the bottom edge.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pull-to-refresh stays off throughout; load-more starts off and getCommentReply turns it
        // on only while the server reports more replies than are loaded.
        srl_refresh.setEnableRefresh(false);
        srl_refresh.setEnableLoadMore(false);
        srl_refresh.setOnLoadMoreListener(loadMoreListener);
        rv_child_comment.setLayoutManager(new LinearLayoutManager(getContext()));
        Glide.with(getContext())
                .load(bean.getUser_avatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(iv_avatar);
        iv_v.setVisibility(bean.isIs_identified() ? View.VISIBLE : View.GONE);
        tv_user_name.setText(bean.getUser_name());
        tv_date.setText(DateUtils.getSomedayBefore(bean.getCreated_at()));
        tv_comment.setText(bean.getContent());
        tv_praise_num.setText(MathUtils.transTenThousand(bean.getVotes()));
        // The reply prompt fills the reply_who format string with the parent comment author's
        // name.
        tv_send_comment.setText(String.format(StringUtils.getString(R.string.reply_who), bean.getUser_name()));
        iv_praise.setImageResource(bean.isPraise() ? R.mipmap.icon_praise : R.mipmap.icon_no_praise);
        getCommentReply(from, limit);
    }


    /**
     * The avatar opens the author's profile route with the user id under the key UserId, and close
     * dismisses the dialog; reply and praise may post NeedLoginEvent instead when no user is
     * logged in.
     */
    @OnClick({R.id.iv_avatar, R.id.tv_send_comment, R.id.iv_close, R.id.cl_praise})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
                ARouter.getInstance().build("/social/person/main_page")
                        .withLong("UserId", bean.getUser_id())
                        .navigation();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_send_comment:
                reply();
                break;
            case R.id.cl_praise:
                praiseOrCancel();
                break;
            default:
                break;
        }
    }

    /**
     * Asks for confirmation before deleting the parent comment, and returns true so the long press
     * is consumed and no click follows it.
     */
    @OnLongClick({R.id.cl_comment_parent})
    public boolean onLongClick(View view) {
        switch (view.getId()) {
            case R.id.cl_comment_parent:
                new CustomDialog(getContext(), StringUtils.getString(R.string.tips),
                        StringUtils.getString(R.string.tips_confirm_to_delete_comment),
                        StringUtils.getString(R.string.sure),
                        StringUtils.getString(R.string.cancel),
                        new CustomDialog.CustomDialogListener() {
                            @Override
                            public void clickSure() {
                                deleteParentCommentApi(bean);
                            }

                            @Override
                            public void clickCancel() {

                            }
                        }).show();
                break;
        }
        return true;
    }

    @LoginTrace
    private void praiseOrCancel() {
        if (!NetworkUtils.isConnected()) {
            ToastApp.showToast(R.string.tips_net_disconnect);
            return;
        }
        if (UserProvider.getInstance().getUserBean() != null) {
            // The icon and count change at once without waiting for the server, and onFail leaves
            // them as they are.
            int num = bean.getVotes();
            if (bean.isPraise()) {
                num--;
                iv_praise.setImageResource(R.mipmap.icon_no_praise);
                cancelPraiseCommentApi(bean);
            } else {
                num++;
                iv_praise.setImageResource(R.mipmap.icon_praise);
                Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_praise_scale);
                iv_praise.startAnimation(anim);
                praiseCommentApi(bean);
            }
            tv_praise_num.setText(MathUtils.transTenThousand(num));
            bean.setVotes(num);
            // The flag is flipped last because the branch above reads the old value.
            bean.setPraise(!bean.isPraise());
        } else EventBus.getDefault().post(new NeedLoginEvent());
    }

    @LoginTrace
    private void reply() {
        if (!NetworkUtils.isConnected()) {
            ToastApp.showToast(R.string.tips_net_disconnect);
            return;
        }
        if (UserProvider.getInstance().getUserBean() != null) {
            ReplyDialog replyDialog = new ReplyDialog(getContext(), false,
                    String.format(StringUtils.getString(R.string.reply_who), bean.getUser_name()),
                    bean.getMoment_id(),
                    bean.getMoment_post_id(),
                    bean.getMoment_post_id()
            );
            replyDialog.show();
        } else {
            EventBus.getDefault().post(new NeedLoginEvent());
        }
    }

    /**
     * 获取帖子回复数据
     */
    private void getCommentReply(int from, int pageSize) {
        SocialService.getCommentReply(from, pageSize, bean.getMoment_post_id(), new OnNetSubscriber<RespBean<ListDataBean<CommentChildBean>>>() {
            @Override
            public void onSuccess(RespBean<ListDataBean<CommentChildBean>> bean) {
                //若调接口的时候，dialog 被关闭那么返回结果将不会有任何作用
                if (!isShowing()) return;
                // Also gives up when the bound views have been cleared.
                if (rv_child_comment == null) return;
                srl_refresh.finishLoadMore();
                // Clearing only for the first page lets the event-driven reload replace old
                // replies, while load-more pages append.
                if (from == 0) {
                    commentChildList.clear();
                }
                if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
                    commentChildList.addAll(bean.getData().getList());
                    // Load-more stays on while fewer items are held than the server total. With a
                    // total of 25, pages of 10 give 10 and 20 (on) and then 25 (off). When the
                    // data or list is null, the flag keeps its earlier value.
                    srl_refresh.setEnableLoadMore(commentChildList.size() < bean.getData().getTotal());
                }
                // The adapter is built once over commentChildList; later pages only notify it,
                // which works because the list object is shared.
                if (commentChildAdapter == null) {
                    commentChildAdapter = new CommentChildAdapter(getContext(), commentChildList, commentChildListener);
                    rv_child_comment.setAdapter(commentChildAdapter);
                } else {
                    commentChildAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(int code, String message) {
                // Moves the offset back only for a load-more page whose offset is still current. A
                // failed request for 10 while the field is 10 sets it to 10 - 10 = 0, so the next
                // load-more asks for 10 again. If a reload has already reset the field to 0,
                // nothing changes.
                if (from > 0 && MoreChildCommentsDialog.this.from == from) {
                    MoreChildCommentsDialog.this.from = from - limit;
                }
                // finishLoadMore(false) ends the loading state as unsuccessful; the null check
                // covers cleared bindings.
                if (srl_refresh != null) srl_refresh.finishLoadMore(false);
            }
        });
    }

    /**
     * 点赞评论
     */
    private void praiseCommentApi(CommentParentBean bean) {
        SocialService.praiseComment(bean.getMoment_id(), bean.getMoment_post_id(), UserProvider.getInstance().getUserId(),
                new OnNetSubscriber<RespBean<EmptyData>>() {
                    @Override
                    public void onSuccess(RespBean<EmptyData> bean) {
                    }

                    @Override
                    public void onFail(int code, String message) {
                    }
                });
    }

    /**
     * 取消点赞评论
     */
    private void cancelPraiseCommentApi(CommentParentBean bean) {
        SocialService.cancelPraiseComment(bean.getMoment_post_id(), UserProvider.getInstance().getUserId(),
                new OnNetSubscriber<RespBean<EmptyData>>() {
                    @Override
                    public void onSuccess(RespBean<EmptyData> bean) {
                    }

                    @Override
                    public void onFail(int code, String message) {
                    }
                });
    }

    /**
     * 删除帖子评论
     */
    private void deleteParentCommentApi(CommentParentBean bean) {
        SocialService.deleteParentComment(bean.getMoment_post_id(), UserProvider.getInstance().getUserId(),
                new OnNetSubscriber<RespBean<EmptyData>>() {
                    @Override
                    public void onSuccess(RespBean<EmptyData> t) {
                        dismiss();
                        ToastApp.showToast(R.string.tips_delete_success);
                        EventBus.getDefault().post(new CommentDynamicSuccessEvent(false, bean.getComments() + 1));
                    }

                    @Override
                    public void onFail(int code, String message) {
                    }
                });
    }

    /**
     * 删除帖子回复
     */
    private void deleteChildCommentApi(CommentChildBean bean) {
        SocialService.deleteChildComment(bean.getMoment_comment_id(), UserProvider.getInstance().getUserId(),
                new OnNetSubscriber<RespBean<EmptyData>>() {
                    @Override
                    public void onSuccess(RespBean<EmptyData> bean) {
                        ToastApp.showToast(R.string.tips_delete_success);
                        EventBus.getDefault().post(new ReplyCommentSuccessEvent(false, 1));
                    }

                    @Override
                    public void onFail(int code, String message) {
                    }
                });
    }


    /**
     * Any event of this type resets the offset, whichever comment it came from. Delivery on the
     * main thread keeps writes to from on the same thread as the load-more listener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReplyCommentSuccessEvent event) {
        //重新开始拉取评论
        from = 0;
        getCommentReply(from, limit);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
