package com.xy.xesports.module.match.freedom;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.xy.xesports.R;
import com.xy.xesports.core.aop.LoginPayTrace;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.competition.freedom.CompetitionBean;
import com.xy.xesports.domain.bean.competition.freedom.CompetitionSignupPayBean;
import com.xy.xesports.domain.bean.competition.freedom.CompetitionTeamBean;
import com.xy.xesports.domain.bean.competition.freedom.RewardBean;
import com.xy.xesports.domain.bean.competition.freedom.TeammateBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.competition.SignupSuccessEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.match.adapter.freedom.ContestantsAdapter;
import com.xy.xesports.service.CompetitionService;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.AppUtils;
import com.xy.xesports.utils.MathUtils;
import com.xy.xesports.utils.PayUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自由赛订单: the entry fee order of a free competition. It shows the match (time, shop, game, type,
 * rule, rewards), the contestants of a team match, the user's phone and balances, the fee and any
 * shortfall, and pays the fee through the payment screen (payType 3). A 1v1 sign-up arrives without
 * a team; its one-player team is created when the user pays.
 */
@Route(path = "/competition/freedom/order")
public class FreedomCompetitionOrderActivity extends BaseActivity {

    @Autowired(name = "CompetitionBean")
    CompetitionBean competitionBean;
    /**
     * 0 when the 1v1 sign-up has no team yet.
     */
    @Autowired(name = "TeamId")
    int teamId;
    @Autowired(name = "isOfficialCompetition")
    boolean isOfficialCompetition;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_contestants)
    RecyclerView rv_contestants;
    @BindView(R.id.group_contestants)
    Group group_contestants;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_shop)
    TextView tv_shop;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.tv_game)
    TextView tv_game;
    @BindView(R.id.tv_competition)
    TextView tv_competition;
    @BindView(R.id.tv_rule)
    TextView tv_rule;
    @BindView(R.id.tv_reward)
    TextView tv_reward;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_x_coin)
    TextView tv_x_coin;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_diff)
    TextView tv_diff;
    @BindView(R.id.btn_pay)
    Button btn_pay;

    private List<TeammateBean> teammateList = new ArrayList<>();

    @Override
    protected Object getLayout() {
        return R.layout.activity_freedom_competition_order;
    }

    @Override
    protected void init() {
        // Unregistered in onStop when finishing or else at destroy, so the sign-up success posted by the
        // payment screen still closes this one.
        EventBus.getDefault().register(this);
        tv_title.setText(R.string.competition_order);
        tv_date.setText(TimeUtils.millis2String(competitionBean.getStart_time(), "yyyy-MM-dd HH:mm"));
        tv_shop.setText(competitionBean.getMerchant() != null ? competitionBean.getMerchant().getName() : competitionBean.getAddress());
        tv_mobile.setText(UserProvider.getInstance().getUserMobile());
        tv_game.setText(competitionBean.getGame() != null ? competitionBean.getGame().getName() : "");
        // battle_type fills both sides of the team size, as on the sign-up screen.
        tv_competition.setText(String.format(Locale.CHINA, "%s%s(%dv%d)",
                AppUtils.getCompetitionType(competitionBean.getCompetition_type()),
                AppUtils.getCompetitionSessions(competitionBean.getBest_of()),
                competitionBean.getBattle_type(), competitionBean.getBattle_type()));
        tv_rule.setText(competitionBean.getIntro());
        tv_reward.setText(getRewardText());
        tv_amount.setText(String.format("%s%s", MathUtils.getTwoDecimalDou(competitionBean.getTrans_price()), getUnit()));

        // Only a team match lists its contestants.
        boolean isTeam = competitionBean.getBattle_type() > 1;
        group_contestants.setVisibility(isTeam ? View.VISIBLE : View.GONE);
        rv_contestants.setLayoutManager(new LinearLayoutManager(this));
        rv_contestants.setAdapter(new ContestantsAdapter(this, teammateList));
        if (isTeam && teamId > 0) {
            getTeammates();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Balances may change on the recharge screens.
        showBalance();
    }

    /**
     * pay_type 2 prices the fee in integral; every other value in x coin.
     */
    private String getUnit() {
        return StringUtils.getString(competitionBean.getPay_type() == 2 ? R.string.integral : R.string.x_coin);
    }

    private String getRewardText() {
        StringBuilder builder = new StringBuilder();
        if (competitionBean.getMatch_reward() != null) {
            List<RewardBean> rewards = new ArrayList<>(competitionBean.getMatch_reward());
            Collections.sort(rewards);
            for (RewardBean reward : rewards) {
                if (builder.length() > 0) {
                    builder.append("\n");
                }
                // currency_type 2 is integral, 1 is x coin, anything else RMB.
                int unit = reward.getCurrency_type() == 2 ? R.string.integral
                        : reward.getCurrency_type() == 1 ? R.string.x_coin : R.string.RMB;
                builder.append(String.format(Locale.CHINA, StringUtils.getString(R.string.reward_rank_format),
                        reward.getRank(), MathUtils.getTwoDecimalDou(reward.getReward_price()), StringUtils.getString(unit)));
            }
        }
        return builder.toString();
    }

    private void showBalance() {
        if (UserProvider.getInstance().getUserBean() == null || tv_diff == null) {
            return;
        }
        int integral = UserProvider.getInstance().getUserIntegral();
        int xCoin = UserProvider.getInstance().getUserXCoin();
        tv_integral.setText(MathUtils.getCustomDecimalStr(integral));
        tv_x_coin.setText(MathUtils.getCustomDecimalStr(xCoin));
        int diff = competitionBean.getTrans_price() - (competitionBean.getPay_type() == 2 ? integral : xCoin);
        if (diff > 0) {
            tv_diff.setVisibility(View.VISIBLE);
            tv_diff.setText(String.format("%s%s%s", StringUtils.getString(R.string.balance_not_enough_diff),
                    MathUtils.getCustomDecimalStr(diff), getUnit()));
        } else {
            tv_diff.setVisibility(View.GONE);
        }
    }

    private void getTeammates() {
        // The service passes its numbers on as user id, then team id.
        CompetitionService.getTeammates(0, 20, UserProvider.getInstance().getUserId(), teamId, new OnNetSubscriber<RespBean<ListDataBean<TeammateBean>>>() {
            @Override
            public void onSuccess(RespBean<ListDataBean<TeammateBean>> bean) {
                if (rv_contestants == null || bean == null || bean.getData() == null || bean.getData().getList() == null) {
                    return;
                }
                teammateList.clear();
                teammateList.addAll(bean.getData().getList());
                rv_contestants.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    @OnClick({R.id.iv_reback, R.id.btn_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
                finish();
                break;
            case R.id.btn_pay:
                // The deadline is checked against the device clock, as on the sign-up screen.
                if (System.currentTimeMillis() > competitionBean.getEnroll_time_end()) {
                    ToastApp.showToast(R.string.competition_signup_is_end);
                    return;
                }
                pay();
                break;
            default:
                break;
        }
    }

    /**
     * LoginPayAspect checks network, login and the wallet (trade password) first, as on the other
     * pay screens.
     */
    @LoginPayTrace
    private void pay() {
        // A short balance sends the user to recharge or transfer instead.
        if (!PayUtils.isEnoughToPay(competitionBean.getTrans_price(), competitionBean.getPay_type() == 2, 3)) {
            return;
        }
        if (teamId > 0) {
            toPayment(teamId);
        } else {
            createTeam();
        }
    }

    /**
     * The one-player team of a 1v1 sign-up. The service passes its values on in CreateTeamReq
     * order: competition, leader name, user, phone, team name.
     */
    private void createTeam() {
        String name = UserProvider.getInstance().getUserName();
        CompetitionService.createTeam(competitionBean.getId(), name, UserProvider.getInstance().getUserId(),
                UserProvider.getInstance().getUserMobile(), name, new OnNetSubscriber<RespBean<CompetitionTeamBean>>() {
                    @Override
                    public void onSuccess(RespBean<CompetitionTeamBean> bean) {
                        if (bean != null && bean.getData() != null) {
                            teamId = bean.getData().getId();
                            toPayment(teamId);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastApp.showToast(msg);
                    }
                });
    }

    private void toPayment(int payTeamId) {
        CompetitionSignupPayBean payBean = new CompetitionSignupPayBean(payTeamId, "",
                UserProvider.getInstance().getUserId(), competitionBean.getTrans_price(),
                competitionBean.getPay_type(), isOfficialCompetition);
        ARouter.getInstance().build("/payment/pay")
                .withInt("payType", 3)
                .withParcelable("CompetitionSignupPayBean", payBean)
                .navigation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SignupSuccessEvent event) {
        finish();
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
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
