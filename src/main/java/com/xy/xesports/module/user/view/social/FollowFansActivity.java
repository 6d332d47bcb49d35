/*
 * Loads pages of users into userList through one of four service calls, chosen by type, and shows
 * them through FollowFansAdapter in a pull-to-refresh list. The shared offset from moves forward
 * by limit on load-more and resets to 0 on refresh. Each response either replaces userList or
 * extends it, and a failed load-more rolls the offset back. Row button taps go through
 * followListener to followOrCancelFollow. Its follow or unfollow request updates that row's follow
 * status and redraws only that row.
 */
package com.xy.xesports.module.user.view.social;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.xesports.R;
import com.xy.xesports.core.aop.LoginTrace;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.social.SocialUserBean;
import com.xy.xesports.domain.bean.social.SocialUserFollowStatusBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.user.view.social.adapter.FollowFansAdapter;
import com.xy.xesports.service.InformationService;
import com.xy.xesports.service.SocialService;
import com.xy.xesports.ui.dialog.CustomDialog;
import com.xy.xesports.ui.dialog.ToastApp;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list of users (20 a page), by Type: 1 the users UserId follows, 2 UserId's fans, 3 the
 * users who liked post MomentId, 4 the users who liked news NewsId. Each row's button follows or
 * (after a confirm) unfollows that user.
 */
@Route(path = "/user/social/follow_fans")
public class FollowFansActivity extends BaseActivity {

    /**
     * Picks both the title and the service that getUsers calls. Values other than 1 to 4 show the
     * praise-list title and load nothing.
     */
    @Autowired(name = "Type")
    int type;
    @Autowired(name = "UserId")
    long user_id;
    @Autowired(name = "MomentId")
    int moment_id;
    @Autowired(name = "NewsId")
    int news_id;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_follow_fans)
    RecyclerView rv_follow_fans;
    @BindView(R.id.srl_smart)
    SmartRefreshLayout srl_smart;

    /**
     * from is the offset of the last page requested; limit is the page size passed to every
     * request.
     */
    private int from = 0, limit = 20;
    private List<SocialUserBean> userList = new ArrayList<>();
    private FollowFansAdapter adapter;

    @Override
    protected Object getLayout() {
        return R.layout.activity_follow_fans;
    }

    @Override
    protected void init() {
        switch (type) {
            case 1:
                tv_title.setText(R.string.follow);
                break;
            case 2:
                tv_title.setText(R.string.fans);
                break;
            default:
                tv_title.setText(R.string.praise_list);
                break;
        }
        rv_follow_fans.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FollowFansAdapter(this, userList, followListener);
        rv_follow_fans.setAdapter(adapter);
        srl_smart.setOnRefreshLoadMoreListener(refreshLoadMoreListener);
        getUsers(from, limit);
    }

    private OnRefreshLoadMoreListener refreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // After the first page, from goes from 0 to 20, and this request asks for the page at
            // offset 20.
            from += limit;
            getUsers(from, limit);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Resetting to 0 makes the response clear userList before the new first page is added.
            from = 0;
            getUsers(from, limit);
        }
    };

    /**
     * A response with from 0 replaces the list; any other appends its page.
     */
    private void getUsers(final int from, final int limit) {
        // Inside getUsers, from and limit are the request's own values and shadow the fields.
        // onFail compares this from with the field to tell whether a newer request has moved the
        // offset since.
        OnNetSubscriber<RespBean<ListDataBean<SocialUserBean>>> subscriber = new OnNetSubscriber<RespBean<ListDataBean<SocialUserBean>>>() {
            @Override
            public void onSuccess(RespBean<ListDataBean<SocialUserBean>> respBean) {
                // Both spinners stop first. finishRefresh does its own null check, so this call
                // runs even after the views are unbound.
                finishRefresh(true);
                // A null list view means the bindings were cleared, so the response is dropped
                // without touching userList.
                if (rv_follow_fans == null) {
                    return;
                }
                if (respBean != null && respBean.getData() != null) {
                    if (from == 0) {
                        userList.clear();
                    }
                    // If the data object holds a null list, a from-0 request still clears userList
                    // and redraws it empty.
                    if (respBean.getData().getList() != null) {
                        userList.addAll(respBean.getData().getList());
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                finishRefresh(false);
                // Rolls the offset back only when a load-more fails and is still the latest
                // request. For example, with the field at 40 and the request for 40 failing, from
                // returns to 20, so the next load-more asks for 40 again. A failed first page or
                // refresh (from 0) leaves it at 0.
                if (from != 0 && FollowFansActivity.this.from == from) {
                    FollowFansActivity.this.from = from - limit;
                }
            }
        };
        switch (type) {
            case 1:
                SocialService.getFollows(from, limit, user_id, subscriber);
                break;
            case 2:
                SocialService.getFans(from, limit, user_id, subscriber);
                break;
            case 3:
                // Same argument order as the likers strip of the post detail.
                SocialService.getDynamicPraiseList(from, limit, user_id, moment_id, subscriber);
                break;
            case 4:
                // Same argument order as the likers strip of the news detail.
                InformationService.getLikeUsers(from, limit, news_id, subscriber);
                break;
            default:
                // An unknown type sends no request and stops the spinners with a failure.
                finishRefresh(false);
                break;
        }
    }

    /**
     * Ends both the refresh state and the load-more state, whichever was running. A null layout
     * means the views are gone, and nothing is done.
     */
    private void finishRefresh(boolean isSuccess) {
        if (srl_smart == null) {
            return;
        }
        srl_smart.finishRefresh(isSuccess);
        srl_smart.finishLoadMore(isSuccess);
    }

    private FollowFansAdapter.FollowListener followListener = new FollowFansAdapter.FollowListener() {
        @Override
        public void itemClick(SocialUserBean bean, int position) {
            followOrCancelFollow(bean, position);
        }
    };

    /**
     * Status 1 (following) and 2 (each other) ask before unfollowing; -1 is the viewer's own row;
     * anything else follows.
     */
    @LoginTrace
    private void followOrCancelFollow(final SocialUserBean bean, final int position) {
        if (bean.getFollow_status() == 1 || bean.getFollow_status() == 2) {
            // The dialog's sure button runs the unfollow; cancel does nothing.
            new CustomDialog(this, StringUtils.getString(R.string.tips), StringUtils.getString(R.string.are_you_sure_to_cancel_follow),
                    StringUtils.getString(R.string.sure), StringUtils.getString(R.string.cancel), new CustomDialog.CustomDialogListener() {
                @Override
                public void clickSure() {
                    cancelFollow(bean, position);
                }

                @Override
                public void clickCancel() {

                }
            }).show();
        } else if (bean.getFollow_status() != -1) {
            follow(bean, position);
        }
    }

    private void follow(final SocialUserBean bean, final int position) {
        // Sends the signed-in user's id and the row user's id. The toast always shows on success,
        // but the row changes only if the response carries data with the new status.
        SocialService.follow(UserProvider.getInstance().getUserId(), bean.getUser_id(), new OnNetSubscriber<RespBean<SocialUserFollowStatusBean>>() {
            @Override
            public void onSuccess(RespBean<SocialUserFollowStatusBean> respBean) {
                ToastApp.showToast(R.string.follow_success);
                if (respBean != null && respBean.getData() != null) {
                    bean.setFollow_status(respBean.getData().getFollowing_status());
                    notifyRow(position);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // 20202: already following.
                if (code == 20202) {
                    ToastApp.showToast(R.string.follow_success);
                    // Sets status 1 locally, so the row shows as followed without a second
                    // request.
                    bean.setFollow_status(1);
                    notifyRow(position);
                }
            }
        });
    }

    private void cancelFollow(final SocialUserBean bean, final int position) {
        SocialService.cancelFollow(UserProvider.getInstance().getUserId(), bean.getUser_id(), new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> respBean) {
                // Status 0 is set without reading the response body; a failed unfollow leaves the
                // row as it was.
                bean.setFollow_status(0);
                notifyRow(position);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    private void notifyRow(int position) {
        // A follow response can arrive after unbind, so this check skips the redraw in that case.
        if (rv_follow_fans == null) return;
        adapter.notifyItemChanged(position);
    }

    @OnClick({R.id.iv_reback})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_reback)
            finish();
    }
}
