/*
 * Shows quiz match rows in a RecyclerView and opens a quiz's detail page when a row is tapped.
 * onBindViewHolder copies one QuizItemBean into the ten views QuizHolder gets through ButterKnife:
 * start time and weekday, game and match names, circle-cropped team logos loaded by Glide, team
 * names, scores and a status label picked by comparing the current time with the start time. Each
 * bind also attaches a fresh listener holding that item, which checks the network and the
 * signed-in user before routing to the detail screen or posting a login request.
 */
package com.xy.xesports.module.match.adapter.quiz;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.xy.xesports.R;
import com.xy.xesports.core.aop.LoginTrace;
import com.xy.xesports.domain.bean.quiz.QuizItemBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.user.NeedLoginEvent;
import com.xy.xesports.ui.dialog.ToastApp;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class QuizAdapter extends RecyclerView.Adapter<QuizAdapter.QuizHolder> {
    private Context context;
    /**
     * Kept as the caller's list object, not a copy, so its size drives getItemCount directly.
     */
    private List<QuizItemBean> quizItemBeans;

    public QuizAdapter(Context context, List<QuizItemBean> quizItemBeans) {
        this.context = context;
        this.quizItemBeans = quizItemBeans;
    }

    @NonNull
    @Override
    public QuizHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuizHolder(LayoutInflater.from(context).inflate(R.layout.home_item_live_and_quizzes, parent, false));
    }

    @Override
    public int getItemCount() {
        return quizItemBeans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull QuizHolder holder, int position) {
        QuizItemBean quizItemBean = quizItemBeans.get(position);
        // Prints the start as hour:minute, a slash, then the weekday from
        // TimeUtils.getChineseWeek, so a start at 19:30 gives "19:30/" followed by that day's
        // name.
        holder.tv_date.setText(String.format("%s/%s", TimeUtils.millis2String(quizItemBean.getBattle_start(), "HH:mm"), TimeUtils.getChineseWeek(quizItemBean.getBattle_start())));
        // Setting "" when there is no game object also clears text left by an earlier item on a
        // recycled row.
        if (quizItemBean.getGame() != null) {
            holder.tv_game_name.setText(quizItemBean.getGame().getName());
        } else {
            holder.tv_game_name.setText("");
        }
        holder.tv_match_name.setText(quizItemBean.getMatch_name());
        Glide.with(context).load(quizItemBean.getTeam_a_logo()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.iv_team_top);
        Glide.with(context).load(quizItemBean.getTeam_b_logo()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.iv_team_bottom);
        holder.tv_team_top_name.setText(quizItemBean.getTeam_a_name());
        holder.tv_team_bottom_name.setText(quizItemBean.getTeam_b_name());
        // String.valueOf turns the score into text; passing a bare int to setText would look it up
        // as a string resource ID instead.
        holder.tv_team_top_score.setText(String.valueOf(quizItemBean.getTeam_a_score()));
        holder.tv_team_bottom_score.setText(String.valueOf(quizItemBean.getTeam_b_score()));
        long currentTimeMillions = System.currentTimeMillis();
        long battleStartTimeMillions = quizItemBean.getBattle_start();
        // A start still in the future means not started; once started, a null or empty winner
        // means running and any winner means finished. For example, a start at 20:00 seen at 19:30
        // gives a negative difference and the dark "not started" label.
        if (currentTimeMillions - battleStartTimeMillions < 0) {
            holder.tv_live_statue.setText(StringUtils.getString(R.string.no_started));
            holder.tv_live_statue.setTextColor(ColorUtils.getColor(R.color.FF333333));
        } else if (TextUtils.isEmpty(quizItemBean.getWinner_team())) {
            holder.tv_live_statue.setText(StringUtils.getString(R.string.competition_running));
            holder.tv_live_statue.setTextColor(ColorUtils.getColor(R.color.FF6269A1));
        } else {
            holder.tv_live_statue.setText(StringUtils.getString(R.string.has_finished));
            holder.tv_live_statue.setTextColor(ColorUtils.getColor(R.color.FFB3B3B3));
        }
        // A new listener on each bind ties the tap to the item now in this row, not the one a
        // recycled view showed before.
        holder.itemView.setOnClickListener(new QuizItemClickListener(quizItemBean));
    }

    class QuizHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_game_name)
        TextView tv_game_name;
        @BindView(R.id.tv_match_name)
        TextView tv_match_name;
        @BindView(R.id.iv_team_top)
        ImageView iv_team_top;
        @BindView(R.id.tv_team_top_name)
        TextView tv_team_top_name;
        @BindView(R.id.iv_team_bottom)
        ImageView iv_team_bottom;
        @BindView(R.id.tv_team_bottom_name)
        TextView tv_team_bottom_name;
        @BindView(R.id.tv_live_statue)
        TextView tv_live_statue;
        @BindView(R.id.tv_team_top_score)
        TextView tv_team_top_score;
        @BindView(R.id.tv_team_bottom_score)
        TextView tv_team_bottom_score;

        QuizHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private class QuizItemClickListener implements View.OnClickListener {
        private final QuizItemBean quizItemBean;

        public QuizItemClickListener(QuizItemBean quizItemBean) {
            this.quizItemBean = quizItemBean;
        }

        @Override
        @LoginTrace
        public void onClick(View view) {
            // Without a connection only a toast is shown and no navigation or event follows.
            if (!NetworkUtils.isConnected()) {
                ToastApp.showToast(R.string.tips_net_disconnect);
                return;
            }
            // A stored user bean counts as signed in and the item ID goes to the "/quiz/detail"
            // route under the "QuizId" key; otherwise a NeedLoginEvent is posted for whichever
            // EventBus subscriber handles sign-in.
            if (UserProvider.getInstance().getUserBean() != null) {
                ARouter.getInstance().build("/quiz/detail").withInt("QuizId", quizItemBean.getId())
                        .navigation();
            } else {
                EventBus.getDefault().post(new NeedLoginEvent());
            }
        }
    }
}
