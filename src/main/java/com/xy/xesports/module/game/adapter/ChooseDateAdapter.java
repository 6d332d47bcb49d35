/*
 * Shows one cell per PartnerDaysBean with month, day number and Chinese weekday, and keeps a
 * single selected position in index. onBindViewHolder attaches the shared clickListener only to
 * days whose has_day flag is set and stores the row position in the view tag. The listener reads
 * that tag, moves index and asks for both the old and the new row to be rebound, and switchView
 * restyles them. It then hands the chosen bean to the DateListener. Selection styling is worked
 * out from index at bind time only, so index must hold the new value before those rebinds run.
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

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.partner.PartnerDaysBean;

import java.util.List;
import java.util.Locale;

/**
 * 选择日期的适配器
 *
 */
public class ChooseDateAdapter extends RecyclerView.Adapter<ChooseDateAdapter.ChooseDateHolder> {
    /**
     * Position drawn as selected, first set by the constructor and then by clickListener; a value
     * that matches no position leaves every cell unselected.
     */
    private int index;
    private Context context;
    private List<PartnerDaysBean> partnerDaysBeanList;
    private DateListener dateListener;

    /**
     * The list is held by reference, so getItemCount and the click lookup always see its current
     * contents.
     */
    public ChooseDateAdapter(Context context, int index, List<PartnerDaysBean> partnerDaysBeanList, DateListener dateListener) {
        this.context = context;
        this.index = index;
        this.partnerDaysBeanList = partnerDaysBeanList;
        this.dateListener = dateListener;
    }

    /**
     * 选择日期的监听
     */
    public interface DateListener {
        /**
         * Receives the bean at the newly selected index, after both cells have been queued for
         * refresh.
         */
        void itemClick(PartnerDaysBean partnerDaysBean);
    }

    @NonNull
    @Override
    public ChooseDateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChooseDateHolder(LayoutInflater.from(context).inflate(R.layout.game_item_choose_time_date, null, false));
    }

    @Override
    public int getItemCount() {
        return partnerDaysBeanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseDateHolder holder, int position) {
        final PartnerDaysBean partnerDaysBean = partnerDaysBeanList.get(position);
        // Month number followed by the month string resource, e.g. month 3 gives "3" plus that
        // text; Locale.CHINA fixes how the number is formatted.
        holder.tv_date_month.setText(String.format(Locale.CHINA, "%d%s", partnerDaysBean.getMonth(), StringUtils.getString(R.string.month)));
        holder.tv_date_day.setText(String.valueOf(partnerDaysBean.getDay()));
        // The date is passed as text in year-month-day hour:minute:second form, with month and day
        // not zero-padded, e.g. month 3 and day 7 give "-3-7 00:00:00" after the year.
        holder.tv_date_week.setText(TimeUtils.getChineseWeek(partnerDaysBean.getYear() + "-"+partnerDaysBean.getMonth() + "-" + partnerDaysBean.getDay() + " 00:00:00"));
        // Recycled holders may still carry a previous row's tag and listener, so rows without
        // has_day clear both to stay unclickable.
        if (partnerDaysBean.isHas_day()) {
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(clickListener);
        } else {
            holder.itemView.setTag(null);
            holder.itemView.setOnClickListener(null);
        }
        // Checked only when this position equals index.
        switchView(holder, index == position ? true : false, partnerDaysBean.isHas_day());
    }

    /**
     * view的切换
     *
     * @param holder    控件的持有者
     * @param isChecked 是否选中
     * @param isHasDay  是否有当天
     */
    private void switchView(ChooseDateHolder holder, boolean isChecked, boolean isHasDay) {
        if (isHasDay) {
            if (isChecked) {
                holder.view_bg.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_purple_bg));
                // Opaque white in ARGB.
                holder.tv_date_month.setTextColor(0xFFFFFFFF);
                holder.tv_date_day.setTextColor(0xFFFFFFFF);
                holder.tv_date_week.setTextColor(0xFFFFFFFF);
            } else {
                holder.view_bg.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_grey_line));
                holder.tv_date_month.setTextColor(ColorUtils.getColor(R.color.FF696969));
                holder.tv_date_day.setTextColor(ColorUtils.getColor(R.color.FF696969));
                holder.tv_date_week.setTextColor(ColorUtils.getColor(R.color.FF696969));
            }
        } else {
            holder.view_bg.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_grey_light_bg));
            holder.tv_date_month.setTextColor(ColorUtils.getColor(R.color.FF696969));
            holder.tv_date_day.setTextColor(ColorUtils.getColor(R.color.FF696969));
            holder.tv_date_week.setTextColor(ColorUtils.getColor(R.color.FF696969));
        }
    }

    /**
     * item的点击监听
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //点击之前的刷新
            notifyItemChanged(index);
            // The old index was queued for refresh first. Because the rebind happens later, that
            // row is redrawn as unselected once index holds the new value. The tag is non-null
            // here because only has_day rows get this listener.
            index = (int) v.getTag();
            //点击之后的刷新
            notifyItemChanged(index);

            // Looked up after index is updated, so the callback gets the bean the user tapped.
            dateListener.itemClick(partnerDaysBeanList.get(index));
        }
    };

    /**
     * 选择日期的viewHolder
     */
    class ChooseDateHolder extends RecyclerView.ViewHolder {
        /**
         * Filled in by ButterKnife.bind in the constructor, using the view ids in the annotations.
         */
        @BindView(R.id.view_bg)
        View view_bg;
        @BindView(R.id.tv_date_month)
        TextView tv_date_month;
        @BindView(R.id.tv_date_day)
        TextView tv_date_day;
        @BindView(R.id.tv_date_week)
        TextView tv_date_week;

        ChooseDateHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
