/*
 * Lists the alias of each ShopBean, one per row inflated from item_string_left. Rows have no click
 * handling, and the row count follows the held list.
 */
package com.xy.xesports.module.game.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xy.xesports.R;
import com.xy.xesports.domain.bean.shop.ShopBean;

import java.util.List;

public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.StringHolder> {
    private Context context;
    /**
     * Stored by reference, so changes to the caller's list show up once the adapter is notified.
     */
    private List<ShopBean> shopBeanList;

    public StoreAdapter(Context context, List<ShopBean> shopBeanList) {
        this.context = context;
        this.shopBeanList = shopBeanList;
    }

    @NonNull
    @Override
    public StringHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new StringHolder(LayoutInflater.from(context).inflate(R.layout.item_string_left, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows.
        return shopBeanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull StringHolder stringHolder, int i) {
        ShopBean shopBean = shopBeanList.get(i);
        // The row shows only the alias; no other ShopBean field is read here.
        stringHolder.tv_str.setText(shopBean.getAlias());
    }

    /**
     * Binds tv_str through ButterKnife in its constructor, so the field is ready before
     * onBindViewHolder runs.
     */
    class StringHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_str)
        TextView tv_str;
        StringHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
