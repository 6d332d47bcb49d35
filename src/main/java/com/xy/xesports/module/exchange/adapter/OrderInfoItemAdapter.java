/*
 * Shows the goods of an order, one row per AttributesResponse, with name, quantity, content text,
 * a price string and an image. The list starts empty and setData swaps it whole, which redraws
 * every row. A row flags goods whose stock falls short by showing a warning and a different
 * quantity.
 */
package com.xy.xesports.module.exchange.adapter;

import android.content.Context;
import android.util.Log;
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
import com.xy.xesports.R;
import com.xy.xesports.module.exchange.AmountChangeUtils;
import com.xy.xesports.module.exchange.bean.AttributesResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单商品列表
 */
public class OrderInfoItemAdapter extends RecyclerView.Adapter<OrderInfoItemAdapter.OrderInfoItemViewHolder> {
    private Context ctx;
    /**
     * Starts as an empty list, so getItemCount returns 0 before setData is called.
     */
    private List<AttributesResponse> data = new ArrayList<>();

    public OrderInfoItemAdapter(Context ctx) {
        this.ctx = ctx;
    }

    public void setData(List<AttributesResponse> data) {
        this.data = data;
        // notifyDataSetChanged redraws all rows, because the new list is not compared with the old
        // one.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OrderInfoItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderInfoItemViewHolder(LayoutInflater.from(ctx).inflate(R.layout.order_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderInfoItemViewHolder holder, int position) {
        AttributesResponse bean = data.get(position);
        int num = bean.getNumber();
        String priceDesc = AmountChangeUtils.changeAmount(bean, 1);
        holder.tv_goods_name.setText(bean.getName());
        holder.tv_num.setText("x" + num);
        holder.tv_order_sku.setText(bean.getContent());
        holder.tv_score.setText(priceDesc);
        //库存不足
        if (bean.isIsfullamount() && (bean.getDifference() >= 0)) {
            // This runs when isfullamount is set and difference is zero or more. The warning
            // shows, and the quantity shows difference in place of number: number 3 with
            // difference 1 displays x1. Otherwise the warning is hidden again, which a recycled
            // row needs.
            holder.tv_stock_not_enough.setVisibility(View.VISIBLE);
            holder.tv_num.setText("x" + bean.getDifference());
        } else {
            holder.tv_stock_not_enough.setVisibility(View.GONE);
        }
        Log.d("geek", bean.getDishurl() + "");
        // A placeholder colour fills the image until Glide finishes loading dishurl.
        Glide.with(ctx).load(bean.getDishurl()).placeholder(R.color.FFEEEEEE).into(holder.iv_goods);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class OrderInfoItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_score)
        TextView tv_score;
        @BindView(R.id.tv_order_sku)
        TextView tv_order_sku;
        @BindView(R.id.tv_sku_2)
        TextView tv_sku_2;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.iv_goods)
        ImageView iv_goods;
        @BindView(R.id.tv_stock_not_enough)
        TextView tv_stock_not_enough;

        public OrderInfoItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
