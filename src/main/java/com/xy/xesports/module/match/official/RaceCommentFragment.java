/*
 * Shows the comments on a match and posts new ones. initData registers for events, reads the match
 * id, attaches an adapter over commentList and loads the list. onClick checks the login and the
 * input, sends the comment, then clears the input and reloads the whole list. The sticky
 * RaceInteractionStatusEvent shows or hides the input bar. The shown code only clears and refills
 * commentList and never replaces it, so the adapter built once always reads the current comments.
 */
package com.xy.xesports.module.match.official;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.official.CommentIdBean;
import com.xy.xesports.domain.bean.official.RaceCommentBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.official.RaceInteractionStatusEvent;
import com.xy.xesports.event.user.NeedLoginEvent;
import com.xy.xesports.module.BaseFragment;
import com.xy.xesports.module.match.official.adapter.RaceCommentAdapter;
import com.xy.xesports.service.RaceService;
import com.xy.xesports.ui.dialog.ToastApp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 评论 page of a match: the comments posted on it, and an input to post one while the match is
 * still open for interaction (RaceInteractionStatusEvent from the match screen). The match is the
 * "ResultId" argument.
 */
@Route(path = "/match/frag/race/comment")
public class RaceCommentFragment extends BaseFragment {

    @BindView(R.id.rv_comment)
    RecyclerView rv_comment;
    @BindView(R.id.cl_input)
    ConstraintLayout cl_input;
    @BindView(R.id.et_comment)
    EditText et_comment;

    /**
     * Stays 0 when the fragment was made without arguments, and every request then goes out for
     * match 0.
     */
    private long resultId;
    private List<RaceCommentBean> commentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_race_comment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Registration comes before the list is set up, so a sticky status event posted earlier
        // may be delivered during this call. The handler checks that cl_input is bound before
        // using it.
        EventBus.getDefault().register(this);
        // getLong returns 0 when the key is absent.
        resultId = getArguments() == null ? 0 : getArguments().getLong("ResultId");
        rv_comment.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter holds commentList itself, so refilling that list and notifying is enough to
        // refresh the rows.
        rv_comment.setAdapter(new RaceCommentAdapter(mActivity, commentList));
        getRaceComments();
    }

    /**
     * Every comment of the match up to now. The service hands its numbers on as the match, the
     * start time (0, from the beginning) and the end time.
     */
    private void getRaceComments() {
        // The end time is read each time the method runs, so a reload after sending asks for
        // comments up to that later moment.
        RaceService.getRaceComments(resultId, 0, System.currentTimeMillis(), new OnNetSubscriber<RespBean<List<RaceCommentBean>>>() {
            @Override
            public void onSuccess(RespBean<List<RaceCommentBean>> bean) {
                // rv_comment is null once unbind() has run, which covers a reply that arrives
                // after the page is gone. A missing body leaves the current list as it is.
                if (rv_comment == null || bean == null || bean.getData() == null) {
                    return;
                }
                // The list is replaced rather than added to, so reloading after a send does not
                // duplicate the earlier comments.
                commentList.clear();
                commentList.addAll(bean.getData());
                rv_comment.getAdapter().notifyDataSetChanged();
            }

            // A failed load keeps whatever list is already shown.
            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    @OnClick({R.id.tv_send})
    public void onClick(View view) {
        if (view.getId() != R.id.tv_send) {
            return;
        }
        // With no user, a login request is posted and nothing is sent.
        if (UserProvider.getInstance().getUserBean() == null) {
            EventBus.getDefault().post(new NeedLoginEvent());
            return;
        }
        // The text is trimmed, so input made only of spaces counts as empty and gets the prompt
        // toast.
        String content = et_comment.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastApp.showToast(R.string.please_input_comment);
            return;
        }
        RaceService.sendRaceComment(UserProvider.getInstance().getUserId(), resultId, content, new OnNetSubscriber<RespBean<CommentIdBean>>() {
            @Override
            public void onSuccess(RespBean<CommentIdBean> bean) {
                // et_comment is null if the views were unbound before the reply came.
                if (et_comment == null) {
                    return;
                }
                et_comment.setText("");
                KeyboardUtils.hideSoftInput(et_comment);
                // The comment is not inserted locally. The full list is fetched again so that it
                // shows the server's copy.
                getRaceComments();
            }

            @Override
            public void onFail(int code, String msg) {
                // The server's message is shown, and the input keeps its text so the user can try
                // again.
                ToastApp.showToast(msg);
            }
        });
    }

    /**
     * Sticky delivery hands over the latest status even when it was posted before this page
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(RaceInteractionStatusEvent event) {
        if (cl_input != null) {
            // When isCanSupport() is false the bar is GONE, so there is no send button to tap.
            cl_input.setVisibility(event.isCanSupport() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the register call in initData, so events stop reaching the fragment once
        // its views are gone.
        EventBus.getDefault().unregister(this);
    }
}
