/*
 * Shows one list of match records as rows, each row laying out the two sides of a match with the
 * current user's team on the left. onBindViewHolder reads a MyAgainstRecordBean and picks avatars
 * or name initials depending on whether the match is one player a side. It swaps the sides when
 * the user's team is team B, then sets a win/loss icon, the names and the scores. ButterKnife
 * fills the holder's views when the holder is constructed, and the list passed in is read directly
 * for both the count and the items.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.official.MyAgainstRecordBean;

import java.util.List;

public class MyAgainstChildAdapter extends RecyclerView.Adapter<MyAgainstChildAdapter.MyAgainstChildHolder> {

    private Context context;
    /**
     * Held by reference, not copied; items are read from it on every bind and for the count.
     */
    private List<MyAgainstRecordBean> dataList;

    public MyAgainstChildAdapter(Context context, List<MyAgainstRecordBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public MyAgainstChildHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyAgainstChildHolder(LayoutInflater.from(context).inflate(R.layout.match_item_mine_against_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyAgainstChildHolder holder, int position) {
        MyAgainstRecordBean bean = dataList.get(position);

        //设置图片是否显示
        boolean singlePlayer = bean.getCompetition_player_num() ==1;//1v1
        // Solo matches show the avatar images and hide the initial text views, and team matches do
        // the opposite. Both are set every time because a recycled holder keeps the previous row's
        // visibility.
        holder.tv_team_a.setVisibility(singlePlayer ? View.GONE : View.VISIBLE);
        holder.tv_team_b.setVisibility(singlePlayer ? View.GONE : View.VISIBLE);
        holder.iv_team_a.setVisibility(singlePlayer ? View.VISIBLE : View.GONE);
        holder.iv_team_b.setVisibility(singlePlayer ? View.VISIBLE : View.GONE);

        //数据处理，自己所在的队伍放在左边
        String img_a = "";
        String img_b = "";
        String team_a_name_final = "";
        String team_b_name_final = "";
        int team_a_score_final = 0;
        int team_b_score_final = 0;
        // When my_team_id equals team_a_id the record's sides are used as they are; otherwise team
        // B's data goes to the left slot. For example, my team 7 with team_a_id 3 and team_b_id 7
        // puts team 7's name and score on the left.
        if (bean.getMy_team_id() == bean.getTeam_a_id()) {
            img_a = singlePlayer ? bean.getTeam_a_avatar():bean.getTeam_a_name().trim();
            img_b = singlePlayer ? bean.getTeam_b_avatar():bean.getTeam_b_name().trim();
            // A side id of 0 shows the dash placeholder instead of a name.
            team_a_name_final = bean.getTeam_a_id() == 0 ? "— —" : bean.getTeam_a_name();
            team_b_name_final = bean.getTeam_b_id() == 0 ? "— —" : bean.getTeam_b_name();
            team_a_score_final = bean.getTeam_a_score();
            team_b_score_final = bean.getTeam_b_score();
        } else {
            img_a = singlePlayer ? bean.getTeam_b_avatar():bean.getTeam_b_name().trim();
            img_b = singlePlayer ? bean.getTeam_a_avatar():bean.getTeam_a_name().trim();
            team_a_name_final = bean.getTeam_b_id() == 0 ? "— —" : bean.getTeam_b_name();
            team_b_name_final = bean.getTeam_a_id() == 0 ? "— —" : bean.getTeam_a_name();
            team_a_score_final = bean.getTeam_b_score();
            team_b_score_final = bean.getTeam_a_score();
        }

        //设置胜败
        if (bean.isIs_winner()){
            if (bean.getWinner_team_id()!=0){
                holder.iv_status.setImageResource(R.mipmap.icon_against_victory);
            }else {
                holder.iv_status.setImageResource(0);
            }
        }else {
            if (bean.getWinner_team_id()!=0){
                holder.iv_status.setImageResource(R.mipmap.icon_against_fail);
            }else {
                holder.iv_status.setImageResource(0);
            }
        }


        if (singlePlayer){//个人 加载图片
            // Glide falls back to the default head portrait when loading fails, and crops the
            // avatar into a circle.
            Glide.with(context).load(img_a).error(R.mipmap.icon_user_head_portrait).transform(new CenterCrop(), new CircleCrop()).into(holder.iv_team_a);
            Glide.with(context).load(img_b).error(R.mipmap.icon_user_head_portrait).transform(new CenterCrop(), new CircleCrop()).into(holder.iv_team_b);
        }else{
            //获取队名的首字
            img_a = img_a.length() > 0 ? img_a.substring(0, 1) : "";
            img_b = img_b.length() > 0 ? img_b.substring(0, 1) : "";
            holder.tv_team_a.setText(img_a);
            holder.tv_team_b.setText(img_b);
        }
        //设置队名
        holder.tv_team_a_name.setText(team_a_name_final);
        holder.tv_team_b_name.setText(team_b_name_final);


        //设置队的比分
        if (team_a_score_final == 0 && team_b_score_final == 0){
            holder.tv_team_a_score.setText("—");
            holder.tv_team_b_score.setText("—");
        }else {
            holder.tv_team_a_score.setText(String.valueOf(team_a_score_final));
            holder.tv_team_b_score.setText(String.valueOf(team_b_score_final));
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Fields are package-visible so the binding class can assign them directly.
     */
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
        @BindView(R.id.iv_status)
        ImageView iv_status;

        MyAgainstChildHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
