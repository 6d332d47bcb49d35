/*
 * Shows a bottom sheet with one top-level news comment and a paged list of its replies. The
 * constructor stores the parent comment. onCreate binds the views, registers with EventBus, fills
 * the header from the parent and requests the first page. Paging state lives in from and limit:
 * the load-more listener advances from, getCommentReply appends each page to commentChildList, and
 * a reply-success event resets from to 0 so the list reloads. Praise, reply and delete actions
 * call InformationService; when no user is logged in, praise and reply post NeedLoginEvent
 * instead.
 */
package com.xy.xesports.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.xy.xesports.domain.bean.information.NewsCommentChildBean;
import com.xy.xesports.domain.bean.information.NewsCommentParentBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.information.CommentNewsSuccessEvent;
import com.xy.xesports.event.information.ReplyNewsCommentSuccessEvent;
import com.xy.xesports.event.user.NeedLoginEvent;
import com.xy.xesports.module.game.view.information.adapter.NewsCommentChildAdapter;
import com.xy.xesports.service.InformationService;
import com.xy.xesports.utils.DateUtils;
import com.xy.xesports.utils.MathUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoreChildNewsCommentsDialog extends Dialog {
    /**
     * The parent comment. Every header binding, action and paging request reads it, and
     * praiseOrCancel changes its votes and praise flag in place.
     */
    private NewsCommentParentBean bean;

    @BindView(R.id.iv_praise)
    ImageView iv_praise;

    @BindView(R.id.tv_praise_num)
    TextView tv_praise_num;

    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srl_refresh;

    @BindView(R.id.rv_child_comment)
    RecyclerView rv_child_comment;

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
    @BindView(R.id.tv_send_comment)
    TextView tv_send_comment;

    /**
     * Offset of the page being requested. With limit 10, pages start at 0, 10, 20 and so on.
     */
    private int from = 0;
    private int limit = 10;

    /**
     * Backing list shared with the adapter. It is cleared only when a page with offset 0 arrives,
     * so later pages append to it.
     */
    private List<NewsCommentChildBean> commentChildList = new ArrayList<>();
    /**
     * Created on the first successful load; after that it is only notified.
     */
    private NewsCommentChildAdapter commentChildAdapter;

    public MoreChildNewsCommentsDialog(@NonNull Context context, NewsCommentParentBean commentBean) {
        super(context, R.style.DialogTheme);
        this.bean = commentBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.social_dialog_more_child_comments);
        // Binding must follow setContentView, because the view ids are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        // Registered here and unregistered in onStop, so reply events reach the dialog only while
        // it is shown.
        EventBus.getDefault().register(this);

        Window window = getWindow();
        // Anchors the window to the bottom, removes the decor padding and takes the full screen
        // width, so the sheet spans edge to edge.
        window.setGravity(Gravity.BOTTOM);
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // Both pull gestures start disabled. getCommentReply switches load-more on only while
        // fewer items than the server total are loaded.
        srl_refresh.setEnableRefresh(false);
        srl_refresh.setEnableLoadMore(false);
        srl_refresh.setOnLoadMoreListener(loadMoreListener);
        rv_child_comment.setLayoutManager(new LinearLayoutManager(getContext()));

        /**
         * 一级评论
         */
        Glide.with(getContext()).load(bean.getUser_avatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_avatar);
        iv_v.setVisibility(bean.isIs_identified() ? View.VISIBLE : View.GONE);
        tv_user_name.setText(bean.getUser_name());
        tv_date.setText(DateUtils.getSomedayBefore(bean.getCreated_at()));
        tv_comment.setText(bean.getContent());
        tv_praise_num.setText(MathUtils.transTenThousand(bean.getVotes()));
        tv_send_comment.setText(String.format(StringUtils.getString(R.string.reply_who), bean.getUser_name()));
        iv_praise.setImageResource(bean.isPraise() ? R.mipmap.icon_praise : R.mipmap.icon_no_praise);

        // The first request uses offset 0, so it also clears the list.
        getCommentReply(from, limit);
    }

    @OnClick({R.id.iv_avatar, R.id.iv_close, R.id.tv_send_comment, R.id.cl_praise})
    public void onClick(View view) {
        // Dispatches on the ids of the four views that the binding class wires to this method.
        switch (view.getId()) {
            case R.id.iv_avatar:
                // Opens the parent author's page through the router path, passing the author id as
                // UserId.
                ARouter.getInstance().build("/social/person/main_page").withLong("UserId", bean.getUser_id()).navigation();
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
     * Handed to the adapter. A row's delete asks for confirmation and then calls
     * deleteChildCommentApi; the position argument is not used.
     */
    private NewsCommentChildAdapter.CommentChildListener commentChildListener = new NewsCommentChildAdapter.CommentChildListener() {
        @Override
        public void deleteChildComment(NewsCommentChildBean bean, int position) {
            new CustomDialog(getContext(),
                    StringUtils.getString(R.string.tips),
                    StringUtils.getString(R.string.tips_confirm_to_delete_comment),
                    StringUtils.getString(R.string.sure), StringUtils.getString(R.string.cancel),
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

    @OnLongClick(R.id.cl_comment_parent)
    public boolean onLongClick(View view) {
        int id = view.getId();
        if (id == R.id.cl_comment_parent) {
            new CustomDialog(getContext(),
                    StringUtils.getString(R.string.tips),
                    StringUtils.getString(R.string.tips_confirm_to_delete_comment),
                    StringUtils.getString(R.string.sure), StringUtils.getString(R.string.cancel),
                    new CustomDialog.CustomDialogListener() {
                        @Override
                        public void clickSure() {
                            deleteParentCommentApi(bean);
                        }

                        @Override
                        public void clickCancel() {

                        }
                    }).show();
        }
        return true;
    }

    private OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // Each load-more advances the field before fetching: 0, then 10, then 20.
            from += limit;
            getCommentReply(from, limit);
        }
    };

    private void getCommentReply(int from, int size) {
        // Requests size replies starting at offset from for the parent's information_post_id.
        InformationService.getNewsCommentReply(from, size, bean.getInformation_post_id(), new OnNetSubscriber<RespBean<ListDataBean<NewsCommentChildBean>>>() {

            @Override
            public void onSuccess(RespBean<ListDataBean<NewsCommentChildBean>> respBean) {
                // Results that arrive after the dialog is dismissed or unbound are dropped.
                if (!isShowing())
                    return;
                if (rv_child_comment == null)
                    return;
                // Stops the footer spinner before the list is touched.
                srl_refresh.finishLoadMore();
                // Tests the parameter, not the field. Offset 0 means a fresh load (first open or
                // after a reply event), so the old items are discarded.
                if (from == 0) {
                    commentChildList.clear();
                }

                if (respBean != null && respBean.getData() != null && respBean.getData().getList() != null) {
                    commentChildList.addAll(respBean.getData().getList());
                    // Example: with a total of 25, pages of 10, 10 and 5 bring the size to 25, and
                    // 25 < 25 is false, so load-more turns off. A null body leaves the list and
                    // the load-more state unchanged.
                    srl_refresh.setEnableLoadMore(commentChildList.size() < respBean.getData().getTotal());
                }

                if (commentChildAdapter == null) {
                    commentChildAdapter = new NewsCommentChildAdapter(getContext(), commentChildList, commentChildListener);
                    rv_child_comment.setAdapter(commentChildAdapter);
                } else {
                    commentChildAdapter.notifyDataSetChanged();
                }
            }

            // On failure the list stays as it was, and the offset steps back so the same page is
            // requested again.
            @Override
            public void onFail(int code, String msg) {
                srl_refresh.finishLoadMore(false);
                // The rollback happens only while the field still equals this call's offset, so a
                // newer request's offset is not undone. Example: a failed page at 20 sets the
                // field to 10, and the next load-more asks for 20 again.
                if (from > 0 && MoreChildNewsCommentsDialog.this.from == from) {
                    MoreChildNewsCommentsDialog.this.from = from - size;
                }
            }
        });
    }

    /**
     * Both callbacks are empty, so the optimistic icon and count set by praiseOrCancel stay even
     * when the request fails.
     */
    private void praiseCommentApi(NewsCommentParentBean commentBean) {
        InformationService.praiseNewsComment(UserProvider.getInstance().getUserId(), commentBean.getInformation_id(), commentBean.getInformation_post_id(), new OnNetSubscriber<RespBean<EmptyData>>() {

            @Override
            public void onSuccess(RespBean<EmptyData> respBean) {
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    private void cancelPraiseCommentApi(NewsCommentParentBean commentBean) {
        InformationService.cancelPraiseCommentApi(commentBean.getInformation_post_id(), UserProvider.getInstance().getUserId(), new OnNetSubscriber<RespBean<EmptyData>>() {

            @Override
            public void onSuccess(RespBean<EmptyData> respBean) {
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /**
     * On success, closes this dialog, shows a toast and posts CommentNewsSuccessEvent with false
     * and the parent's comment count plus one.
     */
    private void deleteParentCommentApi(NewsCommentParentBean commentBean) {
        InformationService.deleteParentNewsCommentApi(commentBean.getInformation_post_id(), UserProvider.getInstance().getUserId(), new OnNetSubscriber<RespBean<EmptyData>>() {

            @Override
            public void onSuccess(RespBean<EmptyData> respBean) {
                dismiss();
                ToastApp.showToast(R.string.tips_delete_success);
                EventBus.getDefault().post(new CommentNewsSuccessEvent(false, commentBean.getComments() + 1));
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /**
     * The posted ReplyNewsCommentSuccessEvent is also received by this dialog, so a successful
     * delete reloads the reply list from offset 0.
     */
    private void deleteChildCommentApi(NewsCommentChildBean commentChildBean) {
        InformationService.deleteChildNewsCommentApi(commentChildBean.getInformation_comment_id(), UserProvider.getInstance().getUserId(), new OnNetSubscriber<RespBean<EmptyData>>() {

            @Override
            public void onSuccess(RespBean<EmptyData> respBean) {
                ToastApp.showToast(R.string.tips_delete_success);
                EventBus.getDefault().post(new ReplyNewsCommentSuccessEvent(false, 1));
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    @LoginTrace
    private void praiseOrCancel() {
        if (!NetworkUtils.isConnected()) {
            ToastApp.showToast(R.string.tips_net_disconnect);
            return;
        }
        if (UserProvider.getInstance().getUserBean() != null) {
            int likeNumber = bean.getVotes();
            if (bean.isPraise()) {
                likeNumber--;
                iv_praise.setImageResource(R.mipmap.icon_no_praise);
                cancelPraiseCommentApi(bean);
            } else {
                likeNumber++;
                iv_praise.setImageResource(R.mipmap.icon_praise);
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_praise_scale);
                iv_praise.startAnimation(animation);
                praiseCommentApi(bean);
            }
            // Count and flag are written back to the bean, so the next tap starts from the new
            // state.
            tv_praise_num.setText(MathUtils.transTenThousand(likeNumber));
            bean.setVotes(likeNumber);
            bean.setPraise(!bean.isPraise());
        } else {
            EventBus.getDefault().post(new NeedLoginEvent());
        }
    }

    @LoginTrace
    private void reply() {
        if (!NetworkUtils.isConnected()) {
            ToastApp.showToast(R.string.tips_net_disconnect);
            return;
        }
        if (UserProvider.getInstance().getUserBean() != null) {
            new ReplyNewsDialog(getContext(), false,
                    String.format(StringUtils.getString(R.string.reply_who), bean.getUser_name()),
                    bean.getInformation_id(), bean.getInformation_post_id(), bean.getInformation_post_id()).show();
        } else {
            EventBus.getDefault().post(new NeedLoginEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReplyNewsCommentSuccessEvent event) {
        from = 0;
        getCommentReply(from, limit);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
