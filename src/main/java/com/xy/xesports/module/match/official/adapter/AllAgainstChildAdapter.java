/*
 * Renders one flat list of match records as rows, each pairing team A against team B with a
 * marker, a name and a score per side. onCreateViewHolder inflates match_item_against_info, and
 * ButterKnife binds its widgets into the holder. onBindViewHolder reads the record at the position
 * and fills the row. Tapping a row routes through ARouter to the match interaction page with that
 * record's result id.
 */
package com.xy.xesports.module.match.official.adapter;

import android.content.Context;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.official.MyAgainstRecordBean;

import java.util.List;

public class AllAgainstChildAdapter extends RecyclerView.Adapter<AllAgainstChildAdapter.MyAgainstChildHolder> {

    private Context context;
    /**
     * Records shown in order, one row per element, so an empty list shows no rows; the list is
     * held as passed in, not copied.
     */
    private List<MyAgainstRecordBean> dataList;

    public AllAgainstChildAdapter(Context context, List<MyAgainstRecordBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public MyAgainstChildHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyAgainstChildHolder(LayoutInflater.from(context).inflate(R.layout.match_item_against_info, parent, false));
    }

    @Override
    public void onBindViewHolder(MyAgainstChildHolder holder, int position) {
        MyAgainstRecordBean bean = dataList.get(position);
        // Single-player matches show avatars, team matches show the first letter of the team name
        boolean isSingleRace = bean.getCompetition_player_num() == 1;

        // A player count of exactly 1 selects the avatar images, and any other count, including 0,
        // selects the letter markers. Both visibility states are set on every bind because rows
        // are recycled, so a holder last used for a team match would otherwise keep its letter
        // views.
        holder.tv_team_a.setVisibility(isSingleRace ? View.GONE : View.VISIBLE);
        holder.tv_team_b.setVisibility(isSingleRace ? View.GONE : View.VISIBLE);
        holder.iv_team_a.setVisibility(isSingleRace ? View.VISIBLE : View.GONE);
        holder.iv_team_b.setVisibility(isSingleRace ? View.VISIBLE : View.GONE);

        if (isSingleRace) {
            // Glide loads the avatar, crops it to fill and then to a circle, and shows the default
            // head portrait if loading fails.
            Glide.with(context).load(bean.getTeam_a_avatar()).error(R.mipmap.icon_user_head_portrait).transform(new CenterCrop(), new CircleCrop()).into(holder.iv_team_a);
            Glide.with(context).load(bean.getTeam_b_avatar()).error(R.mipmap.icon_user_head_portrait).transform(new CenterCrop(), new CircleCrop()).into(holder.iv_team_b);
        } else {
            // The marker is the first character of the name, so a team named "Dragons" shows "D",
            // and an empty name shows an empty marker.
            holder.tv_team_a.setText(bean.getTeam_a_name().length()> 0? bean.getTeam_a_name().substring(0,1) : "");
            holder.tv_team_b.setText(bean.getTeam_b_name().length() > 0? bean.getTeam_b_name().substring(0,1) : "");
        }

        // A team id of 0 shows the placeholder "— —" in place of the name.
        holder.tv_team_a_name.setText(bean.getTeam_a_id() == 0 ? "— —" : bean.getTeam_a_name());
        holder.tv_team_b_name.setText(bean.getTeam_b_id() == 0 ? "— —" : bean.getTeam_b_name());

        // A 0-0 score counts as not yet played and shows a dash on both sides. Any nonzero score
        // on either side prints both numbers, so 2-0 shows "2" and "0".
        if (bean.getTeam_a_score() == 0 && bean.getTeam_b_score() == 0) {
            holder.tv_team_a_score.setText("—");
            holder.tv_team_b_score.setText("—");
        } else {
            holder.tv_team_a_score.setText(String.valueOf(bean.getTeam_a_score()));
            holder.tv_team_b_score.setText(String.valueOf(bean.getTeam_b_score()));
        }

        // The listener captures this row's bean, so each bind replaces it to point at the record
        // now shown.
        holder.itemView.setOnClickListener(view -> ARouter.getInstance().build("/match/act/race/interation").withLong("ResultId", bean.getResult_id()).navigation());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class MyAgainstChildHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_team_a)
        TextView tv_team_a;
        @BindView(R.id.iv_team_a)
        ImageView iv_team_a;
        @BindView(R.id.tv_team_a_name)
        TextView tv_team_a_name;
        @BindView(R.id.tv_team_a_score)
        TextView tv_team_a_score;
        @BindView(R.id.tv_team_b)
        TextView tv_team_b;
        @BindView(R.id.iv_team_b)
        ImageView iv_team_b;
        @BindView(R.id.tv_team_b_name)
        TextView tv_team_b_name;
        @BindView(R.id.tv_team_b_score)
        TextView tv_team_b_score;
        MyAgainstChildHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
