/*
 * Supplies RecyclerView rows inflated from user_item_exchange_food_child. Each row is wrapped in a
 * holder whose image view and four text views ButterKnife looks up once, when the holder is built.
 */
package com.xy.xesports.module.user.adapter.exchange;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xy.xesports.R;

public class ExchangeFoodChildAdapter extends RecyclerView.Adapter<ExchangeFoodChildAdapter.ExchangeFoodChildHolder> {
    private Context context;

    public ExchangeFoodChildAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ExchangeFoodChildHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself; parent is
        // still passed so the layout's own layout params are applied.
        return new ExchangeFoodChildHolder(LayoutInflater.from(context).inflate(R.layout.user_item_exchange_food_child, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ExchangeFoodChildHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 2;
    }

    class ExchangeFoodChildHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_food_pic)
        ImageView iv_food_pic;
        @BindView(R.id.tv_food_name)
        TextView tv_food_name;
        @BindView(R.id.tv_food_type)
        TextView tv_food_type;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_integral)
        TextView tv_integral;

        ExchangeFoodChildHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
