/*
 * Fills a bottom sheet from one QuizItemBean: both team logos are loaded through Glide with a
 * circle crop, and the names, per-bet price and remaining bet count are shown. Taps then drive a
 * small selection state. chooseTeam records the side, marks exactly one team view as selected and
 * enables confirm. Confirm hands the bean and that side to the router and closes the sheet; close
 * only dismisses.
 */
package com.xy.xesports.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.quiz.QuizItemBean;
import com.xy.xesports.utils.MathUtils;

import java.util.Locale;

/**
 * 竞猜下注弹窗
 * Bottom sheet to bet on one side of a quiz: the user taps team a or team b, then confirm opens
 * the trade order page (/quiz/trade/order) with the quiz and the chosen side ("a" or "b"). Confirm
 * stays disabled until a side is chosen.
 */
public class QuizDialog extends Dialog {

    private View view_team_a;
    private View view_team_b;
    private Button btn_sure;

    /**
     * Supplied by the caller and passed unchanged as a parcelable extra to the order page.
     */
    private QuizItemBean quizItemBean;
    /**
     * "a" or "b"; null until a side is tapped.
     */
    private String chooseTeam;

    public QuizDialog(Context context, QuizItemBean quizItemBean) {
        super(context, R.style.DialogTheme);
        this.quizItemBean = quizItemBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_quiz);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        view_team_a = findViewById(R.id.view_team_a);
        view_team_b = findViewById(R.id.view_team_b);
        ImageView iv_team_a = findViewById(R.id.iv_team_a);
        ImageView iv_team_b = findViewById(R.id.iv_team_b);
        TextView tv_team_a_name = findViewById(R.id.tv_team_a_name);
        TextView tv_team_b_name = findViewById(R.id.tv_team_b_name);
        TextView tv_price = findViewById(R.id.tv_price);
        TextView tv_count = findViewById(R.id.tv_count);
        btn_sure = findViewById(R.id.btn_sure);

        Glide.with(getContext()).load(quizItemBean.getTeam_a_logo())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_team_a);
        Glide.with(getContext()).load(quizItemBean.getTeam_b_logo())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_team_b);
        tv_team_a_name.setText(quizItemBean.getTeam_a_name());
        tv_team_b_name.setText(quizItemBean.getTeam_b_name());
        // Shows the label, a full-width colon and a space, then the price string from
        // MathUtils.getTwoDecimalStr followed by the integral unit name. Locale.CHINA fixes the
        // formatting rules whatever the device locale is.
        tv_price.setText(String.format(Locale.CHINA, "%s： %s%s",
                StringUtils.getString(R.string.trade_integral),
                MathUtils.getTwoDecimalStr(quizItemBean.getPrice()),
                StringUtils.getString(R.string.integral)));
        // Bets left = max_bet - bet_cnt, as on the trade order page.
        tv_count.setText(String.format(StringUtils.getString(R.string.you_can_betting_times),
                quizItemBean.getMax_bet() - quizItemBean.getBet_cnt()));
        // Starts disabled so confirm cannot route with a null side; only chooseTeam enables it.
        btn_sure.setEnabled(false);

        view_team_a.setOnClickListener(this::onClick);
        view_team_b.setOnClickListener(this::onClick);
        btn_sure.setOnClickListener(this::onClick);
        findViewById(R.id.iv_close).setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_team_a:
                // Tapping the same side again, or switching sides, just overwrites the choice;
                // nothing is toggled off.
                chooseTeam("a");
                break;
            case R.id.view_team_b:
                chooseTeam("b");
                break;
            case R.id.btn_sure:
                // chooseTeam is non-null here because the button is enabled only after a side has
                // been picked.
                ARouter.getInstance().build("/quiz/trade/order")
                        .withParcelable("QuizItemBean", quizItemBean)
                        .withString("ChooseTeam", chooseTeam)
                        .navigation();
                // Dismisses after navigation starts, so the sheet is gone when the user returns
                // from the order page.
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    private void chooseTeam(String team) {
        chooseTeam = team;
        // Both views are updated on every call so that exactly one is selected. For example, after
        // tapping a and then b, a is cleared and b is set.
        view_team_a.setSelected("a".equals(team));
        view_team_b.setSelected("b".equals(team));
        btn_sure.setEnabled(true);
    }
}
