/*
 * Bottom-sheet dialog that shows the comments of one moment, loads them from SocialService in
 * pages, then marks the ones the current user has praised. onCreateDialog binds views, injects
 * arguments and registers for events; each onStart expands the sheet and loads rows from offset 0.
 * getDynamicComments either replaces or extends the shared list, rebuilds the id-to-index map and
 * then asks for praise status, which flips matching rows. Successful comments, replies and
 * deletions, and the closing of the child-comments dialog, all trigger a reload. After
 * onDestroyView the bound views are null, and pending network callbacks return early.
 */
package com.xy.xesports.module.user.view.social.dynamic;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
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
import com.xy.xesports.domain.bean.social.CommentsPraiseRelationBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.social.CommentDynamicSuccessEvent;
import com.xy.xesports.event.social.ReplyCommentSuccessEvent;
import com.xy.xesports.event.user.NeedLoginEvent;
import com.xy.xesports.module.user.view.social.adapter.CommentParentAdapter;
import com.xy.xesports.service.SocialService;
import com.xy.xesports.ui.dialog.CustomDialog;
import com.xy.xesports.ui.dialog.MoreChildCommentsDialog;
import com.xy.xesports.ui.dialog.ReplyDialog;
import com.xy.xesports.ui.dialog.ToastApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoCommentsFragment extends BottomSheetDialogFragment {

    @Autowired(name = "MomentId")
    int moment_id;

    @Autowired(name = "UserId")
    long user_id;

    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srl_refresh;

    @BindView(R.id.rv_comments)
    RecyclerView rv_comments;

    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    private BottomSheetBehavior mBehavior;

    private Unbinder unbinder;

    /**
     * from is the offset of the last page requested and limit is the page size; reloads ask for
     * rows 0 to from+limit so every page already shown stays in the list.
     */
    private int from = 0;
    private int limit = 10;

    private List<CommentParentBean> commentParentList = new ArrayList<>();
    private CommentParentAdapter commentParentAdapter;
    /**
     * Maps a comment's post id to its index in commentParentList, so praise status from the server
     * can be applied by id. Entries are overwritten by id and are cleared along with the list.
     */
    private Map<Integer, Integer> commentParentPraiseMap = new HashMap<>();

    /**
     * The offset is advanced before the request; getDynamicComments rolls it back if that request
     * fails.
     */
    private OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            from += limit;
            getDynamicComments(from, limit);
        }
    };

    private CommentParentAdapter.CommentParentListener commentParentListener = new CommentParentAdapter.CommentParentListener() {
        @Override
        public void moreChildComments(CommentParentBean bean) {
            // Closing this dialog refetches everything shown so far, e.g. after two load-mores
            // from is 20 and the reload asks for 30 rows at offset 0.
            MoreChildCommentsDialog dialog = new MoreChildCommentsDialog(getActivity(), bean);
            dialog.setOnDismissListener(dismissListener);
            dialog.show();
        }

        @Override
        public void praiseComment(CommentParentBean bean, int position) {
            // Only sends the request; its callbacks are empty, so nothing in this class changes
            // the list in response.
            praiseCommentApi(bean);
        }

        @Override
        public void cancelPraiseComment(CommentParentBean bean, int position) {
            cancelPraiseCommentApi(bean);
        }

        @Override
        public void deleteComment(CommentParentBean bean, int position) {
            // Deletion runs only after the user confirms; choosing cancel does nothing.
            new CustomDialog(getActivity(), StringUtils.getString(R.string.tips), StringUtils.getString(R.string.tips_confirm_to_delete_comment), StringUtils.getString(R.string.sure), StringUtils.getString(R.string.cancel), new CustomDialog.CustomDialogListener() {
                @Override
                public void clickSure() {
                    deleteParentCommentApi(bean);
                }

                @Override
                public void clickCancel() {

                }
            }).show();
        }

        @Override
        public void deleteChildComment(CommentChildBean bean, int position) {
            new CustomDialog(getActivity(), StringUtils.getString(R.string.tips), StringUtils.getString(R.string.tips_confirm_to_delete_comment), StringUtils.getString(R.string.sure), StringUtils.getString(R.string.cancel), new CustomDialog.CustomDialogListener() {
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

    // 弹窗消失监听
    private DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            getDynamicComments(0, from + limit);
        }
    };

    @Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // For a BottomSheetDialogFragment the superclass returns a BottomSheetDialog, which makes
        // this cast hold.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View contentView = View.inflate(getContext(), R.layout.social_fragment_video_comments, null);
        // The content view is bound before the arguments are injected. Its height, set just below,
        // is three fifths of the screen height, with the division done first in integer math, e.g.
        // 1920 / 5 = 384, times 3 = 1152 px.
        unbinder = ButterKnife.bind(this, contentView);
        // 依赖注入
        ARouter.getInstance().inject(this);
        // 弹窗高度设置
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() / 5 * 3));

        // 注册 EventBus
        EventBus.getDefault().register(this);

        dialog.setContentView(contentView);
        // The content view has a parent only after setContentView, so the behavior lookup must
        // follow that call.
        mBehavior = BottomSheetBehavior.from((View) contentView.getParent());

        // 背景透明色
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Events are registered above and unregistered in onDestroyView.
        return dialog;
    }

    private void init() {
        // 初始化刷新组件
        srl_refresh.setEnableRefresh(false);
        // Load-more stays off until a response shows that more rows remain.
        srl_refresh.setEnableLoadMore(false);
        srl_refresh.setOnLoadMoreListener(onLoadMoreListener);

        // 初始化评论列表
        rv_comments.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_comments.setHasFixedSize(true);

        // On the first start from is 0, so this asks for 10 rows; after paging, a restart reloads
        // all rows already shown.
        getDynamicComments(0, from + limit);
    }

    @Override
    public void onStart() {
        super.onStart();
        // mBehavior is set in onCreateDialog, which runs before onStart.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // init runs on every onStart and refetches everything shown so far from offset 0.
        init();
    }

    @OnClick({R.id.iv_close, R.id.tv_send_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_send_comment:
                reply();
                break;
        }
    }

    /**
     * The parameter from shadows the field: it is this request's offset, while the field is
     * reached through VideoCommentsFragment.this.
     */
    private void getDynamicComments(int from, int size) {
        SocialService.getDynamicComments(from, size, moment_id, new OnNetSubscriber<RespBean<ListDataBean<CommentParentBean>>>() {
            @Override
            public void onSuccess(RespBean<ListDataBean<CommentParentBean>> bean) {
                // Views are null once unbound, so a late response is ignored.
                if (rv_comments == null) return;
                srl_refresh.finishLoadMore();

                // An offset of 0 replaces the list and the map; any other offset appends to them.
                if (from == 0) {
                    commentParentList.clear();
                    commentParentPraiseMap.clear();
                }

                if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
                    commentParentList.addAll(bean.getData().getList());
                    // Load-more stays enabled while fewer rows than total are held, e.g. total 25
                    // with 10 rows enables it, and 25 rows disables it. It is left unchanged when
                    // the response has no list.
                    srl_refresh.setEnableLoadMore(commentParentList.size() < bean.getData().getTotal());
                }

                // Walks the whole list, not just the new page: each row's praise flag is reset and
                // each id is mapped to its index, e.g. ids 7, 9, 12 give "7,9,12" and {7:0, 9:1,
                // 12:2}.
                if (commentParentList.size() > 0) {
                    StringBuilder post_ids = new StringBuilder();
                    for (int i = 0; i < commentParentList.size(); i++) {
                        if (!TextUtils.isEmpty(post_ids)) post_ids.append(",");
                        post_ids.append(commentParentList.get(i).getMoment_post_id());
                        commentParentList.get(i).setPraise(false);

                        commentParentPraiseMap.put(commentParentList.get(i).getMoment_post_id(), i);
                    }

                    rv_comments.setVisibility(View.VISIBLE);
                    tv_no_data.setVisibility(View.GONE);

                    // The adapter is created once over this same list instance, so later changes
                    // only need a notify.
                    if (commentParentAdapter == null) {
                        commentParentAdapter = new CommentParentAdapter(getActivity(), commentParentList, commentParentListener);
                        rv_comments.setAdapter(commentParentAdapter);
                    } else {
                        commentParentAdapter.notifyDataSetChanged();
                    }

                    // Rows are shown unpraised first, and praise flags are applied when the status
                    // response arrives.
                    getDynamicCommentsPraiseStatus(post_ids.toString());
                } else {
                    // With no rows, no praise request is made.
                    rv_comments.setVisibility(View.GONE);
                    tv_no_data.setVisibility(View.VISIBLE);

                    if (commentParentAdapter == null) {
                        commentParentAdapter = new CommentParentAdapter(getActivity(), commentParentList, commentParentListener);
                        rv_comments.setAdapter(commentParentAdapter);
                    } else {
                        commentParentAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (srl_refresh == null) return;
                // Rolls back only a failed load-more that is still the latest one: a nonzero
                // offset equal to the field, e.g. from 20 falls back to 10.
                if (from != 0 && VideoCommentsFragment.this.from == from) {
                    VideoCommentsFragment.this.from -= size;
                }
                // Passing false ends the load-more animation as a failure.
                srl_refresh.finishLoadMore(false);
            }
        });
    }

    /**
     * 获取评论点赞状态
     */
    private void getDynamicCommentsPraiseStatus(String post_ids) {
        // The status request is skipped when the user id is not positive, so every row stays
        // unpraised.
        if (UserProvider.getInstance().getUserId() > 0) {
            SocialService.getDynamicCommentsPraiseStatus(UserProvider.getInstance().getUserId(), post_ids, new OnNetSubscriber<RespBean<CommentsPraiseRelationBean>>() {
                @Override
                public void onSuccess(RespBean<CommentsPraiseRelationBean> bean) {
                    if (rv_comments == null) return;

                    if (bean != null && bean.getData() != null && bean.getData().getPost_ids() != null) {
                        for (int i = 0; i < bean.getData().getPost_ids().size(); i++) {
                            // Ids absent from the map, or indexes past the list's current end, are
                            // skipped. Only true is set here, because every flag was already reset
                            // to false when the list loaded.
                            Integer index = commentParentPraiseMap.get(bean.getData().getPost_ids().get(i));
                            if (index == null || index >= commentParentList.size()) continue;
                            commentParentList.get(index).setPraise(true);
                            commentParentAdapter.notifyItemChanged(index);
                        }
                    }
                }

                @Override
                public void onFail(int code, String msg) {

                }
            });
        }
    }

    /**
     * 点赞评论
     */
    private void praiseCommentApi(CommentParentBean bean) {
        // Praise sends moment_id along with the post id; cancel below sends only the post id and
        // user id.
        SocialService.praiseComment(moment_id, bean.getMoment_post_id(), UserProvider.getInstance().getUserId(), new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> bean) {

            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * 取消点赞评论
     */
    private void cancelPraiseCommentApi(CommentParentBean bean) {
        SocialService.cancelPraiseComment(bean.getMoment_post_id(), UserProvider.getInstance().getUserId(), new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> bean) {

            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * 删除父级评论
     */
    private void deleteParentCommentApi(CommentParentBean bean) {
        SocialService.deleteParentComment(bean.getMoment_post_id(), UserProvider.getInstance().getUserId(), new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> respBean) {
                ToastApp.showToast(R.string.tips_delete_success);
                // This fragment also receives the posted event, which resets paging and reloads
                // the first page.
                EventBus.getDefault().post(new CommentDynamicSuccessEvent(false, bean.getComments() + 1));
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * 删除子级评论
     */
    private void deleteChildCommentApi(CommentChildBean bean) {
        SocialService.deleteChildComment(bean.getMoment_comment_id(), UserProvider.getInstance().getUserId(), new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> bean) {
                ToastApp.showToast(R.string.tips_delete_success);
                // This fragment's own handler for this event reloads the first page.
                EventBus.getDefault().post(new ReplyCommentSuccessEvent(false, 1));
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    @LoginTrace
    private void reply() {
        // Network is checked before login state; without a user bean, a NeedLoginEvent is posted
        // instead of opening the reply dialog.
        if (!NetworkUtils.isConnected()) {
            ToastApp.showToast(R.string.tips_net_disconnect);
            return;
        }

        if (UserProvider.getInstance().getUserBean() != null) {
            new ReplyDialog(getActivity(), true, StringUtils.getString(R.string.please_input_comment), moment_id, 0, 0L).show();
        } else {
            EventBus.getDefault().post(new NeedLoginEvent());
        }
    }

    // 在主线程中处理评论成功事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommentDynamicSuccessEvent event) {
        // Resets paging and reloads only the first limit rows, unlike the dismiss listener, which
        // reloads everything shown.
        from = 0;
        getDynamicComments(0, limit);
    }

    // 在主线程中处理回复消息事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReplyCommentSuccessEvent event) {
        // Same reset as for a new comment: the next load-more starts at offset 10.
        from = 0;
        getDynamicComments(0, limit);
    }

    @Override
    public void onDestroyView() {
        // Unregistering pairs with the register call in onCreateDialog. Unbinding nulls the views,
        // and that null makes pending callbacks return early.
        super.onDestroyView();
        // 注销 EventBus
        EventBus.getDefault().unregister(this);
        // 注销 ButterKnife
        if (unbinder != null) unbinder.unbind();
    }
}
