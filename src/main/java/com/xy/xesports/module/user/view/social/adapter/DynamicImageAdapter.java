/*
 * Shows post images loaded from their URLs, outlines the selected one, and reports taps by
 * position. Each bind reads a DynamicImageBean from beanList, sets or removes the border, and
 * routes the item click to DynamicImageListener.
 */
package com.xy.xesports.module.user.view.social.adapter;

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
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.social.DynamicImageBean;

import java.util.List;

public class DynamicImageAdapter extends RecyclerView.Adapter<DynamicImageAdapter.DynamicImageHolder> {

    private Context context;
    private List<DynamicImageBean> beanList;

    private DynamicImageListener dynamicImageListener;

    public DynamicImageAdapter(Context context, List<DynamicImageBean> beanList, DynamicImageListener dynamicImageListener) {
        this.context = context;
        this.beanList = beanList;
        this.dynamicImageListener = dynamicImageListener;
    }

    @NonNull
    @Override
    public DynamicImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DynamicImageHolder(LayoutInflater.from(context).inflate(R.layout.social_item_dynamic_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DynamicImageHolder holder, int position) {
        DynamicImageBean bean = beanList.get(position);
        // Resource 0 removes the background, so a recycled holder loses the border when its new
        // item is not selected.
        holder.iv_image.setBackgroundResource(bean.isSelected() ? R.drawable.shape_border_black_line : 0);
        Glide.with(context).load(bean.getUrl()).into(holder.iv_image);
        // The listener is called without a null check, so one must be supplied. The reported
        // position is the one captured at bind time.
        holder.itemView.setOnClickListener(view -> dynamicImageListener.itemClick(position));
    }

    @Override
    public int getItemCount() {
        // beanList is read directly, so it must be non-null; an empty list shows nothing.
        return beanList.size();
    }

    class DynamicImageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        ImageView iv_image;

        DynamicImageHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public interface DynamicImageListener {
        void itemClick(int position);
    }
}
