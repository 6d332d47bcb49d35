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
import com.xy.xesports.event.social.CommentDynamicSuccessEvent;
import com.xy.xesports.event.social.ReplyCommentSuccessEvent;
import com.xy.xesports.service.SocialService;

import org.greenrobot.eventbus.EventBus;

/**
 * 动态评论/回复输入框
 * Bottom input for a post. isComment true comments on the post (momentId), posting
 * CommentDynamicSuccessEvent(true, 1) on success; false replies to comment postId addressed to
 * atUserId, posting ReplyCommentSuccessEvent(true, 1). The hint is shown in the empty input.
 * The dialog closes after a successful send; empty text is refused with a toast.
 */
public class ReplyDialog extends Dialog {

    private EditText et_content;
    private TextView tv_send;

    private final boolean isComment;
    private String hint;
    private int momentId;
    private int postId;
    protected final long atUserId;

    public ReplyDialog(Context context, boolean isComment, String hint, int momentId, int postId, long atUserId) {
        super(context, R.style.DialogTheme);
        this.isComment = isComment;
        this.hint = hint;
        this.momentId = momentId;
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
            // Blocks a second send while the first request runs.
            tv_send.setEnabled(false);
            if (isComment) {
                comment(content);
            } else {
                reply(content);
            }
        }
    }

    protected void comment(String content) {
        SocialService.postDynamicComment(momentId, content, UserProvider.getInstance().getUserId(),
                sent(R.string.tips_comment_success, new CommentDynamicSuccessEvent(true, 1)));
    }

    protected void reply(String content) {
        SocialService.replyComment(momentId, content, postId, atUserId, UserProvider.getInstance().getUserId(),
                sent(R.string.tips_reply_success, new ReplyCommentSuccessEvent(true, 1)));
    }

    /** A sent comment or reply: the toast and the event, then the dialog closes; a failure shows the server's message and allows another send. */
    protected OnNetSubscriber<RespBean<EmptyData>> sent(int toast, Object event) {
        return new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> bean) {
                ToastApp.showToast(toast);
                EventBus.getDefault().post(event);
                dismiss();
            }

            @Override
            public void onFail(int code, String msg) {
                ToastApp.showToast(msg);
                tv_send.setEnabled(true);
            }
        };
    }
}
