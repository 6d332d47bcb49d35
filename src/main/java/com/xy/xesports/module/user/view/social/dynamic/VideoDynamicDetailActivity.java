/*
 * Shows one video post, identified by moment_id from the intent, and lets the viewer follow its
 * author, like it, open comments, reply, share and, for the author, delete it. init registers with
 * EventBus, sets up the player and requests the detail. The success callback stores bean, queries
 * follow and like status, fills the header and counters, and builds the player from the first
 * resource URL. The like state travels as DynamicPraiseEvent: a tap posts the new state, the
 * subscriber here redraws the icon and count, and a failed request posts the opposite state.
 * Comment counts change only through comment and reply events. bean stays null until the detail
 * loads, so handlers check it first.
 */
package com.xy.xesports.module.user.view.social.dynamic;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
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
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.social.DynamicBean;
import com.xy.xesports.domain.bean.social.DynamicPraiseRelationsBean;
import com.xy.xesports.domain.bean.social.SocialUserFollowStatusBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.social.CommentDynamicSuccessEvent;
import com.xy.xesports.event.social.ComplaintDynamicEvent;
import com.xy.xesports.event.social.DynamicPraiseEvent;
import com.xy.xesports.event.social.ReplyCommentSuccessEvent;
import com.xy.xesports.event.user.LoginStatusEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.service.SocialService;
import com.xy.xesports.ui.MarqueeTextView;
import com.xy.xesports.ui.dialog.CustomDialog;
import com.xy.xesports.ui.dialog.CustomSingleBtnDialog;
import com.xy.xesports.ui.dialog.ReplyDialog;
import com.xy.xesports.ui.dialog.ShareReportDialog;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.ui.statusbar.StatusBarUtil;
import com.xy.xesports.utils.ClickUtils;
import com.xy.xesports.utils.MathUtils;

import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoDynamicDetailActivity extends BaseActivity {

    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_name)
    MarqueeTextView tv_name;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_follow)
    TextView tv_follow;
    @BindView(R.id.tv_examine_status)
    TextView tv_examine_status;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.iv_bottom_praise)
    ImageView iv_bottom_praise;
    @BindView(R.id.tv_bottom_praise_num)
    TextView tv_bottom_praise_num;
    @BindView(R.id.tv_bottom_comment_num)
    TextView tv_bottom_comment_num;

    @BindView(R.id.media_player)
    StandardGSYVideoPlayer media_player;

    /**
     * Created disabled in init so the screen cannot rotate before playback. onPrepared enables it,
     * and the lock button turns it off and on again.
     */
    private OrientationUtils orientationUtils;
    /**
     * Applied to media_player only after the detail arrives with at least one resource URL. Until
     * then the player has no source.
     */
    private GSYVideoOptionBuilder gsyVideoOption;


    /**
     * Null until getDynamicDetail gets data. Like, share, comment and avatar actions read their
     * ids from it, and each one checks it for null first.
     */
    private DynamicBean bean;
    /**
     * Author id copied from bean. deleteDynamicApi compares it with the logged-in id, so the
     * delete request goes out only for the author.
     */
    private long user_id;
    /**
     * Set from the "MomentId" extra by the generated injector. It keys the detail request, the
     * like and unlike requests and the reply dialog.
     */
    @Autowired
    int moment_id;

    /**
     * isPlay turns true in onPrepared. isPause is true between onPause and the next onResume.
     */
    private boolean isPlay;
    private boolean isPause;

    /**
     * Seeded from the detail's vote count, then moved by exactly one for each matching
     * DynamicPraiseEvent.
     */
    private int praiseNum = 0;//点赞数
    private int commentNum = 0; //评论数
    /**
     * Last applied like state. The status query resets it to false and sets it true on a match,
     * and each matching DynamicPraiseEvent overwrites it.
     */
    private boolean isPraise = false;//是否点赞

    /**
     * Random per screen instance and handed to the share/report dialog. ComplaintDynamicEvent
     * handlers compare it, so only the instance that opened the dialog reacts.
     */
    private String uuid = UUID.randomUUID().toString();

    @Override
    protected Object getLayout() {
        return R.layout.social_activity_video_dynamic_detail;
    }

    @Override
    protected void init() {
        // Registered before any request starts so that like, comment and login events reach this
        // screen. onStop (when finishing) or onDestroy unregisters it.
        EventBus.getDefault().register(this);

        StatusBarUtil.setTranslucentStatus(this);

        //隐藏原生标题栏和返回按键
        media_player.getTitleTextView().setVisibility(View.GONE);
        media_player.getBackButton().setVisibility(View.GONE);

        // Rotation stays off here because the player has no source yet. onPrepared turns it on.
        orientationUtils = new OrientationUtils(this, media_player);
        orientationUtils.setEnable(false);
        gsyVideoOption = new GSYVideoOptionBuilder();

        // Fullscreen first lets OrientationUtils handle the click, then opens the player in a
        // window-level fullscreen with the action bar and status bar flags both true.
        media_player.getFullscreenButton().setOnClickListener(v -> {
            orientationUtils.resolveByClick();
            media_player.startWindowFullscreen(VideoDynamicDetailActivity.this, true, true);
        });

        // Asynchronous. Every bean-dependent part of the screen is filled in its callback.
        getDynamicDetail();
    }

    @OnClick({R.id.iv_reback, R.id.iv_delete, R.id.tv_send_comment, R.id.cl_comment_quick,
            R.id.cl_praise, R.id.cl_share, R.id.iv_avatar, R.id.tv_follow})
    public void onClick(View view) {
        // Every action except back, delete, follow and reply needs bean, so those cases do nothing
        // until the detail has loaded.
        switch (view.getId()) {
            case R.id.iv_reback:
                finish();
                break;
            case R.id.iv_delete:
                deleteDynamic();
                break;
            case R.id.iv_avatar:
                if (bean != null) {
                    ARouter.getInstance().build("/social/person/main_page")
                            .withLong("UserId", bean.getUser_id()).navigation();
                }
                break;
            case R.id.tv_follow:
                follow();
                break;
            case R.id.tv_send_comment:
                reply();
                break;
            case R.id.cl_comment_quick:
                if (bean != null) {
                    // The router builds the comments sheet with the author and moment ids, and it
                    // is shown as a dialog. The cast expects this route to resolve to a
                    // VideoCommentsFragment.
                    VideoCommentsFragment fragment = (VideoCommentsFragment) ARouter.getInstance().build("/user/social/video/comments")
                            .withLong("UserId", bean.getUser_id())
                            .withInt("MomentId", bean.getMoment_id()).navigation();
                    fragment.show(getSupportFragmentManager(), VideoCommentsFragment.class.toString());
                }
                break;
            case R.id.cl_praise:
                if (bean != null) {
                    // The new state goes out as an event from praiseOrNotApi. This activity also
                    // receives it and updates the icon and count through praiseOrNot, and so do any
                    // other subscribed screens. Only after that is the request sent.
                    boolean isPraise = !this.isPraise;
                    praiseOrNotApi(isPraise);
                }
                break;
            case R.id.cl_share:
                if (bean != null) {
                    // Passes uuid so a later complaint event can be matched to this screen.
                    // shareListener maps the dialog's buttons onto share().
                    ShareReportDialog shareDialog = new ShareReportDialog(this, uuid, bean.getMoment_id(), shareListener);
                    shareDialog.show();
                }
                break;
        }
    }

    // 获取动态详情
    private void getDynamicDetail() {
        // On failure nothing happens. bean stays null and the screen keeps its empty layout.
        SocialService.getDynamicDetail(moment_id, new OnNetSubscriber<RespBean<DynamicBean>>() {
            @Override
            public void onSuccess(RespBean<DynamicBean> bean) {
                try {
                    // A null bound view means the screen can no longer be updated, so the response
                    // is dropped.
                    if (iv_avatar == null) return;
                    // No data is treated as a deleted post. bean stays null, so the click handlers
                    // that need it stay inert.
                    if (bean == null || bean.getData() == null) {
                        ToastApp.showToast(R.string.this_dynamic_deleted);
                        return;
                    }

                    // The parameter shadows the field, so the field is reached through the
                    // outer-class qualifier throughout this callback.
                    VideoDynamicDetailActivity.this.bean = bean.getData();
                    user_id = VideoDynamicDetailActivity.this.bean.getUser_id();
                    // Only the author sees the delete button. For example, an author id of 42 with
                    // a logged-in id of 42 shows it, and any other id hides it.
                    if (user_id == UserProvider.getInstance().getUserId()) {
                        iv_delete.setVisibility(View.VISIBLE);
                    } else {
                        iv_delete.setVisibility(View.GONE);
                    }
                    // Both follow-up queries read bean, so they can only start after it is
                    // assigned.
                    isFollow();
                    getDynamicsPraiseStatus(String.valueOf(VideoDynamicDetailActivity.this.bean.getMoment_id()));//获取点赞状态
                    // Glide is not started once the activity is finishing.
                    if (!isFinishing()) {
                        Glide.with(VideoDynamicDetailActivity.this)
                                .load(VideoDynamicDetailActivity.this.bean.getUser_avatar())
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into(iv_avatar);
                    }
                    //昵称
                    tv_name.setText(VideoDynamicDetailActivity.this.bean.getUser_name());
                    //地址
                    if (TextUtils.isEmpty(VideoDynamicDetailActivity.this.bean.getLocation())) {
                        tv_city.setVisibility(View.GONE);
                    } else {
                        tv_city.setVisibility(View.VISIBLE);
                        tv_city.setText(VideoDynamicDetailActivity.this.bean.getLocation());
                    }
                    //点赞数
                    praiseNum = VideoDynamicDetailActivity.this.bean.getVotes();
                    //评论数
                    commentNum = VideoDynamicDetailActivity.this.bean.getComments();

                    //内容
                    if (TextUtils.isEmpty(VideoDynamicDetailActivity.this.bean.getContent())) {
                        tv_examine_status.setVisibility(View.GONE);
                    } else {
                        tv_examine_status.setVisibility(View.VISIBLE);
                        tv_examine_status.setText(VideoDynamicDetailActivity.this.bean.getContent());
                    }

                    //点赞数
                    tv_bottom_praise_num.setText(MathUtils.transTenThousand(praiseNum));
                    //评论数
                    tv_bottom_comment_num.setText(MathUtils.transTenThousand(commentNum));

                    //视频
                    if (VideoDynamicDetailActivity.this.bean.getResource_urls() != null && VideoDynamicDetailActivity.this.bean.getResource_urls().size() > 0) {
                        ImageView imageView = new ImageView(VideoDynamicDetailActivity.this);
                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        if (!VideoDynamicDetailActivity.this.isFinishing()) {
                            Glide.with(VideoDynamicDetailActivity.this)
                                    .load(VideoDynamicDetailActivity.this.bean.getCover_url()).into(imageView);
                        }
                        // Touch gestures are on, auto-rotation and landscape lock are off, and the
                        // video is not cached while it plays. Fullscreen can be locked, and the
                        // cover image is the thumbnail until playback.
                        gsyVideoOption.setThumbImageView(imageView)
                                .setIsTouchWiget(true)
                                .setRotateViewAuto(false)
                                .setLockLand(false)
                                .setAutoFullWithSize(false)
                                .setShowFullAnimation(false)
                                .setNeedLockFull(true)
                                .setUrl(VideoDynamicDetailActivity.this.bean.getResource_urls().get(0))
                                .setCacheWithPlay(false)
                                .setVideoAllCallBack(new GSYSampleCallBack() {
                                    @Override
                                    public void onPrepared(String url, Object... objects) {
                                        super.onPrepared(url, objects);
                                        //开始播放了才能旋转和全屏
                                        orientationUtils.setEnable(true);
                                        // Set only after the player reports it is prepared.
                                        isPlay = true;
                                    }

                                    @Override
                                    public void onQuitFullscreen(String url, Object... objects) {
                                        super.onQuitFullscreen(url, objects);
                                        // Brings the orientation back to portrait when fullscreen
                                        // is left.
                                        if (orientationUtils != null) {
                                            orientationUtils.backToProtVideo();
                                        }
                                    }
                                }).setLockClickListener(new LockClickListener() {
                            @Override
                            public void onClick(View view, boolean lock) {
                                // Locking the player turns rotation off, and unlocking turns it
                                // back on.
                                if (orientationUtils != null) {
                                    orientationUtils.setEnable(!lock);
                                }
                            }
                        }).build(media_player);
                    }
                } catch (Exception ex){
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFail(int code, String message) {
            }
        });
    }

    //获取点赞状态
    private void getDynamicsPraiseStatus(String moment_ids) {
        // Guests are skipped, so isPraise keeps its current value.
        if (UserProvider.getInstance().getUserId() > 0) {
            // Reset before the request. If the answer never arrives, the screen counts as not
            // liked.
            isPraise = false;
            SocialService.getDynamicsPraiseStatus(UserProvider.getInstance().getUserId(),
                    moment_ids, new OnNetSubscriber<RespBean<DynamicPraiseRelationsBean>>() {
                        @Override
                        public void onSuccess(RespBean<DynamicPraiseRelationsBean> bean) {
                            if (iv_bottom_praise == null) return;
                            if (bean == null || bean.getData() == null || bean.getData().getMoment_ids() == null)
                                return;

                            // The shown moment counts as liked if its id appears in the returned
                            // list. For example, moment 7 with a list of [3, 7] sets the liked
                            // icon and isPraise true. If there is no match, the icon is left as it
                            // was.
                            for (int i = 0; i < bean.getData().getMoment_ids().size(); i++) {
                                if (VideoDynamicDetailActivity.this.bean.getMoment_id() == bean.getData().getMoment_ids().get(i)) {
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

    // 删除动态Api
    private void deleteDynamicApi() {
        long userId = UserProvider.getInstance().getUserId();
        // Guests are stopped here, and so is anyone who is not the author.
        if (userId <= 0 || userId != user_id) return;
        SocialService.deleteDynamic(bean.getMoment_id(), userId, new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> bean) {
                // Re-enabled in both callbacks because deleteDynamic disabled it before showing
                // the confirmation.
                if (iv_delete != null) {
                    iv_delete.setEnabled(true);
                }
                ToastApp.showToast(R.string.tips_delete_success);
                finish();
            }

            @Override
            public void onFail(int code, String message) {
                if (iv_delete != null) {
                    iv_delete.setEnabled(true);
                }
            }
        });
    }

    // 关注（LoginTrace 切面先检查网络与登录状态）
    @LoginTrace
    private void follow() {
        // Nothing happens for guests or when the viewer is the author.
        if (UserProvider.getInstance().getUserId() <= 0
                || UserProvider.getInstance().getUserId() == bean.getUser_id())
            return;
        // Disabled while the request runs, so repeated taps cannot send duplicates.
        tv_follow.setEnabled(false);
        SocialService.follow(UserProvider.getInstance().getUserId(), bean.getUser_id(),
                new OnNetSubscriber<RespBean<SocialUserFollowStatusBean>>() {
                    @Override
                    public void onSuccess(RespBean<SocialUserFollowStatusBean> bean) {
                        ToastApp.showToast(R.string.follow_success);
                        if (tv_follow == null) return;
                        tv_follow.setVisibility(View.GONE);
                        tv_follow.setEnabled(true);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (tv_follow == null) return;
                        // 20202: 已关注
                        if (code == 20202) {
                            ToastApp.showToast(R.string.follow_success);
                            tv_follow.setVisibility(View.GONE);
                            tv_follow.setEnabled(true);
                        }
                        tv_follow.setEnabled(true);
                    }
                });
    }

    // 查询关注状态
    private void isFollow() {
        // Returns early before the detail loads, for guests and for the author. The first onResume
        // usually hits the bean == null case.
        if (bean == null
                || UserProvider.getInstance().getUserId() <= 0
                || UserProvider.getInstance().getUserId() == bean.getUser_id())
            return;
        SocialService.isFollow(UserProvider.getInstance().getUserId(), String
                .valueOf(bean.getUser_id()), new OnNetSubscriber<RespBean<List<SocialUserFollowStatusBean>>>() {
            @Override
            public void onSuccess(RespBean<List<SocialUserFollowStatusBean>> bean) {
                if (tv_follow == null) return;
                // A null or empty answer means no follow relation, so the button is shown.
                if (bean == null || bean.getData() == null || bean.getData().size() == 0) {
                    tv_follow.setVisibility(View.VISIBLE);
                } else {
                    // Only an entry for this author with a non-zero status hides the button. A
                    // non-empty list with no such entry leaves the visibility unchanged, so after
                    // onResume the button stays hidden.
                    for (int i = 0; i < bean.getData().size(); i++) {
                        if (bean.getData().get(i).getFollowing_user_id() != VideoDynamicDetailActivity.this.bean
                                .getUser_id())
                            continue;
                        if (bean.getData().get(i).getFollowing_status() != 0) {
                            tv_follow.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // When finishing, the screen stops receiving events as soon as it is no longer visible,
        // not only at destroy.
        if (isFinishing()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard avoids a second unregister after onStop already did it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The player is released whether or not playback got prepared.
        if (media_player != null) {
            media_player.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onBackPressed() {
        // Portrait is restored first. Then, if back closed the window fullscreen, it is consumed
        // and the activity stays open.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // The video is paused before the base class pauses.
        media_player.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        // The button is hidden until the fresh follow query decides, so a follow made on another
        // screen is reflected on return.
        if (tv_follow != null)
            tv_follow.setVisibility(View.GONE);
        isFollow();
        if (media_player != null) {
            // Resumes the current player, passing false to onVideoResume.
            media_player.getCurrentPlayer().onVideoResume(false);
        }
        super.onResume();
        isPause = false;
    }


    // 更新点赞显示
    @LoginTrace
    private void praiseOrNot() {
        String ss;

        // For example, with praiseNum 5, a liked event shows 6 and plays the scale animation, and
        // a later unliked event shows 5 again.
        if (isPraise) {
            ss = String.valueOf(++praiseNum);
            iv_bottom_praise.setImageResource(R.mipmap.icon_praise);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_praise_scale);
            iv_bottom_praise.startAnimation(animation);
        } else {
            ss = String.valueOf(--praiseNum);
            iv_bottom_praise.setImageResource(R.mipmap.icon_no_praise_white);
        }

        // The count is written as a plain number here, not through MathUtils.transTenThousand as
        // on load.
        tv_bottom_praise_num.setText(ss);
    }

    //点赞或取消点赞
    @LoginTrace
    private void praiseOrNotApi(boolean isPraiseReq) {
        // Posted before the request. With ThreadMode.MAIN and a post from the main thread, this
        // activity's subscriber runs before praiseDynamic or cancelPraiseDynamic is called.
        EventBus.getDefault().post(new DynamicPraiseEvent(bean.getMoment_id(), isPraiseReq));
        if (isPraiseReq) {
            praiseDynamic();
        } else {
            cancelPraiseDynamic();
        }
    }

    // 删除动态
    private void deleteDynamic() {
        // Stays disabled while the dialog is open. Cancel or the request's result enables it
        // again.
        iv_delete.setEnabled(false);
        new CustomDialog(this, StringUtils.getString(R.string.tips),
                StringUtils.getString(R.string.tips_confirm_to_delete),
                StringUtils.getString(R.string.sure), StringUtils.getString(R.string.cancel),
                new CustomDialog.CustomDialogListener() {
                    @Override
                    public void clickSure() {
                        // The request is made only when ClickUtils.isFastClick() returns true.
                        if (!ClickUtils.isFastClick()) return;
                        deleteDynamicApi();
                    }

                    @Override
                    public void clickCancel() {
                        iv_delete.setEnabled(true);
                    }
                }).show();
    }

    //点赞
    private void praiseDynamic() {
        // Sends the intent's moment_id, not bean.getMoment_id(). A failure restores the unliked
        // state.
        SocialService.praiseDynamic(moment_id, UserProvider.getInstance().getUserId(),
                new OnNetSubscriber<RespBean<EmptyData>>() {
                    @Override
                    public void onSuccess(RespBean<EmptyData> bean) {

                    }

                    @Override
                    public void onFail(int code, String message) {
                        // Posting the unliked state runs praiseOrNot again, which undoes the
                        // optimistic +1 here and in every other subscribed screen.
                        if (VideoDynamicDetailActivity.this.bean != null) {
                            EventBus.getDefault().post(new DynamicPraiseEvent(
                                    VideoDynamicDetailActivity.this.bean.getMoment_id(), false));
                        }
                    }
                });
    }

    //取消点赞
    private void cancelPraiseDynamic() {
        // Like praiseDynamic, it is keyed by the intent's moment_id.
        SocialService.cancelPraiseDynamic(moment_id, UserProvider.getInstance().getUserId(),
                new OnNetSubscriber<RespBean<EmptyData>>() {
                    @Override
                    public void onSuccess(RespBean<EmptyData> bean) {

                    }

                    @Override
                    public void onFail(int code, String message) {
                        // A failed unlike posts the liked state, which adds the one back.
                        if (VideoDynamicDetailActivity.this.bean != null) {
                            EventBus.getDefault().post(new DynamicPraiseEvent(
                                    VideoDynamicDetailActivity.this.bean.getMoment_id(), true));
                        }
                    }
                });
    }

    // 评论
    @LoginTrace
    private void reply() {
        // The dialog gets the hint text and moment_id. The trailing 0 and 0L are passed as they
        // stand.
        ReplyDialog replyDialog = new ReplyDialog(this, true, StringUtils.getString(R.string.please_input_comment),
                moment_id, 0, 0L);
        replyDialog.show();
    }

    //分享
    private void share(SHARE_MEDIA share_media) {
        try {
            // Sharing needs the loaded detail for its title, text and cover.
            if (bean == null) {
                ToastApp.showToast(R.string.get_dynamic_data_null);
                return;
            }
            // The share link carries the moment id as its query value.
            UMWeb web = new UMWeb("http://share.example/m/share_community.shtml?id=" + bean.getMoment_id());
            web.setTitle(bean.getUser_name() + "的个人动态");
            // An empty content falls back to a two-space description instead of null or "".
            web.setDescription(TextUtils.isEmpty(bean.getContent()) ? "  " : bean.getContent());
            web.setThumb(new UMImage(this, bean.getCover_url()));
            new ShareAction(this)
                    .setPlatform(share_media)
                    .withMedia(web)
                    .setCallback(umShareListener)
                    .share();
        } catch (Exception ex) {
            ex.printStackTrace();
            ToastApp.showToast(R.string.tips_share_fail);
        }
    }

    /**
     * Each button of the share/report dialog calls share() with its own SHARE_MEDIA value.
     */
    private ShareReportDialog.ShareListener shareListener = new ShareReportDialog.ShareListener() {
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
     * Only a successful share gives feedback. Start, error and cancel do nothing.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ComplaintDynamicEvent event) {
        // Complaints raised from another screen's dialog carry a different uuid and are ignored.
        if (uuid.equals(event.getUuid())) {
            CustomSingleBtnDialog dialog = new CustomSingleBtnDialog(this,
                    StringUtils.getString(R.string.thanks_your_feed),
                    StringUtils.getString(R.string.we_will_retry_audit_dynamic),
                    StringUtils.getString(R.string.i_know));
            dialog.show();
        }
    }

    //发表评论
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommentDynamicSuccessEvent event) {
        // For example, commentNum 10 with an add event of count 2 shows 12, and a remove event of
        // count 1 then shows 11.
        if (event.isAdd()) {
            commentNum += event.getCount();
        } else {
            commentNum -= event.getCount();
        }
        tv_bottom_comment_num.setText(MathUtils.transTenThousand(commentNum));
    }

    //回复评论
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReplyCommentSuccessEvent event) {
        // Replies adjust the same total, with the same add and subtract rule as comment events.
        if (event.isAdd()) {
            commentNum += event.getCount();
        } else {
            commentNum -= event.getCount();
        }
        tv_bottom_comment_num.setText(MathUtils.transTenThousand(commentNum));
    }

    //登陆成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStatusEvent event) {
        // After login, the follow and like state is fetched again. A logout event is ignored.
        if (event.isLogin()) {
            isFollow();
            if (bean != null) {
                getDynamicsPraiseStatus(String.valueOf(bean.getMoment_id()));
            }
        }
    }

    //动态点赞
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DynamicPraiseEvent event) {
        // Events for other moments, or events that arrive before the detail loads, are ignored.
        if (bean == null) return;
        if (bean.getMoment_id() == event.getDynamicId()) {
            // The event's value is taken as the new state, and praiseOrNot moves the count by one
            // in that direction.
            isPraise = event.isPraise();
            praiseOrNot();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to the share SDK so its callbacks fire.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
