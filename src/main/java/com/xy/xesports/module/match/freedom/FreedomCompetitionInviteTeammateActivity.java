/*
 * Lets a player set up a team for a competition and gather teammates before paying. With no team
 * id it loads the player's game nicknames and shows a dialog for team name, nickname and mobile;
 * submitting saves the nickname, then creates the team, then loads it. With a team id it loads the
 * team directly. Loading a team fills the competition details and starts a countdown to the
 * enrollment deadline, which polls the member list every five ticks until the team is full. Each
 * member load moves the leader out of the list, sizes the team against the battle type and
 * switches between the invite or cancel buttons and the pay or waiting views. Kicking reloads the
 * members, and cancelling ends the screen.
 */
package com.xy.xesports.module.match.freedom;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.competition.freedom.CompetitionBean;
import com.xy.xesports.domain.bean.competition.freedom.CompetitionTeamBean;
import com.xy.xesports.domain.bean.competition.freedom.TeammateBean;
import com.xy.xesports.domain.bean.setting.GameNickNameBean;
import com.xy.xesports.domain.bean.user.GameNickNameResBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.competition.CancelTeamEvent;
import com.xy.xesports.event.competition.SignupSuccessEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.match.adapter.freedom.TeammateAdapter;
import com.xy.xesports.service.CompetitionService;
import com.xy.xesports.service.SocialService;
import com.xy.xesports.ui.dialog.CustomDialog;
import com.xy.xesports.ui.dialog.SetGameNickNameAndMobileDialog;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.AppUtils;
import com.xy.xesports.utils.DateUtils;
import com.xy.xesports.utils.MathUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FreedomCompetitionInviteTeammateActivity extends BaseActivity {

    /**
     * Replaced by the competition inside the team response in getTeamInfo, so later reads use the
     * server's copy.
     */
    @Autowired(name = "CompetitionBean")
    CompetitionBean competitionBean;
    /**
     * 0 means no team exists yet and sends init down the nickname and create path; setWidget
     * overwrites it with the loaded team's id.
     */
    @Autowired(name = "TeamId")
    int teamId;
    /**
     * Only forwarded to the order screen when paying.
     */
    @Autowired(name = "isOfficialCompetition")
    boolean isOfficialCompetition;
    @BindView(R.id.iv_captain_avatar)
    ImageView iv_captain_avatar;
    @BindView(R.id.tv_captain_name)
    TextView tv_captain_name;
    @BindView(R.id.tv_captain_mobile)
    TextView tv_captain_mobile;
    @BindView(R.id.tv_competition_name)
    TextView tv_competition_name;
    @BindView(R.id.tv_competition_start_time)
    TextView tv_competition_start_time;
    @BindView(R.id.tv_competition_place)
    TextView tv_competition_place;
    @BindView(R.id.tv_competition_type)
    TextView tv_competition_type;
    @BindView(R.id.tv_competition_price)
    TextView tv_competition_price;
    @BindView(R.id.tv_signup_amount)
    TextView tv_signup_amount;
    @BindView(R.id.tv_team_name)
    TextView tv_team_name;
    @BindView(R.id.rv_teammate)
    RecyclerView rv_teammate;
    @BindView(R.id.tv_teammate_miss)
    TextView tv_teammate_miss;
    @BindView(R.id.btn_pay)
    Button btn_pay;
    @BindView(R.id.btn_send_invite)
    Button btn_send_invite;
    @BindView(R.id.btn_cancel_signup)
    Button btn_cancel_signup;
    @BindView(R.id.tv_signup_count_down)
    TextView tv_signup_count_down;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_wait_to_pay)
    TextView tv_wait_to_pay;
    /**
     * Created and started by setWidget once the team has loaded; cancelled in onStop or onDestroy.
     */
    private ExpireCountDownTimer expireCountDownTimer;

    /**
     * Counts timer ticks: polling runs when it is a multiple of 5, and onFinish reads 0 as "no
     * tick ever ran".
     */
    private int counter = 0;
    /**
     * Taken from the competition's battle type in setWidget; the team counts as full once the
     * members other than the leader reach fullPersonNum - 1.
     */
    private int fullPersonNum = 0;
    /**
     * Stays -1 unless getGameNickNames finds a nickname for this competition's game, and that
     * choice decides between create and update.
     */
    private int gameNickNameId = -1;
    /**
     * Set from the member flagged as leader on each member load; compared with the current user to
     * allow kicking, cancelling and paying.
     */
    private long leaderId = 0;
    /**
     * Written only by getTeammatesApi; true enables the pay route and stops the timer's polling.
     */
    private boolean isTeamFull = false;
    /**
     * Set when the enrollment countdown ends; blocks cancel and pay from then on.
     */
    private boolean isExpired = false;
    /**
     * Filled from the matching game nickname or the dialog, then used by createTeam and in the
     * share title.
     */
    private String gameNickName = "";
    private String gameMobile = "";
    private String gameTeamName = "";
    private TeammateAdapter teammateAdapter;
    /**
     * The same list instance is handed to the adapter, so reloads clear and refill it in place
     * instead of replacing it.
     */
    private List<TeammateBean> teammateBeanList = new ArrayList<>();
    /**
     * Closing the dialog finishes the activity. Submitting stores the three values in fields,
     * which createTeam reads later, and then saves the nickname.
     */
    private SetGameNickNameAndMobileDialog.DialogListener dialogListener = new SetGameNickNameAndMobileDialog.DialogListener() {
        @Override
        public void dialogClose() {
            finish();
        }

        @Override
        public void dialogClick(String teamName, String gameNickName, String mobileNO) {
            gameTeamName = teamName;
            FreedomCompetitionInviteTeammateActivity.this.gameNickName = gameNickName;
            gameMobile = mobileNO;
            // -1 means no nickname exists yet for this game, so one is created; otherwise the
            // found id is updated. Both success callbacks continue to createTeam.
            if (gameNickNameId == -1)
                createGameNickName(gameNickName, mobileNO);
            else
                updateGameNickName(gameNickName, mobileNO);

        }
    };
    private TeammateAdapter.TeammateListener teammateListener = new TeammateAdapter.TeammateListener() {
        @Override
        public void kickTeammate(final TeammateBean teammateBean) {
            // leaderId comes from the most recent member load, so only the current leader gets the
            // confirm dialog and anyone else gets a toast.
            if (leaderId == UserProvider.getInstance().getUserId()) {
                final CustomDialog customDialog = new CustomDialog(FreedomCompetitionInviteTeammateActivity.this
                        , StringUtils.getString(R.string.tips)
                        , StringUtils.getString(R.string.tips_confirm_to_kick) + teammateBean.getUser_name()
                        , StringUtils.getString(R.string.sure)
                        , StringUtils.getString(R.string.cancel), new CustomDialog.CustomDialogListener() {
                    @Override
                    public void clickSure() {
                        // Passes the teammate record's id (getId), not its user_id.
                        kickTeammateApi(teammateBean.getId());
                    }

                    @Override
                    public void clickCancel() {

                    }
                });
                customDialog.show();
            } else
                ToastApp.showToast(R.string.you_are_not_leader);
        }

        @Override
        public void inviteTeammate() {
            shareLink();
        }
    };
    /**
     * Only a successful share gives feedback (a toast); start, error and cancel do nothing.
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
        return R.layout.competition_activity_invite_teammate;
    }

    @Override
    protected void init() {
        // Paired with the unregister in onStop when finishing, or in onDestroy.
        EventBus.getDefault().register(this);
        tv_title.setText(R.string.invite_teammate);
        rv_teammate.setLayoutManager(new GridLayoutManager(this, 2));
        rv_teammate.setHasFixedSize(true);
        // teamId 0 starts the create flow through the nickname dialog; any other id loads the
        // existing team.
        if (teamId == 0)
            getGameNickNames();
        else
            getTeamInfo(teamId);
    }

    @OnClick({R.id.iv_reback, R.id.btn_cancel_signup, R.id.btn_pay, R.id.btn_send_invite})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_reback:
                finish();
                break;
            case R.id.btn_cancel_signup:
                // Once the enrollment timer has finished, the team can no longer be cancelled.
                if (isExpired) {
                    ToastApp.showToast(R.string.team_signup_is_expired);
                    return;
                }
                CustomDialog customDialog = new CustomDialog(FreedomCompetitionInviteTeammateActivity.this
                        , StringUtils.getString(R.string.tips)
                        , StringUtils.getString(R.string.are_you_sure_cancel_team)
                        , StringUtils.getString(R.string.sure)
                        , StringUtils.getString(R.string.cancel), new CustomDialog.CustomDialogListener() {
                    @Override
                    public void clickSure() {
                        cancelTeam();
                    }

                    @Override
                    public void clickCancel() {

                    }
                });
                customDialog.show();
                break;
            case R.id.btn_pay:
                if (isExpired) {
                    ToastApp.showToast(R.string.team_signup_is_expired);
                    return;
                }
                // Pressing pay before the team is full does nothing. The order screen gets the
                // same three extras, with teamId as updated by setWidget.
                if (isTeamFull)
                    ARouter.getInstance().build("/competition/freedom/order")
                            .withParcelable("CompetitionBean", competitionBean)
                            .withInt("TeamId", teamId)
                            .withBoolean("isOfficialCompetition", isOfficialCompetition)
                            .navigation();
                break;
            case R.id.btn_send_invite:
                shareLink();
                break;
        }
    }

    private void shareLink(){
        // teamId is positive only after a team id arrived in the extras or setWidget stored the
        // loaded team's id, so sharing before that just shows a toast.
        if (teamId > 0) {
            UMWeb web = new UMWeb("http://share.example/s/game_official.shtml?id=" + teamId);
            // The title joins gameNickName and the competition name; gameNickName is set only on
            // the create path, so it stays empty when the screen opened with an existing team.
            web.setTitle(gameNickName + "给你发了一份" + competitionBean.getName() + "的邀请卡，赶快报名参加吧~");
            web.setDescription(StringUtils.getString(R.string.tips_invite_description));
            web.setThumb(new UMImage(FreedomCompetitionInviteTeammateActivity.this, R.mipmap.icon_competition_logo));  //logo
            new ShareAction(FreedomCompetitionInviteTeammateActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(web)
                    .setCallback(umShareListener).share();

        } else
            ToastApp.showToast(R.string.have_no_team_id);
    }

    private void getGameNickNames() {
        SocialService.getGameNickNames(UserProvider.getInstance().getUserId(), new OnNetSubscriber<RespBean<List<GameNickNameBean>>>() {
            @Override
            public void onSuccess(RespBean<List<GameNickNameBean>> bean) {
                if (bean.getData() != null) {
                    // The first entry whose game id matches the competition's wins; with no match
                    // gameNickName stays empty and gameNickNameId stays -1.
                    for (int i = 0; i < bean.getData().size(); i++)
                        if (bean.getData().get(i).getGame_id() == competitionBean.getGame_id()) {
                            gameNickName = bean.getData().get(i).getNickname();
                            gameNickNameId = bean.getData().get(i).getNickname_id();
                            break;
                        }
                }
                // The dialog is prefilled with the game's name, the found nickname and the user's
                // stored mobile.
                SetGameNickNameAndMobileDialog nickNameAndMobileDialog = new SetGameNickNameAndMobileDialog(FreedomCompetitionInviteTeammateActivity.this
                        , competitionBean.getGame().getName()
                        , gameNickName
                        , UserProvider.getInstance().getUserMobile()
                        , true
                        , dialogListener);
                nickNameAndMobileDialog.show();
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * createTeam takes the mobile from the gameMobile field set by the dialog, not from this
     * parameter.
     */
    private void createGameNickName(String nickname, String mobileNo) {
        SocialService.createGameNickName(UserProvider.getInstance().getUserId(), competitionBean.getGame_id(), nickname, new OnNetSubscriber<RespBean<GameNickNameResBean>>() {
            @Override
            public void onSuccess(RespBean<GameNickNameResBean> bean) {
                createTeam();
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    private void updateGameNickName(String nickname, String mobileNo) {
        SocialService.updateGameNickName(UserProvider.getInstance().getUserId(), gameNickNameId, nickname, new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> bean) {
                createTeam();
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Every input except the competition id comes from fields set by the dialog listener. On
     * success the new team is loaded by its returned id, which is how teamId stops being 0.
     */
    private void createTeam() {
        CompetitionService.createTeam(competitionBean.getId()
                , gameNickName
                , UserProvider.getInstance().getUserId()
                , gameMobile
                , gameTeamName
                , new OnNetSubscriber<RespBean<CompetitionTeamBean>>() {
                    @Override
                    public void onSuccess(RespBean<CompetitionTeamBean> bean) {
                        if (bean != null && bean.getData() != null) {
                            CompetitionTeamBean data = bean.getData();
                            getTeamInfo(data.getId());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Failure code 18016 closes the screen; any other failure leaves it open
                        // with no team.
                        if (code == 18016)
                            finish();
                    }
                });
    }


    /**
     * The parameter shadows the teamId field; the field is updated later inside setWidget.
     */
    private void getTeamInfo(int teamId) {
        CompetitionService.getTeamInfo(UserProvider.getInstance().getUserId(), teamId, new OnNetSubscriber<RespBean<CompetitionTeamBean>>() {
            @Override
            public void onSuccess(RespBean<CompetitionTeamBean> bean) {
                if (bean != null && bean.getData() != null) {
                    // Must run before setWidget, whose type line reads competitionBean rather than
                    // the team's competition.
                    competitionBean = bean.getData().getCompetition();
                    // An exception while filling the views is printed instead of escaping the
                    // network callback.
                    try {
                        setWidget(bean.getData());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    private void getTeammatesApi(int teamId) {
        CompetitionService.getTeammates(0, 20, UserProvider.getInstance().getUserId(), teamId, new OnNetSubscriber<RespBean<ListDataBean<TeammateBean>>>() {
            @Override
            public void onSuccess(RespBean<ListDataBean<TeammateBean>> bean) {
                // Any null bound view ends the update before the list, leaderId or buttons change.
                if (tv_captain_name == null ||
                        tv_captain_mobile == null ||
                        rv_teammate == null ||
                        btn_send_invite == null ||
                        btn_cancel_signup == null ||
                        tv_signup_amount == null ||
                        btn_pay == null ||
                        tv_wait_to_pay == null ||
                        tv_teammate_miss == null)
                    return;
                if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
                    try {
                        // Refilling the shared list in place lets notifyDataSetChanged below show
                        // the new members.
                        teammateBeanList.clear();
                        teammateBeanList.addAll(bean.getData().getList());
                        //取出队长信息
                        Iterator<TeammateBean> teammateBeanIterator = teammateBeanList.iterator();
                        // Only the first member flagged as leader is removed, so the list left for
                        // the grid holds the other members only.
                        while (teammateBeanIterator.hasNext()) {
                            TeammateBean teammateBean = teammateBeanIterator.next();
                            if (teammateBean.isIs_leader()) {
                                leaderId = teammateBean.getUser_id();
                                Glide.with(FreedomCompetitionInviteTeammateActivity.this)
                                        .load(teammateBean.getAvatar())
                                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                        .into(iv_captain_avatar);
                                tv_captain_name.setText(teammateBean.getUser_name());
                                tv_captain_mobile.setText(teammateBean.getUser_phone());
                                teammateBeanIterator.remove();
                                break;
                            }
                        }
                        // The adapter is built once, on the first successful load, so the leader
                        // flag and battle_type - 1 passed here are fixed from then on; later loads
                        // only notify it.
                        if (teammateAdapter == null) {
                            teammateAdapter = new TeammateAdapter(FreedomCompetitionInviteTeammateActivity.this
                                    , leaderId == UserProvider.getInstance().getUserId()
                                    , competitionBean.getBattle_type() - 1
                                    , teammateBeanList
                                    , teammateListener);
                            rv_teammate.setAdapter(teammateAdapter);
                        } else
                            teammateAdapter.notifyDataSetChanged();
                        // Example: battle type 5 gives fullPersonNum 5; with 3 non-leader members,
                        // 3 < 4, so the team is not full and the text shows 5 - 3 - 1 = 1 missing
                        // teammate.
                        if (teammateBeanList.size() < fullPersonNum - 1) {
                            isTeamFull = false;
                            btn_send_invite.setVisibility(View.VISIBLE);
                            // Only the leader may cancel the signup.
                            if (leaderId == UserProvider.getInstance().getUserId())
                                btn_cancel_signup.setVisibility(View.VISIBLE);
                            else
                                btn_cancel_signup.setVisibility(View.GONE);
                            tv_signup_amount.setVisibility(View.GONE);
                            btn_pay.setVisibility(View.GONE);
                            tv_wait_to_pay.setVisibility(View.GONE);
                            tv_teammate_miss.setText(String.format(StringUtils.getString(R.string.need_teammates_signup), fullPersonNum - teammateBeanList.size() - 1));
                        } else {
                            // When full, the leader sees the amount and the pay button, and
                            // everyone else sees the waiting text instead.
                            isTeamFull = true;
                            btn_send_invite.setVisibility(View.GONE);
                            btn_cancel_signup.setVisibility(View.GONE);
                            if (leaderId == UserProvider.getInstance().getUserId())
                                tv_signup_amount.setVisibility(View.VISIBLE);
                            else
                                tv_signup_amount.setVisibility(View.GONE);
                            if (leaderId == UserProvider.getInstance().getUserId()) {
                                btn_pay.setVisibility(View.VISIBLE);
                                tv_wait_to_pay.setVisibility(View.GONE);
                            } else {
                                btn_pay.setVisibility(View.GONE);
                                tv_wait_to_pay.setVisibility(View.VISIBLE);
                            }
                            tv_teammate_miss.setText(R.string.team_is_full);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    private void cancelTeam() {
        CompetitionService.cancelTeam(teamId, UserProvider.getInstance().getUserId(), new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> bean) {
                // Posts CancelTeamEvent for other subscribers before this screen closes.
                EventBus.getDefault().post(new CancelTeamEvent());
                ToastApp.showToast(R.string.tips_cancel_team_success);
                finish();
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Reloads members right after a kick instead of waiting for the timer; the reload also resets
     * isTeamFull, so a team that was full becomes not full and polling starts again.
     */
    private void kickTeammateApi(int teammateId) {
        CompetitionService.kickTeammate(teammateId, UserProvider.getInstance().getUserId(), new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> bean) {
                ToastApp.showToast(R.string.tips_kick_success);
                try {
                    getTeammatesApi(teamId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Returns early when any bound view is null, leaving teamId, fullPersonNum and the timer
     * unset.
     */
    private void setWidget(CompetitionTeamBean teamBean) {
        if (tv_competition_name == null ||
                tv_competition_start_time == null ||
                tv_competition_place == null ||
                tv_competition_type == null ||
                tv_competition_price == null ||
                tv_signup_amount == null ||
                tv_team_name == null)
            return;
        // On the create path this is where teamId becomes non-zero, which enables sharing and
        // cancelling.
        teamId = teamBean.getId();
        fullPersonNum = teamBean.getCompetition().getBattle_type();
        tv_competition_name.setText(teamBean.getCompetition().getName());
        // The start time is in epoch milliseconds and is formatted as year-month-day hour:minute.
        tv_competition_start_time.setText(String.format("%s：%s", StringUtils.getString(R.string.game_start_time), TimeUtils.millis2String(teamBean.getCompetition().getStart_time(), "yyyy-MM-dd HH:mm")));
        tv_competition_place.setText(String.format("%s%s", StringUtils.getString(R.string.match_address_), teamBean.getCompetition().getAddress()));
        // The battle type is shown twice as a versus size, e.g. 5 gives "(5v5)".
        tv_competition_type.setText(String.format(Locale.CHINA, "%s%s%s(%dv%d)",
                StringUtils.getString(R.string.competition_type),
                AppUtils.getCompetitionType(competitionBean.getCompetition_type()),
                AppUtils.getCompetitionSessions(competitionBean.getBest_of()),
                competitionBean.getBattle_type(),
                competitionBean.getBattle_type()));
        // Pay type 2 uses the integral label; any other value uses the x_coin label. The same
        // amount and unit are repeated in tv_signup_amount below.
        tv_competition_price.setText(String.format(Locale.CHINA, "%s：%s%s"
                , StringUtils.getString(R.string.match_fee)
                , MathUtils.getTwoDecimalDou(teamBean.getCompetition().getTrans_price())
                , (teamBean.getCompetition().getPay_type() == 2 ? StringUtils.getString(R.string.integral) : StringUtils.getString(R.string.x_coin))));
        tv_signup_amount.setText(String.format("%s%s"
                , MathUtils.getTwoDecimalDou(teamBean.getCompetition().getTrans_price())
                , (teamBean.getCompetition().getPay_type() == 2 ? StringUtils.getString(R.string.integral) : StringUtils.getString(R.string.x_coin))));
        tv_team_name.setText(teamBean.getTeam_no());
        // The duration is the enrollment end minus now, ticking every 1000 ms; a deadline already
        // passed gives a zero or negative duration.
        expireCountDownTimer = new ExpireCountDownTimer(teamBean.getCompetition().getEnroll_time_end() - System.currentTimeMillis(), 1000);
        expireCountDownTimer.start();
    }

    /**
     * Any SignupSuccessEvent received while registered closes this screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SignupSuccessEvent event) {
        finish();
    }

    /**
     * Ticks once a second: it updates the countdown text and polls members on ticks 0, 5, 10 and
     * so on, roughly every five seconds, while the team is not full.
     */
    private class ExpireCountDownTimer extends CountDownTimer {

        ExpireCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (counter % 5 == 0 && !isTeamFull)
                getTeammatesApi(teamId);
            counter++;
            // Remaining milliseconds are cut to whole seconds before being formatted as hours,
            // minutes and seconds.
            tv_signup_count_down.setText(DateUtils.getHourMinuteSecond(((int) (millisUntilFinished / 1000))));
        }

        @Override
        public void onFinish() {
            // From here on, cancel and pay only show the expired toast.
            isExpired = true;
            // A deadline already passed gives no tick, so members are loaded once here.
            if (counter == 0)
                getTeammatesApi(teamId);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // onStop also runs when the app or share sheet covers this screen. The timer and EventBus
        // registration are released here only when the activity is actually finishing, matching
        // the register in init; otherwise they are released in onDestroy.
        if (isFinishing()) {
            if (expireCountDownTimer != null)
                expireCountDownTimer.cancel();
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    protected void onDestroy() {
        if (expireCountDownTimer != null)
            expireCountDownTimer.cancel();
        // The isRegistered check is needed because onStop has already unregistered when the
        // activity was finishing.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
