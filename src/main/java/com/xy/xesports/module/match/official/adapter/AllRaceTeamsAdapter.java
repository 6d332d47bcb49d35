/*
 * Lists the entrants of a race, one row per RaceTeamBean, or a single no-data row when the list is
 * null or empty. A flag fixed at construction picks one row style for every row. Single-player
 * races show the leader's round avatar and name, and team races show a one-letter text marker and
 * the team name. Tapping the avatar or marker opens the picture browser route through ARouter with
 * a one-element list.
 */
package com.xy.xesports.module.match.official.adapter;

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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.official.RaceTeamBean;

import java.util.ArrayList;
import java.util.List;

public class AllRaceTeamsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Applies to every row; no per-row data is read to choose the style.
     */
    private boolean isSingleRace;
    private List<RaceTeamBean> dataList;

    public AllRaceTeamsAdapter(Context context, boolean isSingleRace, List<RaceTeamBean> dataList) {
        this.context = context;
        this.isSingleRace = isSingleRace;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new NoDataHolder(LayoutInflater.from(context).inflate(R.layout.item_no_data, parent, false));
        } else {
            return new AllRaceTeamsHolder(LayoutInflater.from(context).inflate(R.layout.match_item_teams_all, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AllRaceTeamsHolder) {
            AllRaceTeamsHolder raceHolder = (AllRaceTeamsHolder) holder;
            RaceTeamBean bean = dataList.get(position);
            if (isSingleRace) {
                raceHolder.tv_avatar.setVisibility(View.GONE);
                raceHolder.iv_avatar.setVisibility(View.VISIBLE);
                // Glide crops the avatar to fill, then to a circle, and shows the default head
                // portrait if loading fails.
                Glide.with(context).load(bean.getLeader_avatar()).transform(new CenterCrop(), new CircleCrop()).error(R.mipmap.icon_user_head_portrait).into(raceHolder.iv_avatar);
                raceHolder.tv_name.setText(bean.getLeader_name());
                // The browser gets a one-item list holding the leader avatar URL, with Pos 0 so it
                // opens on that picture.
                raceHolder.iv_avatar.setOnClickListener(view -> {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(bean.getLeader_avatar());
                    ARouter.getInstance().build("/sys/pic/browse").withStringArrayList("PicList", list).withInt("Pos", 0).navigation();
                });
            } else {
                raceHolder.tv_avatar.setVisibility(View.VISIBLE);
                raceHolder.iv_avatar.setVisibility(View.GONE);
                // The click listener below captures this raw value, so the browser receives the
                // team name itself, not the marker letter.
                String team_name = bean.getTeam_name();
                // Without a team name, fall back to the leader's initial, then to the team id
                if (TextUtils.isEmpty(team_name)) {
                    // Trimming keeps leading spaces from becoming the marker, so a leader named "
                    // Tom" gives "T".
                    String s = bean.getLeader_name().trim();
                    if (s.length() > 0) {
                        raceHolder.tv_avatar.setText(s.substring(0,1));
                    } else {
                        raceHolder.tv_avatar.setText(String.valueOf(bean.getTeam_id()));
                    }
                } else {
                    // A name made only of spaces is not empty for TextUtils, so it reaches this
                    // branch. Trimmed, it leaves nothing and the team id is shown instead, for
                    // example "42". A name of " Eagles" shows "E".
                    if (team_name.trim().length() > 0) {
                        raceHolder.tv_avatar.setText(team_name.trim().substring(0,1));
                    } else {
                        raceHolder.tv_avatar.setText(String.valueOf(bean.getTeam_id()));
                    }
                }
                // The name line shows the team name as given, untrimmed, while the marker uses the
                // fallbacks above.
                raceHolder.tv_name.setText(bean.getTeam_name());
                raceHolder.tv_avatar.setOnClickListener(view -> {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(team_name);
                    // Same route as the avatar tap, plus an extra TeamNameStatus of 3 that the
                    // single-player branch does not send.
                    ARouter.getInstance().build("/sys/pic/browse").withStringArrayList("PicList", list).withInt("Pos", 0).withInt("TeamNameStatus", 3).navigation();
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still yields one item, the no-data row.
        return dataList != null && dataList.size() > 0 ? dataList.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // 0 selects the no-data layout and 1 the team row for every position.
        return dataList != null && dataList.size() > 0 ? 1 : 0;
    }

    class NoDataHolder extends RecyclerView.ViewHolder {
        NoDataHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class AllRaceTeamsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_avatar)
        TextView tv_avatar;
        @BindView(R.id.iv_avatar)
        ImageView iv_avatar;
        @BindView(R.id.tv_name)
        TextView tv_name;
        AllRaceTeamsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
