/*
 * Confirm-payment screen for one quiz bet, showing the match, the picked team, the reward, the
 * claim start time and the price from the injected QuizItemBean. In onResume the pay button's
 * label switches between confirm and recharge, depending on PayUtils. A click runs pay(), which
 * checks network, login and trade-password setup in turn, then routes to "/payment/pay" with a
 * QuizPayBean and pay type 4. The activity listens on EventBus from init onward and closes itself
 * when a QuizPaySuccessEvent arrives.
 */
package com.xy.xesports.module.match.quiz;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.quiz.QuizItemBean;
import com.xy.xesports.domain.bean.quiz.QuizPayBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.quiz.QuizPaySuccessEvent;
import com.xy.xesports.event.user.NeedLoginEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.MathUtils;
import com.xy.xesports.utils.PayUtils;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuizPayActivity extends BaseActivity {

    /**
     * Both fields are set by the ARouter injector before init runs. chooseTeam "a" means team A;
     * any other value, null included, is treated as team B.
     */
    QuizItemBean quizItemBean;
    String chooseTeam;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_competition)
    TextView tv_competition;

    @BindView(R.id.tv_competition_both)
    TextView tv_competition_both;

    @BindView(R.id.tv_quiz_content)
    TextView tv_quiz_content;

    @BindView(R.id.tv_can_win)
    TextView tv_can_win;

    @BindView(R.id.tv_ticket_time)
    TextView tv_ticket_time;

    @BindView(R.id.tv_amount)
    TextView tv_amount;

    @BindView(R.id.btn_pay)
    Button btn_pay;

    @Override
    protected Object getLayout() {
        return R.layout.quiz_activity_pay_trade;
    }

    @Override
    protected void init() {
        // This stays registered until onStop runs while finishing, or until destroy. So a QuizPaySuccessEvent posted
        // while the pay screen covers this one still closes it.
        EventBus.getDefault().register(this);

        tv_title.setText(R.string.pay_trade);
        tv_competition.setText(quizItemBean.getMatch_name());
        String teama = quizItemBean.getTeam_a_name();
        String teamb = quizItemBean.getTeam_b_name();
        // Names longer than 8 characters keep their first 8 and get "..." added, so a 12-character
        // name shows as 8 characters plus the dots. Both names must be non-null here.
        if (teama.length() > 8) {
            teama = teama.substring(0, 8) + "...";
        }
        if (teamb.length() > 8) {
            teamb = teamb.substring(0, 8) + "...";
        }
        tv_competition_both.setText(String.format("%s vs %s", teama, teamb));
        // Comparing with "a".equals avoids a crash when chooseTeam is null, which then falls to
        // team B.
        tv_quiz_content.setText("a".equals(chooseTeam) ? teama : teamb);
        tv_can_win.setText(quizItemBean.getReward());
        // claim_start is treated as epoch milliseconds and shown as, for example, 2020-01-31
        // 18:30.
        tv_ticket_time.setText(TimeUtils.millis2String(quizItemBean.getClaim_start(), "yyyy-MM-dd HH:mm"));
        // The price is shown as the two-decimal string from MathUtils, followed by the points unit
        // text.
        tv_amount.setText(String.format(Locale.CHINA, "%s%s",
                MathUtils.getTwoDecimalStr(quizItemBean.getPrice()), StringUtils.getString(R.string.integral)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A zero result from needDiffPayValue shows the confirm label, and any other result shows
        // recharge. Doing this in onResume re-checks it every time the screen comes back to the
        // front, such as after a recharge.
        if (PayUtils.needDiffPayValue(quizItemBean.getPrice(), true) == 0) {
            btn_pay.setText(R.string.sure_pay);
        } else {
            btn_pay.setText(R.string.recharge);
        }
    }

    @OnClick({R.id.iv_reback, R.id.btn_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
                finish();
                break;
            case R.id.btn_pay:
                pay();
                break;
        }
    }

    private void pay() {
        // Requires network, a logged-in user and a trade password before paying
        if (!NetworkUtils.isConnected()) {
            ToastApp.showToast(R.string.tips_net_disconnect);
            return;
        }
        if (UserProvider.getInstance().getUserBean() == null) {
            EventBus.getDefault().post(new NeedLoginEvent());
            return;
        }
        if (!UserProvider.getInstance().isOpenPacket()) {
            ARouter.getInstance().build("/payment/set/trade/pwd").navigation();
            return;
        }
        // If the balance check fails, nothing happens on this click. Pay type 4 here matches the 4
        // passed to isEnoughToPay. The side is normalised to "a" or "b", the same way the screen
        // chose the team name.
        if (PayUtils.isEnoughToPay(quizItemBean.getPrice(), true, 4)) {
            QuizPayBean bean = new QuizPayBean(UserProvider.getInstance().getUserId(),
                    quizItemBean.getId(), "a".equals(chooseTeam) ? "a" : "b", quizItemBean.getPrice(), "");
            ARouter.getInstance().build("/payment/pay")
                    .withParcelable("QuizPayBean", bean)
                    .withInt("payType", 4).navigation();
        }
    }

    /**
     * MAIN thread mode makes finish run on the UI thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(QuizPaySuccessEvent event) {
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The activity unregisters only when it is really closing, so a merely hidden screen still
        // gets the success event.
        if (isFinishing()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        // The isRegistered check is needed because onStop may already have unregistered while
        // finishing.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
