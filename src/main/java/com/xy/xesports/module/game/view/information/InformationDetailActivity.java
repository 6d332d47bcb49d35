/*
 * Shows one news item: its page loads in a WebView, while the counters, the likers' avatar strip
 * and a paged list of parent comments come from four InformationService requests started together
 * in init. The item's like state lives in isPraise, praiseNum and praiseUserList, and praiseOrNot
 * redraws all three. praiseOrNotApi flips them before calling the server, and the like and unlike
 * failure callbacks flip them back. Comments page through from and limit, and
 * commentParentPraiseMap maps each post id to its row so a follow-up request can mark the rows the
 * user liked. Comment deletions post EventBus events that this registered activity also receives;
 * its subscribers reload the first page and adjust commentNum.
 */
package com.xy.xesports.module.game.view.information;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xy.xesports.R;
import com.xy.xesports.core.aop.LoginTrace;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.information.InformationDetailBean;
import com.xy.xesports.domain.bean.information.LikesStatusBean;
import com.xy.xesports.domain.bean.information.NewsCommentChildBean;
import com.xy.xesports.domain.bean.information.NewsCommentParentBean;
import com.xy.xesports.domain.bean.social.CommentsPraiseRelationBean;
import com.xy.xesports.domain.bean.social.SocialUserBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.information.CommentNewsSuccessEvent;
import com.xy.xesports.event.information.ComplaintInformationEvent;
import com.xy.xesports.event.information.ReplyNewsCommentSuccessEvent;
import com.xy.xesports.event.user.LoginStatusEvent;
import com.xy.xesports.event.user.NeedLoginEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.game.view.information.adapter.NewsCommentParentAdapter;
import com.xy.xesports.module.user.view.social.adapter.DynamicPraiseAvatarAdapter;
import com.xy.xesports.service.InformationService;
import com.xy.xesports.ui.LollipopFixedWebView;
import com.xy.xesports.ui.dialog.CustomDialog;
import com.xy.xesports.ui.dialog.CustomSingleBtnDialog;
import com.xy.xesports.ui.dialog.MoreChildNewsCommentsDialog;
import com.xy.xesports.ui.dialog.ReplyNewsDialog;
import com.xy.xesports.ui.dialog.ShareComplaintInformationDialog;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.DateUtils;
import com.xy.xesports.utils.MathUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.jingbin.progress.WebProgress;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 咨询详情页
 */
public class InformationDetailActivity extends BaseActivity {

    /**
     * Keys every detail, like-status, liker and comment request, plus the liker-list and complaint
     * routes. It is filled from the "Info_ID" extra by the injector in
     * InformationDetailActivity$$ARouter$$Autowired and stays 0 when that extra is missing.
     */
    @Autowired(name = "Info_ID")
    int infoId;

    @BindView(R.id.progress)
    WebProgress progress;
    @BindView(R.id.iv_praise)
    ImageView iv_praise;
    @BindView(R.id.tv_praise_num)
    TextView tv_praise_num;
    @BindView(R.id.tv_all_comment_num)
    TextView tv_all_comment_num;
    @BindView(R.id.sv_dynamic)
    NestedScrollView sv_dynamic;
    @BindView(R.id.view_space)
    View view_space;
    @BindView(R.id.web_view)
    LollipopFixedWebView web_view;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.iv_bottom_praise)
    ImageView iv_bottom_praise;
    @BindView(R.id.tv_bottom_praise_num)
    TextView tv_bottom_praise_num;
    @BindView(R.id.tv_bottom_comment_num)
    TextView tv_bottom_comment_num;
    @BindView(R.id.rv_praise_person)
    RecyclerView rv_praise_person;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.rv_comments)
    RecyclerView rv_comments;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srl_refresh;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    /**
     * Null until the detail request succeeds. The like click handler and share() check it first,
     * because likeNewApi, unlikeNewApi and share read its id and link.
     */
    private InformationDetailBean bean;

    /**
     * Offset of the most recently requested comment page. Load-more adds limit to it, a failed
     * paged request subtracts it back, and every reload from the first page resets it to 0.
     */
    private int from = 0;
    private int limit = 10;
    /**
     * Like count shown in both praise counters. It is seeded from the detail response and then
     * stepped by exactly one in praiseOrNot on each local toggle or revert.
     */
    private int praiseNum = 0;
    /**
     * Comment count shown in both comment counters. It is seeded from the detail response and then
     * moved by the count carried in each comment or reply event.
     */
    private int commentNum = 0;
    /**
     * Whether the current user likes this item. Only a like-status response that lists infoId sets
     * it true, and praiseOrNotApi and the failure callbacks flip it around each like request.
     */
    private boolean isPraise = false;

    /**
     * Avatars in the horizontal liker strip. The adapter is built over this list, and praiseOrNot
     * edits it in place and announces each single insert or removal by position.
     */
    private List<SocialUserBean> praiseUserList = new ArrayList<>();
    private DynamicPraiseAvatarAdapter praiseAvatarAdapter;

    private List<NewsCommentParentBean> commentParentList = new ArrayList<>();
    /**
     * Maps a parent comment's post id to its index in commentParentList. Every successful
     * non-empty page rewrites the index of each loaded row. Nothing here ever removes an entry, so
     * getNewsCommentsPraiseStatus also checks the index against the list size.
     */
    private Map<Integer, Integer> commentParentPraiseMap = new HashMap<>();
    private NewsCommentParentAdapter commentParentAdapter;

    @Override
    protected Object getLayout() {
        return R.layout.information_activity_detail;
    }

    @Override
    protected void init() {
        progress.setColor(Color.GREEN);

        // Paired with the unregister in onStop, which only runs when the activity is finishing,
        // and with the one in onDestroy.
        EventBus.getDefault().register(this);

        // Horizontal layout so the liker avatars run in a single row.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_praise_person.setHasFixedSize(true);
        rv_praise_person.setLayoutManager(manager);

        rv_comments.setLayoutManager(new LinearLayoutManager(this));
        rv_comments.setHasFixedSize(true);
        // Pull-to-refresh stays off for good. Load-more starts off, and getNewsComments turns it
        // on only while the server reports more comments than are loaded.
        srl_refresh.setEnableRefresh(false);
        srl_refresh.setEnableLoadMore(false);
        srl_refresh.setOnLoadMoreListener(onLoadMoreListener);

        // JavaScript, DOM storage and a wide viewport let the page render as a mobile web page,
        // and zoom is enabled. File access is explicitly turned off.
        web_view.getSettings().setLoadWithOverviewMode(true);
        web_view.getSettings().setBuiltInZoomControls(true);
        web_view.getSettings().setJavaScriptEnabled(true);//支持js
        web_view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        web_view.getSettings().setGeolocationEnabled(true);
        web_view.getSettings().setDomStorageEnabled(true);//DOM Storage
        web_view.getSettings().setDatabaseEnabled(true);//Web SQL Database
        web_view.getSettings().setUseWideViewPort(true);
        web_view.getSettings().setAllowFileAccess(false);
        web_view.getSettings().setSupportZoom(true);
        web_view.getSettings().setPluginState(WebSettings.PluginState.ON);
        web_view.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        web_view.getSettings().setSupportMultipleWindows(false);
        web_view.getSettings().setDefaultTextEncodingName("utf-8");
        web_view.setWebChromeClient(new WebChromeClient());
        // Mixed-content mode and setAcceptThirdPartyCookies only exist from API 21 (Lollipop),
        // hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //  解决混合内容的问题
            web_view.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            //运行时接受第三方cookie
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setAcceptThirdPartyCookies(web_view, true);
        }
        // Returning false keeps every link loading inside this WebView instead of handing it to
        // another app. This also builds the history that onKeyDown walks back through.
        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        // Hides the bar once loading reaches 100 and otherwise shows the current percentage.
        // getInfoDetail calls show() right after it starts the page load.
        web_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    progress.hide();
                } else {
                    progress.setProgress(newProgress);
                }
            }
        });

        // The four requests start back to back. Each callback checks its own views and updates
        // only them, so they do not depend on one another's order. Liking still needs bean from
        // the first request.
        getInfoDetail();
        getDynamicsPraiseStatus();
        getLikeUsers();
        getNewsComments(from, limit);
    }

    @OnClick({R.id.iv_reback, R.id.iv_praise, R.id.cl_praise, R.id.iv_more,
            R.id.tv_send_comment, R.id.cl_comment_quick, R.id.cl_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
                finish();
                break;
            case R.id.iv_praise:
            case R.id.cl_praise:
                // Taps are ignored until the detail has loaded. Passing !isPraise makes each tap
                // toggle the current state.
                if (bean != null) {
                    praiseOrNotApi(!isPraise);
                }
                break;
            case R.id.iv_more:
                // Opens the liker list route with Type 4 and this item's id as NewsId.
                ARouter.getInstance().build("/user/social/follow_fans")
                        .withInt("Type", 4)
                        .withInt("NewsId", infoId)
                        .navigation();
                break;
            case R.id.tv_send_comment:
                reply();
                break;
            case R.id.cl_comment_quick:
                // Scrolls so that the spacer above the comment section reaches the top of the
                // scroll view.
                sv_dynamic.smoothScrollTo(0, view_space.getTop());
                break;
            case R.id.cl_share:
                // shareListener receives the dialog's share-target and complaint choices.
                new ShareComplaintInformationDialog(this, shareListener).show();
                break;
            default:
                break;
        }

    }

    /**
     * 获取资讯详情
     */
    private void getInfoDetail() {
        InformationService.getInfoDetail(infoId, new OnNetSubscriber<RespBean<InformationDetailBean>>() {
            @Override
            public void onSuccess(RespBean<InformationDetailBean> bean) {
                // Returns early if any target view is null or the payload is missing. In that case
                // bean stays null and the counters keep their initial text.
                if (web_view == null ||
                        tv_date == null ||
                        tv_praise_num == null ||
                        tv_all_comment_num == null ||
                        tv_bottom_comment_num == null ||
                        tv_bottom_praise_num == null || bean == null || bean.getData() == null) {
                    return;
                }
                InformationDetailActivity.this.bean = bean.getData();
                // The counters are kept in fields so that later like toggles and comment events
                // can adjust them from this base without another detail request.
                praiseNum = InformationDetailActivity.this.bean.getVotes();
                commentNum = InformationDetailActivity.this.bean.getComments();
                tv_date.setText(DateUtils.getSomedayBefore(InformationDetailActivity.this.bean.getCreated_at()));
                tv_praise_num.setText(MathUtils.transTenThousand(praiseNum));
                tv_bottom_praise_num.setText(MathUtils.transTenThousand(praiseNum));
                tv_all_comment_num.setText(MathUtils.transTenThousand(commentNum));
                tv_bottom_comment_num.setText(MathUtils.transTenThousand(commentNum));
                try {
                    // The page URL is the returned link with the item id appended as an id query
                    // parameter; for example, link L and id 5 give L?id=5. share() builds the same
                    // URL. The progress bar is shown only after loadUrl returns without throwing.
                    web_view.loadUrl(InformationDetailActivity.this.bean.getLink() + "?id=" + InformationDetailActivity.this.bean.getId());
                    progress.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    /**
     * 获取资讯点赞状态
     */
    private void getDynamicsPraiseStatus() {
        // Runs only for a logged-in user (a positive id). isPraise is reset first, so a response
        // that does not list infoId leaves the item unliked.
        if (UserProvider.getInstance().getUserId() > 0) {
            isPraise = false;
            InformationService.getLikesStatus(UserProvider.getInstance().getUserId(), String.valueOf(infoId), new OnNetSubscriber<RespBean<LikesStatusBean>>() {
                @Override
                public void onSuccess(RespBean<LikesStatusBean> bean) {
                    if (iv_praise == null || iv_bottom_praise == null || bean == null || bean.getData() == null || bean.getData().getInformation_ids() == null) {
                        return;
                    }
                    // Scans the returned item ids for infoId. On the first match, both praise
                    // icons switch to the liked image and the loop stops.
                    for (int i = 0; i < bean.getData().getInformation_ids().size(); i++) {
                        if (infoId == bean.getData().getInformation_ids().get(i)) {
                            iv_praise.setImageResource(R.mipmap.icon_praise);
                            iv_bottom_praise.setImageResource(R.mipmap.icon_praise);
                            isPraise = true;
                            break;
                        }
                    }
                }

                @Override
                public void onFail(int code, String message) {

                }
            });
        }
    }

    @LoginTrace
    private void praiseOrNotApi(boolean isPraise) {
        // Connectivity is checked before anything else, so nothing local changes while offline.
        // The parameter shadows the field and carries the target state.
        if (!NetworkUtils.isConnected()) {
            ToastApp.showToast(R.string.tips_net_disconnect);
            return;
        }

        if (UserProvider.getInstance().getUserBean() != null) {
            // The state, avatar list and counters flip before the request is sent, and a failed
            // request flips them back.
            this.isPraise = isPraise;
            // praiseOrNot reads the field just assigned, so the assignment must come before this
            // call.
            praiseOrNot();

            if (isPraise) {
                //点赞
                likeNewApi();
            } else {
                //取消点赞
                unlikeNewApi();
            }
        } else {
            // Without a logged-in user bean, the like state is left untouched and a login request
            // event is posted instead.
            EventBus.getDefault().post(new NeedLoginEvent());
        }
    }

    /**
     * 点赞资讯
     */
    private void likeNewApi() {
        // Needs bean to be non-null, which the click handler guarantees.
        InformationService.likeNews(UserProvider.getInstance().getUserId(), bean.getId(), new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> bean) {

            }

            @Override
            public void onFail(int code, String message) {
                // Reverts only if the state is still liked and the views are still bound. If the
                // user has already toggled again, the newer state is kept and no second revert
                // happens.
                if (isPraise && iv_praise != null) {
                    isPraise = false;
                    praiseOrNot();
                }
            }
        });
    }

    /**
     * 取消点赞资讯
     */
    private void unlikeNewApi() {
        InformationService.unlikeNews(UserProvider.getInstance().getUserId(), bean.getId(), new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> bean) {

            }

            @Override
            public void onFail(int code, String message) {
                // Mirror of likeNewApi's revert: it restores the liked state only if the user has
                // not liked again since the unlike was sent.
                if (!isPraise && iv_praise != null) {
                    isPraise = true;
                    praiseOrNot();
                }
            }
        });
    }

    /**
     * 获取咨询点赞用户
     */
    private void getLikeUsers() {
        // Asks for the first 8 likers, starting at offset 0.
        InformationService.getLikeUsers(0, 8,
                infoId,
                new OnNetSubscriber<RespBean<ListDataBean<SocialUserBean>>>() {
                    @Override
                    public void onSuccess(RespBean<ListDataBean<SocialUserBean>> bean) {
                        if (rv_praise_person == null || iv_more == null) {
                            return;
                        }

                        if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
                            // Appends rather than replaces. Only init calls this method, so the
                            // list starts empty.
                            praiseUserList.addAll(bean.getData().getList());
                        }

                        // The more arrow is shown only when at least one liker exists. praiseOrNot
                        // applies the same rule after each toggle.
                        if (praiseUserList.size() > 0) {
                            iv_more.setVisibility(View.VISIBLE);
                        } else {
                            iv_more.setVisibility(View.GONE);
                        }

                        // A fresh adapter is built over the same praiseUserList. Before it exists,
                        // praiseOrNot skips its item notifications.
                        praiseAvatarAdapter = new DynamicPraiseAvatarAdapter(InformationDetailActivity.this, praiseUserList);
                        rv_praise_person.setAdapter(praiseAvatarAdapter);
                    }

                    @Override
                    public void onFail(int code, String message) {

                    }
                });
    }

    /**
     * 获取所有的评论
     */
    private void getNewsComments(int from, int pageSize) {
        // from is the offset and pageSize the row count. A call with from 0 replaces the list and
        // any other value appends to it. dismissListener passes (0, from + limit) to refetch every
        // loaded row in one request.
        InformationService.getNewsComments(from, pageSize,
                infoId,
                new OnNetSubscriber<RespBean<ListDataBean<NewsCommentParentBean>>>() {
                    @Override
                    public void onSuccess(RespBean<ListDataBean<NewsCommentParentBean>> bean) {
                        if (rv_comments == null || srl_refresh == null || tv_all_comment_num == null) {
                            return;
                        }

                        // Ends the load-more spinner as a success whatever the payload holds.
                        srl_refresh.finishLoadMore(true);

                        if (from == 0) {
                            commentParentList.clear();
                        }

                        if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
                            commentParentList.addAll(bean.getData().getList());
                            // Load-more stays enabled only while loaded rows are fewer than the
                            // server's total. For example, 20 loaded of 35 keeps it on, and 40 of
                            // 35 turns it off.
                            srl_refresh.setEnableLoadMore(commentParentList.size() >= bean.getData().getTotal() ? false : true);
                        }

                        if (commentParentList.size() > 0) {
                            // Builds a comma-separated list of every loaded post id, for example
                            // "7,9,12". It also clears each row's praise flag and records each
                            // id's index, so the praise-status call can then mark the liked rows
                            // again.
                            StringBuilder parentIdEntity = new StringBuilder();
                            for (int i = 0; i < commentParentList.size(); i++) {
                                if (!TextUtils.isEmpty(parentIdEntity)) {
                                    parentIdEntity.append(",");
                                }
                                parentIdEntity.append(commentParentList.get(i).getInformation_post_id());
                                commentParentList.get(i).setPraise(false);
                                commentParentPraiseMap.put(commentParentList.get(i).getInformation_post_id(), i);
                            }

                            rv_comments.setVisibility(View.VISIBLE);
                            tv_no_data.setVisibility(View.GONE);
                            // The adapter is created once over commentParentList; later pages only
                            // notify it of the change.
                            if (commentParentAdapter == null) {
                                commentParentAdapter = new NewsCommentParentAdapter(InformationDetailActivity.this, commentParentList, commentParentListener);
                                rv_comments.setAdapter(commentParentAdapter);
                            } else {
                                commentParentAdapter.notifyDataSetChanged();
                            }

                            // The praise flags were just cleared, so they stay false until this
                            // request returns, and it marks nothing for a logged-out user.
                            getNewsCommentsPraiseStatus(parentIdEntity.toString());
                        } else {
                            // With no rows, the no-data text replaces the list. The adapter is
                            // still created or notified so that later pages have one to update.
                            rv_comments.setVisibility(View.GONE);
                            tv_no_data.setVisibility(View.VISIBLE);
                            if (commentParentAdapter == null) {
                                commentParentAdapter = new NewsCommentParentAdapter(InformationDetailActivity.this, commentParentList, commentParentListener);
                                rv_comments.setAdapter(commentParentAdapter);
                            } else {
                                commentParentAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (srl_refresh != null) {
                            srl_refresh.finishLoadMore(false);
                        }
                        // Undoes the load-more step only for a paged request (from > 0) when the
                        // field still equals this request's offset. For example, a failed page at
                        // 20 returns the field to 10. A newer reload to 0 is left alone.
                        if (from > 0 && InformationDetailActivity.this.from == from) {
                            InformationDetailActivity.this.from -= pageSize;
                        }
                    }
                });
    }

    private void getNewsCommentsPraiseStatus(String postIds) {
        // Logged-in users only. postIds is the comma list from getNewsComments.
        if (UserProvider.getInstance().getUserId() > 0) {
            InformationService.getNewsCommentsPraiseStatus(UserProvider.getInstance().getUserId(), postIds, new OnNetSubscriber<RespBean<CommentsPraiseRelationBean>>() {
                @Override
                public void onSuccess(RespBean<CommentsPraiseRelationBean> bean) {
                    if (rv_comments == null) {
                        return;
                    }

                    if (bean != null && bean.getData() != null && bean.getData().getPost_ids() != null) {
                        for (int i = 0; i < bean.getData().getPost_ids().size(); i++) {
                            // Ids without a row in the current list are skipped.
                            Integer position = commentParentPraiseMap.get(bean.getData().getPost_ids().get(i));
                            if (position == null || position >= commentParentList.size()) {
                                continue;
                            }
                            // Only the affected row is redrawn, through its index from
                            // commentParentPraiseMap.
                            commentParentList.get(position).setPraise(true);
                            commentParentAdapter.notifyItemChanged(position);
                        }
                    }
                }

                @Override
                public void onFail(int code, String message) {

                }
            });
        }
    }

    /**
     * Redraws the like UI to match isPraise, so isPraise must already be set. praiseNum moves by
     * exactly one each call, so a failed request that calls it again with the opposite state
     * restores the count: for example 12 becomes 13, then 12 again.
     */
    private void praiseOrNot() {
        if (!isPraise) {
            //取消点赞
            int pos = 0;
            // pos is advanced together with the iterator, so notifyItemRemoved gets the index of
            // the removed avatar. Only the first avatar whose user id matches the current user is
            // removed.
            for (Iterator<SocialUserBean> iterator = praiseUserList.iterator(); iterator.hasNext(); pos++) {
                SocialUserBean userBaseEntity = iterator.next();
                if (userBaseEntity.getUser_id() == UserProvider.getInstance().getUserId()) {
                    iterator.remove();
                    if (praiseAvatarAdapter != null) {
                        praiseAvatarAdapter.notifyItemRemoved(pos);
                    }
                    break;
                }
            }

            praiseNum--;
            iv_praise.setImageResource(R.mipmap.icon_no_praise);
            iv_bottom_praise.setImageResource(R.mipmap.icon_no_praise);
        } else {
            //点赞
            praiseUserList.add(0, new SocialUserBean(UserProvider.getInstance().getUserId(),
                    UserProvider.getInstance().getUserName(),
                    UserProvider.getInstance().getUserAvatar(),
                    -1));
            if (praiseAvatarAdapter != null) {
                praiseAvatarAdapter.notifyItemInserted(0);
            }

            praiseNum++;
            iv_praise.setImageResource(R.mipmap.icon_praise);
            iv_bottom_praise.setImageResource(R.mipmap.icon_praise);
            Animation shake_anim = AnimationUtils.loadAnimation(this, R.anim.anim_praise_scale);
            iv_praise.startAnimation(shake_anim);
            Animation shake_anim2 = AnimationUtils.loadAnimation(this, R.anim.anim_praise_scale);
            iv_bottom_praise.startAnimation(shake_anim2);

            rv_praise_person.scrollToPosition(0);
        }

        // After a removal the list may be empty, so the more arrow is re-evaluated here by the
        // same rule as getLikeUsers.
        if (praiseUserList.size() > 0) {
            iv_more.setVisibility(View.VISIBLE);
        } else {
            iv_more.setVisibility(View.GONE);
        }
        tv_praise_num.setText(MathUtils.transTenThousand(praiseNum));
        tv_bottom_praise_num.setText(MathUtils.transTenThousand(praiseNum));
    }

    /**
     * 回复
     */
    @LoginTrace
    private void reply() {
        // Uses the same connectivity and login checks as praiseOrNotApi and opens the comment
        // input dialog for this item.
        if (!NetworkUtils.isConnected()) {
            ToastApp.showToast(R.string.tips_net_disconnect);
            return;
        }

        if (UserProvider.getInstance().getUserBean() != null) {
            new ReplyNewsDialog(this, true, StringUtils.getString(R.string.please_input_comment), infoId, 0, 0L).show();
        } else {
            EventBus.getDefault().post(new NeedLoginEvent());
        }
    }

    private OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Advances from by one page before requesting; for example, 0 becomes 10 for the
            // second page. getNewsComments' failure path undoes this step.
            from += limit;
            getNewsComments(from, limit);
        }
    };

    /**
     * Praise and cancel-praise only call the server, and no local list or flag changes here. Both
     * delete actions ask for confirmation before calling the delete API.
     */
    private NewsCommentParentAdapter.CommentParentListener commentParentListener = new NewsCommentParentAdapter.CommentParentListener() {
        @Override
        public void moreChildComments(NewsCommentParentBean bean) {
            MoreChildNewsCommentsDialog moreChildNewsCommentsDialog = new MoreChildNewsCommentsDialog(InformationDetailActivity.this, bean);
            // Closing the child-comments dialog triggers a reload, so changes made inside it reach
            // this list.
            moreChildNewsCommentsDialog.setOnDismissListener(dismissListener);
            moreChildNewsCommentsDialog.show();
        }

        @Override
        public void praiseComment(NewsCommentParentBean bean, int position) {
            praiseCommentApi(bean);
        }

        @Override
        public void cancelPraiseComment(NewsCommentParentBean bean, int position) {
            cancelPraiseCommentApi(bean);
        }

        @Override
        public void deleteComment(NewsCommentParentBean bean, int position) {
            new CustomDialog(InformationDetailActivity.this,
                    StringUtils.getString(R.string.tips),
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
        }

        @Override
        public void deleteChildComment(NewsCommentChildBean bean, int position) {
            new CustomDialog(InformationDetailActivity.this,
                    StringUtils.getString(R.string.tips),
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

    private DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            // Refetches from offset 0 with a page size covering every row loaded so far; with from
            // at 20, that is (0, 30). Loaded pages are not lost and the from field is not changed.
            getNewsComments(0, from + limit);
        }
    };

    /**
     * 点赞评论
     */
    private void praiseCommentApi(NewsCommentParentBean bean) {
        // The response is ignored both on success and on failure.
        InformationService.praiseNewsComment(UserProvider.getInstance().getUserId(), infoId,
                bean.getInformation_post_id(), new OnNetSubscriber<RespBean<EmptyData>>() {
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
    private void cancelPraiseCommentApi(NewsCommentParentBean bean) {
        InformationService.cancelPraiseCommentApi(bean.getInformation_post_id(), UserProvider.getInstance().getUserId(), new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> bean) {

            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    /**
     * 删除父级评论评论
     */
    private void deleteParentCommentApi(NewsCommentParentBean bean) {
        // The response parameter is named resp, so bean inside onSuccess is still the deleted
        // comment and its reply count can be read.
        InformationService.deleteParentNewsCommentApi(bean.getInformation_post_id(),
                UserProvider.getInstance().getUserId(), new OnNetSubscriber<RespBean<EmptyData>>() {
                    @Override
                    public void onSuccess(RespBean<EmptyData> resp) {
                        ToastApp.showToast(R.string.tips_delete_success);
                        // the parent comment itself plus all of its replies
                        EventBus.getDefault().post(new CommentNewsSuccessEvent(false, bean.getComments() + 1));
                    }

                    @Override
                    public void onFail(int code, String message) {

                    }
                });
    }

    /**
     * 删除子级评论评论
     */
    private void deleteChildCommentApi(NewsCommentChildBean bean) {
        InformationService.deleteChildNewsCommentApi(bean.getInformation_comment_id(),
                UserProvider.getInstance().getUserId(), new OnNetSubscriber<RespBean<EmptyData>>() {
                    @Override
                    public void onSuccess(RespBean<EmptyData> bean) {
                        ToastApp.showToast(R.string.tips_delete_success);
                        // One reply was removed, so the ReplyNewsCommentSuccessEvent subscriber
                        // subtracts 1 from commentNum and reloads the first page.
                        EventBus.getDefault().post(new ReplyNewsCommentSuccessEvent(false, 1));
                    }

                    @Override
                    public void onFail(int code, String message) {

                    }
                });
    }

    //分享、投诉监听
    private ShareComplaintInformationDialog.ShareListener shareListener = new ShareComplaintInformationDialog.ShareListener() {
        // Each share choice maps to one SHARE_MEDIA target passed to share(). complaint() routes
        // to the complaint screen with ComplaintType 2 and this item's id.
        @Override
        public void shareWX() {
            share(SHARE_MEDIA.WEIXIN);
        }

        @Override
        public void shareWXMoment() {
            share(SHARE_MEDIA.WEIXIN_CIRCLE);
        }

        @Override
        public void shareQQ() {
            share(SHARE_MEDIA.QQ);
        }

        @Override
        public void shareQQZone() {
            share(SHARE_MEDIA.QZONE);
        }

        @Override
        public void shareZfb() {
            share(SHARE_MEDIA.ALIPAY);
        }

        @Override
        public void complaint() {
            ARouter.getInstance().build("/partner/complaint")
                    .withInt("ComplaintType", 2)
                    .withInt("Info_ID", infoId)
                    .navigation();
        }
    };

    /**
     * 分享
     */
    private void share(SHARE_MEDIA media) {
        // Needs the loaded bean. It shares the same URL that the WebView loaded, with the title,
        // summary and head image as thumbnail. A missing bean or any exception while building or
        // starting the share shows the failure toast.
        if (bean != null) {
            try {
                UMWeb web = new UMWeb(bean.getLink() + "?id=" + bean.getId());
                web.setTitle(bean.getTitle());
                web.setDescription(bean.getSummary());
                web.setThumb(new UMImage(this, bean.getHead_img()));

                new ShareAction(this)
                        .setPlatform(media)
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
            } catch (Exception e) {
                e.printStackTrace();
                ToastApp.showToast(R.string.tips_share_fail);
            }
        } else {
            ToastApp.showToast(R.string.tips_share_fail);
        }
    }

    /**
     * Only a successful result is reported to the user. Start, error and cancel are ignored.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastApp.showToast(R.string.tips_share_success);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the Umeng share SDK, which needs them to deliver share
        // callbacks such as umShareListener.onResult.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's page history. Only when the page cannot go back does the
        // activity handle the key itself.
        if (keyCode == KeyEvent.KEYCODE_BACK && web_view != null && web_view.canGoBack()) {
            web_view.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    //EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommentNewsSuccessEvent event) {
        // Any comment added or deleted resets paging and reloads the first page. The count moves
        // by the event's count; for example, deleting a parent comment with 3 replies subtracts 4.
        from = 0;
        getNewsComments(0, limit);

        if (event.isAdd()) {
            commentNum += event.getCount();
        } else {
            commentNum -= event.getCount();
        }
        tv_all_comment_num.setText(MathUtils.transTenThousand(commentNum));
        tv_bottom_comment_num.setText(MathUtils.transTenThousand(commentNum));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReplyNewsCommentSuccessEvent event) {
        // Same flow as the comment event, applied to reply additions and deletions.
        from = 0;
        getNewsComments(0, limit);

        if (event.isAdd()) {
            commentNum += event.getCount();
        } else {
            commentNum -= event.getCount();
        }
        tv_all_comment_num.setText(MathUtils.transTenThousand(commentNum));
        tv_bottom_comment_num.setText(MathUtils.transTenThousand(commentNum));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStatusEvent event) {
        // After login, the comments are reloaded so that the praise-status request runs with the
        // new user id. The item's like status is checked again only if the detail has already
        // loaded.
        if (event.isLogin()) {
            from = 0;
            getNewsComments(0, limit);

            if (bean != null) {
                getDynamicsPraiseStatus();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ComplaintInformationEvent event) {
        // Shows a single-button acknowledgement dialog when a ComplaintInformationEvent arrives.
        new CustomSingleBtnDialog(this,
                StringUtils.getString(R.string.thanks_your_feed),
                StringUtils.getString(R.string.we_will_retry_audit_information),
                StringUtils.getString(R.string.i_know)).show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isFinishing()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        // onStop may already have unregistered while finishing, so the registration is checked
        // before unregistering again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
