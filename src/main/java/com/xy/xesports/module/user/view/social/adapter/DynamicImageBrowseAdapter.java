/*
 * Pages through post images, one PhotoView per DynamicImageBean, loading each URL with Glide on
 * bind. It keeps no selection or click state. The item count is simply the list size, so the list
 * must be non-null.
 */
package com.xy.xesports.module.user.view.social.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.social.DynamicImageBean;

import java.util.List;

public class DynamicImageBrowseAdapter extends RecyclerView.Adapter<DynamicImageBrowseAdapter.PhotoBrowseHolder> {

    private Context context;
    private List<DynamicImageBean> dataList;

    public DynamicImageBrowseAdapter(Context context, List<DynamicImageBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public PhotoBrowseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the photo browse item layout, which must contain pv_photo for the holder's binding
        // to succeed.
        return new PhotoBrowseHolder(LayoutInflater.from(context).inflate(R.layout.game_item_photo_browse, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoBrowseHolder holder, int position) {
        DynamicImageBean bean = dataList.get(position);
        Glide.with(context).load(bean.getUrl()).into(holder.pv_photo);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class PhotoBrowseHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pv_photo)
        PhotoView pv_photo;

        PhotoBrowseHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
