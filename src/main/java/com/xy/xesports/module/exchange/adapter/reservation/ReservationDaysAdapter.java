/*
 * Shows one cell per ReservationDaysBean with its month, day and weekday, and lets the user pick
 * one enabled day. The selected position lives in index. onBindViewHolder compares index with each
 * position and hands the result to switchView, which picks one of three looks. The single shared
 * clickListener reads the tapped position back from the item's tag, moves index, redraws the old
 * and new cells, and passes the chosen bean to the DateListener. The list is kept as given, not
 * copied.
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
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.exchange.reservation.ReservationDaysBean;

import java.util.List;
import java.util.Locale;

public class ReservationDaysAdapter extends RecyclerView.Adapter<ReservationDaysAdapter.ReservationDaysHolder> {
    private Context context;
    private List<ReservationDaysBean> reservationDaysList;
    private DateListener dateListener;
    /**
     * Selected position, set by the caller. A value that matches no position, such as -1, leaves
     * every cell drawn unselected until a tap.
     */
    private int index;

    public ReservationDaysAdapter(Context context, int index, List<ReservationDaysBean> reservationDaysList, DateListener dateListener) {
        this.context = context;
        this.index = index;
        this.reservationDaysList = reservationDaysList;
        this.dateListener = dateListener;
    }

    @NonNull
    @Override
    public ReservationDaysHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReservationDaysHolder(
                LayoutInflater.from(context).inflate(R.layout.game_item_choose_time_date, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReservationDaysHolder holder, int position) {
        ReservationDaysBean bean = reservationDaysList.get(position);
        long time = bean.getTime();
        // Two-digit month followed by the R.string.month text; for example, a time in March gives
        // "03" plus that suffix.
        holder.tv_date_month.setText(String.format(Locale.CHINA, "%s%s", TimeUtils.millis2String(time, "MM"), StringUtils.getString(R.string.month)));
        holder.tv_date_day.setText(TimeUtils.millis2String(time, "dd"));
        holder.tv_date_week.setText(TimeUtils.getChineseWeek(bean.getTime()));
        // The selected flag only shows on enabled days; a disabled day at index is still drawn
        // with the disabled look.
        switchView(holder, index == position, bean.isEnable());
        // The tag is rewritten on every bind, so a recycled view always reports the position it
        // currently shows to the shared listener.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(clickListener);
    }

    /**
     * Enabled and selected: purple background with white text. Enabled and not selected: grey
     * outline with FF696969 text. Disabled: grey fill with FF696969 text, whatever isSelect is.
     * Every branch sets all four views, because a recycled holder would otherwise keep the colours
     * of the item it showed before.
     */
    private void switchView(ReservationDaysHolder holder, boolean isSelect, boolean isEnable) {
        if (isEnable) {
            if (isSelect) {
                holder.view_bg.setBackgroundResource(R.drawable.shape_corner_purple_bg);
                holder.tv_date_month.setTextColor(Color.WHITE);
                holder.tv_date_day.setTextColor(Color.WHITE);
                holder.tv_date_week.setTextColor(Color.WHITE);
            } else {
                holder.view_bg.setBackgroundResource(R.drawable.shape_corner_grey_line);
                holder.tv_date_month.setTextColor(ColorUtils.getColor(R.color.FF696969));
                holder.tv_date_day.setTextColor(ColorUtils.getColor(R.color.FF696969));
                holder.tv_date_week.setTextColor(ColorUtils.getColor(R.color.FF696969));
            }
        } else {
            holder.view_bg.setBackgroundResource(R.drawable.shape_corner_grey_bg);
            holder.tv_date_month.setTextColor(ColorUtils.getColor(R.color.FF696969));
            holder.tv_date_day.setTextColor(ColorUtils.getColor(R.color.FF696969));
            holder.tv_date_week.setTextColor(ColorUtils.getColor(R.color.FF696969));
        }

    }

    // The item position is stored in the view's tag by onBindViewHolder
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Taps on disabled days do nothing: the selection stays and the listener is not
            // called.
            if (reservationDaysList.get((Integer) v.getTag()).isEnable()) {
                // Redraws the previously selected cell, moves index, then redraws the new one.
                // Tapping the day that is already selected still calls itemClick.
                notifyItemChanged(index);
                index = (int) v.getTag();
                notifyItemChanged(index);
                dateListener.itemClick(reservationDaysList.get(index));
            }
        }
    };

    @Override
    public int getItemCount() {
        return reservationDaysList.size();
    }

    /**
     * Fields are package-private so the binding class can assign them during ButterKnife.bind.
     */
    class ReservationDaysHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_bg)
        View view_bg;
        @BindView(R.id.tv_date_month)
        TextView tv_date_month;
        @BindView(R.id.tv_date_day)
        TextView tv_date_day;
        @BindView(R.id.tv_date_week)
        TextView tv_date_week;

        public ReservationDaysHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface DateListener {
        void itemClick(ReservationDaysBean reservationDaysBean);
    }
}
