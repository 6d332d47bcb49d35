/*
 * Shows rows inflated from home_item_wifi. Each WifiHolder gets its name text and signal image
 * bound by ButterKnife.
 */
package com.xy.xesports.module.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xy.xesports.R;

public class WifiAdapter extends RecyclerView.Adapter<WifiAdapter.WifiHolder> {

    private Context context;

    public WifiAdapter(Context context) {
        this.context = context;
    }

    @Override
    public WifiHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context passed to the constructor is used only here, to inflate each row without
        // attaching it to the parent.
        return new WifiHolder(LayoutInflater.from(context).inflate(R.layout.home_item_wifi, parent, false));
    }

    @Override
    public void onBindViewHolder(WifiHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is fixed at 3 and does not depend on any data.
        return 3;
    }

    class WifiHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_wifi_name)
        TextView tv_wifi_name;
        @BindView(R.id.iv_wifi_sign)
        ImageView iv_wifi_sign;


        public WifiHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
