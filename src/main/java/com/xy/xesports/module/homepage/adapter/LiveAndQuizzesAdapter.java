/*
 * Shows quiz matches as RecyclerView rows and opens a quiz's detail route when its row is tapped.
 * Each row shows the start time and weekday, game and match names, both teams' circle-cropped
 * logos, names and scores, and a status label. The adapter keeps the caller's context and list;
 * item count and binding both read that list directly. Every view in a row is rewritten on each
 * bind, because holders are reused for different items.
 */
package com.xy.xesports.module.homepage.adapter;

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
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.quiz.QuizItemBean;

import java.util.List;

public class LiveAndQuizzesAdapter extends RecyclerView.Adapter<LiveAndQuizzesAdapter.LiveAndQuizzesHolder>{

    private Context context;
    /**
     * Stored by reference, not copied: later changes the caller makes to this list are seen on the
     * next count or bind.
     */
    private List<QuizItemBean> quizItemBeanList;

    public LiveAndQuizzesAdapter(Context context, List<QuizItemBean> quizItemBeanList) {
        this.context = context;
        this.quizItemBeanList = quizItemBeanList;
    }

    @NonNull
    @Override
    public LiveAndQuizzesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params are resolved.
        return new LiveAndQuizzesHolder(LayoutInflater.from(context).inflate(R.layout.home_item_live_and_quizzes,parent,false));
    }

    @Override
    public int getItemCount() {
        // A null list makes this throw, so the constructor needs a non-null list even when there
        // are no items.
        return quizItemBeanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LiveAndQuizzesHolder holder, int position) {

        QuizItemBean quizItemBean = quizItemBeanList.get(position);

        // battle_start is read as epoch milliseconds. For example, a start at 20:30 on a Friday
        // gives "20:30/" followed by the Chinese name for Friday.
        holder.tv_date.setText(String.format("%s/%s", TimeUtils.millis2String(quizItemBean.getBattle_start(),"HH:mm"), TimeUtils.getChineseWeek(quizItemBean.getBattle_start())));

        // When the game is null, the game name view is cleared on this bind.
        if (quizItemBean.getGame() != null) {
            holder.tv_game_name.setText(quizItemBean.getGame().getName());
        } else {
            holder.tv_game_name.setText("");
        }

        holder.tv_match_name.setText(quizItemBean.getMatch_name());
        // CircleCrop renders each logo as a circle; into() on an ImageView cancels any earlier
        // Glide request for that view, so a recycled row does not show the previous item's logo.
        Glide.with(context).load(quizItemBean.getTeam_a_logo()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.iv_team_top);
        Glide.with(context).load(quizItemBean.getTeam_b_logo()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.iv_team_bottom);
        holder.tv_team_top_name.setText(quizItemBean.getTeam_a_name());
        holder.tv_team_bottom_name.setText(quizItemBean.getTeam_b_name());

        // Scores pass through String.valueOf, so the TextView always receives text.
        holder.tv_team_top_score.setText(String.valueOf(quizItemBean.getTeam_a_score()));
        holder.tv_team_bottom_score.setText(String.valueOf(quizItemBean.getTeam_b_score()));

        // Status is chosen in this order: before the start time it is "not started"; at or after
        // the start time, an empty or null winner means "running", and otherwise "finished".
        // Example: start at 10:00:00 and now 09:59:00 gives -60000, which is below zero, so "not
        // started". A start equal to now counts as started.
        if (System.currentTimeMillis() - quizItemBean.getBattle_start() < 0) {
            holder.tv_live_statue.setText(StringUtils.getString(R.string.no_started));
            holder.tv_live_statue.setTextColor(ColorUtils.getColor(R.color.FF333333));
        }else {
            if (TextUtils.isEmpty(quizItemBean.getWinner_team())) {
                holder.tv_live_statue.setText(StringUtils.getString(R.string.competition_running));
                holder.tv_live_statue.setTextColor(ColorUtils.getColor(R.color.FF6269A1));
            } else {
                holder.tv_live_statue.setText(StringUtils.getString(R.string.has_finished));
                holder.tv_live_statue.setTextColor(ColorUtils.getColor(R.color.FFB3B3B3));
            }
        }

        // A new listener is set on every bind so that a reused row navigates with the current
        // item's id rather than a stale one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quiz id is passed under the key "QuizId" to the "/quiz/detail" route.
                ARouter.getInstance().build("/quiz/detail").withInt("QuizId",quizItemBean.getId()).navigation();
            }
        });
    }

    /**
     * Non-static inner holder whose fields are filled by ButterKnife through its view-binding
     * class.
     */
    class LiveAndQuizzesHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_date) TextView tv_date;
        @BindView(R.id.tv_game_name) TextView tv_game_name;
        @BindView(R.id.tv_match_name) TextView tv_match_name;
        @BindView(R.id.iv_team_top) ImageView iv_team_top;
        @BindView(R.id.tv_team_top_name) TextView tv_team_top_name;
        @BindView(R.id.iv_team_bottom) ImageView iv_team_bottom;
        @BindView(R.id.tv_team_bottom_name) TextView tv_team_bottom_name;
        @BindView(R.id.tv_live_statue) TextView tv_live_statue;
        @BindView(R.id.tv_team_top_score) TextView tv_team_top_score;
        @BindView(R.id.tv_team_bottom_score) TextView tv_team_bottom_score;


        LiveAndQuizzesHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before any onBindViewHolder call; until it does, every field is null.
            ButterKnife.bind(this,itemView);
        }
    }
}
