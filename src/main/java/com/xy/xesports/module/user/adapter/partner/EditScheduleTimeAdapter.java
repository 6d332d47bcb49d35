/*
 * Lists a partner's free days, one row per day with month, day number, weekday, time range and a
 * status label, and lets the user cancel or restore days. A tap on a day that has no order flips
 * its deleted flag in the shared list and rebinds that row; ordered days ignore taps. Binding
 * first writes the status text from the two flags, then switchWidgetStatus reads that text back to
 * choose one of three colour styles, so the text must be set before styling.
 */
package com.xy.xesports.module.user.adapter.partner;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.partner.PartnerDaysBean;
import com.xy.xesports.utils.AppUtils;

import java.util.List;
import java.util.Locale;

/**
 * Describe: 编辑合伙人日程闲时，日期Recycler
 */
public class EditScheduleTimeAdapter extends RecyclerView.Adapter<EditScheduleTimeAdapter.EdieScheduleTimeHolder> {
    private Context context;
    private List<PartnerDaysBean> partnerDaysBeanList;


    public EditScheduleTimeAdapter(Context context, List<PartnerDaysBean> partnerDaysBeanList) {
        this.context = context;
        this.partnerDaysBeanList = partnerDaysBeanList;
    }

    @Override
    public EdieScheduleTimeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EdieScheduleTimeHolder(LayoutInflater.from(context).inflate(R.layout.user_item_partner_schedule, parent, false));
    }

    @Override
    public void onBindViewHolder(EdieScheduleTimeHolder holder, int position) {
        // The weekday comes from joining year, month and day with hyphens and no zero padding, so
        // month 3 and day 5 give a string ending in -3-5. That string is parsed with the
        // yyyy-MM-dd pattern into millis before being turned into a Chinese weekday name.
        PartnerDaysBean partnerDaysBean = partnerDaysBeanList.get(position);
        //设置日期-月
        holder.tv_month.setText(String.format(Locale.CHINA, "%d%s", partnerDaysBean.getMonth(), StringUtils.getString(R.string.month)));
        //设置日期-日
        holder.tv_day.setText(String.valueOf(partnerDaysBean.getDay()));
        //设置日期-星期
        holder.tv_week.setText(TimeUtils.getChineseWeek(TimeUtils.string2Millis(partnerDaysBean.getYear() + "-" + partnerDaysBean.getMonth() + "-" + partnerDaysBean.getDay(), "yyyy-MM-dd")));
        //设置闲时范围
        holder.tv_time_range.setText(AppUtils.getPartnerSchedule(partnerDaysBean.getTime_type()));
        //设置是否预定与取消
        if (partnerDaysBean.isIs_ordered()) {
            // An ordered day shows this text whatever its deleted flag; only unordered days reach
            // the is_deleted check.
            holder.tv_status.setText(R.string.not_cancel_becase_has_invited);
        } else {
            if (partnerDaysBean.isIs_deleted()) {
                holder.tv_status.setText(R.string.has_cancel);
            } else {
                holder.tv_status.setText(R.string.cancel);
            }
        }
        //刷新控件样式
        switchWidgetStatus(holder);
        //位置Tag标记
        holder.itemView.setTag(position);
        //设置点击事件，修改是否删除状态
        holder.itemView.setOnClickListener(clickListener);

    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag written in onBindViewHolder gives the current row position of the tapped
            // view.
            int pos = (int) v.getTag();
            PartnerDaysBean partnerDaysBean = partnerDaysBeanList.get(pos);
            // Ordered days cannot be toggled, which matches the label saying they cannot be
            // cancelled; the tap changes nothing and triggers no redraw.
            if (!partnerDaysBean.isIs_ordered()) {
                partnerDaysBean.setIs_deleted(!partnerDaysBean.isIs_deleted());
                notifyItemChanged(pos);
            }
        }
    };

    private void switchWidgetStatus(EdieScheduleTimeHolder holder) {
        // Style is chosen by comparing the label text set during binding against the string
        // resources; any text other than the cannot-cancel or has-cancelled strings, including the
        // plain cancel label, falls through to the purple style.
        String status = holder.tv_status.getText().toString();
        if (context.getString(R.string.not_cancel_becase_has_invited).equals(status)) {
            // Ordered days get a grey outline and light grey background, with black day, time and
            // status text.
            holder.view_bg.setBackgroundResource(R.drawable.shape_border_grey_line_with_grey_light_bg);
            holder.view_line.setBackgroundColor(ColorUtils.getColor(R.color.FFCBCBCB));
            holder.tv_month.setTextColor(ColorUtils.getColor(R.color.FF696969));
            holder.tv_day.setTextColor(Color.BLACK);
            holder.tv_week.setTextColor(ColorUtils.getColor(R.color.FF696969));
            holder.tv_time_range.setTextColor(Color.BLACK);
            holder.tv_status.setTextColor(Color.BLACK);
        } else if (context.getString(R.string.has_cancel).equals(status)) {
            // Cancelled days keep the same grey background, but every text turns the faded grey
            // colour.
            holder.view_bg.setBackgroundResource(R.drawable.shape_border_grey_line_with_grey_light_bg);
            holder.view_line.setBackgroundColor(ColorUtils.getColor(R.color.FFCBCBCB));
            holder.tv_month.setTextColor(ColorUtils.getColor(R.color.FFC1BFBF));
            holder.tv_day.setTextColor(ColorUtils.getColor(R.color.FFC1BFBF));
            holder.tv_week.setTextColor(ColorUtils.getColor(R.color.FFC1BFBF));
            holder.tv_time_range.setTextColor(ColorUtils.getColor(R.color.FFC1BFBF));
            holder.tv_status.setTextColor(ColorUtils.getColor(R.color.FFC1BFBF));
        } else {
            // Active unordered days get a purple outline and purple text throughout.
            holder.view_bg.setBackgroundResource(R.drawable.shape_border_purple_line_with_purple_light_bg);
            holder.view_line.setBackgroundColor(ColorUtils.getColor(R.color.FF6269A1));
            holder.tv_month.setTextColor(ColorUtils.getColor(R.color.FF6269A1));
            holder.tv_day.setTextColor(ColorUtils.getColor(R.color.FF6269A1));
            holder.tv_week.setTextColor(ColorUtils.getColor(R.color.FF6269A1));
            holder.tv_time_range.setTextColor(ColorUtils.getColor(R.color.FF6269A1));
            holder.tv_status.setTextColor(ColorUtils.getColor(R.color.FF6269A1));
        }
    }


    @Override
    public int getItemCount() {
        return partnerDaysBeanList.size();
    }

    class EdieScheduleTimeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_bg)
        View view_bg;
        @BindView(R.id.view_line)
        View view_line;
        @BindView(R.id.tv_month)
        TextView tv_month;
        @BindView(R.id.tv_day)
        TextView tv_day;
        @BindView(R.id.tv_week)
        TextView tv_week;
        @BindView(R.id.tv_time_range)
        TextView tv_time_range;
        @BindView(R.id.tv_status)
        TextView tv_status;

        EdieScheduleTimeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
