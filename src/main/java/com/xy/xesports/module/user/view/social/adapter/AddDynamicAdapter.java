/*
 * Shows picked image Uris as cells followed by one trailing "add" cell, with at most six cells in
 * all. A filled cell shows the image and a delete button that reports its position to the
 * DynamicListener. The add cell shows a counter and reports taps through addNewDynamic(). The
 * caller owns dataList: the adapter reads it on every bind and count, so changes to it show only
 * after the caller notifies the adapter.
 */
package com.xy.xesports.module.user.view.social.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.xy.xesports.R;

import java.util.List;
import java.util.Locale;

public class AddDynamicAdapter extends RecyclerView.Adapter<AddDynamicAdapter.AddDynamicHolder> {

    private Context context;
    private List<Uri> dataList;
    /**
     * Receives delete and add requests; the adapter itself never changes dataList.
     */
    private DynamicListener listener;

    public AddDynamicAdapter(Context context, List<Uri> dataList, DynamicListener listener) {
        this.context = context;
        this.dataList = dataList;
        this.listener = listener;
    }

    @Override
    public AddDynamicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddDynamicHolder(LayoutInflater.from(context).inflate(R.layout.social_item_release_dynamic, parent, false));
    }

    @Override
    public void onBindViewHolder(AddDynamicHolder holder, int position) {

        // Positions inside the list are image cells and the one past the end is the add cell. For
        // example, with two Uris the count is 3: positions 0 and 1 show images and position 2 is
        // the add cell.
        if (position <= dataList.size() - 1) {
            // Memory and disk caching are both off, so each bind loads the Uri again instead of
            // reusing a stored copy.
            Glide.with(context).load(dataList.get(position).toString()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.iv_cover);
            holder.iv_delete.setVisibility(View.VISIBLE);
            holder.tv_index.setVisibility(View.GONE);
            // The lambda captures the position at bind time and passes that number to the
            // listener.
            holder.iv_delete.setOnClickListener(v -> listener.deleteDynamic(position));
            // Holders are recycled between image cells and the add cell, so a click handler left
            // over from an add cell is removed here.
            holder.itemView.setOnClickListener(null);
        } else {
            // Resource id 0 clears any image left in a recycled holder.
            holder.iv_cover.setImageResource(0);
            holder.iv_delete.setVisibility(View.GONE);
            holder.tv_index.setVisibility(View.VISIBLE);
            // The add cell sits at index dataList.size(), so the number shown is the count of
            // picked images, for example "2/6" with two images.
            holder.tv_index.setText(String.format(Locale.CHINA, "%d/6", position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.addNewDynamic();
                }
            });
        }
    }

    /**
     * With five Uris this returns 6, the last being the add cell. With six or more it returns 6,
     * so no add cell is shown and only the first six images appear.
     */
    @Override
    public int getItemCount() {
        // one extra "add" slot until the limit of 6 is reached
        if (dataList.size() < 6) {
            return dataList.size() + 1;
        } else {
            return 6;
        }
    }

    class AddDynamicHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_cover)
        ImageView iv_cover;
        @BindView(R.id.iv_delete)
        ImageView iv_delete;
        @BindView(R.id.tv_index)
        TextView tv_index;

        public AddDynamicHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface DynamicListener {
        void addNewDynamic();

        void deleteDynamic(int position);
    }

}
