/*
 * Shows a team's waiting room for an official race registration. It loads the team and race
 * details once, then polls the member list and reshapes the invite, pay and cancel buttons from
 * how full the team is, whether the viewer leads it, and the IsPaid flag. getTeamDetail fills the
 * shared bean, builds a fixed list of empty teammate slots sized from the race's player count, and
 * starts an ExpireCountDownTimer toward the registration deadline. Every fifth tick calls
 * getTeammates, which refills the slots in place and redraws the grid. Kick and cancel go through
 * a confirmation dialog first. A PayRaceSuccessEvent or a successful cancel closes the screen.
 */
package com.xy.xesports.module.match.official;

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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xy.xesports.R;
import com.xy.xesports.core.aop.LoginPayTrace;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.official.PayTeamRaceFeeBean;
import com.xy.xesports.domain.bean.official.SimpleTeammateBean;
import com.xy.xesports.domain.bean.official.TeamDetailBean;
import com.xy.xesports.domain.bean.official.TeamRaceInfoBean;
import com.xy.xesports.domain.bean.official.TeammateBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.official.CancelTeamRaceEvent;
import com.xy.xesports.event.official.PayRaceSuccessEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.match.official.adapter.TeammateAdapter;
import com.xy.xesports.service.RaceService;
import com.xy.xesports.ui.dialog.RaceCancelOrKickDialog;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.ClickUtils;
import com.xy.xesports.utils.DateUtils;
import com.xy.xesports.utils.MathUtils;
import com.xy.xesports.utils.PayUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RaceTeamWaitActivity extends BaseActivity {
    /**
     * Route extra for the team being shown; shareLink needs it to be positive, and every service
     * call here sends it.
     */
    @Autowired(name = "TeamId")
    long teamId;

    /**
     * Route extra telling whether the fee is already paid; it hides the countdown text, picks the
     * button set in getTeammates and becomes cancel type 2 rather than 1 in cancelRaceTeam.
     */
    @Autowired(name = "IsPaid")
    boolean isPaid;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.btn_send_invite)
    Button btn_send_invite;

    @BindView(R.id.btn_to_pay)
    Button btn_to_pay;

    @BindView(R.id.tv_race_name)
    TextView tv_race_name;

    @BindView(R.id.tv_race_time)
    TextView tv_race_time;

    @BindView(R.id.tv_race_merchant)
    TextView tv_race_merchant;

    @BindView(R.id.tv_race_fee)
    TextView tv_race_fee;

    @BindView(R.id.tv_team_name)
    TextView tv_team_name;

    @BindView(R.id.iv_leader_avatar)
    ImageView iv_leader_avatar;

    @BindView(R.id.tv_leader_name)
    TextView tv_leader_name;

    @BindView(R.id.tv_team_number)
    TextView tv_team_number;

    @BindView(R.id.tv_signup_count_down)
    TextView tv_signup_count_down;

    @BindView(R.id.btn_cancel_signup)
    Button btn_cancel_signup;

    @BindView(R.id.rv_teammates)
    RecyclerView rv_teammates;

    /**
     * Ticks seen by the timer; getTeammates runs whenever it is a multiple of 5, so with the 1000
     * ms interval the list refreshes on the first tick and about every five seconds after.
     */
    private int counter = 0;
    /**
     * Seats besides the leader, player_num minus 1, so a 5-player race gives 4. It stays 0 until
     * the team detail arrives.
     */
    private int teamNumber = 0;
    private boolean isExpired = false;
    /**
     * True when the detail's leader id equals the signed-in user id; it selects the leader branch
     * of the button layout.
     */
    private boolean isLeader = false;
    /**
     * The current user's name from the latest member list, placed at the head of the invite title;
     * it stays empty until a list containing the user arrives.
     */
    private String gameNickName = "";
    /**
     * Prefix of the countdown text. getTeammates swaps it to the payment-time label when the team
     * is full and back when it is not, and the next tick displays it.
     */
    private String releaseTimeTitle = "剩余报名时间：";
    /**
     * Team detail from the last successful load; null before that, so the avatar click, pay and
     * share return early.
     */
    private TeamDetailBean bean;
    /**
     * Placeholder slots, one per non-leader seat, shared with the adapter. getTeammates overwrites
     * their fields in place, so the adapter's reference to this list stays current.
     */
    private List<SimpleTeammateBean> teammateList = new ArrayList<>();
    private ExpireCountDownTimer timer;
    private TeammateAdapter adapter;

    /**
     * The cancel request is sent only when the detail is loaded and the current time is still
     * before the registration end time; otherwise confirming does nothing.
     */
    private RaceCancelOrKickDialog.SureListener sureListener = new RaceCancelOrKickDialog.SureListener() {
        @Override
        public void sure() {
            if (bean != null && System.currentTimeMillis() < bean.getCompetition().getEnroll_end_time()) {
                cancelRaceTeam();
            }
        }
    };

    /**
     * Kick asks for confirmation first, with the teammate's user name formatted into the message,
     * then removes that member.
     */
    private TeammateAdapter.TeammateListener teammateListener = new TeammateAdapter.TeammateListener() {
        @Override
        public void kick(SimpleTeammateBean bean) {
            new RaceCancelOrKickDialog(mActivity, String.format(StringUtils.getString(R.string.are_you_to_kick_this_teammate), bean.getUser_name()), new RaceCancelOrKickDialog.SureListener() {
                @Override
                public void sure() {
                    kickRaceTeammate(bean);
                }
            }).show();
        }
    };

    /**
     * Only a completed share gives feedback, a toast; start, error and cancel are ignored.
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
        return R.layout.match_activitiy_team_wait;
    }

    @Override
    protected void init() {
        // Registered here and unregistered in onStop when finishing or in onDestroy, so a
        // PayRaceSuccessEvent can close the screen.
        EventBus.getDefault().register(this);
        tv_title.setText(R.string.invite_teammate);
        // Two-column grid of teammate slots; its adapter is attached only after the detail
        // arrives.
        rv_teammates.setLayoutManager(new GridLayoutManager(this, 2));
        // All three buttons start enabled; only ExpireCountDownTimer.onFinish disables them.
        btn_send_invite.setEnabled(true);
        btn_to_pay.setEnabled(true);
        btn_cancel_signup.setEnabled(true);
        // Everything else hangs off this call: the slots, the timer and the first member fetch.
        getTeamDetail();
    }

    @OnClick({R.id.iv_reback, R.id.btn_send_invite, R.id.btn_cancel_signup, R.id.btn_to_pay, R.id.iv_leader_avatar})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
                finish();
                break;
            case R.id.btn_send_invite:
                // Each action runs only when ClickUtils.isFastClick returns true.
                if (ClickUtils.isFastClick()) {
                    shareLink();
                }
                break;
            case R.id.btn_cancel_signup:
                if (ClickUtils.isFastClick()) {
                    new RaceCancelOrKickDialog(mActivity, StringUtils.getString(R.string.are_you_sure_to_cancel_the_race_registration), sureListener).show();
                }
                break;
            case R.id.btn_to_pay:
                if (ClickUtils.isFastClick()) {
                    pay();
                }
                break;
            case R.id.iv_leader_avatar:
                // Without the detail there is no avatar URL to show.
                if (bean == null) {
                    return;
                }
                if (ClickUtils.isFastClick()) {
                    // The picture browser gets a one-item list opened at index 0.
                    ArrayList<String> list = new ArrayList<>();
                    list.add(bean.getLeader_avatar());
                    ARouter.getInstance().build("/sys/pic/browse").withStringArrayList("PicList", list).withInt("Pos", 0).navigation();
                }
                break;
            default:

                break;
        }
    }

    /**
     * A payment request is built only after PayUtils.isEnoughToPay accepts the race's trans_price
     * together with a flag that is true for currency type 2.
     */
    @LoginPayTrace
    private void pay() {
        if (bean == null) {
            return;
        }
        if (PayUtils.isEnoughToPay(bean.getCompetition().getTrans_price(), bean.getCompetition().getCurrency_type() == 2, 3)) {
            // The amount sent is the team's enroll_price, the currency is the race's currency
            // type, and the third argument is an empty string.
            PayTeamRaceFeeBean payTeamRaceFeeBean = new PayTeamRaceFeeBean(UserProvider.getInstance().getUserId(), teamId, "", bean.getEnroll_price(), bean.getCompetition().getCurrency_type());
            ARouter.getInstance().build("/payment/pay").withInt("payType", 8).withParcelable("PayTeamRaceFeeBean", payTeamRaceFeeBean).navigation();
        }
    }

    private void shareLink() {
        // A team id of 0 or less shows a toast instead of sharing; a positive id without a loaded
        // detail or competition returns silently.
        if (teamId > 0) {
            if (bean == null || bean.getCompetition() == null) {
                return;
            }
            UMWeb web = new UMWeb("http://share.example/s/game_official.shtml?id=" + teamId);
            // The title joins gameNickName and the race name, so if no member list has loaded yet
            // the name part is empty.
            web.setTitle(gameNickName + "给你发了一份" + bean.getCompetition().getName() + "的邀请卡，赶快报名参加吧~");
            web.setDescription(StringUtils.getString(R.string.tips_invite_description));//描述
            web.setThumb(new UMImage(this, R.mipmap.icon_competition_logo));  //缩略图
            // The share result comes back through umShareListener.
            new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(umShareListener).share();

        } else {
            ToastApp.showToast(R.string.have_no_team_id);
        }
    }

    /**
     * Counts down to the registration end time. Each second it polls members and redraws the
     * remaining-time text, and it locks the action buttons when time runs out.
     */
    private class ExpireCountDownTimer extends CountDownTimer {

        ExpireCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // counter starts at 0, so the first tick fetches at once; ticks 5, 10 and so on fetch
            // again.
            if (counter % 5 == 0) {
                getTeammates();
            }
            counter++;
            // Paid teams hide the countdown text entirely.
            if (isPaid) {
                tv_signup_count_down.setVisibility(View.GONE);
            } else {
                tv_signup_count_down.setVisibility(View.VISIBLE);
                if (l <= 0) {
                    tv_signup_count_down.setText(String.format(Locale.CHINA, "%s%s", releaseTimeTitle, StringUtils.getString(R.string.zero_time)));
                } else {
                    // Remaining millis become whole seconds before formatting; for example,
                    // 3725400 ms gives 3725 s, which is passed to getHourMinuteSecond.
                    tv_signup_count_down.setText(String.format("%s%s", releaseTimeTitle, DateUtils.getHourMinuteSecond((int) (l / 1000))));
                }
            }
        }

        @Override
        public void onFinish() {
            // No more ticks follow, so member polling stops along with the countdown.
            isExpired = true;
            btn_send_invite.setEnabled(false);
            btn_to_pay.setEnabled(false);
            btn_cancel_signup.setEnabled(false);
        }
    }

    private void getTeamDetail() {
        // Loads the detail once; if it fails, the page keeps its layout defaults and no timer
        // starts.
        RaceService.getTeamDetail(teamId, new OnNetSubscriber<RespBean<TeamDetailBean>>() {
            @Override
            public void onSuccess(RespBean<TeamDetailBean> respBean) {
                // If any bound view is null, the whole response is ignored.
                if (tv_race_name == null || tv_race_time == null || tv_race_merchant == null || tv_race_fee == null || tv_team_name == null || iv_leader_avatar == null || tv_leader_name == null || tv_team_number == null) {
                    return;
                }
                if (respBean != null && respBean.getData() != null) {
                    bean = respBean.getData();
                    TeamRaceInfoBean competition = bean.getCompetition();
                    if (competition != null) {
                        //除队长外需要的队员数
                        teamNumber = competition.getPlayer_num() - 1;

                        //按名额创建占位对象
                        for (int i = 0; i < teamNumber; i++) {
                            // Seats stay empty placeholders until getTeammates copies members into
                            // them.
                            SimpleTeammateBean simpleTeammateBean = new SimpleTeammateBean();
                            teammateList.add(simpleTeammateBean);
                        }
                        // The adapter keeps this same list; later updates only change slot fields
                        // and call notifyDataSetChanged.
                        adapter = new TeammateAdapter(RaceTeamWaitActivity.this, teammateList, teammateListener);
                        rv_teammates.setAdapter(adapter);


                        //倒计时
                        long time = competition.getEnroll_end_time() - System.currentTimeMillis();
                        // If registration has already closed, no timer runs and the members are
                        // fetched once; otherwise the timer's first tick fetches them.
                        if (time <= 0) {
                            getTeammates();
                        } else {
                            // Ticks every 1000 ms over the remaining time; for example, 90000 ms
                            // left gives about 90 ticks.
                            timer = new ExpireCountDownTimer(time, 1000);
                            timer.start();
                        }
                        // Before any members load, the text shows the full seat count, teamNumber.
                        tv_team_number.setText(String.format(StringUtils.getString(R.string.need_some_person_to_join_the_team), teamNumber));

                        /*比赛信息*/
                        tv_race_name.setText(competition.getName());
                        //比赛时间
                        String time1 = TimeUtils.millis2String((competition.getMatch_start_time()), "yyyy-MM-dd HH:mm");
                        // match_start_time is formatted as yyyy-MM-dd HH:mm.
                        tv_race_time.setText(time1);
                    }

                    /*比赛商信息*/
                    tv_race_merchant.setText(bean.getMerchant_name());
                    //报名费
                    tv_race_fee.setText(String.format("%s %s", MathUtils.getCustomDecimalStr(bean.getEnroll_price()), StringUtils.getString(competition != null && competition.getCurrency_type() == 1 ? R.string.x_coin : R.string.integral)));

                    /*队伍信息*/
                    tv_team_name.setText(bean.getTeam_name());
                    // The image load is skipped once the activity is finishing. The avatar is
                    // center-cropped and then cut to a circle, with a default portrait shown on
                    // error.
                    if (!isFinishing()) {
                        Glide.with(RaceTeamWaitActivity.this).load(bean.getLeader_avatar()).error(R.mipmap.icon_user_head_portrait).transform(new CenterCrop(), new CircleCrop()).into(iv_leader_avatar);
                    }
                    tv_leader_name.setText(bean.getLeader_name());
                    // Decides which button set getTeammates shows for this viewer.
                    isLeader = bean.getLeader_id() == UserProvider.getInstance().getUserId();
                }
            }

            @Override
            public void onFail(int errorCode, String message) {
            }
        });
    }

    private void getTeammates() {
        // Fetches the full member list, leader included, and derives the button layout and the
        // slot contents from it.
        RaceService.getTeammates(teamId, new OnNetSubscriber<RespBean<List<TeammateBean>>>() {
            @Override
            public void onSuccess(RespBean<List<TeammateBean>> respBean) {
                // Nothing is drawn if the list or the count view is null.
                if (rv_teammates == null || tv_team_number == null) {
                    return;
                }
                if (respBean != null && respBean.getData() != null) {
                    int teammatesNumber = respBean.getData().size();
                    //列表包含队长，所以+1
                    if (teammatesNumber >= teamNumber + 1) {
                        //人满了，显示支付倒计时
                        releaseTimeTitle = "剩余支付时间：";
                        // The team is full when the entry count reaches the seats plus the leader;
                        // with teamNumber 4, that means 5 or more entries. The countdown label
                        // then switches to payment time.
                        tv_team_number.setText(R.string.race_team_is_full);

                        // Full team, leader: cancel is an enabled outlined button. Unpaid shows
                        // pay and cancel while registration is open, paid shows only cancel, and
                        // after the deadline both hide everything. Invite is hidden once the team
                        // is full.
                        if (isLeader) {
                            btn_cancel_signup.setBackgroundResource(R.drawable.shape_circle_corner_20_blue_line);
                            btn_cancel_signup.setEnabled(true);
                            btn_cancel_signup.setText(R.string.cancel_registration);
                            if (isPaid) {
                                btn_send_invite.setVisibility(View.GONE);
                                btn_to_pay.setVisibility(View.GONE);
                                if ((bean.getCompetition().getEnroll_end_time() - System.currentTimeMillis()) >= 0) {
                                    btn_cancel_signup.setVisibility(View.VISIBLE);
                                } else {
                                    btn_cancel_signup.setVisibility(View.GONE);
                                }

                            } else {
                                btn_send_invite.setVisibility(View.GONE);
                                if ((bean.getCompetition().getEnroll_end_time() - System.currentTimeMillis()) >= 0) {
                                    btn_cancel_signup.setVisibility(View.VISIBLE);
                                    btn_to_pay.setVisibility(View.VISIBLE);
                                } else {
                                    btn_cancel_signup.setVisibility(View.GONE);
                                    btn_to_pay.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // Full team, member: the cancel button becomes a disabled, unstyled
                            // wait-for-captain label, shown only when unpaid and before the
                            // deadline.
                            btn_cancel_signup.setBackgroundResource(0);
                            btn_cancel_signup.setEnabled(false);
                            btn_cancel_signup.setText(R.string.wait_captain_to_pay);
                            if (isPaid) {
                                btn_send_invite.setVisibility(View.GONE);
                                btn_to_pay.setVisibility(View.GONE);
                                btn_cancel_signup.setVisibility(View.GONE);
                            } else {
                                btn_send_invite.setVisibility(View.GONE);
                                btn_to_pay.setVisibility(View.GONE);
                                if ((bean.getCompetition().getEnroll_end_time() - System.currentTimeMillis()) >= 0) {
                                    btn_cancel_signup.setVisibility(View.VISIBLE);
                                } else {
                                    btn_cancel_signup.setVisibility(View.GONE);
                                }
                            }
                        }
                    } else {
                        // Not full: the label returns to registration time and the count shows
                        // open seats, teamNumber + 1 - entries; 4 seats with 3 entries gives 2.
                        releaseTimeTitle = "剩余报名时间：";
                        //人没满
                        tv_team_number.setText(String.format(StringUtils.getString(R.string.need_some_person_to_join_the_team), (teamNumber + 1 - teammatesNumber)));
                        // Not full, leader: unpaid shows invite and cancel until the deadline,
                        // paid shows only cancel until then, and pay stays hidden.
                        if (isLeader) {
                            btn_cancel_signup.setBackgroundResource(R.drawable.shape_circle_corner_20_blue_line);
                            btn_cancel_signup.setEnabled(true);
                            btn_cancel_signup.setText(R.string.cancel_registration);
                            if (isPaid) {
                                btn_send_invite.setVisibility(View.GONE);
                                btn_to_pay.setVisibility(View.GONE);
                                if ((bean.getCompetition().getEnroll_end_time() - System.currentTimeMillis()) >= 0) {
                                    btn_cancel_signup.setVisibility(View.VISIBLE);
                                } else {
                                    btn_cancel_signup.setVisibility(View.GONE);
                                }
                            } else {
                                btn_to_pay.setVisibility(View.GONE);
                                if ((bean.getCompetition().getEnroll_end_time() - System.currentTimeMillis()) >= 0) {
                                    btn_cancel_signup.setVisibility(View.VISIBLE);
                                    btn_send_invite.setVisibility(View.VISIBLE);
                                } else {
                                    btn_cancel_signup.setVisibility(View.GONE);
                                    btn_send_invite.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // Not full, member: cancel is styled and enabled but hidden in both
                            // cases; only invite shows, and only when unpaid and before the
                            // deadline.
                            btn_cancel_signup.setBackgroundResource(R.drawable.shape_circle_corner_20_blue_line);
                            btn_cancel_signup.setEnabled(true);
                            btn_cancel_signup.setText(R.string.cancel_registration);
                            if (isPaid) {
                                btn_send_invite.setVisibility(View.GONE);
                                btn_to_pay.setVisibility(View.GONE);
                                btn_cancel_signup.setVisibility(View.GONE);
                            } else {
                                btn_to_pay.setVisibility(View.GONE);
                                btn_cancel_signup.setVisibility(View.GONE);
                                if ((bean.getCompetition().getEnroll_end_time() - System.currentTimeMillis()) >= 0) {
                                    btn_send_invite.setVisibility(View.VISIBLE);
                                } else {
                                    btn_send_invite.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    // Every slot is cleared first, so a member who left or was kicked does not
                    // linger in a slot that the new list no longer fills.
                    for (int i = 0; i < teammateList.size(); i++) {
                        teammateList.get(i).setMember_id(0);
                        teammateList.get(i).setTeam_id(0);
                        teammateList.get(i).setUser_id(0);
                        teammateList.get(i).setAvatar("");
                        teammateList.get(i).setUser_name("");
                    }

                    // Any exception while copying is printed and swallowed, leaving the slots as
                    // far as they got and the grid not redrawn.
                    try {
                        for (int i = 0, j = 0; i < teammatesNumber; i++) {
                            // The viewer's own entry supplies the nickname used by shareLink.
                            if (respBean.getData().get(i).getUser_id() == UserProvider.getInstance().getUserId()) {
                                gameNickName = respBean.getData().get(i).getUser_name();
                            }
                            //队长以外的成员逐项复制到占位对象
                            if (respBean.getData().get(i).getUser_id() != bean.getLeader_id()) {
                                // Members beyond the slot count are dropped. j advances only for
                                // non-leader entries, so the leader never takes a slot.
                                if (j >= teammateList.size()) {
                                    break;
                                }
                                teammateList.get(j).setMember_id(respBean.getData().get(i).getMember_id());
                                teammateList.get(j).setTeam_id(respBean.getData().get(i).getTeam_id());
                                teammateList.get(j).setUser_id(respBean.getData().get(i).getUser_id());
                                teammateList.get(j).setAvatar(respBean.getData().get(i).getAvatar());
                                teammateList.get(j).setUser_name(respBean.getData().get(i).getUser_name());
                                j++;
                            }
                        }
                        if (adapter != null) {
                            // Kick controls show only while the registration end time is still
                            // ahead.
                            adapter.setIsShowKick(!((bean.getCompetition().getEnroll_end_time() - System.currentTimeMillis()) <= 0));
                            adapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String message) {
            }
        });
    }

    /**
     * Kicks by the slot's member id on behalf of the current user, then refetches so the slot
     * clears; failures are ignored.
     */
    private void kickRaceTeammate(SimpleTeammateBean bean) {
        RaceService.kickRaceTeammate(UserProvider.getInstance().getUserId(), bean.getMember_id(), new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> respBean) {
                ToastApp.showToast(R.string.tips_kick_success);
                getTeammates();
            }

            @Override
            public void onFail(int errorCode, String message) {
            }
        });
    }

    private void cancelRaceTeam() {
        // The cancel type is 2 when the fee is paid and 1 otherwise. On success, other screens are
        // told through CancelTeamRaceEvent and this one closes.
        RaceService.cancelRaceTeam(UserProvider.getInstance().getUserId(), teamId, isPaid ? 2 : 1, new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> respBean) {
                //通知其他页面已取消报名
                EventBus.getDefault().post(new CancelTeamRaceEvent());
                ToastApp.showToast(R.string.cancel_registration_success);
                finish();
            }

            @Override
            public void onFail(int errorCode, String message) {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayRaceSuccessEvent event) {
        finish();
    }

    /**
     * The timer is cancelled when the activity is finishing or destroyed. A stop from going to the
     * background leaves it running.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (isFinishing()) {
            if (timer != null) {
                timer.cancel();
            }
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Covers destruction without a finishing onStop; the isRegistered check avoids
        // unregistering again after onStop already did.
        if (timer != null) {
            timer.cancel();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
