/*
 * Pages through a list of strings that are either image paths or team names, depending on one mode
 * fixed at construction. Mode 0 shows a zoomable PhotoView and hides the badge. Any other mode
 * hides the photo and shows a round text badge. Modes 1, 2 and 3 each pick their own background,
 * text color and fallback letter, and show the first character of the trimmed name. Every other
 * value takes the branch that loads the string with Glide.
 */
package com.xy.xesports.module.user.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.xy.xesports.R;

import java.util.List;

public class PicBrowseAdapter extends RecyclerView.Adapter<PicBrowseAdapter.PhotoBrowseHolder> {

    private Context context;
    private List<String> dataList;
    private int teamNameStatus;//0显示图片，1、2、3显示队名首字

    public PicBrowseAdapter(Context context, List<String> dataList, int teamNameStatus) {
        this.context = context;
        this.dataList = dataList;
        this.teamNameStatus = teamNameStatus;
    }

    @NonNull
    @Override
    public PicBrowseAdapter.PhotoBrowseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoBrowseHolder(LayoutInflater.from(context).inflate(R.layout.game_item_photo_browse, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PicBrowseAdapter.PhotoBrowseHolder holder, int position) {
        // Both visibilities are set on every bind before the branch, so a reused holder never
        // keeps another mode's view state.
        holder.pv_photo.setVisibility(teamNameStatus == 0 ? View.VISIBLE : View.GONE);
        holder.tv_team_name.setVisibility(teamNameStatus == 0 ? View.GONE : View.VISIBLE);
        // Mode 1 uses a red ring with red text and falls back to "A" for a null, empty or
        // all-whitespace name. For example, " Tigers " trims to "Tigers" and shows "T".
        if (teamNameStatus == 1) {
            holder.tv_team_name.setBackgroundResource(R.drawable.shape_circle_white_bg_red_line);
            holder.tv_team_name.setTextColor(ColorUtils.getColor(R.color.FFEB5550));
            if (TextUtils.isEmpty(dataList.get(position))) {
                holder.tv_team_name.setText("A");
            } else {
                // This catches names like "   ", which TextUtils.isEmpty counts as non-empty.
                // After trimming, at least one character remains, so substring(0, 1) always has
                // one to take.
                if (dataList.get(position).trim().length() > 0) {
                    holder.tv_team_name.setText(dataList.get(position).trim().substring(0, 1));
                } else {
                    holder.tv_team_name.setText("A");
                }
            }
        } else if (teamNameStatus == 2) {
            holder.tv_team_name.setBackgroundResource(R.drawable.shape_circle_white_bg_blue_line);
            holder.tv_team_name.setTextColor(ColorUtils.getColor(R.color.FF4152DA));
            if (TextUtils.isEmpty(dataList.get(position))) {
                holder.tv_team_name.setText("B");
            } else {
                if (dataList.get(position).trim().length() > 0) {
                    holder.tv_team_name.setText(dataList.get(position).trim().substring(0, 1));
                } else {
                    holder.tv_team_name.setText("B");
                }
            }
        } else if (teamNameStatus == 3) {
            holder.tv_team_name.setBackgroundResource(R.drawable.shape_circle_cyan_bg);
            holder.tv_team_name.setTextColor(Color.WHITE);
            if (TextUtils.isEmpty(dataList.get(position))) {
                holder.tv_team_name.setText("A");
            } else {
                if (dataList.get(position).trim().length() > 0) {
                    holder.tv_team_name.setText(dataList.get(position).trim().substring(0, 1));
                } else {
                    holder.tv_team_name.setText("A");
                }
            }
        } else {
            // Reached for mode 0 and for any mode value other than 1 to 3. The string is handed to
            // Glide as the image source.
            Glide.with(context).load(dataList.get(position)).into(holder.pv_photo);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class PhotoBrowseHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pv_photo)
        PhotoView pv_photo;
        @BindView(R.id.tv_team_name)
        TextView tv_team_name;

        PhotoBrowseHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
