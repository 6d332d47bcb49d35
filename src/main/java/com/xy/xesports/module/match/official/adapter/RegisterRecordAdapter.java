/*
 * Shows the user's race registration records in a RecyclerView, one row per RegisterRecordBean, or
 * a single placeholder row when the list is null or empty. getItemCount and getItemViewType agree
 * on that empty case, so onCreateViewHolder inflates the no-data layout for view type 0.
 * onBindViewHolder fills the race name, address, time, fee, status and buttons from the bean's
 * competition info. For unpaid registrations that are still open, it starts a one-second
 * ExpiredTimer that writes the remaining time into the row. Every started timer is kept in
 * countDownMap so that cancelAllTimers can stop it, and a finished timer rebinds all rows.
 */
package com.xy.xesports.module.match.official.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.official.RegisterRecordBean;
import com.xy.xesports.domain.bean.official.RegisterRecordRaceInfoBean;
import com.xy.xesports.utils.DateUtils;
import com.xy.xesports.utils.MathUtils;

import java.util.List;

/**
 * 我的已报名赛事
 */
public class RegisterRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<RegisterRecordBean> dataList;

    public RegisterRecordAdapter(Context context, List<RegisterRecordBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        // The timer map is created here because the binding and cancel code read it; the field
        // itself is declared further down.
        this.countDownMap = new SparseArray<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 comes only from getItemViewType when there is no data; any other type gets
        // the record layout.
        if (viewType == 0) {
            return new NoDataHolder(LayoutInflater.from(context).inflate(R.layout.item_no_data, parent, false));
        }
        return new RegisterRecordHolder(LayoutInflater.from(context)
                .inflate(R.layout.match_item_race_registration_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof RegisterRecordHolder) {
            RegisterRecordHolder holder = (RegisterRecordHolder) viewHolder;
            // Reached only when the list is non-empty, since the empty case binds a NoDataHolder
            // instead.
            RegisterRecordBean bean = dataList.get(position);
            RegisterRecordRaceInfoBean infoBean = bean.getCompetition();
            // When the competition is null, the race fields, status and countdown keep whatever
            // this recycled holder showed last; only the report time and buttons are set.
            if (infoBean != null) {
                //赛事名称
                holder.tv_race_name.setText(infoBean.getName());
                //赛事地址
                holder.tv_race_address.setText(infoBean.getAddress());
                //赛事时间
                long startTime = infoBean.getMatch_start_time();
                String date = TimeUtils.millis2String(startTime, StringUtils.getString(R.string.year_month_day));
                String week = TimeUtils.getChineseWeek(startTime);
                String time = TimeUtils.millis2String(startTime, "HH:mm");
                // Joins the parts as "date(week) HH:mm", with the date pattern taken from the
                // year_month_day string resource.
                String raceTimeText = String.format("%s(%s) %s", date, week, time);
                holder.tv_race_time.setText(raceTimeText);
                //报名费用
                String currencyStr;
                // Only currency_type 1 shows the x_coin unit; every other value shows integral.
                if (infoBean.getCurrency_type() == 1)
                    currencyStr = StringUtils.getString(R.string.x_coin);
                else
                    currencyStr = StringUtils.getString(R.string.integral);
                String registrationFeeText = String.format("%s%s",
                        MathUtils.getCustomDecimalStr(infoBean.getEnroll_price()), currencyStr);
                holder.tv_registration_fee.setText(registrationFeeText);

                // Status 3: a grey canceled label with the countdown hidden. INVISIBLE keeps the
                // my-against button's space in the layout, unlike GONE.
                if (3 == infoBean.getTeam_status()) {//订单已取消
                    holder.tv_status.setText(R.string.race_has_canceled);
                    holder.tv_status.setTextColor(ColorUtils.getColor(R.color.FFB3B3B3));
                    holder.tv_release_time.setVisibility(View.GONE);
                    holder.btn_my_against.setVisibility(View.INVISIBLE);
                } else if (2 == infoBean.getTeam_status()) {//订单已完成
                    holder.tv_status.setText(R.string.race_has_register_success);
                    holder.tv_status.setTextColor(ColorUtils.getColor(R.color.FF0ABF1E));
                    holder.tv_release_time.setVisibility(View.GONE);
                    holder.btn_my_against.setVisibility(View.VISIBLE);
                } else {//订单未支付
                    // Any status other than 2 or 3 counts as unpaid. Once the enroll deadline has
                    // been reached, the row looks the same as status 3.
                    if (infoBean.getEnroll_end_time() - System.currentTimeMillis() <= 0) {//报名已结束
                        holder.tv_status.setText(R.string.race_has_canceled);
                        holder.tv_status.setTextColor(ColorUtils.getColor(R.color.FFB3B3B3));
                        holder.tv_release_time.setVisibility(View.GONE);
                        holder.btn_my_against.setVisibility(View.INVISIBLE);
                    } else {
                        holder.tv_release_time.setVisibility(View.VISIBLE);
                        holder.btn_my_against.setVisibility(View.VISIBLE);
                        // Full when the enrolled count reaches the player number. For example, 5
                        // of 5 shows wait-to-pay and 3 of 5 shows team-inviting.
                        if (infoBean.getEnrolled_member_cnt() >= infoBean.getPlayer_num()) {//是否已经满人
                            holder.tv_status.setText(R.string.race_wait_to_pay);
                            holder.tv_status.setTextColor(ColorUtils.getColor(R.color.FFEB5550));
                        } else {
                            holder.tv_status.setText(R.string.race_team_is_inviting);
                            holder.tv_status.setTextColor(ColorUtils.getColor(R.color.FF4152DA));
                        }

                        //还剩时间
                        long leaveTime = infoBean.getEnroll_end_time() - System.currentTimeMillis();

                        // A recycled holder may still own a timer from an earlier row; cancelling
                        // it stops two timers writing into the same TextView.
                        if (holder.timer != null) {
                            holder.timer.cancel();
                        }

                        if (leaveTime > 0) {
                            // For a deadline 90 s away, this ticks every 1000 ms, and the first
                            // tick reports about 90 seconds left.
                            holder.timer = new ExpiredTimer(infoBean.getEnroll_end_time() - System.currentTimeMillis(), 1000, holder.tv_release_time);
                            holder.timer.start();
                            // Keyed by the TextView's hashCode, so rebinding the same holder
                            // replaces its earlier entry instead of adding a new one.
                            countDownMap.put(holder.tv_release_time.hashCode(), holder.timer);
                        }

                    }
                }
            }

            //举报时间
            String reportTimeText = String.format("%s%s", StringUtils.getString(R.string.report_time),
                    TimeUtils.millis2String(bean.getCreated_at(), "yyyy-MM-dd HH:mm"));
            // The report time comes from the bean's created_at, formatted as yyyy-MM-dd HH:mm
            // after the report_time label.
            holder.tv_report_time.setText(reportTimeText);

            //赛事详情
            holder.btn_race_detail.setOnClickListener(view ->
                    ARouter.getInstance().build("/match/official/main")
                            .withInt("CompetitionId", bean.getCompetition_id())
                            .navigation()
            );

            //我的对战
            holder.btn_my_against.setOnClickListener(view -> ARouter.getInstance().build("/match/act/against/mine")
                    .withInt("CompetitionId", bean.getCompetition_id())
                    .navigation()
            );
        }
    }

    /**
     * Cancels every timer stored in countDownMap. The entries are not removed, so a second call
     * just cancels the same timers again.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }

        int len = countDownMap.size();
        for (int i = 0; i < len; i++) {
            CountDownTimer timer = countDownMap.get(countDownMap.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * Countdown bound to one row's remaining-time TextView; its ticks only write text, and its
     * finish rebinds the whole list.
     */
    private class ExpiredTimer extends CountDownTimer {
        private TextView tv;

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        private ExpiredTimer(long millisInFuture, long countDownInterval, TextView tv) {
            super(millisInFuture, countDownInterval);
            this.tv = tv;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, so 5999 ms shows as 5 seconds.
            int seconds = (int) (millisUntilFinished / 1000);
            String leaveTime = DateUtils.getHourMinuteSecond(seconds);
            tv.setText(String.format("%s %s", StringUtils.getString(R.string.leave_time), leaveTime));
        }

        @Override
        public void onFinish() {
            // Rebinding every row runs the deadline check again, so a row whose enroll_end_time
            // has now passed switches to the canceled look.
            notifyDataSetChanged();
        }
    }

    private SparseArray<CountDownTimer> countDownMap;


    @Override
    public int getItemCount() {
        // Returns 1 rather than 0 for an empty or null list so that the placeholder row is shown.
        if (dataList == null || dataList.size() <= 0)
            return 1;
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (dataList == null || dataList.size() <= 0)
            return 0;
        return 1;
    }

    class NoDataHolder extends RecyclerView.ViewHolder {
        NoDataHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor; the timer field tracks the
     * countdown this holder last started.
     */
    class RegisterRecordHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_status)
        TextView tv_status;//状态
        @BindView(R.id.tv_release_time)
        TextView tv_release_time;//剩余时间

        @BindView(R.id.tv_race_name)
        TextView tv_race_name;//赛事名称
        @BindView(R.id.tv_race_address)
        TextView tv_race_address;//赛事地址
        @BindView(R.id.tv_race_time)
        TextView tv_race_time;//赛事时间
        @BindView(R.id.tv_registration_fee)
        TextView tv_registration_fee;//报名费用

        @BindView(R.id.tv_report_time)
        TextView tv_report_time;//举报时间

        @BindView(R.id.btn_race_detail)
        Button btn_race_detail;//赛事详情
        @BindView(R.id.btn_my_against)
        Button btn_my_against;//我的对战

        //倒计时
        private ExpiredTimer timer;

        RegisterRecordHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
