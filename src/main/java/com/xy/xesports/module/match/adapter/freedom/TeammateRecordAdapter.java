/*
 * Shows one circular avatar per teammate in a list. The official game result rows use it for their
 * nested horizontal list. The row count is the list size, so the list must not be null, and an
 * empty list shows no rows.
 */
package com.xy.xesports.module.match.adapter.freedom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public class TeammateRecordAdapter extends RecyclerView.Adapter<TeammateRecordAdapter.TeammateRecordHolder> {

    private Context context;
    private List<TeammateBean> teammateBeanList;

    public TeammateRecordAdapter(Context context, List<TeammateBean> teammateBeanList) {
        this.context = context;
        this.teammateBeanList = teammateBeanList;
    }

    @NonNull
    @Override
    public TeammateRecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TeammateRecordHolder(LayoutInflater.from(context).inflate(R.layout.competition_item_teammate_avatar, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TeammateRecordHolder holder, int position) {
        // The position stays within the list because getItemCount returns its size.
        TeammateBean bean = teammateBeanList.get(position);
        // Any exception while starting the image load is printed and swallowed, so a failed
        // request leaves the row's current image as it is rather than crashing the list.
        try {
            Glide.with(context)
                    .load(bean.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(holder.iv_avatar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }

    @Override
    public int getItemCount() {
        // The size is read on each call, so changes to the shared list show once the adapter is
        // notified.
        return teammateBeanList.size();
    }

    class TeammateRecordHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView iv_avatar;

        TeammateRecordHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
