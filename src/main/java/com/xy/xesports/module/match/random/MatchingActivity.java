/*
 * Runs the waiting screen of a random match: it shows the merchant, the price and reward rule,
 * then lets the user pay to join a queue, shows a countdown and looping animations while queued,
 * and leaves the queue on quit, timeout or exit. Tapping the match button goes through doMatch,
 * which checks network, login and wallet before routing to payment. The screen switches to the
 * queued state only when a RandomMatchPaySuccessEvent arrives, and queue results come back as
 * RandomMatchStatusEvent. teamId, the global randTeamStatus and the two view groups hold the state
 * together: teamId -1 with group_no_match visible means idle.
 */
package com.xy.xesports.module.match.random;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.xy.xesports.R;
import com.xy.xesports.core.aop.LoginPayAspect;
import com.xy.xesports.core.aop.LoginPayTrace;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.competition.random.RandomMatchInfoBean;
import com.xy.xesports.domain.bean.competition.random.RandomMatchPayBean;
import com.xy.xesports.domain.bean.merchant.MerchantBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.competition.CheckRandTeamStatusEvent;
import com.xy.xesports.event.competition.FastCheckRandTeamStatusEvent;
import com.xy.xesports.event.competition.FinishRandomMatchViewEvent;
import com.xy.xesports.event.competition.JumpToMatchMainEvent;
import com.xy.xesports.event.competition.MatchTimeOutEvent;
import com.xy.xesports.event.competition.RandomMatchPaySuccessEvent;
import com.xy.xesports.event.competition.RandomMatchStatusEvent;
import com.xy.xesports.event.payment.RetryToGetAccountEvent;
import com.xy.xesports.event.user.NeedLoginEvent;
import com.xy.xesports.global.GlobalParam;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.service.CompetitionService;
import com.xy.xesports.ui.dialog.BalanceNotEnoughDialog;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.ui.statusbar.StatusBarUtil;
import com.xy.xesports.utils.DateUtils;
import com.xy.xesports.utils.MathUtils;
import com.xy.xesports.utils.PayUtils;

import java.util.Random;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 匹配中
 */
public class MatchingActivity extends BaseActivity {
    /**
     * Filled from Intent extras by the injector; seatNo and gameNickName go into the payment
     * request, and gameId into the success route.
     */
    String seatNo;
    String gameNickName;
    MerchantBean merchantListBean;
    int gameId;
    RandomMatchInfoBean randomMatchInfoBean;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_use_time)
    TextView tv_use_time;
    @BindView(R.id.iv_match)
    ImageView iv_match;
    @BindView(R.id.cl_bg)
    ConstraintLayout cl_bg;
    @BindView(R.id.group_no_match)
    Group group_no_match;
    @BindView(R.id.group_matching)
    Group group_matching;
    @BindView(R.id.iv_match_anim)
    ImageView iv_match_anim;
    @BindView(R.id.et_desk_num)
    EditText et_desk_num;
    @BindView(R.id.tv_expect_time)
    TextView tv_expect_time;
    @BindView(R.id.tv_match_rule)
    TextView tv_match_rule;
    /**
     * -1 means no queued team; initMatch puts it back to -1, and onStop asks the server to delete
     * a team only when it is set.
     */
    private int teamId = -1;
    /**
     * Must stay declared above countDownTimer: field initializers run in order, so the timer gets
     * 90000 ms here but would get 0 if this came later.
     */
    private int timeCount = 90 * 1000;
    private ValueAnimator animation = null;
    private ScaleAnimation scaleAnimation = null;
    /**
     * Built once in the static block and reused by every match() call.
     */
    private static JoinPoint.StaticPart matchJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MatchingActivity.java", MatchingActivity.class);
        matchJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "match", "com.xy.xesports.module.match.random.MatchingActivity", "", "", "", "void"), 161);
    }


    /**
     * Runs from the balance dialog and repeats the last step of doMatch, opening payment with
     * payType 2 only if the wallet covers the price. A change to the payment request must be made
     * in both places.
     */
    private BalanceNotEnoughDialog.DialogClick dialogClick = new BalanceNotEnoughDialog.DialogClick() {
        @Override
        public void click() {
            if (PayUtils.isEnoughToPay(randomMatchInfoBean.getTrans_price(), randomMatchInfoBean.getCurrency_type() == 2, 2)) {
                RandomMatchPayBean randomMatchPayBean = new RandomMatchPayBean(UserProvider.getInstance().getUserId(), randomMatchInfoBean.getCompetition_id(), gameNickName, seatNo, "", randomMatchInfoBean.getTrans_price(), randomMatchInfoBean.getCurrency_type());
                ARouter.getInstance().build("/payment/pay").withInt("payType", 2).withParcelable("RandomMatchPayBean", randomMatchPayBean).navigation();
            }
        }
    };


    /**
     * Counts down 90 s in 1 s steps, and each tick shows the remaining whole seconds, e.g. 45500
     * ms left gives 45. When it runs out, the team is deleted and the screen reset, as with the
     * quit button.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(timeCount, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tv_use_time.setText(DateUtils.getTime((int) (millisUntilFinished / 1000)));
        }

        @Override
        public void onFinish() {
            deleteRandomMatchTeam(teamId, true);
        }
    };

    @Override
    protected Object getLayout() {
        return R.layout.match_activity_matching;
    }

    @Override
    protected void init() {
        // Unregistered in onStop when the activity is finishing, otherwise in onDestroy.
        EventBus.getDefault().register(this);
        tv_title.setText(merchantListBean.getAlias());
        StatusBarUtil.setTranslucentStatus(this);
        // Currency type 2 is shown with the integral string and any other value with x_coin; the
        // payment checks use the same test to pick the wallet.
        String currencyType = StringUtils.getString(randomMatchInfoBean.getCurrency_type() == 2 ? R.string.integral : R.string.x_coin);
        et_desk_num.setText(seatNo);
        String price = MathUtils.getCustomDecimalStr(randomMatchInfoBean.getTrans_price());
        // Net win is reward_rate percent of the price minus the price itself, e.g. price 10 at
        // rate 180 gives 18 - 10 = 8.
        String winPrice = MathUtils.getCustomDecimalStr(randomMatchInfoBean.getReward_rate() * randomMatchInfoBean.getTrans_price() / 100 - randomMatchInfoBean.getTrans_price());
        String ruleText = String.format(StringUtils.getString(R.string.rule_random_match), price, currencyType, currencyType, price, currencyType, winPrice, currencyType, price, currencyType);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(ruleText);
        // The span offsets are fixed character positions that shift only with the lengths of price
        // and winPrice. They match only while the other text of rule_random_match, including the
        // inserted currency strings, keeps its current length. With price "10" and winPrice "8",
        // the four white spans cover 8-10, 33-35, 43-44 and 56-58.
        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 8, 8 + price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 31 + price.length(), 31 + price.length() * 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 31 + price.length() * 2 + 8, 31 + price.length() * 2 + 8 + winPrice.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 31 + price.length() * 2 + 8 + winPrice.length() + 12, 31 + price.length() * 3 + 8 + winPrice.length() + 12, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv_match_rule.setText(spannableString);
        Glide.with(this).load(UserProvider.getInstance().getUserAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.mipmap.icon_user_head_portrait).into(iv_avatar);
        // nextInt(15) gives 0 to 14, so the expected time shown is a random value from 5 to 19
        // passed to DateUtils.getTime.
        Random random = new Random();
        int minutes = random.nextInt(15) + 5;
        tv_expect_time.setText(String.format("%s %s", StringUtils.getString(R.string.expect_use_time), DateUtils.getTime(minutes)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted each time the screen resumes, including on return from the payment route.
        EventBus.getDefault().post(new RetryToGetAccountEvent());
    }

    /**
     * Quit uses the current teamId, which is -1 while no team is queued; the screen is reset only
     * when the delete succeeds.
     */
    @OnClick({R.id.iv_match, R.id.btn_quit_line, R.id.ll_reback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_reback:
                finish();
                break;
            case R.id.iv_match:
                match();
                break;
            case R.id.btn_quit_line:
                deleteRandomMatchTeam(teamId, true);
                break;
            default:
                break;
        }
    }

    /**
     * The checks live in doMatch, which is called with a join point built from matchJoinPoint.
     */
    @LoginPayTrace
    private void match() {
        JoinPoint joinPoint = Factory.makeJP(matchJoinPoint, this, this);
        doMatch(MatchingActivity.this, joinPoint, LoginPayAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Login/pay advice woven around match(): checks network, login and wallet before starting the match
    private static final void doMatch(MatchingActivity matchingActivity, JoinPoint joinPoint, LoginPayAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Checks run in order: network first, then login (NeedLoginEvent), then wallet set-up
        // (trade password route), then match state and balance.
        if (!NetworkUtils.isConnected()) {
            ToastApp.showToast(R.string.tips_net_disconnect);
            return;
        }
        if (UserProvider.getInstance().getUserBean() != null) {
            if (UserProvider.getInstance().isOpenPacket()) {
                // Global status 2 skips payment and opens the success screen, the same route taken
                // when a RandomMatchStatusEvent reports 2.
                if (GlobalParam.randTeamStatus == 2) {
                    matchingActivity.jumpToMatchSuccess();
                } else {
                    // Pay status 2 and 3 both open the balance dialog and differ only in its
                    // boolean flag. Any other status pays directly if isEnoughToPay agrees, and
                    // otherwise does nothing.
                    int status = PayUtils.getPayStatus(matchingActivity.randomMatchInfoBean.getTrans_price(), matchingActivity.randomMatchInfoBean.getCurrency_type() == 2);
                    if (status == 2) {
                        new BalanceNotEnoughDialog(matchingActivity, false, matchingActivity.dialogClick).show();
                    } else if (status == 3) {
                        new BalanceNotEnoughDialog(matchingActivity, true, matchingActivity.dialogClick).show();
                    } else {
                        if (PayUtils.isEnoughToPay(matchingActivity.randomMatchInfoBean.getTrans_price(), matchingActivity.randomMatchInfoBean.getCurrency_type() == 2, 2)) {
                            RandomMatchPayBean randomMatchPayBean = new RandomMatchPayBean(UserProvider.getInstance().getUserId(), matchingActivity.randomMatchInfoBean.getCompetition_id(), matchingActivity.gameNickName, matchingActivity.seatNo, "", matchingActivity.randomMatchInfoBean.getTrans_price(), matchingActivity.randomMatchInfoBean.getCurrency_type());
                            ARouter.getInstance().build("/payment/pay").withInt("payType", 2).withParcelable("RandomMatchPayBean", randomMatchPayBean).navigation();
                        }
                    }
                }
            }else{
                ARouter.getInstance().build("/payment/set/trade/pwd").navigation();
            }
        } else {
            EventBus.getDefault().post(new NeedLoginEvent());
        }
    }

    /**
     * 删除随机师团队
     */
    private void deleteRandomMatchTeam(int randomTeamId, boolean isNeedSetWidget) {
        // Posted before the server call, so it fires even if the delete then fails.
        EventBus.getDefault().post(new FastCheckRandTeamStatusEvent());
        CompetitionService.deleteRandomMatchTeam(UserProvider.getInstance().getUserId(), randomTeamId, new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> respBean) {
                ToastApp.showToast(R.string.quit_match);
                // Reset to 0 only on success; on failure the global status keeps its previous
                // value.
                GlobalParam.randTeamStatus = 0;
                EventBus.getDefault().post(new RetryToGetAccountEvent());
                // onStop passes false because the activity is finishing and its views need no
                // reset.
                if (isNeedSetWidget) {
                    initMatch();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // Integer division truncates toward zero, so codes -100 to -199 give -1 and post
                // MatchTimeOutEvent, which closes this screen. For example, -150 matches, while
                // -99 and -200 do not.
                if (code / 100 == -1) {
                    EventBus.getDefault().post(new MatchTimeOutEvent());
                }
            }
        });
    }

    private void initMatch() {
        // Does nothing unless all six views are present.
        if (iv_match != null && tv_use_time != null && group_no_match != null && group_matching != null && cl_bg != null && iv_match_anim != null) {
            iv_match.setEnabled(true);
            tv_use_time.setText("0:00");
            // With the timer cancelled and teamId at -1, a late onFinish cannot delete a team
            // after the reset.
            countDownTimer.cancel();
            group_no_match.setVisibility(View.VISIBLE);
            group_matching.setVisibility(View.GONE);
            teamId = -1;
            // The background color and the image are restored only if their animations were ever
            // created, which happens only after a pay success.
            if (animation != null) {
                animation.cancel();
                cl_bg.setBackgroundColor(ColorUtils.getColor(R.color.FF6269A1));
            }
            if (scaleAnimation != null) {
                scaleAnimation.cancel();
                iv_match_anim.setImageResource(R.mipmap.icon_circle_alpha_bg);
            }
        }
    }

    private void jumpToMatchSuccess() {
        ARouter.getInstance().build("/match/random/match/success").withInt("GameId", gameId).navigation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEventMainThread(RandomMatchStatusEvent randomMatchStatusEvent) {
        // The visibility checks keep status events that arrive while idle from navigating or
        // resetting; statuses other than 2 and 3 are ignored.
        switch (randomMatchStatusEvent.getStatus()) {
            case 2:
                teamId = randomMatchStatusEvent.getTeamId();
                if (group_matching.getVisibility() == View.VISIBLE) {
                    jumpToMatchSuccess();
                    initMatch();
                }
                break;
            case 3:
                if (group_matching.getVisibility() == View.VISIBLE) {
                    initMatch();
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RandomMatchPaySuccessEvent randomMatchPaySuccessEvent) {
        // Acts only from the idle state, so a repeated pay-success event does not restart the
        // timer or the animations.
        if (group_no_match.getVisibility() == View.VISIBLE) {
            iv_match.setEnabled(false);
            group_no_match.setVisibility(View.GONE);
            group_matching.setVisibility(View.VISIBLE);
            countDownTimer.start();
            teamId = randomMatchPaySuccessEvent.getBean().getTeam_id();
            animation = ObjectAnimator.ofInt(cl_bg, "backgroundColor", ColorUtils.getColor(R.color.FF6269A1), ColorUtils.getColor(R.color.FFB96562));
            animation.setDuration(2500);
            // ArgbEvaluator interpolates each color channel separately; the plain int animator
            // would step through raw integers between the two color values.
            animation.setEvaluator(new ArgbEvaluator());
            animation.setRepeatCount(ValueAnimator.INFINITE);
            animation.setRepeatMode(ValueAnimator.REVERSE);
            animation.start();
            // Scales from 1.0 to 1.3 about the view's centre and reverses every 2500 ms, in step
            // with the background color.
            scaleAnimation = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(2500);
            scaleAnimation.setFillAfter(true);
            scaleAnimation.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnimation.setRepeatMode(ValueAnimator.REVERSE);
            iv_match_anim.startAnimation(scaleAnimation);
            // Status 1 marks the queued state globally; a successful delete sets it back to 0.
            GlobalParam.randTeamStatus = 1;
            EventBus.getDefault().post(new CheckRandTeamStatusEvent());
        }
    }

    /**
     * This event and the two below only close the screen, and onStop then deletes any queued team.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEventMainThread(FinishRandomMatchViewEvent finishRandomMatchViewEvent) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEventMainThread(MatchTimeOutEvent matchTimeOutEvent) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JumpToMatchMainEvent jumpToMatchMainEvent) {
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cleanup runs only when the activity is really finishing, not when it is just hidden,
        // e.g. while the payment screen is on top.
        if (isFinishing()) {
            if (animation != null) {
                animation.cancel();
                animation.removeAllUpdateListeners();
            }
            if (scaleAnimation != null) {
                scaleAnimation.cancel();
            }
            if (teamId != -1) {
                // Passes false because the views are about to go away; the server delete still
                // runs.
                deleteRandomMatchTeam(teamId, false);
            }
            EventBus.getDefault().unregister(this);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The check covers the case where onStop has already unregistered this activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
