package com.xy.xesports.ui.dialog;

import android.content.Context;

import com.xy.xesports.R;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.information.CommentNewsSuccessEvent;
import com.xy.xesports.event.information.ReplyNewsCommentSuccessEvent;
import com.xy.xesports.service.InformationService;

/**
 * 资讯评论/回复输入框
 * The same bottom input as {@link ReplyDialog}, for a news item. isComment true comments on the
 * news (infoId), posting CommentNewsSuccessEvent(true, 1) on success; false replies to comment
 * postId addressed to atUserId, posting ReplyNewsCommentSuccessEvent(true, 1).
 */
public class ReplyNewsDialog extends ReplyDialog {

    private final long infoId;
    private final long postId;

    public ReplyNewsDialog(Context context, boolean isComment, String hint, long infoId, long postId, long atUserId) {
        super(context, isComment, hint, 0, 0, atUserId);
        this.infoId = infoId;
        this.postId = postId;
    }

    @Override
    protected void comment(String content) {
        InformationService.postNewsComment(UserProvider.getInstance().getUserId(), infoId, content,
                sent(R.string.tips_comment_success, new CommentNewsSuccessEvent(true, 1)));
    }

    /**
     * replyNewsComment's parameter names do not match the request it builds
     * (ReplyNewsCommentReq(user_id, replier_id, information_id, post_id, content)), so the values
     * go in that request's order: user, replied-to user, news, comment.
     */
    @Override
    protected void reply(String content) {
        InformationService.replyNewsComment(UserProvider.getInstance().getUserId(), atUserId, infoId, postId, content,
                sent(R.string.tips_reply_success, new ReplyNewsCommentSuccessEvent(true, 1)));
    }
}
