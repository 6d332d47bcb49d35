/*
 * Order summary screen shown before payment: the match, game, teams, chosen side, price, remaining
 * bet count and reward. The confirm button is enabled only while bets remain. It forwards the same
 * QuizItemBean and ChooseTeam to "/quiz/trade/order/pay", the route this module's pay activity
 * reads them from. This screen also listens for QuizPaySuccessEvent, so a successful payment
 * closes both it and the pay screen.
 */
package com.xy.xesports.module.match.quiz;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.quiz.QuizItemBean;
import com.xy.xesports.event.quiz.QuizPaySuccessEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.utils.MathUtils;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuizTradeActivity extends BaseActivity {

    QuizItemBean quizItemBean;
    String chooseTeam;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_title_head)
    TextView tv_title_head;

    @BindView(R.id.tv_game_name)
    TextView tv_game_name;

    @BindView(R.id.tv_quiz_team)
    TextView tv_quiz_team;

    @BindView(R.id.tv_quiz_team_ratio)
    TextView tv_quiz_team_ratio;

    @BindView(R.id.tv_trade_amount)
    TextView tv_trade_amount;

    @BindView(R.id.tv_count)
    TextView tv_count;

    @BindView(R.id.tv_can_win)
    TextView tv_can_win;

    @BindView(R.id.btn_sure)
    Button btn_sure;

    @Override
    protected Object getLayout() {
        return R.layout.quiz_activity_trade_order;
    }

    @Override
    protected void init() {
        // It registers here and stays registered while the pay screen covers it, so the success
        // event can still close it.
        EventBus.getDefault().register(this);

        tv_title.setText(R.string.trade_order);
        tv_title_head.setText(quizItemBean.getMatch_name());
        // getGame() must be non-null, or this line throws.
        tv_game_name.setText(quizItemBean.getGame().getName());
        String teama = quizItemBean.getTeam_a_name();
        String teamb = quizItemBean.getTeam_b_name();
        // Names longer than 8 characters keep the first 8 followed by "...".
        if (teama.length() > 8) {
            teama = teama.substring(0, 8) + "...";
        }
        if (teamb.length() > 8) {
            teamb = teamb.substring(0, 8) + "...";
        }
        tv_quiz_team.setText(String.format("%s vs %s", teama, teamb));
        // Only "a" selects team A; null or any other value shows team B.
        tv_quiz_team_ratio.setText("a".equals(chooseTeam) ? teama : teamb);
        tv_trade_amount.setText(String.format(Locale.CHINA, "%s： %s%s",
                StringUtils.getString(R.string.trade_integral),
                MathUtils.getTwoDecimalStr(quizItemBean.getPrice()),
                StringUtils.getString(R.string.integral)));
        // Remaining bets are max_bet minus bet_cnt; for example, 5 minus 3 shows 2. The string
        // resource must contain one integer placeholder.
        tv_count.setText(String.format(StringUtils.getString(R.string.you_can_betting_times),
                quizItemBean.getMax_bet() - quizItemBean.getBet_cnt()));
        tv_can_win.setText(String.format("%s%s", StringUtils.getString(R.string.prize), quizItemBean.getReward()));
        // With max_bet 5 and bet_cnt 5 the difference is 0, so confirm is disabled; a negative
        // difference also disables it.
        btn_sure.setEnabled((quizItemBean.getMax_bet() - quizItemBean.getBet_cnt()) > 0);
    }

    @OnClick({R.id.iv_reback, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
                finish();
                break;
            case R.id.btn_sure:
                // The extra keys must match the ones read by the pay activity's injector, or its
                // fields stay null.
                ARouter.getInstance().build("/quiz/trade/order/pay")
                        .withParcelable("QuizItemBean", quizItemBean)
                        .withString("ChooseTeam", chooseTeam).navigation();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(QuizPaySuccessEvent event) {
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // It unregisters only when finishing, so while it is merely stopped under the pay screen
        // it still hears the success event.
        if (isFinishing()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        // This guard avoids unregistering again when onStop already did so while finishing.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
