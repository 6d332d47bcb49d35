package com.xy.xesports.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.information.CommentNewsSuccessEvent;
import com.xy.xesports.event.information.ReplyNewsCommentSuccessEvent;
import com.xy.xesports.service.InformationService;

import org.greenrobot.eventbus.EventBus;

/**
 * 资讯评论/回复输入框
 * Bottom input for a news item. isComment true comments on the news (infoId), posting
 * CommentNewsSuccessEvent(true, 1) on success; false replies to comment postId addressed to
 * atUserId, posting ReplyNewsCommentSuccessEvent(true, 1). Empty text is refused with a toast.
 */
public class ReplyNewsDialog extends Dialog {

    private EditText et_content;
    private TextView tv_send;

    private boolean isComment;
    private String hint;
    private long infoId;
    private long postId;
    private long atUserId;

    public ReplyNewsDialog(Context context, boolean isComment, String hint, long infoId, long postId, long atUserId) {
        super(context, R.style.DialogTheme);
        this.isComment = isComment;
        this.hint = hint;
        this.infoId = infoId;
        this.postId = postId;
        this.atUserId = atUserId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reply);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        et_content = findViewById(R.id.et_content);
        tv_send = findViewById(R.id.tv_send);
        et_content.setHint(hint);
        et_content.requestFocus();
        tv_send.setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_send) {
            String content = et_content.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastApp.showToast(R.string.please_input_comment);
                return;
            }
            tv_send.setEnabled(false);
            if (isComment) {
                comment(content);
            } else {
                reply(content);
            }
        }
    }

    private void comment(String content) {
        InformationService.postNewsComment(UserProvider.getInstance().getUserId(), infoId, content, new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> bean) {
                ToastApp.showToast(R.string.tips_comment_success);
                EventBus.getDefault().post(new CommentNewsSuccessEvent(true, 1));
                dismiss();
            }

            @Override
            public void onFail(int code, String msg) {
                tv_send.setEnabled(true);
            }
        });
    }

    /**
     * replyNewsComment's parameter names do not match the request it builds
     * (ReplyNewsCommentReq(user_id, replier_id, information_id, post_id, content)), so the values
     * go in that request's order: user, replied-to user, news, comment.
     */
    private void reply(String content) {
        InformationService.replyNewsComment(UserProvider.getInstance().getUserId(), atUserId, infoId, postId, content, new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> bean) {
                ToastApp.showToast(R.string.tips_reply_success);
                EventBus.getDefault().post(new ReplyNewsCommentSuccessEvent(true, 1));
                dismiss();
            }

            @Override
            public void onFail(int code, String msg) {
                tv_send.setEnabled(true);
            }
        });
    }
}
