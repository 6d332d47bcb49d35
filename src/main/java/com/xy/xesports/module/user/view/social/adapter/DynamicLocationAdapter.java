/*
 * Lists places from Baidu map search results, showing each PoiInfo's name and address, and returns
 * the tapped PoiInfo through LocationListener. ButterKnife binds the holder's two text views, and
 * onBindViewHolder fills them. The list is held as given, and its size is the item count.
 */
package com.xy.xesports.module.user.view.social.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.search.core.PoiInfo;
import com.xy.xesports.R;

import java.util.List;

public class DynamicLocationAdapter extends RecyclerView.Adapter<DynamicLocationAdapter.DynamicLocationHolder> {

    private Context context;
    private List<PoiInfo> dataList;
    private LocationListener locationListener;

    public DynamicLocationAdapter(Context context, List<PoiInfo> dataList, LocationListener locationListener) {
        this.context = context;
        this.dataList = dataList;
        this.locationListener = locationListener;
    }

    @NonNull
    @Override
    public DynamicLocationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DynamicLocationHolder(LayoutInflater.from(context).inflate(R.layout.social_item_dynamic_location, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DynamicLocationHolder holder, int position) {
        PoiInfo poiInfo = dataList.get(position);
        holder.tv_location_name.setText(poiInfo.getName());
        holder.tv_address.setText(poiInfo.getAddress());
        // The anonymous listener captures this bind's PoiInfo, so the holder reports the item it
        // was last bound to. locationListener is not null-checked and must be set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                locationListener.itemClick(poiInfo);
            }
        });
    }

    @Override
    public int getItemCount() {
        // dataList must be non-null; an empty list shows no rows.
        return dataList.size();
    }

    class DynamicLocationHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_location_name)
        TextView tv_location_name;
        @BindView(R.id.tv_address)
        TextView tv_address;

        DynamicLocationHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }


    public interface LocationListener {
        void itemClick(PoiInfo poiInfo);
    }
}
