/*
 * Shows one selectable date cell per schedule entry, with the month, day and weekday of its start
 * time, and styles each cell by whether its entry is enabled and whether it is the selected
 * position. The selection lives in the single index field. onBindViewHolder compares each position
 * against it. The shared click listener moves it, refreshes the old and new cells, and reports the
 * chosen entry through DateListener. The adapter keeps the caller's list by reference, so changes
 * to that list reach the adapter only when it is notified.
 */
package com.xy.xesports.module.match.adapter.freedom;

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
import com.xy.xesports.domain.bean.competition.freedom.CompetitionScheduleBean;

import java.util.List;
import java.util.Locale;

public class FreedomCompetitionDateAdapter extends RecyclerView.Adapter<FreedomCompetitionDateAdapter.FreedomCompetitionDateHolder> {

    private Context context;
    private List<CompetitionScheduleBean> scheduleBeanList;
    private DateListener dateListener;
    /**
     * Selected position. It starts at 0, so before any click the first cell gets the focused style
     * if its entry is enabled.
     */
    private int index;

    public FreedomCompetitionDateAdapter(Context context, List<CompetitionScheduleBean> scheduleBeanList, DateListener dateListener) {
        this.context = context;
        this.scheduleBeanList = scheduleBeanList;
        this.dateListener = dateListener;
    }

    @NonNull
    @Override
    public FreedomCompetitionDateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FreedomCompetitionDateHolder(LayoutInflater.from(context).inflate(R.layout.game_item_choose_time_date,null,false));
    }

    @Override
    public int getItemCount() {
        return scheduleBeanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FreedomCompetitionDateHolder holder, int position) {
        CompetitionScheduleBean scheduleBean = scheduleBeanList.get(position);
        // The start time is given to TimeUtils.millis2String as milliseconds. For example, a start
        // on 5 March shows "03" plus the month string, and "05" for the day.
        long start_time = scheduleBean.getStart_time();
        holder.tv_date_month.setText(String.format(Locale.CHINA, "%s%s", TimeUtils.millis2String(start_time, "MM"), StringUtils.getString(R.string.month)));
        holder.tv_date_day.setText(TimeUtils.millis2String(start_time,"dd"));
        holder.tv_date_week.setText(TimeUtils.getChineseWeek(start_time));
        // Focus counts only for enabled entries, so a disabled entry is drawn grey even when it is
        // the selected index.
        switchView(holder,index == position,scheduleBean.isEnable());
        // The tag carries this row's position to the shared listener. It is rewritten on every
        // bind because recycled views move between positions.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(clickListener);
    }

    /**
     * There are three styles: enabled and focused gets a purple fill with white text, enabled and
     * unfocused gets a grey outline with grey text, and disabled gets a grey fill with the same
     * grey text. Every branch sets all four views, so a recycled cell never keeps its previous
     * look.
     */
    private void switchView(FreedomCompetitionDateHolder holder,boolean focus,boolean enable) {
        if(enable) {
            if(focus) {
                holder.view_bg.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_purple_bg));
                holder.tv_date_month.setTextColor(Color.WHITE);
                holder.tv_date_day.setTextColor(Color.WHITE);
                holder.tv_date_week.setTextColor(Color.WHITE);
            } else {
                holder.view_bg.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_grey_line));
                holder.tv_date_month.setTextColor(ColorUtils.getColor(R.color.FF696969));
                holder.tv_date_day.setTextColor(ColorUtils.getColor(R.color.FF696969));
                holder.tv_date_week.setTextColor(ColorUtils.getColor(R.color.FF696969));
            }
        } else {
            holder.view_bg.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_grey_bg));
            holder.tv_date_month.setTextColor(ColorUtils.getColor(R.color.FF696969));
            holder.tv_date_day.setTextColor(ColorUtils.getColor(R.color.FF696969));
            holder.tv_date_week.setTextColor(ColorUtils.getColor(R.color.FF696969));
        }
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // This local index shadows the field, which is why the field is reached below as
            // FreedomCompetitionDateAdapter.this.index.
            int index = (int) v.getTag();
            // Clicks on a disabled entry, or on a position past the current list end, are ignored
            // and leave the selection unchanged.
            if(scheduleBeanList.size() > index && scheduleBeanList.get(index).isEnable()) {
                // The old cell is refreshed first so it loses the focused style. For example,
                // moving from 2 to 5 rebinds cell 2 unfocused and cell 5 focused. Clicking the
                // current cell rebinds it twice and still calls the listener.
                notifyItemChanged(FreedomCompetitionDateAdapter.this.index);
                FreedomCompetitionDateAdapter.this.index = index;
                notifyItemChanged(FreedomCompetitionDateAdapter.this.index);
                // The listener is called after index is updated, so it receives the newly selected
                // entry.
                dateListener.itemClick(scheduleBeanList.get(FreedomCompetitionDateAdapter.this.index));
            }

        }
    };

    class FreedomCompetitionDateHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_bg)
        View view_bg;
        @BindView(R.id.tv_date_month)
        TextView tv_date_month;
        @BindView(R.id.tv_date_day)
        TextView tv_date_day;
        @BindView(R.id.tv_date_week)
        TextView tv_date_week;
        FreedomCompetitionDateHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Receives the entry of an enabled date the user clicked, which is now the selected one.
     */
    public interface DateListener {
        void itemClick(CompetitionScheduleBean scheduleBean);
    }

}
