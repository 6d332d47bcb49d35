/*
 * Shows the teams of a race as a row of avatars, in one of two modes fixed at construction. With
 * isSingleRace set, each row loads the leader's picture as a circle. Otherwise each row shows a
 * one-character text badge taken from the team or leader name. In both modes a tap opens the
 * picture browser route with a one-element list at position 0, and the text mode also passes
 * TeamNameStatus 3.
 */
package com.xy.xesports.module.match.official.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

public class RaceTeamAdapter extends RecyclerView.Adapter<RaceTeamAdapter.RaceTeamHolder> {

    private Context context;
    private boolean isSingleRace;
    private List<RaceTeamBean> dataList;

    public RaceTeamAdapter(Context context, boolean isSingleRace, List<RaceTeamBean> dataList) {
        this.context = context;
        this.isSingleRace = isSingleRace;
        this.dataList = dataList;
    }

    @Override
    public RaceTeamHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.match_item_teams_avatar, viewGroup, false);
        return new RaceTeamHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RaceTeamHolder raceTeamHolder, int i) {
        final RaceTeamBean race = dataList.get(i);
        // Visibility is set explicitly in each branch because the row layout holds both views and
        // only one of them should show.
        if (isSingleRace) {
            raceTeamHolder.tv_avatar.setVisibility(View.GONE);
            raceTeamHolder.iv_avatar.setVisibility(View.VISIBLE);
            // CircleCrop follows CenterCrop, so the square crop becomes a circle; a failed load
            // shows icon_user_head_portrait instead.
            Glide.with(context).load(race.getLeader_avatar()).transform(new CenterCrop(), new CircleCrop()).error(R.mipmap.icon_user_head_portrait).into(raceTeamHolder.iv_avatar);
            raceTeamHolder.iv_avatar.setOnClickListener(v -> {
                ArrayList<String> imgList = new ArrayList<>();
                imgList.add(race.getLeader_avatar());
                ARouter.getInstance().build("/sys/pic/browse").withStringArrayList("PicList", imgList).withInt("Pos", 0).navigation();
            });
        } else {
            raceTeamHolder.tv_avatar.setVisibility(View.VISIBLE);
            raceTeamHolder.iv_avatar.setVisibility(View.GONE);
            String teamName = race.getTeam_name();
            // Badge text is the first character of the trimmed team name. When the team name is
            // null or empty, it is the first character of the trimmed leader name, and failing
            // that the numeric team id. Example: a team name of "  Alpha" shows "A", while a team
            // name of "   " skips the leader and shows the id.
            if (TextUtils.isEmpty(teamName)) {
                String leaderName = race.getLeader_name().trim();
                if (leaderName.length() > 0) {
                    raceTeamHolder.tv_avatar.setText(leaderName.substring(0, 1));
                } else {
                    raceTeamHolder.tv_avatar.setText(String.valueOf(race.getTeam_id()));
                }
            } else {
                if (teamName.trim().length() > 0) {
                    raceTeamHolder.tv_avatar.setText(teamName.trim().substring(0, 1));
                } else {
                    raceTeamHolder.tv_avatar.setText(String.valueOf(race.getTeam_id()));
                }
            }

            raceTeamHolder.tv_avatar.setOnClickListener(v -> {
                ArrayList<String> imgList = new ArrayList<>();
                // The untrimmed team name is the only list entry, and TeamNameStatus 3 is sent
                // alongside it.
                imgList.add(teamName);
                ARouter.getInstance().build("/sys/pic/browse").withStringArrayList("PicList", imgList).withInt("Pos", 0).withInt("TeamNameStatus", 3).navigation();
            });
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class RaceTeamHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_avatar)
        ImageView iv_avatar;
        @BindView(R.id.tv_avatar)
        TextView tv_avatar;

        RaceTeamHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
