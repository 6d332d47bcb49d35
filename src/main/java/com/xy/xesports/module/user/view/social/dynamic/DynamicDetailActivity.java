/*
 * Shows one social post, identified by moment_id, and lets the viewer like it, comment on it,
 * follow its author, share it, delete it and browse its images. init registers with EventBus, sets
 * up the lists and starts two requests: the post detail and the first page of top-level comments.
 * The detail callback fills the header, the image area and the counters, then starts the
 * follow-status, like-status and liker-list requests. Likes and comment changes come back through
 * EventBus events (DynamicPraiseEvent, CommentDynamicSuccessEvent, ReplyCommentSuccessEvent), so
 * this screen updates from the same event that other subscribers receive. Comment paging keeps a
 * from/limit offset, and a second request, keyed through commentParentPraiseMap, fills the
 * per-comment like flags.
 */
package com.xy.xesports.module.user.view.social.dynamic;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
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
import com.xy.xesports.domain.bean.social.CommentChildBean;
import com.xy.xesports.domain.bean.social.CommentParentBean;
import com.xy.xesports.domain.bean.social.CommentsPraiseRelationBean;
import com.xy.xesports.domain.bean.social.DynamicBean;
import com.xy.xesports.domain.bean.social.DynamicImageBean;
import com.xy.xesports.domain.bean.social.DynamicPraiseRelationsBean;
import com.xy.xesports.domain.bean.social.SocialUserBean;
import com.xy.xesports.domain.bean.social.SocialUserFollowStatusBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.social.CommentDynamicSuccessEvent;
import com.xy.xesports.event.social.ComplaintDynamicEvent;
import com.xy.xesports.event.social.DynamicPraiseEvent;
import com.xy.xesports.event.social.ReplyCommentSuccessEvent;
import com.xy.xesports.event.user.LoginStatusEvent;
import com.xy.xesports.event.user.NeedLoginEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.user.view.social.adapter.CommentParentAdapter;
import com.xy.xesports.module.user.view.social.adapter.DynamicImageAdapter;
import com.xy.xesports.module.user.view.social.adapter.DynamicPraiseAvatarAdapter;
import com.xy.xesports.service.SocialService;
import com.xy.xesports.ui.MarqueeTextView;
import com.xy.xesports.ui.dialog.CustomDialog;
import com.xy.xesports.ui.dialog.CustomSingleBtnDialog;
import com.xy.xesports.ui.dialog.MoreChildCommentsDialog;
import com.xy.xesports.ui.dialog.ReplyDialog;
import com.xy.xesports.ui.dialog.ShareReportDialog;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.ClickUtils;
import com.xy.xesports.utils.DateUtils;
import com.xy.xesports.utils.MathUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicDetailActivity extends BaseActivity {

    /**
     * Views bound by ButterKnife from social_activity_dynamic_detail. Network callbacks test many
     * of these for null before writing to them, so a response that arrives late returns without
     * touching the UI.
     */
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.tv_name)
    MarqueeTextView tv_name;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.vp_image)
    ViewPager vp_image;
    @BindView(R.id.rv_image)
    RecyclerView rv_image;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_praise_num)
    TextView tv_praise_num;
    @BindView(R.id.tv_all_comment_num)
    TextView tv_all_comment_num;
    @BindView(R.id.rv_praise_person)
    RecyclerView rv_praise_person;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.tv_follow)
    TextView tv_follow;
    @BindView(R.id.rv_comments)
    RecyclerView rv_comments;
    @BindView(R.id.iv_praise)
    ImageView iv_praise;
    @BindView(R.id.tv_bottom_praise_num)
    TextView tv_bottom_praise_num;
    @BindView(R.id.tv_bottom_comment_num)
    TextView tv_bottom_comment_num;
    @BindView(R.id.iv_bottom_praise)
    ImageView iv_bottom_praise;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srl_refresh;
    @BindView(R.id.sv_dynamic)
    NestedScrollView sv_dynamic;
    @BindView(R.id.view_space)
    View view_space;

    /**
     * Set from the "MomentId" intent extra by the ARouter injector and otherwise left at 0. The
     * detail, comments, like and comment-like requests all use it to name the post.
     */
    @Autowired(name = "MomentId")
    int moment_id;

    /**
     * Cached screen width in pixels. Image heights are scaled to it as bitmapHeight / bitmapWidth
     * * screenWidth.
     */
    private int screenWidth;
    /**
     * Post detail from the server. It stays null until getDynamicDetail succeeds, and click
     * handlers, isFollow and the praise event handler test it before use.
     */
    private DynamicBean bean;
    private DynamicImageAdapter dynamicImageAdapter;
    /**
     * Index in urlList of the highlighted thumbnail. onPageSelected clears the flag at this index
     * and sets it on the new page. Its starting value 0 matches the first bean, which is created
     * selected.
     */
    private int oldImagePos = 0;
    /**
     * Local like and comment counters. They are seeded from the detail response and then changed
     * by optimistic updates and events, without refetching the post.
     */
    private int praiseNum = 0;
    private int commentNum = 0;
    /**
     * Viewer's like state for this post. getDynamicsPraiseStatus sets it, DynamicPraiseEvent
     * overwrites it before praiseOrNot reads it, and clicks send its negation.
     */
    private boolean isPraise = false;
    /**
     * One DynamicImageBean per resource URL, with only the first created selected. The thumbnail
     * adapter, the pager and the picture browser route all read this same list.
     */
    private ArrayList<DynamicImageBean> urlList = new ArrayList<>();
    /**
     * Id of the post's author, not of the viewer. It decides whether the delete icon shows and
     * whether follow requests are skipped.
     */
    private long user_id;
    /**
     * Liker avatars. It holds the first page of up to 8 from the server, and the viewer is
     * inserted at the head or removed locally on like and unlike.
     */
    private List<SocialUserBean> praiseUserList = new ArrayList<>();
    private DynamicPraiseAvatarAdapter praiseAvatarAdapter;

    /**
     * Top-level comments. The adapter holds this same list, so every change is followed by a
     * notify call instead of a new adapter.
     */
    private List<CommentParentBean> commentParentList = new ArrayList<>();
    private CommentParentAdapter commentParentAdapter;
    /**
     * Maps each comment's moment_post_id to its index in commentParentList. It is refilled on
     * every comment response and lets the like-status response find the rows to mark.
     */
    private Map<Integer, Integer> commentParentPraiseMap = new HashMap<>();
    /**
     * Offset of the last comment page requested, with limit as the page size. For example, two
     * load-mores from the start give from = 20, and a failed page rolls it back by limit.
     */
    private int from = 0;
    private int limit = 10;
    /**
     * Measured pixel height of each pager image, 0 until that page's bitmap loads. getCount sizes
     * it to urlList, and onPageScrolled falls back to the first image's height for zero entries.
     */
    private int[] imgHeights;
    /**
     * Random per-screen tag given to ShareReportDialog. ComplaintDynamicEvent is acted on only
     * when it carries this same value, so other open detail screens ignore it.
     */
    private String uuid = UUID.randomUUID().toString();

    @Override
    protected Object getLayout() {
        return R.layout.social_activity_dynamic_detail;
    }

    @Override
    protected void init() {
        // Registered before any request so events posted from callbacks reach this screen. It is
        // undone in onStop when finishing, or else in onDestroy.
        EventBus.getDefault().register(this);
        screenWidth = ScreenUtils.getScreenWidth();
        // Pull-to-refresh stays off. Load-more starts off and is switched on by the comment
        // callback only while fewer comments are loaded than the server total.
        srl_refresh.setEnableRefresh(false);
        srl_refresh.setEnableLoadMore(false);
        srl_refresh.setOnLoadMoreListener(onLoadMoreListener);
        // Thumbnail strip as a 6-column grid. The liker row below is a horizontal linear list.
        rv_image.setLayoutManager(new GridLayoutManager(this, 6));
        rv_image.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_praise_person.setHasFixedSize(true);
        rv_praise_person.setLayoutManager(layoutManager);
        rv_comments.setLayoutManager(new LinearLayoutManager(this));
        rv_comments.setHasFixedSize(true);
        // Both requests start together without waiting on each other, because the comment request
        // needs only moment_id and not the detail bean.
        getDynamicDetail();
        getDynamicComments(from, limit);
    }

    @Override
    protected void onResume() {
        // The follow button is hidden on every resume and shown again only when isFollow's
        // response finds no follow record. Before the detail loads, isFollow returns early and the
        // button stays hidden.
        super.onResume();
        if (tv_follow != null){
            tv_follow.setVisibility(View.GONE);
        }
        isFollow();
    }

    @OnClick(value = {R.id.iv_reback, R.id.cl_comment_quick, R.id.cl_praise, R.id.tv_send_comment, R.id.iv_praise,
            R.id.cl_share, R.id.iv_avatar, R.id.iv_delete, R.id.iv_image, R.id.iv_more, R.id.tv_follow})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_reback: //返回
                finish();
                break;
            case R.id.cl_comment_quick://快速获取到评论
                // Scrolls the NestedScrollView to view_space's top offset, which brings the
                // comment section into view.
                sv_dynamic.smoothScrollTo(0, view_space.getTop());
                break;
            case R.id.cl_praise://点赞
            case R.id.iv_praise:
                if (bean != null) {
                    boolean isTempPraise = !isPraise;
                    // The UI updates through the event, and the request follows. The event is
                    // posted only when the network and login checks in praiseOrNotApi will pass.
                    if (NetworkUtils.isConnected() && UserProvider.getInstance().getUserBean() != null) {
                        EventBus.getDefault().post(new DynamicPraiseEvent(bean.getMoment_id(), isTempPraise));
                    }
                    // praiseOrNotApi repeats the network and login checks and handles their
                    // failure with a toast or a NeedLoginEvent, so a failed check leaves the
                    // screen unchanged.
                    praiseOrNotApi(isTempPraise);
                }
                break;
            case R.id.tv_send_comment://回复
                reply();
                break;
            case R.id.cl_share: //分享
                if (bean != null) {
                    // The dialog gets uuid so a report made from it comes back through
                    // ComplaintDynamicEvent to this screen only.
                    new ShareReportDialog(this, uuid, bean.getMoment_id(), shareListener).show();
                }
                break;
            case R.id.iv_avatar: //头像
                if (bean != null) {
                    ARouter.getInstance().build("/social/person/main_page")
                            .withLong("UserId", bean.getUser_id())
                            .navigation();
                }
                break;
            case R.id.iv_delete://删除
                deleteDynamic();
                break;
            case R.id.iv_image: //图片
                // Returns rather than breaking, with the same effect: nothing opens when there are
                // no images.
                if (urlList == null || urlList.size() == 0) {
                    return;
                }
                // The single-image tap opens the browser at index 0. Pager pages pass their own
                // position instead.
                ARouter.getInstance().build("/user/social/dynamic/pic/browse")
                        .withParcelableArrayList("DynamicImageList", urlList)
                        .withInt("Pos", 0)
                        .navigation();
                break;
            case R.id.iv_more: //更多点赞
                // user_id here is the post author's id, passed with the post id so the opened list
                // can show this post's likers.
                ARouter.getInstance().build("/user/social/follow_fans")
                        .withLong("UserId", user_id)
                        .withInt("Type", 3)
                        .withInt("MomentId", moment_id)
                        .navigation();
                break;
            case R.id.tv_follow://关注
                follow();
                break;
        }
    }

    /**
     * 获取动态详情
     */
    private void getDynamicDetail() {
        // Loads the post and fills the screen. All view work is done inside onSuccess, and
        // failures are ignored, so the header stays empty when the request fails.
        SocialService.getDynamicDetail(moment_id, new OnNetSubscriber<RespBean<DynamicBean>>() {
            @Override
            public void onSuccess(RespBean<DynamicBean> resp) {
                // Returns if any header view is gone. In that case bean and user_id stay unset as
                // well.
                if (iv_avatar == null || iv_delete == null || tv_name == null || tv_city == null ||
                        iv_image == null || vp_image == null || tv_title == null || tv_date == null ||
                        tv_praise_num == null || tv_bottom_praise_num == null || tv_all_comment_num == null ||
                        tv_bottom_comment_num == null) {
                    return;
                }
                // A response with no data is treated as a deleted post: it shows a toast, and bean
                // stays null, so later actions do nothing.
                if (resp != null && resp.getData() != null) {
                    bean = resp.getData();
                    user_id = bean.getUser_id();
                    // The delete icon appears only when the signed-in user wrote the post. A
                    // signed-out viewer's id never matches the author's.
                    if (user_id == UserProvider.getInstance().getUserId()) {
                        iv_delete.setVisibility(View.VISIBLE);
                    } else {
                        iv_delete.setVisibility(View.GONE);
                    }
                    //关注状态
                    isFollow();
                    //动态点赞状态
                    getDynamicsPraiseStatus(String.valueOf(bean.getMoment_id()));
                    //动态点赞列表
                    getDynamicPraiseList();

                    // The isFinishing check and the catch keep a response that arrives while the
                    // activity closes from crashing on the avatar load.
                    try {
                        if (!isFinishing()) {
                            Glide.with(DynamicDetailActivity.this).load(bean.getUser_avatar())
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                    .into(iv_avatar);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tv_name.setText(bean.getUser_name());
                    if (TextUtils.isEmpty(bean.getLocation())) {
                        tv_city.setVisibility(View.GONE);
                    } else {
                        tv_city.setVisibility(View.VISIBLE);
                        tv_city.setText(bean.getLocation());
                    }
                    //图片列表显示
                    if (bean.getResource_urls() != null && bean.getResource_urls().size() > 0) {
                        // Builds one bean per URL and marks only index 0 as selected. For URLs a,
                        // b and c the flags are true, false, false.
                        for (int i = 0; i < bean.getResource_urls().size(); i++) {
                            if (i == 0) {
                                urlList.add(new DynamicImageBean(bean.getResource_urls().get(i), true));
                            } else {
                                urlList.add(new DynamicImageBean(bean.getResource_urls().get(i), false));
                            }
                        }
                        // Exactly one URL uses the plain ImageView. Several use the pager and the
                        // thumbnail grid.
                        if (bean.getResource_urls().size() == 1) { //单图
                            iv_image.setVisibility(View.VISIBLE);
                            vp_image.setVisibility(View.GONE);
                            if (!isFinishing()) {
                                Glide.with(DynamicDetailActivity.this).load(bean.getResource_urls().get(0))
                                        .into(iv_image);
                            }
                            rv_image.setVisibility(View.GONE);
                        } else { //多图
                            iv_image.setVisibility(View.GONE);
                            vp_image.setVisibility(View.VISIBLE);
                            // Keeps every page alive off screen, so with 4 images all 4 ImageViews
                            // stay created and keep their loaded bitmaps.
                            vp_image.setOffscreenPageLimit(urlList.size());
                            if (!isFinishing()) {
                                // The pager adapter is attached only after the first image's
                                // bitmap arrives, because its aspect ratio gives the fallback
                                // height passed to initViewPager.
                                Glide.with(DynamicDetailActivity.this).asBitmap().load(urlList.get(oldImagePos).getUrl()).into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        // Example: a 800x600 bitmap on a 1080-pixel-wide screen
                                        // gives 600 / 800 * 1080 = 810 pixels.
                                        int imgHeight = (int) ((float) resource.getHeight() / resource.getWidth() * screenWidth);
                                        initViewPager(imgHeight);
                                    }
                                });
                            }
                            // The thumbnail adapter is set up at once, whatever happens with the
                            // bitmap load above. Tapping a thumbnail moves the pager through
                            // dynamicImageListener.
                            dynamicImageAdapter = new DynamicImageAdapter(DynamicDetailActivity.this, urlList, dynamicImageListener);
                            rv_image.setAdapter(dynamicImageAdapter);
                            rv_image.setVisibility(View.VISIBLE);
                        }
                    }

                    //标题
                    if (TextUtils.isEmpty(bean.getContent())) {
                        tv_title.setVisibility(View.GONE);
                    } else {
                        tv_title.setVisibility(View.VISIBLE);
                        tv_title.setText(bean.getContent());
                    }
                    //发布时间
                    tv_date.setText(DateUtils.getSomedayBefore(bean.getCreated_at()));
                    //点赞数量
                    praiseNum = bean.getVotes();
                    commentNum = bean.getComments();
                    tv_praise_num.setText(MathUtils.transTenThousand(praiseNum));
                    tv_bottom_praise_num.setText(MathUtils.transTenThousand(praiseNum));
                    tv_all_comment_num.setText(MathUtils.transTenThousand(commentNum));
                    tv_bottom_comment_num.setText(MathUtils.transTenThousand(commentNum));
                } else {
                    ToastApp.showToast(R.string.this_dynamic_deleted);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * 获取点赞状态
     *
     * @param ids
     */
    private void getDynamicsPraiseStatus(String ids) {
        // A signed-out viewer gets no request, and isPraise keeps its current value.
        if (UserProvider.getInstance().getUserId() <= 0) {
            return;
        }
        // Cleared before the request so that only a response that lists this post can make it true
        // again.
        isPraise = false;
        SocialService.getDynamicsPraiseStatus(
                UserProvider.getInstance().getUserId(), ids,
                new OnNetSubscriber<RespBean<DynamicPraiseRelationsBean>>() {
                    @Override
                    public void onSuccess(RespBean<DynamicPraiseRelationsBean> resp) {
                        if (iv_praise == null || iv_bottom_praise == null) {
                            return;
                        }
                        if (resp == null || resp.getData() == null || resp.getData().getMoment_ids() == null) {
                            return;
                        }
                        // Scans the returned ids for this post and stops at the first match. Only
                        // the liked state is applied here; the icons are not reset when no id
                        // matches.
                        for (int i = 0; i < resp.getData().getMoment_ids().size(); i++) {
                            if (bean.getMoment_id() == resp.getData().getMoment_ids().get(i)) {
                                iv_praise.setImageResource(R.mipmap.icon_praise);
                                iv_bottom_praise.setImageResource(R.mipmap.icon_praise);
                                isPraise = true;
                                break;
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                }
        );
    }

    /* 删除动态
     *
     */
    private void deleteDynamicApi() {
        // Only the author may delete. For anyone else the method returns without a request.
        long userId = UserProvider.getInstance().getUserId();
        if (userId <= 0 || userId != user_id) {
            return;
        }
        SocialService.deleteDynamic(
                bean.getMoment_id(),
                userId,
                new OnNetSubscriber<RespBean<EmptyData>>() {
                    @Override
                    public void onSuccess(RespBean<EmptyData> resp) {
                        if (iv_delete != null) {
                            iv_delete.setEnabled(true);
                        }
                        ToastApp.showToast(R.string.tips_delete_success);
                        // Closes the screen once the server confirms the delete.
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Re-enables the icon after a failure so the user can try again.
                        if (iv_delete != null) {
                            iv_delete.setEnabled(true);
                        }
                    }
                }
        );
    }

    /**
     * 是否关注状态
     */
    private void isFollow() {
        // Sends no request before the detail loads, when signed out, or for one's own post. In
        // those cases tv_follow keeps its current visibility.
        if (bean == null) {
            return;
        }
        if (UserProvider.getInstance().getUserId() <= 0) {
            return;
        }
        if (UserProvider.getInstance().getUserId() == bean.getUser_id()) {
            return;
        }
        SocialService.isFollow(
                UserProvider.getInstance().getUserId(),
                String.valueOf(bean.getUser_id()),
                new OnNetSubscriber<RespBean<List<SocialUserFollowStatusBean>>>() {
                    @Override
                    public void onSuccess(RespBean<List<SocialUserFollowStatusBean>> resp) {
                        if (tv_follow == null) {
                            return;
                        }
                        // An empty or missing result means no follow record, so the follow button
                        // is shown.
                        if (resp == null || resp.getData() == null || resp.getData().size() == 0) {
                            tv_follow.setVisibility(View.VISIBLE);
                            return;
                        }
                        //逐条校验关注状态
                        for (int i = 0; i < resp.getData().size(); i++) {
                            if (resp.getData().get(i).getFollowing_user_id() == bean.getUser_id()) {
                                // A nonzero status counts as already following and hides the
                                // button. A status of 0 leaves it as it is.
                                if (resp.getData().get(i).getFollowing_status() != 0) { //已关注
                                    tv_follow.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                }
        );
    }

    @LoginTrace
    private void follow() {
        // Same gate order as praiseOrNotApi and reply: connectivity first, then login, which posts
        // NeedLoginEvent instead of sending the request.
        if (!NetworkUtils.isConnected()) {
            ToastApp.showToast(R.string.tips_net_disconnect);
            return;
        }
        if (UserProvider.getInstance().getUserBean() == null) {
            EventBus.getDefault().post(new NeedLoginEvent());
            return;
        }
        if (UserProvider.getInstance().getUserId() <= 0) {
            return;
        }
        if (UserProvider.getInstance().getUserId() == bean.getUser_id()) {
            return;
        }
        // Disabled until the request returns, which blocks repeat taps. Both callbacks re-enable
        // it.
        tv_follow.setEnabled(false);
        SocialService.follow(
                UserProvider.getInstance().getUserId(),
                bean.getUser_id(),
                new OnNetSubscriber<RespBean<SocialUserFollowStatusBean>>() {
                    @Override
                    public void onSuccess(RespBean<SocialUserFollowStatusBean> resp) {
                        ToastApp.showToast(R.string.follow_success);
                        if (tv_follow == null) {
                            return;
                        }
                        tv_follow.setVisibility(View.GONE);
                        tv_follow.setEnabled(true);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (tv_follow == null) {
                            return;
                        }
                        // This code is handled the same as success: the toast is shown and the
                        // button is hidden.
                        if (code == 20202) { //该错误码按关注成功处理
                            ToastApp.showToast(R.string.follow_success);
                            tv_follow.setVisibility(View.GONE);
                            tv_follow.setEnabled(true);
                        }
                        tv_follow.setEnabled(true);
                    }
                }
        );
    }

    /**
     * 动态点赞列表
     */
    private void getDynamicPraiseList() {
        // Requests offset 0 with 8 entries for this post. The avatars are appended to
        // praiseUserList, and a new adapter is set each time.
        SocialService.getDynamicPraiseList(
                0, 8, user_id, bean.getMoment_id(),
                new OnNetSubscriber<RespBean<ListDataBean<SocialUserBean>>>() {
                    @Override
                    public void onSuccess(RespBean<ListDataBean<SocialUserBean>> resp) {
                        if (rv_praise_person == null || iv_more == null) {
                            return;
                        }
                        if (resp != null && resp.getData() != null && resp.getData().getList() != null) {
                            // Appends rather than replacing, so calling this again adds the same
                            // likers a second time.
                            praiseUserList.addAll(resp.getData().getList());
                        }
                        if (praiseUserList.size() > 0) {
                            iv_more.setVisibility(View.VISIBLE);
                        } else {
                            iv_more.setVisibility(View.GONE);
                        }
                        // A fresh adapter over the shared list. praiseOrNot then notifies this
                        // adapter on local inserts and removals.
                        praiseAvatarAdapter = new DynamicPraiseAvatarAdapter(DynamicDetailActivity.this, praiseUserList);
                        rv_praise_person.setAdapter(praiseAvatarAdapter);
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                }
        );
    }

    @LoginTrace
    private void praiseOrNot() {
        if (!NetworkUtils.isConnected()) {
            ToastApp.showToast(R.string.tips_net_disconnect);
            return;
        }
        if (UserProvider.getInstance().getUserBean() == null) {
            EventBus.getDefault().post(new NeedLoginEvent());
            return;
        }
        if (!isPraise) {//取消点赞
            //遍历删除该用户
            Iterator<SocialUserBean> iterator = praiseUserList.iterator();
            int pos = 0;
            int removedPos = -1;
            while (iterator.hasNext()) {
                if (iterator.next().getUser_id() == UserProvider.getInstance().getUserId()) {
                    iterator.remove();
                    removedPos = pos;
                    break;
                }
                pos++;
            }
            if (praiseAvatarAdapter != null && removedPos >= 0) {
                praiseAvatarAdapter.notifyItemRemoved(removedPos);
            }
            // The count drops even when the viewer was not among the loaded avatars, since at most
            // 8 are fetched.
            praiseNum--;
            iv_praise.setImageResource(R.mipmap.icon_no_praise);
            iv_bottom_praise.setImageResource(R.mipmap.icon_no_praise);

        } else {//点赞
            //添加到头部
            praiseUserList.add(0, new SocialUserBean(
                    UserProvider.getInstance().getUserId(),
                    UserProvider.getInstance().getUserName(),
                    UserProvider.getInstance().getUserAvatar(), -1));
            if (praiseAvatarAdapter != null) {
                praiseAvatarAdapter.notifyItemInserted(0);
            }
            praiseNum++;
            iv_praise.setImageResource(R.mipmap.icon_praise);
            iv_bottom_praise.setImageResource(R.mipmap.icon_praise);
            // Each icon gets its own Animation instance because the two views run the scale effect
            // at the same time.
            Animation animation = AnimationUtils.loadAnimation(DynamicDetailActivity.this, R.anim.anim_praise_scale);
            iv_praise.startAnimation(animation);
            Animation bottomAnimation = AnimationUtils.loadAnimation(DynamicDetailActivity.this, R.anim.anim_praise_scale);
            iv_bottom_praise.startAnimation(bottomAnimation);
            // Scrolls the horizontal liker row back to its start so the new head avatar is
            // visible.
            rv_praise_person.scrollToPosition(0);
        }
        // The more arrow follows whether any avatar is shown, after both the add and the remove
        // paths.
        if (praiseUserList.size() > 0) {
            iv_more.setVisibility(View.VISIBLE);
        } else {
            iv_more.setVisibility(View.GONE);
        }
        tv_praise_num.setText(MathUtils.transTenThousand(praiseNum));
        tv_bottom_praise_num.setText(MathUtils.transTenThousand(praiseNum));
    }

    @LoginTrace
    private void praiseOrNotApi(boolean isTempPraise) {
        if (!NetworkUtils.isConnected()) {
            ToastApp.showToast(R.string.tips_net_disconnect);
            return;
        }
        if (UserProvider.getInstance().getUserBean() == null) {
            EventBus.getDefault().post(new NeedLoginEvent());
            return;
        }
        if (isTempPraise) {
            praiseDynamic();
        } else {
            cancelPraiseDynamic();
        }
    }

    /**
     * 删除动态
     */
    private void deleteDynamic() {
        // Disabled while the confirm dialog is open. Cancel or the delete callbacks enable it
        // again.
        iv_delete.setEnabled(false);
        new CustomDialog(this,
                StringUtils.getString(R.string.tips),
                StringUtils.getString(R.string.tips_confirm_to_delete),
                StringUtils.getString(R.string.sure),
                StringUtils.getString(R.string.cancel),
                new CustomDialog.CustomDialogListener() {
                    @Override
                    public void clickSure() {
                        if (ClickUtils.isFastClick()) {
                            deleteDynamicApi();
                        }
                    }

                    @Override
                    public void clickCancel() {
                        iv_delete.setEnabled(true);
                    }
                }
        ).show();
    }

    /**
     * 适配器的监听回调
     */
    private CommentParentAdapter.CommentParentListener commentParentListener = new CommentParentAdapter.CommentParentListener() {
        @Override
        public void moreChildComments(CommentParentBean commentParentBean) {
            // Opens the replies of one comment in a dialog. Closing it reloads the comments
            // through dismissListener, so changes made inside show up here.
            MoreChildCommentsDialog moreChildCommentsDialog = new MoreChildCommentsDialog(
                    DynamicDetailActivity.this, commentParentBean);
            moreChildCommentsDialog.setOnDismissListener(dismissListener);
            moreChildCommentsDialog.show();
        }

        @Override
        public void praiseComment(CommentParentBean commentParentBean, int getPos) {
            // Only sends the request. Nothing in this screen changes and failures are ignored.
            praiseCommentApi(commentParentBean);
        }

        @Override
        public void cancelPraiseComment(CommentParentBean commentParentBean, int getPos) {
            cancelPraiseCommentApi(commentParentBean);
        }

        @Override
        public void deleteComment(CommentParentBean commentParentBean, int getPos) {
            // Asks for confirmation first. On success, deleteParentCommentApi posts an event that
            // reloads the list and lowers the counter.
            new CustomDialog(DynamicDetailActivity.this,
                    StringUtils.getString(R.string.tips),
                    StringUtils.getString(R.string.tips_confirm_to_delete_comment),
                    StringUtils.getString(R.string.sure),
                    StringUtils.getString(R.string.cancel),
                    new CustomDialog.CustomDialogListener() {
                        @Override
                        public void clickSure() {
                            deleteParentCommentApi(commentParentBean);
                        }

                        @Override
                        public void clickCancel() {

                        }
                    }
            ).show();
        }

        @Override
        public void deleteChildComment(CommentChildBean commentChildBean, int getPos) {
            // Same confirm flow for a reply. On success one is subtracted through
            // ReplyCommentSuccessEvent.
            new CustomDialog(DynamicDetailActivity.this,
                    StringUtils.getString(R.string.tips),
                    StringUtils.getString(R.string.tips_confirm_to_delete_comment),
                    StringUtils.getString(R.string.sure),
                    StringUtils.getString(R.string.cancel),
                    new CustomDialog.CustomDialogListener() {
                        @Override
                        public void clickSure() {
                            deleteChildCommentApi(commentChildBean);
                        }

                        @Override
                        public void clickCancel() {

                        }
                    }
            ).show();
        }
    };

    /**
     * 列表更多评论弹出框消失回调
     */
    private DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialogInterface) {
            // Reloads everything loaded so far in one request starting at 0. For example, from =
            // 20 gives getDynamicComments(0, 30), and offset 0 clears the list first.
            getDynamicComments(0, from + limit);
        }
    };

    /**
     * 上拉加载评论
     */
    private OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // The offset moves forward before the request. onFail moves it back by limit, so a
            // failed page can be requested again.
            from += limit;
            getDynamicComments(from, limit);
        }
    };

    /**
     * 获取评论数据
     *
     * @param from
     * @param limit
     */
    private void getDynamicComments(int from, int limit) {
        // The parameters shadow the fields. A from of 0 replaces the list, and any other value
        // appends a page.
        SocialService.getDynamicComments(
                from, limit, moment_id,
                new OnNetSubscriber<RespBean<ListDataBean<CommentParentBean>>>() {
                    @Override
                    public void onSuccess(RespBean<ListDataBean<CommentParentBean>> resp) {
                        if (rv_comments == null || srl_refresh == null ||
                                tv_all_comment_num == null || tv_bottom_comment_num == null) {
                            return;
                        }
                        // Ends the load-more spinner on every success, including an empty page.
                        srl_refresh.finishLoadMore(true);
                        if (from == 0) {
                            commentParentList.clear();
                        }
                        if (resp != null && resp.getData() != null && resp.getData().getList() != null) {
                            commentParentList.addAll(resp.getData().getList());
                            // Load-more stays on while the loaded count is below the total. For
                            // example, 10 loaded of 25 keeps it on, and 30 of 25 turns it off.
                            srl_refresh.setEnableLoadMore(commentParentList.size() >= resp.getData().getTotal() ? false : true);
                        }
                        if (commentParentList.size() > 0) {
                            // Builds a comma-separated id list such as "11,12,15". Each row is
                            // reset to not liked and mapped from its id to its index, ready for
                            // the like-status response.
                            StringBuilder ids = new StringBuilder();
                            for (int i = 0; i < commentParentList.size(); i++) {
                                if (!TextUtils.isEmpty(ids)) {
                                    ids.append(",");
                                }
                                ids.append(commentParentList.get(i).getMoment_post_id());
                                commentParentList.get(i).setPraise(false);
                                commentParentPraiseMap.put(commentParentList.get(i).getMoment_post_id(), i);
                            }
                            rv_comments.setVisibility(View.VISIBLE);
                            tv_no_data.setVisibility(View.GONE);
                            // The adapter is created on the first response and only notified
                            // afterwards, since it already holds commentParentList.
                            if (commentParentAdapter == null) {
                                commentParentAdapter = new CommentParentAdapter(
                                        DynamicDetailActivity.this,
                                        commentParentList,
                                        commentParentListener
                                );
                                rv_comments.setAdapter(commentParentAdapter);
                            } else {
                                commentParentAdapter.notifyDataSetChanged();
                            }
                            getDynamicCommentsPraiseStatus(ids.toString());
                        } else {
                            rv_comments.setVisibility(View.GONE);
                            tv_no_data.setVisibility(View.VISIBLE);
                            if (commentParentAdapter == null) {
                                commentParentAdapter = new CommentParentAdapter(
                                        DynamicDetailActivity.this,
                                        commentParentList,
                                        commentParentListener
                                );
                                rv_comments.setAdapter(commentParentAdapter);
                            } else {
                                commentParentAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // The left side is the parameter and the right is the field. The field
                        // rolls back only when this failed request is the latest page request, so
                        // with field 20 a failed page at 20 sets it to 10, while a reload from 0
                        // never changes it.
                        if (from != 0 && from == DynamicDetailActivity.this.from) {
                            DynamicDetailActivity.this.from -= limit;
                        }
                        if (srl_refresh != null) {
                            srl_refresh.finishLoadMore(false);
                        }
                    }
                }
        );
    }

    /**
     * 评论点赞状态
     *
     * @param ids
     */
    private void getDynamicCommentsPraiseStatus(String ids) {
        if (UserProvider.getInstance().getUserId() <= 0) {
            return;
        }
        SocialService.getDynamicCommentsPraiseStatus(
                UserProvider.getInstance().getUserId(), ids,
                new OnNetSubscriber<RespBean<CommentsPraiseRelationBean>>() {
                    @Override
                    public void onSuccess(RespBean<CommentsPraiseRelationBean> resp) {
                        if (rv_comments == null) {
                            return;
                        }
                        if (resp == null || resp.getData() == null || resp.getData().getPost_ids() == null) {
                            return;
                        }
                        int index;
                        for (int i = 0; i < resp.getData().getPost_ids().size(); i++) {
                            // Looks up the row of each liked comment id through the map built in
                            // getDynamicComments, then flags that row and refreshes only it.
                            index = commentParentPraiseMap.get(resp.getData().getPost_ids().get(i));
                            commentParentList.get(index).setPraise(true);
                            commentParentAdapter.notifyItemChanged(index);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                }
        );
    }

    /**
     * 评论点赞
     *
     * @param commentParentBean
     */
    private void praiseCommentApi(CommentParentBean commentParentBean) {
        // Records a like on one comment and ignores the response.
        SocialService.praiseComment(
                moment_id,
                commentParentBean.getMoment_post_id(),
                UserProvider.getInstance().getUserId(),
                new OnNetSubscriber<RespBean<EmptyData>>() {
                    @Override
                    public void onSuccess(RespBean<EmptyData> resp) {
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                }
        );
    }

    /**
     * 取消评论点赞
     *
     * @param commentParentBean
     */
    private void cancelPraiseCommentApi(CommentParentBean commentParentBean) {
        SocialService.cancelPraiseComment(
                commentParentBean.getMoment_post_id(),
                UserProvider.getInstance().getUserId(),
                new OnNetSubscriber<RespBean<EmptyData>>() {
                    @Override
                    public void onSuccess(RespBean<EmptyData> resp) {

                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                }
        );
    }

    /**
     * 点赞帖子
     */
    private void praiseDynamic() {
        // Sends the like. On failure it posts the opposite event, which makes every subscriber,
        // this screen included, run praiseOrNot again and undo the optimistic change.
        SocialService.praiseDynamic(
                moment_id,
                UserProvider.getInstance().getUserId(),
                new OnNetSubscriber<RespBean<EmptyData>>() {
                    @Override
                    public void onSuccess(RespBean<EmptyData> resp) {

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        EventBus.getDefault().post(new DynamicPraiseEvent(bean.getMoment_id(), false));
                    }
                }
        );
    }

    /**
     * 取消点赞帖子
     */
    private void cancelPraiseDynamic() {
        // Sends the unlike. On failure the posted true event adds the viewer back and raises the
        // count again.
        SocialService.cancelPraiseDynamic(
                moment_id,
                UserProvider.getInstance().getUserId(),
                new OnNetSubscriber<RespBean<EmptyData>>() {
                    @Override
                    public void onSuccess(RespBean<EmptyData> resp) {

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        EventBus.getDefault().post(new DynamicPraiseEvent(bean.getMoment_id(), true));
                    }
                }
        );
    }

    /**
     * 删除父评论
     *
     * @param commentParentBean
     */
    private void deleteParentCommentApi(CommentParentBean commentParentBean) {
        SocialService.deleteParentComment(
                commentParentBean.getMoment_post_id(),
                UserProvider.getInstance().getUserId(),
                new OnNetSubscriber<RespBean<EmptyData>>() {
                    @Override
                    public void onSuccess(RespBean<EmptyData> resp) {
                        ToastApp.showToast(R.string.tips_delete_success);
                        // Subtracts the parent plus its getComments() value. For example, a
                        // comment with 3 in getComments() lowers commentNum by 4, and the event
                        // handler also reloads the first page.
                        EventBus.getDefault().post(new CommentDynamicSuccessEvent(false, commentParentBean.getComments() + 1));
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                }
        );
    }

    /**
     * 删除子评论
     *
     * @param commentChildBean
     */
    private void deleteChildCommentApi(CommentChildBean commentChildBean) {
        SocialService.deleteChildComment(
                commentChildBean.getMoment_comment_id(),
                UserProvider.getInstance().getUserId(),
                new OnNetSubscriber<RespBean<EmptyData>>() {
                    @Override
                    public void onSuccess(RespBean<EmptyData> resp) {
                        ToastApp.showToast(R.string.tips_delete_success);
                        // Removing a reply subtracts exactly one and reloads the first comment
                        // page through the event handler.
                        EventBus.getDefault().post(new ReplyCommentSuccessEvent(false, 1));
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                }
        );
    }

    @LoginTrace
    private void reply() {
        // Same network and login gates as follow before the comment dialog opens.
        if (!NetworkUtils.isConnected()) {
            ToastApp.showToast(R.string.tips_net_disconnect);
            return;
        }
        if (UserProvider.getInstance().getUserBean() == null) {
            EventBus.getDefault().post(new NeedLoginEvent());
            return;
        }
        new ReplyDialog(this, true,
                StringUtils.getString(R.string.please_input_comment),
                moment_id, 0, 0).show();
    }

    /**
     * 点击缩略图切换大图
     */
    private DynamicImageAdapter.DynamicImageListener dynamicImageListener = new DynamicImageAdapter.DynamicImageListener() {
        @Override
        public void itemClick(int pos) {
            // Jumps without animation. onPageSelected then moves the thumbnail highlight.
            vp_image.setCurrentItem(pos, false);
        }
    };

    /**
     * 分享报告区域
     */
    private ShareReportDialog.ShareListener shareListener = new ShareReportDialog.ShareListener() {
        // Each share button maps to one SHARE_MEDIA constant, and share does all the work.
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
        public void shareSina() {
            share(SHARE_MEDIA.SINA);
        }

        @Override
        public void shareQQZone() {
            share(SHARE_MEDIA.QZONE);
        }

        @Override
        public void shareZfb() {
            share(SHARE_MEDIA.ALIPAY);
        }
    };

    /**
     * 分享动作
     */
    private void share(SHARE_MEDIA platform) {
        try {
            // Without the detail there is nothing to share, so a toast replaces the dialog action.
            if (bean == null) {
                ToastApp.showToast(R.string.get_dynamic_data_null);
                return;
            }
            // The shared link carries the moment id as its id query parameter.
            UMWeb web = new UMWeb("http://community.example/m/share_community.shtml?id=" + bean.getMoment_id());
            web.setTitle(bean.getUser_name() + "的个人动态");
            // An empty post text is replaced by two spaces so the share card always has a
            // description.
            web.setDescription(TextUtils.isEmpty(bean.getContent()) ? "  " : bean.getContent());
            // The share starts only from onResourceReady, once the cover bitmap has loaded. The
            // catch covers only the synchronous setup before that.
            Glide.with(DynamicDetailActivity.this).asBitmap().load(bean.getCover_url()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    UMImage image = new UMImage(DynamicDetailActivity.this, resource);
                    web.setThumb(image);
                    new ShareAction(DynamicDetailActivity.this).setPlatform(platform).withMedia(web).setCallback(umShareListener).share();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ToastApp.showToast(R.string.tips_share_fail);
        }
    }

    /**
     * 友盟回调
     **/
    private UMShareListener umShareListener = new UMShareListener() {
        // Only a successful result shows a toast. Start, error and cancel do nothing.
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

    /**
     * 多图轮播，滑动时按图片比例调整高度
     */
    private void initViewPager(final int modifyHeight) {
        vp_image.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // getCount also makes sure imgHeights matches urlList's size. A new array starts
                // all zeros, so every page falls back to modifyHeight until its bitmap arrives.
                if (imgHeights == null || imgHeights.length != urlList.size()) {
                    imgHeights = null;
                    imgHeights = new int[urlList.size()];
                }
                return urlList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its ImageView itself, as returned by instantiateItem.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                final ImageView imageView = new ImageView(DynamicDetailActivity.this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Every page loads its own bitmap and stores its scaled height at its position
                // before showing it.
                Glide.with(DynamicDetailActivity.this).asBitmap().load(urlList.get(position).getUrl())
                        .into(new ImageViewTarget<Bitmap>(imageView) {
                            @Override
                            protected void setResource(@Nullable Bitmap resource) {
                                if (resource != null) {
                                    float p = (float) resource.getHeight() / resource.getWidth();
                                    // For example, a 1000x1500 bitmap with a 1080-pixel screen
                                    // gives p = 1.5 and a stored height of 1620.
                                    imgHeights[position] = (int) (p * screenWidth);
                                    imageView.setImageBitmap(resource);
                                }
                            }
                        });
                container.addView(imageView);
                // A tap opens the picture browser at this page's position.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (urlList == null || urlList.size() == 0) {
                            return;
                        }
                        ARouter.getInstance().build("/user/social/dynamic/pic/browse")
                                .withParcelableArrayList("DynamicImageList", urlList)
                                .withInt("Pos", position)
                                .navigation();
                    }
                });
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the page view that instantiateItem added.
                container.removeView((View) object);
            }
        });
        vp_image.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The last page has no next page to blend with, so its own height or the fallback
                // is used directly.
                if (position == imgHeights.length - 1) {
                    ViewGroup.LayoutParams layoutParams = vp_image.getLayoutParams();
                    layoutParams.height = imgHeights[position] == 0 ? modifyHeight : imgHeights[position];
                    vp_image.setLayoutParams(layoutParams);
                    return;
                }
                // Blends the heights of the current and the next page by the swipe offset. For
                // example, 800 and 1200 at an offset of 0.25 give 800 * 0.75 + 1200 * 0.25 = 900.
                int temp = (int) ((imgHeights[position] == 0 ? modifyHeight : imgHeights[position])
                        * (1 - positionOffset) +
                        (imgHeights[position + 1] == 0 ? modifyHeight : imgHeights[position + 1])
                        * positionOffset);
                ViewGroup.LayoutParams layoutParams = vp_image.getLayoutParams();
                layoutParams.height = temp;
                vp_image.setLayoutParams(layoutParams);
            }

            @Override
            public void onPageSelected(int position) {
                //改变当前的选中状态，并且刷新适配器的这个子项
                urlList.get(oldImagePos).setSelected(false);
                // Refreshes only the two thumbnails whose selection changed, the old one and then
                // the new one.
                dynamicImageAdapter.notifyItemChanged(oldImagePos);
                oldImagePos = position;
                urlList.get(position).setSelected(true);
                dynamicImageAdapter.notifyItemChanged(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                System.out.println();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ComplaintDynamicEvent event) {
        // Reacts only to the report made from this screen's own share dialog, matched by uuid.
        if (uuid.equals(event.getUuid())) {
            new CustomSingleBtnDialog(this,
                    StringUtils.getString(R.string.thanks_your_feed),
                    StringUtils.getString(R.string.we_will_retry_audit_dynamic),
                    StringUtils.getString(R.string.i_know)).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommentDynamicSuccessEvent event) {
        // Reloads the first comment page and adjusts the counter by the event's count. For
        // example, 12 comments and an added count of 1 give 13.
        from = 0;
        getDynamicComments(from, limit);
        if (event.isAdd()) {
            commentNum = commentNum + event.getCount();
        } else {
            commentNum = commentNum - event.getCount();
        }
        tv_all_comment_num.setText(MathUtils.transTenThousand(commentNum));
        tv_bottom_comment_num.setText(MathUtils.transTenThousand(commentNum));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReplyCommentSuccessEvent event) {
        // Same reload and counter change as for CommentDynamicSuccessEvent, driven by reply
        // events.
        from = 0;
        getDynamicComments(from, limit);
        if (event.isAdd()) {
            commentNum = commentNum + event.getCount();
        } else {
            commentNum = commentNum - event.getCount();
        }
        tv_all_comment_num.setText(MathUtils.transTenThousand(commentNum));
        tv_bottom_comment_num.setText(MathUtils.transTenThousand(commentNum));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStatusEvent event) {
        // After login, it queries again everything that depends on the viewer: follow state,
        // comment like flags (through the comment reload) and the post's like state.
        if (event.isLogin()) {
            isFollow();
            from = 0;
            getDynamicComments(from, limit);
            if (bean != null) {
                getDynamicsPraiseStatus(String.valueOf(bean.getMoment_id()));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DynamicPraiseEvent event) {
        if (bean == null) {
            return;
        }
        // Only events for this post apply. isPraise must be set before praiseOrNot, which reads it
        // to choose between adding and removing.
        if (bean.getMoment_id() == event.getDynamicId()) {
            isPraise = event.isPraise();
            praiseOrNot();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the share SDK so its callbacks, such as umShareListener, can
        // fire.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // When finishing, it unregisters already at stop so a closing screen no longer reacts to
        // events.
        if (isFinishing()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        // The isRegistered check skips the unregister when onStop has already done it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
