/*
 * Shows three fixed food order rows, each with its own nested list and a status button.
 * onCreateViewHolder inflates the food row layout. onBindViewHolder gives the nested list a
 * vertical LinearLayoutManager and a fresh ExchangeFoodChildAdapter, then styles the button by row
 * position. The adapter receives only a context and no order data.
 */
package com.xy.xesports.module.user.adapter.exchange;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ColorUtils;
import com.xy.xesports.R;

public class ExchangeFoodAdapter extends RecyclerView.Adapter<ExchangeFoodAdapter.ExchangeFoodHolder> {
    private Context context;

    public ExchangeFoodAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ExchangeFoodHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExchangeFoodHolder(LayoutInflater.from(context).inflate(R.layout.user_item_exchange_food, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ExchangeFoodHolder holder, int position) {
        // A new layout manager and child adapter are created on every bind, including when a
        // holder is recycled.
        holder.rv_food_list.setLayoutManager(new LinearLayoutManager(context));
        ExchangeFoodChildAdapter childAdapter = new ExchangeFoodChildAdapter(context);
        holder.rv_food_list.setAdapter(childAdapter);
        // Row 0 shows not_exchange with the purple-line border, row 1 shows had_exchanged with the
        // black-line border, and row 2 shows to_be_paid on the purple background drawable with
        // white text.
        switch (position) {
            case 0:
                holder.tv_btn.setBackgroundResource(R.drawable.shape_border_purple_line);
                holder.tv_btn.setText(R.string.not_exchange);
                holder.tv_btn.setTextColor(ColorUtils.getColor(R.color.FF6269A1));
                break;
            case 1:
                holder.tv_btn.setBackgroundResource(R.drawable.shape_border_black_line);
                holder.tv_btn.setText(R.string.had_exchanged);
                holder.tv_btn.setTextColor(ColorUtils.getColor(R.color.FF353535));
                break;
            case 2:
                holder.tv_btn.setBackgroundResource(R.drawable.shape_border_purple_bg);
                holder.tv_btn.setText(R.string.to_be_paid);
                holder.tv_btn.setTextColor(Color.WHITE);
                break;
        }

    }

    @Override
    public int getItemCount() {
        // Fixed at three, so positions 0 to 2 always match a case in onBindViewHolder.
        return 3;
    }

    class ExchangeFoodHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.rv_food_list)
        RecyclerView rv_food_list;
        @BindView(R.id.tv_subtotal_value)
        TextView tv_subtotal_value;
        @BindView(R.id.tv_btn)
        TextView tv_btn;

        ExchangeFoodHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
