/*
 * Shows the result card for one match in one of two modes. A random 1v1 match arrives as a list
 * item and is styled locally from its win flag. A competition result arrives as an id and is
 * fetched from the server, whose callback fills the views. The loaded result, complaintId and the
 * two complaint flags are shared by the loading code, the complaint button and the share flow.
 * Sharing hides the action buttons, captures the screen and passes the image to the share SDK.
 */
package com.xy.xesports.module.match.random;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.competition.CompetitionNumBean;
import com.xy.xesports.domain.bean.competition.CompetitionResultBean;
import com.xy.xesports.domain.bean.competition.freedom.TeammateBean;
import com.xy.xesports.domain.bean.competition.random.RandomMatchTeamListItemBean;
import com.xy.xesports.domain.bean.setting.GameNickNameBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.match.adapter.freedom.TeammateRecordAdapter;
import com.xy.xesports.service.CompetitionService;
import com.xy.xesports.service.SocialService;
import com.xy.xesports.ui.dialog.ShareDialog;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.ui.statusbar.StatusBarHeightView;
import com.xy.xesports.ui.statusbar.StatusBarUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class CompetitionDetailActivity extends BaseActivity {
    /**
     * Shown as the header title, appended to the random-match name, and matched against the user's
     * per-game nicknames.
     */
    @Autowired(name = "GameName")
    String gameName;
    /**
     * When this is non-null the screen runs in random-match mode and never requests a competition
     * result.
     */
    @Autowired(name = "RandomMatchTeamListItemBean")
    RandomMatchTeamListItemBean randomMatchTeamListItemBean;
    @BindView(R.id.cl_bg)
    ConstraintLayout cl_bg;
    @BindView(R.id.tv_game_name)
    TextView tv_game_name;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.iv_icon_text)
    ImageView iv_icon_text;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_competition_name)
    TextView tv_competition_name;
    @BindView(R.id.tv_game_type)
    TextView tv_game_type;
    @BindView(R.id.view_intro)
    View view_intro;
    @BindView(R.id.tv_competition_status)
    TextView tv_competition_status;
    @BindView(R.id.tv_competition_score)
    TextView tv_competition_score;
    @BindView(R.id.tv_teammates)
    TextView tv_teammates;
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.group_random)
    Group group_random;
    @BindView(R.id.group_random_team)
    Group group_random_team;
    @BindView(R.id.rv_teammates)
    RecyclerView rv_teammates;
    @BindView(R.id.iv_qr)
    ImageView iv_qr;
    @BindView(R.id.ll_reback)
    StatusBarHeightView ll_reback;
    @BindView(R.id.ll_share)
    StatusBarHeightView ll_share;
    @BindView(R.id.ll_complaint)
    StatusBarHeightView ll_complaint;

    /**
     * Stays null until the result request succeeds; the complaint and share code check it for null
     * before reading batch ids.
     */
    private CompetitionResultBean bean;
    /**
     * Only a value above 0 triggers the result request in init.
     */
    @Autowired(name = "CompetitionResultId")
    int competitionResultId;

    /**
     * In random mode this holds the team id, and in result mode the result id. It is printed as
     * the NO. label and, in result mode, sent with the complaint.
     */
    private int complaintId;
    /**
     * True when the list item's status is 5 or 6, or after a successful upload; it blocks a repeat
     * upload while this screen is open.
     */
    private boolean isRandComplaint = false;
    /**
     * Starts false on every new screen and is set only after a successful complaint, so a repeat
     * from a fresh screen is stopped by the server's error code instead.
     */
    private boolean isCompetitionComplaint = false;

    /**
     * Each dialog choice maps one-to-one to a share target and goes through the same
     * capture-and-share path.
     */
    private ShareDialog.ShareListener shareListener = new ShareDialog.ShareListener() {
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
     * Only a finished share gives feedback; start, error and cancel are ignored here, while
     * failures before the SDK call are toasted in share.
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
    protected Object getLayout() {
        return R.layout.competition_activity_record_detail;
    }

    @Override
    protected void init() {
        StatusBarUtil.setTranslucentStatus(this);

        Glide.with(this).load("https://cdn.sample-app.example/admin/icon/qr_code.png").into(iv_qr);

        if (randomMatchTeamListItemBean != null) {
            // Statuses 5 and 6 both count as already complained; onClick still tells them apart
            // with two different toasts.
            if (randomMatchTeamListItemBean.getStatus() == 5 ||
                    randomMatchTeamListItemBean.getStatus() == 6) {
                isRandComplaint = true;
            } else {
                isRandComplaint = false;
            }
            // The request runs asynchronously and later overwrites tv_user_name with the nickname
            // for this game, if one is found.
            getGameNickNames();
            complaintId = randomMatchTeamListItemBean.getTeam_id();
            // Views only used by competition results are hidden, and the teammate group is made
            // INVISIBLE rather than GONE, so it keeps its space in the layout.
            group_random.setVisibility(View.GONE);
            group_random_team.setVisibility(View.INVISIBLE);

            // The single win flag selects all four victory or loss resources, so the card never
            // mixes the two styles.
            boolean isWin = randomMatchTeamListItemBean.isIs_win();
            cl_bg.setBackgroundColor(ColorUtils.getColor(isWin
                    ? R.color.FFF5817C : R.color.FF8387A4));
            view_intro.setBackgroundColor(ColorUtils.getColor(isWin
                    ? R.color.FFA74F4B : R.color.FF53566B));
            iv_icon.setImageResource(isWin ? R.mipmap.icon_competition_victory
                    : R.mipmap.icon_competition_fail);
            iv_icon_text.setImageResource(isWin ? R.mipmap.icon_victory_text
                    : R.mipmap.icon_fail_text);

            // The avatar comes from the locally stored user and not from the match data, because
            // random-match items carry no member list here.
            Glide.with(this).load(UserProvider.getInstance().getUserAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(iv_avatar);
            tv_competition_name.setText(gameName + StringUtils.getString(R.string.random_pk));
            tv_game_type.setText("1v1");
            tv_game_name.setText(gameName);
            // The id is zero-padded to nine digits, so team id 1234 shows as "NO.000001234".
            tv_no.setText(String.format(Locale.CHINA,"NO.%09d",complaintId));
        } else {
            // If neither the list item nor a positive id was passed, nothing is loaded and the
            // layout stays as inflated.
            if (competitionResultId > 0) {
                getCompetitionResult();
            }
        }
    }

    /**
     * Loads the result for the current user and this id. On success it decides the complaint
     * button's visibility, restyles for a win, pulls the current user out of the members, and
     * fills the teammate list, title, type, stage and score.
     */
    private void getCompetitionResult() {
        CompetitionService.getCompetitionResult(UserProvider.getInstance().getUserId(),
                competitionResultId, new OnNetSubscriber<RespBean<CompetitionResultBean>>() {
                    @Override
                    public void onSuccess(RespBean<CompetitionResultBean> respBean) {
                        // The activity's view fields are set to null when the bindings are
                        // cleared, so a response that arrives after that returns here instead of
                        // throwing.
                        if (ll_complaint == null || group_random == null || group_random_team == null ||
                                cl_bg == null || view_intro == null || iv_icon == null ||
                                iv_icon_text == null || tv_user_name == null || rv_teammates == null ||
                                tv_competition_name == null || tv_game_type == null || tv_competition_status == null ||
                                tv_competition_score == null || tv_game_name == null || tv_no == null) {
                            return;
                        }
                        // An empty response leaves bean null, so the complaint button then does
                        // nothing.
                        if (respBean == null || respBean.getData() == null) {
                            return;
                        }
                        bean = respBean.getData();

                        // Complaints are offered only while the result's batch is the current
                        // batch; share and complaintCompetition reapply the same comparison.
                        if (bean.getCurrent_batch_id() != bean.getBatch_id()) {
                            ll_complaint.setVisibility(View.INVISIBLE);
                        } else {
                            ll_complaint.setVisibility(View.VISIBLE);
                        }

                        complaintId = bean.getId();

                        group_random.setVisibility(View.VISIBLE);
                        group_random_team.setVisibility(View.VISIBLE);

                        // Only a win is restyled; for any other outcome the card keeps the styling
                        // it already has.
                        if (bean.getMy_team_id() == bean.getWinner_id()) {
                            cl_bg.setBackgroundColor(ColorUtils.getColor(R.color.FFF5817C));
                            view_intro.setBackgroundColor(ColorUtils.getColor(R.color.FFA74F4B));
                            iv_icon.setImageResource(R.mipmap.icon_competition_victory);
                            iv_icon_text.setImageResource(R.mipmap.icon_victory_text);
                        }
                        if (bean.getMembers() != null && bean.getMembers().size() > 0) {
                            // Show the current user separately and keep only teammates in the list
                            for (Iterator<TeammateBean> itr = bean.getMembers().iterator();
                                 itr.hasNext(); ) {
                                // This local bean shadows the result field inside the loop. After
                                // the loop, bean again means the CompetitionResultBean.
                                TeammateBean bean = itr.next();
                                // The first member whose id matches the user is removed through
                                // the iterator, which avoids a concurrent-modification error. The
                                // removal changes bean's own member list.
                                if (bean.getUser_id() == UserProvider.getInstance().getUserId()) {
                                    // Glide is not started against an activity that is already
                                    // finishing.
                                    if (!isFinishing()) {
                                        Glide.with(CompetitionDetailActivity.this)
                                                .load(bean.getAvatar())
                                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                                .into(iv_avatar);
                                    }
                                    tv_user_name.setText(bean.getUser_name());
                                    itr.remove();
                                    break;
                                }
                            }

                            // The size check comes after the user was removed. With 3 members, 2
                            // teammates remain and the list is shown; with 2 members, 1 remains
                            // and the group is hidden.
                            if (bean.getMembers().size() > 1) {
                                LinearLayoutManager layoutManager = new LinearLayoutManager(CompetitionDetailActivity.this);
                                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                rv_teammates.setLayoutManager(layoutManager);
                                TeammateRecordAdapter adapter = new
                                        TeammateRecordAdapter(CompetitionDetailActivity.this,
                                        bean.getMembers());
                                rv_teammates.setAdapter(adapter);

                                group_random_team.setVisibility(View.VISIBLE);
                            } else {
                                group_random_team.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            group_random_team.setVisibility(View.INVISIBLE);
                        }

                        tv_competition_name.setText(bean.getCompetition_name());
                        // The same battle type fills both sides, so a value of 5 shows "5v5".
                        tv_game_type.setText(String.format(Locale.CHINA, "%dv%d", bean.getBattle_type(),
                                bean.getBattle_type()));
                        tv_competition_status.setText(bean.getBatch_name());

                        // 比分
                        if (bean.getTeama_score() != 0 || bean.getTeamb_score() != 0) {
                            tv_competition_score.setText(String.format(Locale.CHINA, "%s %d：%d",
                                    StringUtils.getString(R.string.score),
                                    bean.getTeama_score(), bean.getTeamb_score()));
                        } else {
                            tv_competition_score.setText("");
                        }

                        tv_game_name.setText(bean.getGame_name());
                        tv_no.setText(String.format(Locale.CHINA,"NO.%09d",complaintId));
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * All three buttons route here through the generated binding, which dispatches on the clicked
     * view id.
     */
    @OnClick({R.id.ll_reback, R.id.ll_share, R.id.ll_complaint})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_reback:
                finish();
                break;

            case R.id.ll_share:
                new ShareDialog(this, shareListener).show();
                break;

            case R.id.ll_complaint:
                // In random mode, status 5 and status 6 each get their own already-complained
                // toast; any other status starts the upload.
                if (randomMatchTeamListItemBean != null) {
                    if (randomMatchTeamListItemBean.getStatus() == 5) {
                        ToastApp.showToast(R.string.has_complaint);
                    } else if (randomMatchTeamListItemBean.getStatus() == 6) {
                        ToastApp.showToast(R.string.has_complainted);
                    } else {
                        uploadRandomMatchResult(randomMatchTeamListItemBean);
                    }
                } else {
                    // In result mode, a tap before the result has loaded does nothing.
                    if (bean != null) {
                        complaintCompetition();
                    }
                }
                break;
        }
    }

    /**
     * Fetches the user's nicknames and shows the first one whose game name equals gameName; if
     * none matches, the current name stays.
     */
    private void getGameNickNames() {
        SocialService.getGameNickNames(UserProvider.getInstance().getUserId(), new OnNetSubscriber<RespBean<List<GameNickNameBean>>>() {
            @Override
            public void onSuccess(RespBean<List<GameNickNameBean>> respBean) {
                // The view may already have been unbound when this late callback arrives.
                if (tv_user_name == null) {
                    return;
                }
                if (respBean.getData() != null) {
                    for (int index = 0; index < respBean.getData().size(); index++) {
                        if (respBean.getData().get(index).getGame_name().equals(gameName)) {
                            tv_user_name.setText(respBean.getData().get(index).getNickname());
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

    /**
     * Callers must ensure bean is non-null. The batch rule from the result callback is checked
     * again because share can make the button visible while the batch differs only in random mode.
     */
    private void complaintCompetition() {
        if (bean.getCurrent_batch_id() != bean.getBatch_id()) {
            ToastApp.showToast(R.string.cannot_complaint);
            return;
        }

        if (isCompetitionComplaint) {
            ToastApp.showToast(R.string.has_complaint);
            return;
        }
        CompetitionService.complaintCompetition(complaintId,
                UserProvider.getInstance().getUserId(), new OnNetSubscriber<RespBean<CompetitionNumBean>>() {
                    @Override
                    public void onSuccess(RespBean<CompetitionNumBean> respBean) {
                        ToastApp.showToast(R.string.complaint_success);
                        isCompetitionComplaint = true;
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Only this one server code produces feedback, the same already-complained
                        // toast; every other failure is silent.
                        if (code == 18015) {
                            ToastApp.showToast(R.string.has_complaint);
                        }
                    }
                });
    }

    /**
     * The parameter shadows the field of the same name; onClick passes the field itself.
     */
    private void uploadRandomMatchResult(RandomMatchTeamListItemBean randomMatchTeamListItemBean) {
        if (isRandComplaint) {
            ToastApp.showToast(R.string.has_complaint);
            return;
        }
        // The team id and fixed arguments are sent; only success sets the flag, so a failed upload
        // can be retried.
        CompetitionService.uploadRandomMatchResult(UserProvider.getInstance().getUserId(),
                randomMatchTeamListItemBean.getTeam_id(), false, "", 5, new OnNetSubscriber<RespBean<EmptyData>>() {
                    @Override
                    public void onSuccess(RespBean<EmptyData> respBean) {
                        ToastApp.showToast(R.string.complaint_success);
                        isRandComplaint = true;
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    private void share(SHARE_MEDIA media) {
        try {
            // The buttons are hidden first so the screenshot taken next does not include them.
            ll_reback.setVisibility(View.INVISIBLE);
            ll_share.setVisibility(View.INVISIBLE);
            ll_complaint.setVisibility(View.INVISIBLE);

            Bitmap bitmap = ScreenUtils.screenShot(this, true);

            UMImage image = new UMImage(this, bitmap);
            new ShareAction(this).setPlatform(media).withMedia(image)
                    .setCallback(umShareListener).share();

            // The buttons come back as soon as share() returns, while the SDK may still be running
            // the share.
            ll_reback.setVisibility(View.VISIBLE);
            ll_share.setVisibility(View.VISIBLE);

            // In random mode bean is null, so the complaint button is always restored there.
            if (bean != null && bean.getCurrent_batch_id() != bean.getBatch_id()) {
                ll_complaint.setVisibility(View.INVISIBLE);
            } else {
                ll_complaint.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any failure while capturing or starting the share gives a failure toast. In that
            // case the buttons are restored as well.
            ll_reback.setVisibility(View.VISIBLE);
            ll_share.setVisibility(View.VISIBLE);
            // The same visibility rules as the success path are applied, so a capture failure
            // never leaves the buttons hidden.
            ll_complaint.setVisibility(bean != null && bean.getCurrent_batch_id() != bean.getBatch_id()
                    ? View.INVISIBLE : View.VISIBLE);
            e.printStackTrace();
            ToastApp.showToast(R.string.tips_share_fail);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded so the share SDK can finish its flow. The success toast is shown
        // by the share callback when the share succeeds.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
