/*
 * Lists teammates in a RecyclerView with one competition_teammate_item row per entry. Each row
 * shows the name as text and the avatar loaded through Glide and cropped to a circle. There is a
 * single view type. The list passed in is read directly for both the row count and each row's
 * data.
 */
package com.xy.xesports.module.user.adapter.message;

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
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.competition.freedom.TeammateBean;

import java.util.List;

public class CompetitionTeammateAdapter extends RecyclerView.Adapter<CompetitionTeammateAdapter.MyViewHolder>{

    private Context ctx;
    private List<TeammateBean> teammateBeanList;

    public CompetitionTeammateAdapter(Context ctx, List<TeammateBean> teammateBeanList) {
        super();
        this.ctx = ctx;
        this.teammateBeanList = teammateBeanList;
    }

    @NonNull
    @Override
    public CompetitionTeammateAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(ctx).inflate(R.layout.competition_teammate_item, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the default, which returns 0 for every position, so all rows share one
        // holder type.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        TeammateBean teammateBean = teammateBeanList.get(position);

        holder.tvTeammateName.setText(teammateBean.getUser_name());
        // Glide loads the avatar asynchronously and tied to ctx's lifecycle. A new request into a
        // recycled ImageView replaces the request it had before.
        Glide.with(ctx).load(teammateBean.getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(holder.ivHeadPhoto);
    }

    @Override
    public int getItemCount() {
        // No placeholder row exists here, so the list must not be null, and an empty list shows no
        // rows.
        return teammateBeanList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head_photo)
        ImageView ivHeadPhoto;
        @BindView(R.id.tv_teammate_name)
        TextView tvTeammateName;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
