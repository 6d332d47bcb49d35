/*
 * Shows each ReservationSizeBean's name as a choice and highlights the item at index, which starts
 * at the first item. Each bind attaches a new click listener that captures that bind's position
 * and bean. A tap redraws the previous and the new item and reports the bean to the SizeListener.
 */
package com.xy.xesports.module.exchange.adapter.reservation;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ColorUtils;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.exchange.reservation.ReservationSizeBean;

import java.util.List;

public class ReservationSizeAdapter extends RecyclerView.Adapter<ReservationSizeAdapter.ReservationSizeHolder> {
    private Context context;
    private List<ReservationSizeBean> dateList;
    /**
     * Starts at 0, so the first size is highlighted before any tap, and the listener is not told
     * about this default.
     */
    private int index = 0;
    private SizeListener sizeListener;

    public ReservationSizeAdapter(Context context, List<ReservationSizeBean> dateList, SizeListener sizeListener) {
        this.context = context;
        this.dateList = dateList;
        this.sizeListener = sizeListener;
    }

    @NonNull
    @Override
    public ReservationSizeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReservationSizeHolder(LayoutInflater.from(context).inflate(R.layout.reservation_item_size, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReservationSizeHolder holder, int position) {
        ReservationSizeBean bean = dateList.get(position);
        holder.tv_size.setText(bean.getName());
        // Both branches set the text colour and the background, because recycled holders must lose
        // the previous item's highlight.
        if (index == position) {
            holder.tv_size.setTextColor(ColorUtils.getColor(R.color.FF6269A1));
            holder.tv_size.setBackgroundResource(R.drawable.shape_border_purple_line_with_purple_light_bg);
        } else {
            holder.tv_size.setTextColor(Color.BLACK);
            holder.tv_size.setBackgroundResource(R.drawable.shape_border_grey_line);
        }

        // Captures this bind's position and bean. A tap moves the highlight to that position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the item that is already highlighted still redraws it and calls
                // itemClick again.
                notifyItemChanged(index);
                index = position;
                notifyItemChanged(index);
                sizeListener.itemClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    class ReservationSizeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_size)
        TextView tv_size;

        ReservationSizeHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface SizeListener {
        void itemClick(ReservationSizeBean reservationSizeBean);
    }
}
