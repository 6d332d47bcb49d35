/*
 * Shows a user's quiz records in a RecyclerView, or a single item_no_data placeholder when the
 * list is null or empty. getItemCount and getItemViewType share one emptiness test, so the
 * placeholder is view type 0 and records are type 1, and onBindViewHolder fills only TheViewHolder
 * rows. The type passed at construction picks the colour of the guessed team. It also decides
 * whether a row shows the match start time (type 1) or the result, reward status and award button
 * (other types). Unclaimed winnings open the prize exchange screen through ARouter, with the
 * record passed as a Parcelable.
 */
package com.xy.xesports.module.user.adapter.message;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.quiz.QuizRecordBean;
import com.xy.xesports.utils.MathUtils;

import java.util.List;
import java.util.Locale;

public class MessageGuessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context             context;
    /**
     * Types 1 and 3 and all other values each give the guessed team a different colour, and only
     * type 1 also hides the result and award views.
     */
    private int                 type;
    private List<QuizRecordBean> quizRecordList;

    public MessageGuessAdapter(Context context, int type, List<QuizRecordBean> quizRecordList) {
        this.context = context;
        this.type = type;
        this.quizRecordList = quizRecordList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0: {
                return new NoDataHolder(LayoutInflater.from(context).inflate(R.layout.item_no_data, parent, false));
            }
            default: {
                return new TheViewHolder(LayoutInflater.from(context).inflate(R.layout.guess_item, parent, false));
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TheViewHolder) {
            TheViewHolder theHolder = (TheViewHolder) holder;
            // The record's match must not be null, because every text below reads from getMatch().
            QuizRecordBean quizRecordBean = quizRecordList.get(position);
            theHolder.tv_guess_time.setText(TimeUtils.millis2String(quizRecordBean.getCreated_at(), "yyyy-MM-dd HH:mm:ss"));
            theHolder.tv_competition_name.setText(quizRecordBean.getMatch().getMatch_name());
            theHolder.tv_competition_both.setText(String.format("%s vs %s"
                    , quizRecordBean.getMatch().getTeam_a_name(), quizRecordBean.getMatch().getTeam_b_name()));
            // A bet team of exactly "a" names team A, and any other value names team B.
            // getBet_team must not be null, since equals is called on it.
            theHolder.tv_guess_content.setText(String.format("%s %s", quizRecordBean.getBet_team().equals("a") ?
                    quizRecordBean.getMatch().getTeam_a_name() : quizRecordBean.getMatch().getTeam_b_name(), StringUtils.getString(R.string.victory_simple)));
            if (type == 1) {
                theHolder.tv_guess_content.setTextColor(ColorUtils.getColor(R.color.FFF5817C));
            }else if(type==3){
                theHolder.tv_guess_content.setTextColor(Color.BLACK);
            }else {
                theHolder.tv_guess_content.setTextColor(ColorUtils.getColor(R.color.FF5C5C5C));
            }
            // The price is divided by 100.0 before MathUtils.getPointNum formats it, so a price of
            // 1250 is passed in as 12.5. The integral string is then appended.
            theHolder.tv_guess_score.setText(String.format(Locale.CHINA, "%s%s", MathUtils.getPointNum(quizRecordBean.getPrice()/100.0), StringUtils.getString(R.string.integral)));
            theHolder.tv_win_score.setText(quizRecordBean.getMatch().getReward());
            // Type 1 hides the result line and the award button, and uses tv_result_name for the
            // scheduled start time.
            if (this.type == 1) {
                theHolder.ll_result_score.setVisibility(View.GONE);
                theHolder.btn_award.setVisibility(View.GONE);
                theHolder.tv_result_name.setText(String.format("%s %s"
                        , StringUtils.getString(R.string.match_start_time)
                        , TimeUtils.millis2String(quizRecordBean.getMatch().getBattle_start(), "yyyy-MM-dd HH:mm")));
            } else {
                theHolder.ll_result_score.setVisibility(View.VISIBLE);
                // Locale.CHINA formats the two scores with %d, which gives, for example, the
                // result label, team A, 2-1, then team B.
                theHolder.tv_result_name.setText(String.format(Locale.CHINA, "%s %s %d-%d %s"
                        , StringUtils.getString(R.string.match_result)
                        , quizRecordBean.getMatch().getTeam_a_name()
                        , quizRecordBean.getMatch().getTeam_a_score(), quizRecordBean.getMatch().getTeam_b_score()
                        , quizRecordBean.getMatch().getTeam_b_name()));
                // A match that has started but has no winner counts as in progress, whatever the
                // reward flags say. A match with a winner set, or one that has not started yet,
                // falls through to the reward checks. From there it shows either a winning status
                // or no reward.
                if (System.currentTimeMillis() > quizRecordBean.getMatch().getBattle_start()
                        && TextUtils.isEmpty(quizRecordBean.getMatch().getWinner_team())) {
                    theHolder.btn_award.setVisibility(View.GONE);
                    theHolder.tv_result_score.setText(StringUtils.getString(R.string.in_the_game));
                    theHolder.tv_result_score.setTextColor(ColorUtils.getColor(R.color.FF5C5C5C));
                    // Although the button is hidden, its text and grey style are reset, so a
                    // recycled row does not keep the purple award look.
                    theHolder.btn_award.setText(StringUtils.getString(R.string.has_award));
                    theHolder.btn_award.setTextColor(ColorUtils.getColor(R.color.FF999999));
                    theHolder.btn_award.setBackgroundResource(R.drawable.shape_border_grey_line);
                } else if(quizRecordBean.isWin_reward()){
                    if(quizRecordBean.isClaim_reward()){
                        theHolder.btn_award.setVisibility(View.GONE);
                        theHolder.tv_result_score.setText(String.format("%s(%s)",StringUtils.getString(R.string.has_the_winning),StringUtils.getString(R.string.had_exchanged)));
                        theHolder.tv_result_score.setTextColor(ColorUtils.getColor(R.color.FFF5817C));
                        theHolder.btn_award.setText(StringUtils.getString(R.string.has_award));
                        theHolder.btn_award.setTextColor(ColorUtils.getColor(R.color.FF999999));
                        theHolder.btn_award.setBackgroundResource(R.drawable.shape_border_grey_line);
                    }else{
                        // This is the only branch that makes the award button visible and gives it
                        // a click listener.
                        theHolder.btn_award.setVisibility(View.VISIBLE);
                        theHolder.tv_result_score.setText(String.format("%s(%s)",StringUtils.getString(R.string.has_the_winning),StringUtils.getString(R.string.not_exchange)));
                        theHolder.tv_result_score.setTextColor(ColorUtils.getColor(R.color.FFF5817C));
                        theHolder.btn_award.setText(StringUtils.getString(R.string.award));
                        theHolder.btn_award.setTextColor(ColorUtils.getColor(R.color.FF6269A1));
                        theHolder.btn_award.setBackgroundResource(R.drawable.shape_border_purple_line);
                        // The listener captures this row's record. A click builds the
                        // /quiz/exchange/prize route and passes the record under the key
                        // QuizRecordBean.
                        theHolder.btn_award.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ARouter.getInstance().build("/quiz/exchange/prize").withParcelable("QuizRecordBean",quizRecordBean).navigation();
                            }
                        });
                    }
                }else{
                    // With no winning reward, the button is hidden and the status is shown in
                    // grey.
                    theHolder.btn_award.setVisibility(View.GONE);
                    theHolder.tv_result_score.setText(StringUtils.getString(R.string.no_reward));
                    theHolder.tv_result_score.setTextColor(ColorUtils.getColor(R.color.FF5C5C5C));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns one placeholder row for null or empty data. onBindViewHolder leaves that row
        // untouched because its holder is a NoDataHolder.
        if (quizRecordList != null && quizRecordList.size() > 0) {
            return quizRecordList.size();
        }else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Kept in step with getItemCount so that the single placeholder position maps to type 0.
        if (quizRecordList != null && quizRecordList.size() > 0) {
            return 1;
        }else {
            return 0;
        }
    }

    /**
     * Its package-visible fields are assigned by the binding class when ButterKnife.bind runs in
     * the constructor.
     */
    public class TheViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_guess_time)
        TextView tv_guess_time;
        @BindView(R.id.tv_competition_name)
        TextView tv_competition_name;
        @BindView(R.id.tv_competition_both)
        TextView tv_competition_both;
        @BindView(R.id.tv_guess_content)
        TextView tv_guess_content;
        @BindView(R.id.tv_result_score)
        TextView tv_result_score;
        @BindView(R.id.tv_guess_score)
        TextView tv_guess_score;
        @BindView(R.id.tv_win_score)
        TextView tv_win_score;
        @BindView(R.id.tv_result_name)
        TextView tv_result_name;
        @BindView(R.id.tv_result)
        TextView tv_result;

        @BindView(R.id.ll_guess)
        LinearLayout ll_guess;
        @BindView(R.id.ll_result_score)
        LinearLayout ll_result_score;
        @BindView(R.id.btn_award)
        Button btn_award;
        TheViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class NoDataHolder extends RecyclerView.ViewHolder {

        NoDataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
