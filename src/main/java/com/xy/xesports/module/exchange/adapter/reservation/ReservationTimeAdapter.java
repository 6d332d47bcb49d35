/*
 * Shows reservation time slots, each with its start time, how many people have reserved, and one
 * of four looks: full, not accessible, selected or open. No slot is selected at first (index is
 * -1). onBindViewHolder chooses the look from the reserved and maximum counts, the accessible flag
 * and index. Only open, accessible slots get a click listener. A tap moves index to that slot,
 * redraws the previous and new slot, and passes the bean to the TimeListener.
 */
package com.xy.xesports.module.exchange.adapter.reservation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.exchange.reservation.ReservationTimeBean;

import java.util.List;

public class ReservationTimeAdapter extends RecyclerView.Adapter<ReservationTimeAdapter.ReservationTimeHolder> {
    private Context context;
    private List<ReservationTimeBean> dateList;
    /**
     * -1 means no slot is chosen yet. The click handler checks for it so it does not redraw a
     * position that does not exist.
     */
    private int index = -1;
    private TimeListener timeListener;

    public ReservationTimeAdapter(Context context, List<ReservationTimeBean> dateList, TimeListener timeListener) {
        this.context = context;
        this.dateList = dateList;
        this.timeListener = timeListener;
    }

    @NonNull
    @Override
    public ReservationTimeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReservationTimeHolder(LayoutInflater.from(context).inflate(R.layout.reservation_item_time, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReservationTimeHolder holder, int position) {
        ReservationTimeBean bean = dateList.get(position);
        // Time of day in 24-hour hours and minutes, for example "14:30".
        holder.tv_time.setText(TimeUtils.millis2String(bean.getTime(),"HH:mm"));
        // The reserved count is put into the have_some_people_reserved format string.
        holder.tv_reserve_person.setText(String.format(StringUtils.getString(R.string.have_some_people_reserved),bean.getReserved_cnt()));
        // Cleared first because holders are recycled. Only the open branch attaches a listener
        // again, so full or inaccessible slots ignore taps even on a view that showed an open slot
        // before.
        holder.itemView.setOnClickListener(null);
        // The full check comes before the accessible flag. A slot with reserved_cnt 10 and max_cnt
        // 10 shows as full even when accessible, and a max_cnt of 0 always shows as full.
        if (bean.getReserved_cnt() >= bean.getMax_cnt()) {
            holder.cl_bg.setBackgroundResource(R.drawable.shape_border_grey_line_with_grey_light_bg);
            holder.tv_status.setText(R.string.full);
            holder.tv_status.setVisibility(View.VISIBLE);
            holder.tv_time.setTextColor(ColorUtils.getColor(R.color.FFB8B8B8));
            holder.tv_reserve_person.setTextColor(ColorUtils.getColor(R.color.FFB8B8B8));
        } else {
            if (bean.isIs_accessible()) {
                if (index == position) {
                    holder.cl_bg.setBackgroundResource(R.drawable.shape_border_purple_line_with_purple_light_bg);
                    // INVISIBLE hides the status text but, unlike GONE, keeps its space in the
                    // layout.
                    holder.tv_status.setVisibility(View.INVISIBLE);
                    holder.tv_time.setTextColor(ColorUtils.getColor(R.color.FF6269A1));
                    holder.tv_reserve_person.setTextColor(ColorUtils.getColor(R.color.FF6269A1));
                } else {
                    holder.cl_bg.setBackgroundResource(R.drawable.shape_border_grey_line);
                    holder.tv_status.setVisibility(View.INVISIBLE);
                    holder.tv_time.setTextColor(ColorUtils.getColor(R.color.FF696969));
                    holder.tv_reserve_person.setTextColor(ColorUtils.getColor(R.color.FFB8B8B8));
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On the first pick there is no earlier selection to redraw.
                        if(index!=-1){
                            notifyItemChanged(index);
                        }
                        // Uses the position captured when this listener was attached during bind.
                        index = position;
                        notifyItemChanged(index);
                        timeListener.itemClick(bean);
                    }
                });
            }else{
                // An accessible flag of false gives the same grey look as a full slot, but with
                // the has_been_around status text.
                holder.cl_bg.setBackgroundResource(R.drawable.shape_border_grey_line_with_grey_light_bg);
                holder.tv_status.setText(R.string.has_been_around);
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_time.setTextColor(ColorUtils.getColor(R.color.FFB8B8B8));
                holder.tv_reserve_person.setTextColor(ColorUtils.getColor(R.color.FFB8B8B8));
            }

        }
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    class ReservationTimeHolder extends RecyclerView.ViewHolder {
        /**
         * Package-private fields assigned by the binding class during ButterKnife.bind.
         */
        @BindView(R.id.cl_bg)
        ConstraintLayout cl_bg;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_reserve_person)
        TextView tv_reserve_person;

        ReservationTimeHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface TimeListener {
        void itemClick(ReservationTimeBean reservationTimeBean);
    }
}
