/*
 * Shows one race's detail page: name, game, format, fee, a four-step timeline, the top three
 * rewards, a preview of enrolled teams, the rules, and a bottom bar whose button and status label
 * depend on the time and on the user's registration. Data comes in as a RaceBean injected from the
 * arguments, or is fetched by competitionId. showRaceInfo draws the page, sets btnStatus from the
 * current time and starts getRegisterStatus, which may then overwrite the bottom bar based on that
 * btnStatus. getRaceTeams fills the team list alongside. A tap on the button acts on the button's
 * current text, and payment, registration, cancellation and login events each trigger a fresh
 * getRace.
 */
package com.xy.xesports.module.match.official;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.xy.xesports.R;
import com.xy.xesports.core.aop.LoginTrace;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.official.RaceBean;
import com.xy.xesports.domain.bean.official.RaceTeamListBean;
import com.xy.xesports.domain.bean.official.RegisterStatusBean;
import com.xy.xesports.domain.bean.official.RewardBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.official.CancelTeamRaceEvent;
import com.xy.xesports.event.official.PayRaceSuccessEvent;
import com.xy.xesports.event.official.RaceTeamRegisterSuccessEvent;
import com.xy.xesports.event.user.LoginStatusEvent;
import com.xy.xesports.event.user.NeedLoginEvent;
import com.xy.xesports.module.BaseFragment;
import com.xy.xesports.module.match.official.adapter.RaceTeamAdapter;
import com.xy.xesports.service.RaceService;
import com.xy.xesports.ui.dialog.RaceCancelOrKickDialog;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.AppUtils;
import com.xy.xesports.utils.MathUtils;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 赛事详情主页
 */
public class OfficialDetailFragment extends BaseFragment {

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_game)
    TextView tv_game;

    @BindView(R.id.tv_type)
    TextView tv_type;

    @BindView(R.id.tv_merchant)
    TextView tv_merchant;

    @BindView(R.id.tv_registration_fee)
    TextView tv_registration_fee;

    @BindView(R.id.tv_step_one_date)
    TextView tv_step_one_date;

    @BindView(R.id.tv_step_two_date)
    TextView tv_step_two_date;

    @BindView(R.id.tv_step_three_date)
    TextView tv_step_three_date;

    @BindView(R.id.view_step_one)
    View view_step_one;

    @BindView(R.id.tv_step_one_name)
    TextView tv_step_one_name;

    @BindView(R.id.view_step_two)
    View view_step_two;

    @BindView(R.id.view_step_area_one)
    View view_step_area_one;

    @BindView(R.id.tv_step_two_name)
    TextView tv_step_two_name;

    @BindView(R.id.view_step_three)
    View view_step_three;

    @BindView(R.id.view_step_area_two)
    View view_step_area_two;

    @BindView(R.id.view_step_area_three)
    View view_step_area_three;

    @BindView(R.id.tv_step_three_name)
    TextView tv_step_three_name;

    @BindView(R.id.view_step_four)
    View view_step_four;

    @BindView(R.id.tv_step_four_name)
    TextView tv_step_four_name;

    @BindView(R.id.tv_champion_reward)
    TextView tv_champion_reward;

    @BindView(R.id.tv_second_place_reward)
    TextView tv_second_place_reward;

    @BindView(R.id.tv_third_place_reward)
    TextView tv_third_place_reward;

    /**
     * The text of this button is more than a label: registrationOrCheck decides what a tap does by
     * comparing this text with string resources, so every showRaceStatus call also sets what the
     * button does.
     */
    @BindView(R.id.tv_registration_or_check_team)
    TextView tv_registration_or_check_team;

    @BindView(R.id.iv_clock)
    ImageView iv_clock;

    @BindView(R.id.tv_status)
    TextView tv_status;

    @BindView(R.id.tv_more_team)
    TextView tv_more_team;

    @BindView(R.id.tv_no_team)
    TextView tv_no_team;

    @BindView(R.id.rv_team)
    RecyclerView rv_team;

    @BindView(R.id.tv_rule)
    TextView tv_rule;

    @BindView(R.id.cl_registration_team)
    ConstraintLayout cl_registration_team;

    @BindView(R.id.cl_race_reward)
    ConstraintLayout cl_race_reward;

    @BindView(R.id.cl_rule)
    ConstraintLayout cl_rule;

    /**
     * Package-private so the generated ARouter injector in this package can assign it from the
     * "RaceBean" argument; it stays null until injected or until getRace succeeds, and the click
     * handlers skip navigation while it is null.
     */
    RaceBean raceBean;

    /**
     * Used by getRace as the query key; when a RaceBean was injected, initData overwrites it with
     * that bean's competition id.
     */
    int competitionId;

    /**
     * Last registration status returned by getRegisterStatus; later refreshes never clear it, and
     * both the team-page navigation and the cancel confirmation do nothing while it is null.
     */
    private RegisterStatusBean statusBean;

    /**
     * Race phases as seen from the bottom bar; showRaceInfo picks one and getRegisterStatus reads
     * it to decide which button to show.
     */
    private final int BTN_STATUS_NO_OPEN_REGISTRATION = 0;//报名还没开始
    private final int BTN_STATUS_IN_REGISTRATION = 1;//报名中
    private final int BTN_STATUS_NO_OPEN_RACE = 2;//报名结束比赛还没开始
    private final int BTN_STATUS_IN_RACE = 3;//比赛中
    private final int BTN_STATUS_FINISHED = 4;//比赛结束
    private final int BTN_STATUS_CANCEL = 5;//比赛取消
    /**
     * Starts as not-yet-open and is reassigned on every showRaceInfo call.
     */
    private int btnStatus = BTN_STATUS_NO_OPEN_REGISTRATION;


    /**
     * Runs when the user confirms the cancel dialog; it sends the cancel request only if the race
     * status is not 3, the registration status is known, and now lies from enroll start inclusive
     * to enroll end exclusive.
     */
    private RaceCancelOrKickDialog.SureListener sureListener = new RaceCancelOrKickDialog.SureListener() {
        @Override
        public void sure() {
            //如果是报名阶段并满足条件可以点击请求
            long currentTime = System.currentTimeMillis();
            if ((raceBean.getStatus() != 3) && (currentTime >= raceBean.getEnroll_start_time() && currentTime < raceBean.getEnroll_end_time()) && statusBean != null) {
                cancelRaceTeam();
            }
        }
    };


    /**
     * Registers with EventBus first so the subscriber methods at the end can receive events, then
     * sets up a horizontal team list. An injected RaceBean is drawn at once with no fetch for the
     * race itself; otherwise the race is fetched by the injected competitionId and drawn when it
     * arrives.
     */
    @Override
    protected void initData() {
        //注册EventBus
        EventBus.getDefault().register(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size, so it
        // can skip a relayout.
        rv_team.setHasFixedSize(true);
        rv_team.setLayoutManager(linearLayoutManager);
        if (raceBean != null) {
            competitionId = raceBean.getCompetition_id();
            showRaceInfo(raceBean);
            getRaceTeams(raceBean);
        } else {
            getRace();
        }
    }

    /**
     * Three click targets share this handler; the two "more" entries open the full rewards or
     * teams screen with the current RaceBean, and do nothing until a RaceBean is available.
     */
    @OnClick({R.id.tv_registration_or_check_team, R.id.cl_more_reward, R.id.cl_more_team})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_registration_or_check_team:
                registrationOrCheck();
                break;
            case R.id.cl_more_reward:
                if (raceBean != null)
                    ARouter.getInstance().build("/match/act/reward/all")
                            .withParcelable("RaceBean", raceBean)
                            .navigation();
                break;
            case R.id.cl_more_team:
                if (raceBean != null) {
                    ARouter.getInstance().build("/match/act/teams/all")
                            .withParcelable("RaceBean", raceBean)
                            .navigation();
                }
                break;
        }
    }

    /**
     * Handles the bottom button. With no network it only shows a toast; with no user bean it posts
     * NeedLoginEvent instead. Otherwise the button text picks the action: open registration, open
     * the team waiting page with IsPaid false (inviting or ready to pay) or true (viewing team
     * info), or ask for confirmation before cancelling. Texts such as to_registration or
     * registration_enough match no branch, so a tap on them does nothing.
     */
    @LoginTrace
    private void registrationOrCheck() {
        if (!NetworkUtils.isConnected()) {
            ToastApp.showToast(R.string.tips_net_disconnect);
            return;
        }
        if (UserProvider.getInstance().getUserBean() != null) {
            String btnStr = tv_registration_or_check_team.getText().toString();
            if (btnStr.equals(StringUtils.getString(R.string.registration_with_space))) {//报名中跳转报名
                ARouter.getInstance().build("/match/act/registration")
                        .withParcelable("RaceBean", raceBean)
                        .navigation();
            } else if (btnStr.equals(StringUtils.getString(R.string.team_invite_now)) || btnStr.equals(StringUtils.getString(R.string.team_enough_to_pay))) {//等待缴费
                if (statusBean != null) {
                    ARouter.getInstance().build("/match/act/team/wait")
                            .withBoolean("IsPaid", false)
                            .withLong("TeamId", statusBean.getTeam_id())
                            .navigation();
                }
            } else if (btnStr.equals(StringUtils.getString(R.string.check_team_info)) || btnStr.equals(StringUtils.getString(R.string.check_team_info_two))) {//查看队伍信息
                if (statusBean != null) {
                    ARouter.getInstance().build("/match/act/team/wait")
                            .withBoolean("IsPaid", true)
                            .withLong("TeamId", statusBean.getTeam_id())
                            .navigation();
                }
            } else if (btnStr.equals(StringUtils.getString(R.string.cancel_registration))) {
                // The dialog calls sureListener on confirmation, and sureListener checks the time
                // window again before cancelling.
                RaceCancelOrKickDialog cancelTeamDialog = new RaceCancelOrKickDialog(mActivity, StringUtils.getString(R.string.are_you_sure_to_cancel_the_race_registration), sureListener);
                cancelTeamDialog.show();
            }
        } else {
            EventBus.getDefault().post(new NeedLoginEvent());
        }
    }

    /**
     * Draws everything that depends only on the RaceBean, then sets btnStatus and the bottom bar
     * from the race status and the current time. The format text repeats player_num on both sides,
     * so 5 players gives a text ending in "5v5"; the fee is labelled x_coin when currency_type is
     * 1 and integral for any other value.
     */
    private void showRaceInfo(RaceBean raceBean) {
        //名称
        tv_name.setText(raceBean.getName());
        //游戏
        tv_game.setText(raceBean.getGame_name());
        //赛制-比赛人数
        tv_type.setText(String.format(Locale.CHINA, "%s-%dv%d", AppUtils.getCompetitionSessions(raceBean.getBest_of()), raceBean.getPlayer_num(), raceBean.getPlayer_num()));
        //商家
        tv_merchant.setText(raceBean.getMerchant_name());
        //报名费用
        tv_registration_fee.setText(String.format("%s %s", MathUtils.getCustomDecimalStr(raceBean.getTrans_price()), StringUtils.getString(raceBean.getCurrency_type() == 1 ? R.string.x_coin : R.string.integral)));
        //报名开始时间
        tv_step_one_date.setText(TimeUtils.millis2String(raceBean.getEnroll_start_time(), StringUtils.getString(R.string.month_day_hour_minute)));
        //报名结束时间
        tv_step_two_date.setText(TimeUtils.millis2String(raceBean.getEnroll_end_time(), StringUtils.getString(R.string.month_day_hour_minute)));
        //比赛开始时间
        tv_step_three_date.setText(TimeUtils.millis2String(raceBean.getMatch_start_time(), StringUtils.getString(R.string.month_day_hour_minute)));

        // Statuses 3 and 4 light all four timeline steps and hide the button, and they skip
        // getRegisterStatus, so the bottom bar stays as drawn here.
        if(raceBean.getStatus() == 3){//比赛已完成，显示底部比赛已完成
            btnStatus=BTN_STATUS_FINISHED;
            showStepFour();
            showRaceStatus(View.GONE, "", -1, 0, R.mipmap.icon_clock_blue, StringUtils.getString(R.string.race_has_finished), ColorUtils.getColor(R.color.FF3F51DC));
        }else if(raceBean.getStatus() == 4){//比赛已取消，显示底部比赛已取消
            btnStatus=BTN_STATUS_CANCEL;
            showStepFour();
            showRaceStatus(View.GONE, "", -1, 0, R.mipmap.icon_clock_blue, StringUtils.getString(R.string.race_has_cancel), ColorUtils.getColor(R.color.FF3F51DC));
        }else {
            //是否在比赛期间
            long currentTime = System.currentTimeMillis();
            // The time checks run in order, so each branch assumes the earlier ones failed. With
            // enroll start 1000, enroll end 2000 and match start 3000 ms: now 999 is not open,
            // 1000 through 2000 inclusive is registration, 2001 through 2999 is preparing, and
            // 3000 onward is in race.
            if (currentTime < raceBean.getEnroll_start_time()) {//报名未开始
                btnStatus=BTN_STATUS_NO_OPEN_REGISTRATION;
                //底部比赛状态
                showRaceStatus(View.VISIBLE, StringUtils.getString(R.string.to_registration), -1, R.drawable.shape_circle_corner_cyan_bg, R.mipmap.icon_clock_grey, StringUtils.getString(R.string.registration_has_no_begin), ColorUtils.getColor(R.color.FF999999));
            } else if (currentTime <= raceBean.getEnroll_end_time()) {//报名中
                btnStatus=BTN_STATUS_IN_REGISTRATION;
                showStepOne();
                // The race is full when enrolled_cnt has reached max_unit; the button then shows
                // registration_enough, a text registrationOrCheck ignores, instead of
                // registration_with_space, which opens registration.
                if (raceBean.getEnrolled_cnt() >= raceBean.getMax_unit()) {//已报满
                    //底部比赛状态
                    showRaceStatus(View.VISIBLE, StringUtils.getString(R.string.registration_enough), -1, R.drawable.shape_circle_corner_cyan_bg, R.mipmap.icon_clock_blue, StringUtils.getString(R.string.registration_running), ColorUtils.getColor(R.color.FF3F51DC));
                } else {//未报满
                    showRaceStatus(View.VISIBLE, StringUtils.getString(R.string.registration_with_space), -1, R.drawable.shape_circle_corner_blue_bg, R.mipmap.icon_clock_blue, StringUtils.getString(R.string.registration_running), ColorUtils.getColor(R.color.FF3F51DC));
                }
            } else if (currentTime < raceBean.getMatch_start_time()) {//比赛准备中
                btnStatus=BTN_STATUS_NO_OPEN_RACE;
                showStepTwo();
                //底部比赛状态
                showRaceStatus(View.GONE, "", -1, 0, R.mipmap.icon_clock_blue, StringUtils.getString(R.string.prepare_begin_race), ColorUtils.getColor(R.color.FF3F51DC));
            } else {//比赛中
                btnStatus=BTN_STATUS_IN_RACE;
                showStepThree();
                //底部比赛状态
                showRaceStatus(View.GONE, "", -1, 0, R.mipmap.icon_clock_blue, StringUtils.getString(R.string.in_the_race), ColorUtils.getColor(R.color.FF3F51DC));
            }
            //获取用户队伍信息
            getRegisterStatus(raceBean);
        }
        //是否有奖品
        if (raceBean.getRewards() != null) {
            // Each reward fills the text view for its rank; ranks other than 1 to 3 are ignored, a
            // later entry with the same rank overwrites an earlier one, and ranks with no entry
            // keep whatever text the view already had.
            for (int i = 0; i < raceBean.getRewards().size(); i++) {
                RewardBean rewardBean = raceBean.getRewards().get(i);
                switch (rewardBean.getRank()) {
                    case 1:
                        showReward(rewardBean, tv_champion_reward);
                        break;
                    case 2:
                        showReward(rewardBean, tv_second_place_reward);
                        break;
                    case 3:
                        showReward(rewardBean, tv_third_place_reward);
                        break;
                }
            }
        }
        //已报名队伍
        tv_more_team.setText(String.format(StringUtils.getString(R.string.registration_team_number), raceBean.getEnrolled_cnt(), raceBean.getMax_unit()));
        //赛事描述
        tv_rule.setText(raceBean.getIntro());
    }

    /**
     * Formats one reward by currency_type: 1, 2 and 3 print the price followed, with no space, by
     * the x_coin, integral or RMB suffix; 4 shows the reward's name instead of a price; any other
     * value shows have_no_reward.
     */
    private void showReward(RewardBean rewardBean, TextView tv_reward) {
        switch (rewardBean.getCurrency_type()) {
            case 1:
                tv_reward.setText(String.format("%s%s", MathUtils.getCustomDecimalStr(rewardBean.getReward_price()), StringUtils.getString(R.string.x_coin)));
                break;
            case 2:
                tv_reward.setText(String.format("%s%s", MathUtils.getCustomDecimalStr(rewardBean.getReward_price()), StringUtils.getString(R.string.integral)));
                break;
            case 3:
                tv_reward.setText(String.format("%s%s", MathUtils.getCustomDecimalStr(rewardBean.getReward_price()), StringUtils.getString(R.string.RMB)));
                break;
            case 4:
                tv_reward.setText(rewardBean.getReward_name());
                break;
            default:
                tv_reward.setText(R.string.have_no_reward);
                break;
        }
    }

    /**
     * 显示底部状态
     */
    private void showRaceStatus(int buttonVisible, String btnText, int btnTextColor, int btnSdBgRes, int clockResId, String statusStr, int statusStrColor) {
        // Sets the whole bottom bar in one call. Most callers pass -1 as the button text colour,
        // which as an ARGB int is opaque white; a background resource of 0 clears the button
        // background, and the callers that hide the button pass that.
        tv_registration_or_check_team.setVisibility(buttonVisible);
        tv_registration_or_check_team.setText(btnText);
        tv_registration_or_check_team.setTextColor(btnTextColor);
        tv_registration_or_check_team.setBackgroundResource(btnSdBgRes);
        iv_clock.setImageResource(clockResId);
        tv_status.setText(statusStr);
        tv_status.setTextColor(statusStrColor);
    }

    /**
     * The step methods build on each other: each one calls the previous step before colouring its
     * own node and the bar leading to it, so a later step always lights every earlier one. No step
     * is lit before registration opens.
     */
    private void showStepOne() {
        //显示第一个节点
        view_step_one.setBackgroundResource(R.drawable.shape_circle_blue_bg_white_center);
        tv_step_one_name.setTextColor(ColorUtils.getColor(R.color.FF1E2EB3));//报名开始
        tv_step_one_date.setTextColor(ColorUtils.getColor(R.color.FF1E2EB3));

    }

    private void showStepTwo() {
        showStepOne();
        //显示第二个节点
        view_step_two.setBackgroundResource(R.drawable.shape_circle_blue_bg_white_center);
        view_step_area_one.setBackgroundColor(ColorUtils.getColor(R.color.FF9AA3EF));
        tv_step_two_name.setTextColor(ColorUtils.getColor(R.color.FF1E2EB3));//报名结束
        tv_step_two_date.setTextColor(ColorUtils.getColor(R.color.FF1E2EB3));

    }

    private void showStepThree() {
        showStepTwo();
        //显示第三个节点
        view_step_three.setBackgroundResource(R.drawable.shape_circle_blue_bg_white_center);
        view_step_area_two.setBackgroundColor(ColorUtils.getColor(R.color.FF9AA3EF));
        tv_step_three_name.setTextColor(ColorUtils.getColor(R.color.FF1E2EB3));//比赛开始
        tv_step_three_date.setTextColor(ColorUtils.getColor(R.color.FF1E2EB3));
    }

    /**
     * Called only for finished or cancelled races; it colours step four's node, the last
     * connecting bar and step four's name.
     */
    private void showStepFour(){
        showStepThree();
        view_step_four.setBackgroundResource(R.drawable.shape_circle_blue_bg_white_center);
        view_step_area_three.setBackgroundColor(ColorUtils.getColor(R.color.FF9AA3EF));
        tv_step_four_name.setTextColor(ColorUtils.getColor(R.color.FF1E2EB3));
    }


    /**
     * 查询赛事详情
     */
    private void getRace() {
        // Fetches the race by competitionId, which stays 0 if the argument was absent. On success
        // it stores the result, redraws the page and reloads the team list. It returns without
        // changes if any checked view is null or the response has no data. Failures are ignored
        // and leave the page as it was.
        RaceService.getRace(competitionId, new OnNetSubscriber<RespBean<RaceBean>>() {
            @Override
            public void onSuccess(RespBean<RaceBean> response) {
                if(tv_name==null || tv_game==null || tv_type==null || tv_merchant==null || tv_registration_fee==null
                        ||tv_step_one_date==null
                        ||tv_step_two_date==null
                        ||tv_step_three_date==null
                        ||view_step_one==null
                        ||tv_step_one_name==null
                        ||view_step_two==null
                        ||view_step_area_one==null
                        ||tv_step_two_name==null
                        ||view_step_three==null
                        ||view_step_area_two==null
                        ||view_step_area_three==null
                        ||tv_step_four_name==null
                        ||tv_champion_reward==null
                        ||tv_second_place_reward==null
                        ||tv_third_place_reward==null
                        ||tv_registration_or_check_team==null
                        ||iv_clock==null
                        ||tv_status==null
                        ||response==null|| response.getData()==null)return;

                // raceBean is replaced before drawing so that the click handlers, the cancel
                // listener and later callbacks all read the newest race.
                raceBean = response.getData();
                showRaceInfo(raceBean);
                getRaceTeams(raceBean);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * 校验用户报名状态
     */
    private void getRegisterStatus(RaceBean raceBean) {
        // A user id of 0 skips the query, so statusBean keeps its previous value and the bottom
        // bar stays as showRaceInfo drew it.
        long userId = UserProvider.getInstance().getUserId();
        if (userId == 0) return;
        RaceService.getRegisterStatus(raceBean.getCompetition_id(), userId, new OnNetSubscriber<RespBean<RegisterStatusBean>>() {
            @Override
            public void onSuccess(RespBean<RegisterStatusBean> response) {
                if(tv_registration_or_check_team==null
                        ||iv_clock==null
                        ||tv_status==null
                        ||response==null
                        ||response.getData()==null)return;

                statusBean = response.getData();
                // A team id above 0 counts as registered; isFull is the race-wide check of
                // enrolled_cnt against max_unit, separate from the team-level isIs_full read
                // below.
                boolean isJoin = statusBean.getTeam_id() > 0;
                boolean isFull = raceBean.getEnrolled_cnt() >= raceBean.getMax_unit();
                // With one player per side, the bar changes only for a registered user while
                // registration is open, showing cancel_registration with its own text colour and
                // an outlined background; every other single-player case keeps the bar
                // showRaceInfo drew.
                if (raceBean.getPlayer_num() == 1) {//单人赛逻辑
                    if (isJoin) {//已报名
                        if (btnStatus==BTN_STATUS_IN_REGISTRATION) {//报名中可以取消报名
                            showRaceStatus(View.VISIBLE, StringUtils.getString(R.string.cancel_registration), ColorUtils.getColor(R.color.FF4152DA), R.drawable.shape_circle_corner_blue_line, R.mipmap.icon_clock_blue, StringUtils.getString(R.string.have_sign_up), ColorUtils.getColor(R.color.FF3F51DC));
                        }
                    }
                } else if (isJoin) {
                    // Team status 1 changes the bar only while registration is open: a full race
                    // shows registration_enough, a full team shows team_enough_to_pay, and
                    // otherwise team_invite_now; the last two open the team waiting page unpaid.
                    // In other phases the bar is left as drawn.
                    if (statusBean.getTeam_status() == 1) {//准备阶段
                        switch (btnStatus){
                            case BTN_STATUS_IN_REGISTRATION://比赛报名中
                                if (isFull) {//报名已满后不可以再进队
                                    //底部比赛状态
                                    showRaceStatus(View.VISIBLE, StringUtils.getString(R.string.registration_enough), -1, R.drawable.shape_circle_corner_cyan_bg, R.mipmap.icon_clock_blue, StringUtils.getString(R.string.have_sign_up), ColorUtils.getColor(R.color.FF3F51DC));
                                } else {
                                    if (statusBean.isIs_full()) {
                                        //显示底部待支付
                                        showRaceStatus(View.VISIBLE, StringUtils.getString(R.string.team_enough_to_pay), -1, R.drawable.shape_circle_corner_blue_bg, R.mipmap.icon_clock_blue, StringUtils.getString(R.string.have_sign_up), ColorUtils.getColor(R.color.FF3F51DC));
                                    } else {//已报名，队伍未满
                                        //底部邀请队友状态
                                        showRaceStatus(View.VISIBLE, StringUtils.getString(R.string.team_invite_now), -1, R.drawable.shape_circle_corner_blue_bg, R.mipmap.icon_clock_blue, StringUtils.getString(R.string.have_sign_up), ColorUtils.getColor(R.color.FF3F51DC));
                                    }
                                }
                                break;
                        }
                    } else {//已经支付报名
                        //显示底部查看队伍信息
                        switch (btnStatus){
                            // Any team status other than 1 leads here: each listed phase shows a
                            // button that opens the waiting page with IsPaid true, using
                            // check_team_info during registration and check_team_info_two later,
                            // with a status label for that phase; before registration opens the
                            // bar stays unchanged.
                            case BTN_STATUS_IN_REGISTRATION://报名中
                                //底部查看队伍信息状态
                                showRaceStatus(View.VISIBLE, StringUtils.getString(R.string.check_team_info), -1, R.drawable.shape_circle_corner_blue_bg, R.mipmap.icon_clock_blue, StringUtils.getString(R.string.have_sign_up), ColorUtils.getColor(R.color.FF3F51DC));
                                break;
                            case BTN_STATUS_NO_OPEN_RACE://比赛准备阶段
                                showRaceStatus(View.VISIBLE, StringUtils.getString(R.string.check_team_info_two), -1, R.drawable.shape_circle_corner_blue_bg, R.mipmap.icon_clock_blue, StringUtils.getString(R.string.prepare_begin_race), ColorUtils.getColor(R.color.FF3F51DC));
                                break;
                            case BTN_STATUS_IN_RACE://比赛中
                                //底部查看队伍信息状态
                                showRaceStatus(View.VISIBLE, StringUtils.getString(R.string.check_team_info_two), -1, R.drawable.shape_circle_corner_blue_bg, R.mipmap.icon_clock_blue, StringUtils.getString(R.string.in_the_race), ColorUtils.getColor(R.color.FF3F51DC));
                                break;
                            case BTN_STATUS_FINISHED://比赛已完成,查看队伍信息还能用
                                //底部查看队伍信息状态
                                showRaceStatus(View.VISIBLE, StringUtils.getString(R.string.check_team_info_two), -1, R.drawable.shape_circle_corner_blue_bg, R.mipmap.icon_clock_blue, StringUtils.getString(R.string.race_has_finished), ColorUtils.getColor(R.color.FF3F51DC));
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
     * 获取已报名队伍
     */
    private void getRaceTeams(RaceBean raceBean) {
        // Loads enrolled teams for the preview and switches between the empty label and the list.
        // Each success builds a new adapter, passing true when the race has one player per side; a
        // null, missing or empty team list shows the empty label instead. Failures leave both
        // views as they were.
        RaceService.getRaceTeams(0, 6, raceBean.getCompetition_id(), new OnNetSubscriber<RespBean<RaceTeamListBean>>() {
            @Override
            public void onSuccess(RespBean<RaceTeamListBean> response) {
                // Returns before touching anything when either view reference is null.
                if (tv_no_team==null || rv_team==null)return;
                if(response==null
                        ||response.getData()==null
                        || response.getData().getTeams()==null
                        || response.getData().getTeams().size() == 0){
                    tv_no_team.setVisibility(View.VISIBLE);
                    rv_team.setVisibility(View.GONE);
                }else {
                    tv_no_team.setVisibility(View.GONE);
                    rv_team.setVisibility(View.VISIBLE);
                    RaceTeamAdapter adapter = new RaceTeamAdapter(mActivity, raceBean.getPlayer_num() == 1 ? true : false, response.getData().getTeams());
                    rv_team.setAdapter(adapter);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * 取消报名
     */
    private void cancelRaceTeam() {
        // Called only from sureListener, which has already checked that statusBean is non-null;
        // the team cancelled is statusBean's team id for the current user id.
        RaceService.cancelRaceTeam(UserProvider.getInstance().getUserId(), statusBean.getTeam_id(), 2, new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> response) {
                // The posted CancelTeamRaceEvent also reaches this fragment's own subscriber,
                // which calls getRace, so the redraw below is followed by a full refresh from the
                // server.
                ToastApp.showToast(R.string.cancel_registration_success);
                //发送事件通知
                EventBus.getDefault().post(new CancelTeamRaceEvent());
                if (raceBean.getStatus() != 3) {//比赛已完成，取消报名不做状态变更
                    // Redraws only the bottom bar from the current time, using the same ordered
                    // checks as showRaceInfo and the enrolled count held in the current RaceBean;
                    // btnStatus and the timeline are not changed here.
                    long currentTime = System.currentTimeMillis();
                    if (currentTime < raceBean.getEnroll_start_time()) {//报名未开始
                        //底部比赛状态
                        showRaceStatus(View.VISIBLE, StringUtils.getString(R.string.to_registration), -1, R.drawable.shape_circle_corner_cyan_bg, R.mipmap.icon_clock_grey, StringUtils.getString(R.string.registration_has_no_begin), ColorUtils.getColor(R.color.FF999999));
                    } else if (currentTime <= raceBean.getEnroll_end_time()) {//报名中
                        if (raceBean.getEnrolled_cnt() >= raceBean.getMax_unit()) {//已报满
                            //底部比赛状态
                            showRaceStatus(View.VISIBLE, StringUtils.getString(R.string.registration_enough), -1, R.drawable.shape_circle_corner_cyan_bg, R.mipmap.icon_clock_blue, StringUtils.getString(R.string.registration_running), ColorUtils.getColor(R.color.FF3F51DC));
                        } else {//未报满
                            showRaceStatus(View.VISIBLE, StringUtils.getString(R.string.registration_with_space), -1, R.drawable.shape_circle_corner_blue_bg, R.mipmap.icon_clock_blue, StringUtils.getString(R.string.registration_running), ColorUtils.getColor(R.color.FF3F51DC));
                        }
                    } else if (currentTime < raceBean.getMatch_start_time()) {//比赛准备中
                        //底部比赛状态
                        showRaceStatus(View.GONE, "", -1, 0, R.mipmap.icon_clock_blue, StringUtils.getString(R.string.prepare_begin_race), ColorUtils.getColor(R.color.FF3F51DC));
                    } else {//比赛中
                        //底部比赛状态
                        showRaceStatus(View.GONE, "", -1, 0, R.mipmap.icon_clock_blue, StringUtils.getString(R.string.in_the_race), ColorUtils.getColor(R.color.FF3F51DC));
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Unregisters from EventBus to match the register call in initData; EventBus throws when the
     * same subscriber registers twice, so without this a recreated view would fail in initData.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.match_frag_official_detail;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    /**
     * Each of the four subscribers reloads the race through getRace on the main thread, so a
     * payment, team registration, cancellation or login change redraws the page and, for a race
     * that is not finished or cancelled, queries the user's registration status again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayRaceSuccessEvent event) {
        getRace();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RaceTeamRegisterSuccessEvent event) {
        getRace();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CancelTeamRaceEvent event) {
        getRace();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStatusEvent event) {
        // A login change refreshes the race so that getRegisterStatus runs again with the current
        // user id.
        getRace();
    }

}
