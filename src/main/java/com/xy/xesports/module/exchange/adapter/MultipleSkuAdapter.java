/*
 * Lists a dish's mixture groups. Each row shows the group name above a four-column grid of that
 * group's options. Every row gets its own MultipleSkuDetailAdapter, and all of them share this
 * adapter's OnSkuItemClick, so taps from every group reach one callback. setAdapterData swaps in
 * the query's dish mixtures and refreshes. The list starts empty, so nothing is shown before that
 * call.
 */
package com.xy.xesports.module.exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xy.xesports.R;
import com.xy.xesports.module.exchange.bean.MenuDetailQuery;
import com.xy.xesports.module.exchange.multiplesku.CateSkuDialog;

import java.util.ArrayList;
import java.util.List;

public class MultipleSkuAdapter extends RecyclerView.Adapter<MultipleSkuAdapter.MultipleSkuVH> {

    private List<MenuDetailQuery.DataBean.DishMixturesBean> mixturesBeans = new ArrayList<>();
    private Context ctx;
    private CateSkuDialog.OnSkuItemClick onSkuItemClick;

    public MultipleSkuAdapter(Context context, CateSkuDialog.OnSkuItemClick onSkuItemClick) {
        this.ctx = context;
        this.onSkuItemClick = onSkuItemClick;
    }

    public void setAdapterData(MenuDetailQuery menuDetailQuery) {
        // The returned list is used as is. getItemCount reads its size, so it must not be null.
        mixturesBeans = menuDetailQuery.getData().getDish_mixtures();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MultipleSkuVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MultipleSkuVH(LayoutInflater.from(ctx).inflate(R.layout.multiple_sku_rv_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MultipleSkuVH holder, int position) {

        MenuDetailQuery.DataBean.DishMixturesBean menuBean = mixturesBeans.get(position);
        holder.tv_sku_name.setText(menuBean.getName());
        // A fresh layout manager and detail adapter are created on every bind. Option selections
        // therefore survive only because they are stored on the beans.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, 4);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.rv_sku_value.setLayoutManager(gridLayoutManager);
        MultipleSkuDetailAdapter multipleSkuDetailAdapter = new MultipleSkuDetailAdapter(ctx, onSkuItemClick);
        //多级
        holder.rv_sku_value.setAdapter(multipleSkuDetailAdapter);
        // setData reports the group to onSkuItemMoreClick, so every bind, including rebinds after
        // scrolling, repeats that callback with a null item and position 0.
        multipleSkuDetailAdapter.setData(menuBean);

    }

    @Override
    public int getItemCount() {
        return mixturesBeans.size();
    }

    public static class MultipleSkuVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sku_name)
        TextView tv_sku_name;
        @BindView(R.id.rv_sku_value)
        RecyclerView rv_sku_value;

        public MultipleSkuVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
