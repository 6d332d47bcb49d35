/*
 * Shows a social profile page for the user whose id arrives in the "UserId" extra, with an edit
 * button on one's own page and a follow button for visitors. Profile data and follow state are
 * refetched from SocialService on every resume. Follow taps go to follow, and unfollow taps go
 * through a confirm dialog to cancelFollowAPi, with followStatus as the shared state that
 * showFollowStatus renders. A collapsing app bar fades the toolbar by scroll offset, and the tab
 * bar toggles two DynamicFragment lists. Posting a new dynamic runs a permission check and a
 * media-source dialog, and an EventBus event launches the camera, recorder or picker, whose result
 * goes to the edit screen.
 */
package com.xy.xesports.module.user.view.social;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.xy.xesports.R;
import com.xy.xesports.core.aop.LoginTrace;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.TabBean;
import com.xy.xesports.domain.bean.social.SocialUserFollowStatusBean;
import com.xy.xesports.domain.bean.social.UserMainPageInfoBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.social.CameraAlbumRecordEvent;
import com.xy.xesports.event.social.ReleaseNewDynamicEvent;
import com.xy.xesports.event.user.LoginStatusEvent;
import com.xy.xesports.event.user.NeedLoginEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.user.view.social.dynamic.DynamicFragment;
import com.xy.xesports.service.SocialService;
import com.xy.xesports.ui.dialog.CameraAlbumRecordDialog;
import com.xy.xesports.ui.dialog.CustomDialog;
import com.xy.xesports.ui.dialog.PrivateLetterDialog;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.ui.listener.AppBarStateChangedListener;
import com.xy.xesports.ui.statusbar.StatusBarUtil;
import com.xy.xesports.utils.MathUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SocialPersonMainActivity extends BaseActivity {

    /**
     * Filled by the generated injector from the "UserId" extra. It is kept non-private so that
     * same-package class can assign it, and it stays 0 when the extra is missing.
     */
    @Autowired(name = "UserId")
    long        user_id;

    @BindView(R.id.abl_bar)
    AppBarLayout    abl_bar;
    @BindView(R.id.tb_main)
    Toolbar         tb_main;
    @BindView(R.id.iv_bar_avatar)
    ImageView       iv_bar_avatar;
    @BindView(R.id.iv_close)
    ImageView       iv_close;
    @BindView(R.id.tab_bar)
    CommonTabLayout tab_bar;
    @BindView(R.id.tv_collapsed_name)
    TextView        tv_collapsed_name;

    @BindView(R.id.iv_bg)
    ImageView   iv_bg;
    @BindView(R.id.iv_avatar)
    ImageView   iv_avatar;
    @BindView(R.id.tv_name)
    TextView    tv_name;
    @BindView(R.id.tv_edit)
    TextView    tv_edit;

    @BindView(R.id.tv_person_sign)
    TextView    tv_person_sign;
    @BindView(R.id.tv_follow_num)
    TextView    tv_follow_num;
    @BindView(R.id.tv_fans_num)
    TextView    tv_fans_num;
    @BindView(R.id.tv_like_num)
    TextView    tv_like_num;
    @BindView(R.id.tv_follow_status)
    TextView    tv_follow_status;
    @BindView(R.id.tv_private_letter)
    TextView    tv_private_letter;

    /**
     * Last app bar state seen, 0 expanded or 1 collapsed. The intermediate state reads it but
     * never writes it.
     */
    private int                     oldStatus      = 0;
    /**
     * Tab entries in the same order as fragments, so tab index i shows fragments.get(i).
     */
    private ArrayList<CustomTabEntity> tabGameTitle      = new ArrayList<>();
    private List<Fragment>          fragments      = new ArrayList<>();

    /**
     * True when viewing one's own page. It decides edit versus follow UI, whether the first tab
     * may publish, and whether follow state is queried at all.
     */
    private boolean releaseEnable;
    /**
     * Set by the profile load when the intro is empty; only then does tapping the signature open
     * the intro editor.
     */
    private boolean isNeedEditIntro = false;
    /**
     * Relation to the viewed user as rendered by showFollowStatus: -1 self, 0 none, 1 following, 2
     * mutual. It starts at 0, so a logged-out visitor sees the follow button.
     */
    int followStatus;

    /**
     * Holds the avatar URL for the picture viewer. It stays empty until a profile load succeeds,
     * so avatar taps do nothing before then.
     */
    private ArrayList<String> urlList = new ArrayList<>();

    /**
     * Capture targets are kept in fields because onActivityResult needs them after the camera or
     * recorder returns.
     */
    private Uri photoUri;
    private Uri videoUri;
    private static final String STR_IMAGE = "image/*";
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; each source
     * needs a distinct value.
     */
    private static final int GET_BACKGROUND_FROM_CAPTURE_RESOULT = 1;
    private static final int TAKE_PHOTO = 3;
    private static final int TAKE_VIDEO = 2;
    private static final int CHOOSE_VIDEO = 4;

    private OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            // Shows the fragment at this index and hides the rest. Index 0 is the user's own
            // dynamics (type 1) and index 1 the liked list (type 2).
            FragmentUtils.showHide(position, fragments);
        }

        @Override
        public void onTabReselect(int position) {

        }
    };

    /**
     * States arrive as 0 expanded, 1 collapsed and 2 in between. Header widgets change on state
     * changes, while toolbar alpha changes on every offset.
     */
    private AppBarStateChangedListener addOnOffsetChangedListener = new AppBarStateChangedListener() {

        @Override
        public void onStateChanged(AppBarLayout appBarLayout, int state) {
            switch (state) {
                case 0:
                    //展开状态
                    oldStatus = 0;
                    break;
                case 1:
                    //折叠状态，显示标题和头像
                    oldStatus =1;
                    tv_collapsed_name.setVisibility(View.VISIBLE);
                    iv_bar_avatar.setVisibility(View.VISIBLE);
                    iv_close.setImageResource(R.mipmap.icon_reback);
                    // A white status bar needs dark icons to stay readable, hence the dark theme
                    // right after the color.
                    StatusBarUtil.setStatusBarColor(SocialPersonMainActivity.this, Color.WHITE);
                    StatusBarUtil.setStatusBarDarkTheme(SocialPersonMainActivity.this, true);
                    break;
                case 2:
                    //中间状态
                    if (oldStatus == 1) {//前一个状态如果是折叠，则隐藏标题和头像，否则不变
                        // oldStatus stays 1 after this revert, so later intermediate callbacks
                        // repeat it until an expanded callback resets it.
                        tv_collapsed_name.setVisibility(View.GONE);
                        iv_bar_avatar.setVisibility(View.GONE);
                        iv_close.setImageResource(R.mipmap.icon_white_arrow_left);
                        StatusBarUtil.setTranslucentStatus(SocialPersonMainActivity.this);
                    }
                    break;
            }
        }

        @Override
        public void onOffsetChanged(AppBarLayout appbar, int verticalOffset) {
            super.onOffsetChanged(appbar, verticalOffset);

            // Toolbar alpha tracks how far the bar has scrolled, from transparent at rest to
            // opaque white when fully collapsed.
            if (verticalOffset == 0) {
                //AppBarLayout处于完全展开状态
                tb_main.setBackgroundColor(Color.argb(0, 0, 0, 0));
            } else if (Math.abs(verticalOffset) >= appbar.getTotalScrollRange()) {
                //完全折叠
                tb_main.setBackgroundColor(Color.argb(255, 255, 255, 255));
            } else {
                // The two 100.0 factors cancel, leaving |offset| / range. For example, offset -150
                // with range 300 gives 0.5, and alpha (int) 127.5 = 127.
                double x = Math.abs(verticalOffset) * 100.0/(appbar.getTotalScrollRange() * 100.0);
                int alpha = (int) (x*255.0);
                tb_main.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
            }
        }
    };


    @Override
    protected Object getLayout() {
        return R.layout.user_activity_social_person_main;
    }

    @Override
    protected void init() {
        StatusBarUtil.setTranslucentStatus(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 放开 VmPolicy，使 file:// Uri 可传给相机
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            // A builder with no detect calls yields a policy that checks nothing, and it replaces
            // the previous process-wide VM policy.
            StrictMode.setVmPolicy(builder.build());
        }

        // Tab titles must be added in the same order as the fragments below.
        tabGameTitle.add(new TabBean(StringUtils.getString(R.string.dynamic), 0, 0));
        tabGameTitle.add(new TabBean(StringUtils.getString(R.string.like), 0, 0));
        tab_bar.setTabData(tabGameTitle);
        tab_bar.setOnTabSelectListener(tabSelectListener);

        abl_bar.addOnOffsetChangedListener(addOnOffsetChangedListener);


        // Own page exactly when the injected id equals the current user's id.
        releaseEnable = user_id == UserProvider.getInstance().getUserId();
        if (releaseEnable) {
            //本人
            tv_edit.setVisibility(View.VISIBLE);
            // The private letter button stays hidden for both self and visitors; only the edit and
            // follow buttons differ.
            tv_private_letter.setVisibility(View.GONE);
            tv_follow_status.setVisibility(View.GONE);
        } else {
            //他人
            tv_edit.setVisibility(View.GONE);
            tv_private_letter.setVisibility(View.GONE);
            tv_follow_status.setVisibility(View.VISIBLE);
        }

        // Both fragments share the target user id. Only this first one may publish, and only on
        // one's own page.
        fragments.add((DynamicFragment)ARouter.getInstance().build("/user/social/dynamic")
                .withBoolean("ReleaseEnable", releaseEnable)
                .withInt("DynamicType", 1)
                .withLong("UserId", user_id)
                .navigation());

        fragments.add((DynamicFragment)ARouter.getInstance().build("/user/social/dynamic")
                .withBoolean("ReleaseEnable", false)
                .withInt("DynamicType", 2)
                .withLong("UserId", user_id)
                .navigation());

        // Adds both fragments to the container and shows index 0, matching the initially selected
        // first tab.
        FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.fl_dynamic, 0);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Events are received only between onStart and onStop. A login that finishes while another
        // screen covers this one is picked up by onResume instead.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume so counts and intro reflect edits or follow changes made on screens
        // opened from here.
        getUserMainPageInfo();
        // Own page has no follow button, so no follow query is made.
        if (releaseEnable) {
            return;
        }

        // When logged out, the cached followStatus is rendered without a request; it shows the
        // follow button unless changed earlier.
        if (UserProvider.getInstance().getUserBean() == null) {
            showFollowStatus(followStatus);
        } else {
            isFollow();
        }
    }


    @OnClick({R.id.cl_follow, R.id.tv_follow_status, R.id.cl_fans, R.id.tv_person_sign, R.id.tv_edit, R.id.iv_close, R.id.iv_avatar, R.id.tv_private_letter, 2131232084})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.cl_follow:// 关注列表
                ARouter.getInstance().build("/user/social/follow_fans")
                        .withLong("UserId", user_id)
                        .withInt("Type", 1)
                        .navigation();
                break;
            case R.id.cl_fans:// 粉丝列表
                ARouter.getInstance().build("/user/social/follow_fans")
                        .withLong("UserId", user_id)
                        .withInt("Type", 2)
                        .navigation();
                break;
            case R.id.tv_person_sign:// 编辑签名
                // The editor opens only for one's own page with an empty intro, and it is seeded
                // with empty content.
                if (isNeedEditIntro && UserProvider.getInstance().getUserId() == user_id) {
                    ARouter.getInstance().build("/user/social/person/edit/base")
                            .withInt("SOCIAL_PERSON_EDIT_TYPE",4)
                            .withString("SOCIAL_PERSON_EDIT_CONTENT","")
                            .navigation();// 跳编辑简介界面
                }
                break;
            case R.id.tv_follow_status:// 关注 / 取消关注
                followOrCancelFollow();
                break;
            case R.id.iv_avatar:
                // urlList holds the avatar from the last successful load, and the viewer starts at
                // index 0.
                if (urlList.size() > 0) {
                    // 跳转看图界面
                    ARouter.getInstance().build("/sys/pic/browse")
                            .withStringArrayList("PicList",urlList)
                            .withInt("Pos",0)
                            .navigation();
                }
                break;
            case R.id.tv_private_letter:// 私信弹窗
                new PrivateLetterDialog(this)
                        .show();
                break;

            case R.id.tv_edit:
                ARouter.getInstance().build("/user/edit_userinfo").navigation();
                break;
        }
    }

    /*
     *  获取用户信息及社区数据
     */
    private void getUserMainPageInfo() {
        // Both callbacks first check the bound counters for null and return without touching the
        // UI if any is missing.
        SocialService.getUserMainPageInfo(user_id, new OnNetSubscriber<RespBean<UserMainPageInfoBean>>() {
            @Override
            public void onSuccess(RespBean<UserMainPageInfoBean> bean) {
                if (tv_like_num == null || tv_follow_num == null || tv_fans_num == null) {
                    return;
                }
                if (bean == null || bean.getData() == null) {
                    return;
                }
                // Glide loads are skipped once the activity is finishing, but the text updates
                // below still run.
                if (!isFinishing()) {
                    // 背景图片、头像
                    urlList.clear();
                    // The same avatar URL feeds the background, the round header avatar and the
                    // round toolbar avatar. The list is cleared first so repeated resumes keep a
                    // single entry.
                    urlList.add(bean.getData().getAvatar());
                    Glide.with(SocialPersonMainActivity.this)
                            .load(bean.getData().getAvatar())
                            .into(iv_bg);
                    Glide.with(SocialPersonMainActivity.this)
                            .load(bean.getData().getAvatar())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(iv_avatar);
                    Glide.with(SocialPersonMainActivity.this)
                            .load(bean.getData().getAvatar())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(iv_bar_avatar);
                }

                //设置姓名
                tv_name.setText(bean.getData().getName());
                tv_collapsed_name.setText(bean.getData().getName());

                // An empty intro shows a placeholder and arms the signature tap to open the
                // editor.
                if (TextUtils.isEmpty(bean.getData().getIntro())) {
                    tv_person_sign.setText(R.string.no_set_sign);
                    isNeedEditIntro = true;
                } else {
                    tv_person_sign.setText(bean.getData().getIntro());
                    isNeedEditIntro = false;
                }
                tv_like_num.setText(MathUtils.transTenThousand(bean.getData().getVotes()));
                tv_follow_num.setText(MathUtils.transTenThousand(bean.getData().getFollowings()));
                tv_fans_num.setText(MathUtils.transTenThousand(bean.getData().getFollowers()));
            }

            @Override
            public void onFail(int code, String msg) {
                if (tv_like_num == null || tv_follow_num == null || tv_fans_num == null) {
                    return;
                }
                // On failure only the counters reset to "0"; name, intro and images keep what they
                // showed.
                tv_like_num.setText("0");
                tv_follow_num.setText("0");
                tv_fans_num.setText("0");
            }
        });
    }


    /*
    * 判断是否关注, 登录后进入该界面也会走
     */
    private void isFollow(){
        // Sends the current user id and the viewed id as a string; the reply is a list of status
        // entries.
        SocialService.isFollow(UserProvider.getInstance().getUserId(), String.valueOf(user_id), new OnNetSubscriber<RespBean<List<SocialUserFollowStatusBean>>>() {
            @Override
            public void onSuccess(RespBean<List<SocialUserFollowStatusBean>> bean) {
                if (tv_follow_status == null) {
                    return ;
                }
                // Missing data falls back to the follow button without touching followStatus.
                if (bean == null || bean.getData() == null) {
                    tv_follow_status.setVisibility(View.VISIBLE);
                    tv_follow_status.setBackgroundResource(R.drawable.shape_border_purple_bg);
                    tv_follow_status.setText(R.string.add_new_follow);
                } else {
                    // The first entry whose following user id matches wins. If none matches, the
                    // button and followStatus stay as they were.
                    for (int i = 0; i < bean.getData().size(); i++) {
                        if (bean.getData().get(i).getFollowing_user_id() == user_id) {
                            followStatus = bean.getData().get(i).getFollowing_status();
                            showFollowStatus(followStatus);
                            break;
                        }
                    }
                }
            }
            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /*
     *  关注
     *  返回 20202（已关注）时也改为已关注状态
     */
    @LoginTrace
    private void follow(long following_user_id) {
        // Both checks return before the button is disabled, so it stays clickable.
        if(!NetworkUtils.isConnected()){
            ToastApp.showToast(R.string.tips_net_disconnect);
            return;
        }
        if (UserProvider.getInstance().getUserBean() == null) {
            EventBus.getDefault().post(new NeedLoginEvent());
            return;
        }
        // Disabled until the reply arrives, to block duplicate follow requests.
        tv_follow_status.setEnabled(false);
        SocialService.follow(UserProvider.getInstance().getUserId(), following_user_id, new OnNetSubscriber<RespBean<SocialUserFollowStatusBean>>() {
            @Override
            public void onSuccess(RespBean<SocialUserFollowStatusBean> bean) {
                // The toast fires before the view check. The button is re-enabled only when the
                // reply carries data.
                ToastApp.showToast(R.string.follow_success);
                if (tv_follow_status == null) return;
                if (bean != null && bean.getData() != null) {
                    followStatus = bean.getData().getFollowing_status();
                    showFollowStatus(followStatus);
                    tv_follow_status.setEnabled(true);
                }
            }
            @Override
            public void onFail(int code, String msg) {
                // Code 20202 is handled like success and sets followStatus to 1 locally without
                // re-querying.
                if (code == 20202) {// 已关注
                    ToastApp.showToast(R.string.follow_success);
                    followStatus = 1;

                    if (tv_follow_status == null) return;
                    showFollowStatus(followStatus);
                }
                // Every failure re-enables the button, whatever the code.
                if (tv_follow_status != null) tv_follow_status.setEnabled(true);
            }
        });
    }

    /*
     *  取消关注 api
     */
    @LoginTrace
    private void cancelFollowAPi(long following_user_id) {
        // The button arrives disabled from cancelFollow, so every exit path here re-enables it.
        if(!NetworkUtils.isConnected()){
            ToastApp.showToast(R.string.tips_net_disconnect);
            tv_follow_status.setEnabled(true);
            return;
        }
        if (UserProvider.getInstance().getUserBean() != null) {
            SocialService.cancelFollow(UserProvider.getInstance().getUserId(), following_user_id, new OnNetSubscriber<RespBean<EmptyData>>() {
                @Override
                public void onSuccess(RespBean<EmptyData> bean) {
                    // followStatus is cleared even if the views are gone.
                    followStatus = 0;
                    if (tv_follow_status == null) return;
                    showFollowStatus(followStatus);
                    tv_follow_status.setEnabled(true);
                }
                @Override
                public void onFail(int code, String msg) {
                    if (tv_follow_status == null) return;
                    tv_follow_status.setEnabled(true);
                }
            });
        }else {
            tv_follow_status.setEnabled(true);
            EventBus.getDefault().post(new NeedLoginEvent());
        }
    }

    private void followOrCancelFollow() {
        // Status -1 or any other value matches neither branch, so the tap does nothing.
        if (followStatus == 0) {// 没关注过
            follow(user_id);
        } else if(followStatus == 1 || followStatus == 2){// 已关注 / 相互关注
            cancelFollow();
        }
    }

    /*
       关注状态 -1：自己 0：没有关系 1：关注 2：相互关注
     */
    final void showFollowStatus(int followStatus) {
        // The parameter shadows the field, and callers pass the field. Unknown values render like
        // 0, and exceptions from the view calls are printed and swallowed.
        try {
            switch (followStatus) {
                case -1://自己
                    tv_follow_status.setVisibility(View.INVISIBLE);
                    break;
                case 0://关注
                    tv_follow_status.setVisibility(View.VISIBLE);
                    tv_follow_status.setBackgroundResource(R.drawable.shape_border_purple_bg);
                    tv_follow_status.setText(R.string.add_new_follow);
                    break;
                case 1://已关注
                    tv_follow_status.setVisibility(View.VISIBLE);
                    tv_follow_status.setBackgroundResource(R.drawable.shape_border_grey_light_bg);
                    tv_follow_status.setText(R.string.has_follow);
                    break;
                case 2://相互关注
                    tv_follow_status.setVisibility(View.VISIBLE);
                    tv_follow_status.setBackgroundResource(R.drawable.shape_border_grey_light_bg);
                    tv_follow_status.setText(R.string.follow_each_other);
                    break;
                default:
                    tv_follow_status.setVisibility(View.VISIBLE);
                    tv_follow_status.setBackgroundResource(R.drawable.shape_border_purple_bg);
                    tv_follow_status.setText(R.string.add_new_follow);
                    break;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void cancelFollow(){
        // Disabled while the dialog is open. Cancel re-enables it, and confirm hands off to
        // cancelFollowAPi, which re-enables it when done.
        tv_follow_status.setEnabled(false);
        new CustomDialog(this,  StringUtils.getString(R.string.tips),  StringUtils.getString(R.string.are_you_sure_to_cancel_follow),  StringUtils.getString(R.string.sure),  StringUtils.getString(R.string.cancel), new CustomDialog.CustomDialogListener() {
            @Override
            public void clickSure() {
                cancelFollowAPi(user_id);
            }

            @Override
            public void clickCancel() {
                tv_follow_status.setEnabled(true);
            }
        }).show();
    }

    /**
     * 调用相机
     */
    private void selectCamera(){
        // A fixed file name in the external cache is deleted and recreated, so each capture starts
        // from an empty file and overwrites the last.
        File outFile = new File(getExternalCacheDir(), "camera_photos.jpg");
        try {
            if (outFile.exists()) {
                outFile.delete();
            }
            outFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // photoUri is saved before launching because the capture result is read back from this
        // field in onActivityResult, not from the result intent.
        photoUri = UriUtils.file2Uri(outFile);
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, TAKE_PHOTO);
    }
    /**
     * 相册
     */
    private void selectPhoto(){
        // 调用相册
        Intent getAlbum = new Intent(Intent.ACTION_PICK, null);
        // The picker's chosen content Uri comes back in the result data.
        getAlbum.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, STR_IMAGE);
        startActivityForResult(getAlbum, GET_BACKGROUND_FROM_CAPTURE_RESOULT);
    }

    private void chooseVideo(){
        //开启相册
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        // The result data carries the picked video's Uri.
        startActivityForResult(intent,CHOOSE_VIDEO);
    }

    private void selectVideo(){
        // Unlike photos, the video target lives in the app's external files dir; it is recreated
        // fresh before each recording.
        File outFile = new File(getExternalFilesDir(null), "video.mp4");
        try {
            if (outFile.exists()) {
                outFile.delete();
            }
            outFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        videoUri = UriUtils.file2Uri(outFile);

        //调用手机录制视屏
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
        // 录制时长限制为 15 秒
        int videoDurationNumber = 15;
        // EXTRA_DURATION_LIMIT is measured in seconds.
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, videoDurationNumber);
        startActivityForResult(intent, TAKE_VIDEO);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStatusEvent event) {
        // After a login, visitors re-query follow state; own pages need no follow button.
        if (event.isLogin()) {
            if (!releaseEnable) {
                isFollow();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CameraAlbumRecordEvent event) {
        // The status picks the media source: 1 camera photo, 2 recorded video, 3 album photo, 4
        // album video. Other values are ignored.
        switch (event.getStatus()) {
            case 1:
                selectCamera();
                break;
            case 2:
                selectVideo();
                break;
            case 3:
                selectPhoto();
                break;
            case 4:
                chooseVideo();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReleaseNewDynamicEvent event) {
        // The generated dispatcher checks the needed permissions and decides whether
        // needsPermission or a denial handler runs.
        SocialPersonMainActivityPermissionsDispatcher.needsPermissionWithPermissionCheck(this);
    }

    public void needsPermission(){
        // Runs once permissions pass and shows the media-source dialog.
        new CameraAlbumRecordDialog(this).show();
    }

    /**
     * 权限处理
     * @param requestCode  请求码
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can run the pending action or report denial.
        SocialPersonMainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * A first denial and never-ask-again both show the same toast.
     */
    public void onPermissionDenied() {
        ToastApp.showToast(R.string.tips_no_permission);
    }

    public void onNeverAskAgain() {
        ToastApp.showToast(R.string.tips_no_permission);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results return here without routing and without calling super.
        if (resultCode != Activity.RESULT_OK)
            return;

        // Photos go to the edit screen under "ImagePath" with Type 1, videos under "MediaPath"
        // with Type 2.
        switch(requestCode){
            // 拍照返回
            case TAKE_PHOTO:
                // The camera result ignores data and uses photoUri set in selectCamera.
                ARouter.getInstance().build("/user/social/dynamic/edit")
                        .withParcelable("ImagePath",photoUri)
                        .withInt("Type",1)
                        .navigation();
                break;
            // 从相册中选择
            case GET_BACKGROUND_FROM_CAPTURE_RESOULT:
                if (data != null) {
                    // Overwrites photoUri with the picked image's content Uri.
                    photoUri = data.getData();
                    ARouter.getInstance().build("/user/social/dynamic/edit")
                            .withParcelable("ImagePath", photoUri)
                            .withInt("Type",1)
                            .navigation();
                }
                break;
            // 录制视频返回
            case TAKE_VIDEO:
                // Uses videoUri prepared by selectVideo.
                ARouter.getInstance().build("/user/social/dynamic/edit")
                        .withParcelable("MediaPath", videoUri)
                        .withInt("Type",2)
                        .navigation();
                break;
            //从相册中选择
            case CHOOSE_VIDEO:
                // The picked video's Uri replaces the recorded-video target.
                videoUri = data.getData();
                ARouter.getInstance().build("/user/social/dynamic/edit")
                        .withParcelable("MediaPath", videoUri)
                        .withInt("Type",2)
                        .navigation();
        }
        // super runs last, and only for OK results.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
