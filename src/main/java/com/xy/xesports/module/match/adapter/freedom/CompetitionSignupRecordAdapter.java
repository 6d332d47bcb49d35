/*
 * Shows competition signup records in a RecyclerView, or a single placeholder row when the list is
 * null or empty. getItemCount and getItemViewType use the same emptiness test, so
 * onCreateViewHolder builds a NoDataHolder for type 0, and onBindViewHolder fills only record
 * holders. With recordType 1, a row whose enrollment is still open starts a per-holder countdown.
 * The countdown is stored in countDownMap, keyed by its TextView's hash, and cancelAllTimers stops
 * every stored timer. When a countdown ends, the whole list is refreshed so that row rebinds as
 * expired. Other recordType values show a finished marker once the start time has passed, and the
 * row opens a report screen.
 */
package com.xy.xesports.module.match.adapter.freedom;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.xy.xesports.domain.bean.competition.freedom.CompetitionSignupRecordBean;
import com.xy.xesports.domain.bean.competition.freedom.RewardBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.AppUtils;
import com.xy.xesports.utils.DateUtils;
import com.xy.xesports.utils.MathUtils;

import java.util.List;
import java.util.Locale;

public class CompetitionSignupRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private List<CompetitionSignupRecordBean> resultBeanList;
    /**
     * A value of 1 selects the enrollment-status layout with countdown and status badge; any other
     * value selects the after-signup layout.
     */
    private int recordType;
    //倒计时集合
    private SparseArray<CountDownTimer> countDownMap;

    public CompetitionSignupRecordAdapter(Context context,int recordType, List<CompetitionSignupRecordBean> resultBeanList) {
        this.context = context;
        this.recordType = recordType;
        this.resultBeanList = resultBeanList;
        countDownMap = new SparseArray<>();
    }

    /**
     * 取消倒计时
     */
    public void cancelAllTimers()
    {
        if (countDownMap == null)
        {
            return;
        }
        // Walks the map by index and looks each timer up by its key; null entries are skipped.
        int size = countDownMap.size();
        for (int i = 0; i < size; i++)
        {
            CountDownTimer countDownTimer = countDownMap.get(countDownMap.keyAt(i));
            if(countDownTimer!=null)
                countDownTimer.cancel();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 is returned only for the placeholder case in getItemViewType; every other type
        // inflates a record row.
        if(viewType == 0)
            return new NoDataHolder(LayoutInflater.from(context).inflate(R.layout.item_no_data, parent, false));
        else
            return new CompetitionSignupRecordHolder(LayoutInflater.from(context).inflate(R.layout.competition_item_signup_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Placeholder holders have nothing to bind; record holders exist only when the list is
        // non-empty, so position indexes into resultBeanList safely.
        if(holder instanceof CompetitionSignupRecordHolder){
            CompetitionSignupRecordBean competitionResultBean = resultBeanList.get(position);
            CompetitionSignupRecordHolder competitionSignupRecordHolder = (CompetitionSignupRecordHolder) holder;
            ((CompetitionSignupRecordHolder) holder).itemView.setOnClickListener(null);
            ((CompetitionSignupRecordHolder) holder).tv_date.setText(String.format("%s(%s) %s",
                    TimeUtils.millis2String(competitionResultBean.getTeam().getCompetition().getStart_time(), "yyyy" + StringUtils.getString(R.string.year) + "MM" + StringUtils.getString(R.string.month) + "dd" + StringUtils.getString(R.string.day)),
                    TimeUtils.getChineseWeek(competitionResultBean.getTeam().getCompetition().getStart_time()),
                    TimeUtils.millis2String(competitionResultBean.getTeam().getCompetition().getStart_time(), "HH:mm")));
            // The merchant is optional; the text is reset to empty so a recycled row does not keep
            // the previous shop name.
            if(competitionResultBean.getMerchant() != null)
                ((CompetitionSignupRecordHolder) holder).tv_shop.setText(competitionResultBean.getMerchant().getName());
            else
                ((CompetitionSignupRecordHolder) holder).tv_shop.setText("");
            ((CompetitionSignupRecordHolder) holder).tv_game.setText(competitionResultBean.getGame().getName());
            ((CompetitionSignupRecordHolder) holder).tv_competition.setText(
                    String.format(Locale.CHINA, "%s%s(%dv%d)",
                            AppUtils.getCompetitionType(competitionResultBean.getTeam().getCompetition().getCompetition_type()),
                            AppUtils.getCompetitionSessions(competitionResultBean.getTeam().getCompetition().getBest_of()),
                            competitionResultBean.getTeam().getCompetition().getBattle_type(),
                            competitionResultBean.getTeam().getCompetition().getBattle_type()));
            // Only the rank-1 reward is shown: currency 2 is integral, 1 is x_coin, anything else
            // RMB. With no rank-1 entry or a null list, tv_prize is left empty.
            ((CompetitionSignupRecordHolder) holder).tv_prize.setText("");
            if(competitionResultBean.getTeam().getCompetition().getMatch_reward() != null) {
                for (RewardBean rewardBean : competitionResultBean.getTeam().getCompetition().getMatch_reward()) {
                    if (rewardBean.getRank() == 1) {
                        if (rewardBean.getCurrency_type() == 2) {
                            ((CompetitionSignupRecordHolder) holder).tv_prize.setText(String.format(Locale.CHINA, "%s%s",
                                    MathUtils.getTwoDecimalDou(rewardBean.getReward_price()),
                                    StringUtils.getString(R.string.integral)));
                        } else if (rewardBean.getCurrency_type() == 1) {
                            ((CompetitionSignupRecordHolder) holder).tv_prize.setText(String.format(Locale.CHINA, "%s%s",
                                    MathUtils.getTwoDecimalDou(rewardBean.getReward_price()),
                                    StringUtils.getString(R.string.x_coin)));
                        } else {
                            ((CompetitionSignupRecordHolder) holder).tv_prize.setText(String.format(Locale.CHINA, "%s%s",
                                    MathUtils.getTwoDecimalDou(rewardBean.getReward_price()),
                                    StringUtils.getString(R.string.RMB)));
                        }
                        // Stops at the first rank-1 entry, so any later rank-1 entries are
                        // ignored.
                        break;
                    }
                }
            }
            // Shows the transaction price with two decimals; pay_type 2 is labelled integral and
            // any other value x_coin.
            competitionSignupRecordHolder.tv_real_pay_report.setText(String.format(Locale.CHINA, "%s%s",
                    MathUtils.getTwoDecimalDou(competitionResultBean.getTeam().getCompetition().getTrans_price()),
                    competitionResultBean.getTeam().getCompetition().getPay_type() == 2 ? StringUtils.getString(R.string.integral) : StringUtils.getString(R.string.x_coin)));
            // Signup time is taken from the team's creation time, not from the record itself.
            competitionSignupRecordHolder.tv_signup_time.setText(TimeUtils.millis2String(competitionResultBean.getTeam().getCreated_at(), "yyyy-MM-dd HH:mm"));
            //设置更多操作状态
            if(recordType==1) {
                //报名时间是否已过
                if (competitionResultBean.getTeam().getCompetition().getEnroll_time_end() - System.currentTimeMillis() > 0) {
                    long remainTime = competitionResultBean.getTeam().getCompetition().getEnroll_time_end() - System.currentTimeMillis();
                    // Cancels this holder's previous countdown so a recycled holder never has two
                    // timers writing into the same TextView.
                    if(competitionSignupRecordHolder.timer != null) competitionSignupRecordHolder.timer.cancel();
                    if(remainTime > 0){
                        // Duration is recomputed from the current time, and the 1000 ms interval
                        // makes onTick refresh the text about once per second.
                        competitionSignupRecordHolder.timer = new ExpiredTimer(competitionResultBean.getTeam().getCompetition().getEnroll_time_end() - System.currentTimeMillis(), 1000, competitionSignupRecordHolder.tv_count_down);
                        competitionSignupRecordHolder.timer.start();
                        // The same TextView keeps the same hash, so rebinding a holder replaces
                        // its own map entry instead of adding a second one.
                        countDownMap.put(competitionSignupRecordHolder.tv_count_down.hashCode(),competitionSignupRecordHolder.timer);
                    }
                    competitionSignupRecordHolder.tv_count_down.setVisibility(View.VISIBLE);
                    // A full team moves to payment; a team that is not full stays in the inviting
                    // state.
                    if (competitionResultBean.getTeam().isIs_full()) {
                        // battle_type 1 hides the invite-success label; any larger team size shows
                        // it.
                        if(competitionResultBean.getTeam().getCompetition().getBattle_type() == 1)
                            competitionSignupRecordHolder.tv_invite_success.setVisibility(View.GONE);
                        else
                            competitionSignupRecordHolder.tv_invite_success.setVisibility(View.VISIBLE);
                        // Only the team leader sees the to-be-paid status; other members see that
                        // they are waiting for the captain.
                        if (competitionResultBean.getTeam().getLeader_id() == UserProvider.getInstance().getUserId()) {
                            competitionSignupRecordHolder.tv_status.setText(R.string.to_be_paid);
                        } else {
                            competitionSignupRecordHolder.tv_status.setText(R.string.wait_captain_to_pay);
                        }
                        competitionSignupRecordHolder.tv_status.setTextColor(Color.WHITE);
                        competitionSignupRecordHolder.tv_status.setBackgroundResource(R.drawable.shape_border_purple_bg);
                        ((CompetitionSignupRecordHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Copies the record's game onto the competition before it is
                                // passed as a parcelable, so the next screen receives it with the
                                // competition.
                                competitionResultBean.getTeam().getCompetition().setGame(competitionResultBean.getGame());
                                // battle_type 1 goes straight to the order screen, while other
                                // sizes go to the invite screen; both pass the record's team_id.
                                if(competitionResultBean.getTeam().getCompetition().getBattle_type() == 1)
                                    ARouter.getInstance().build("/competition/freedom/order").withParcelable("CompetitionBean", competitionResultBean.getTeam().getCompetition()).withInt("TeamId", competitionResultBean.getTeam_id()).navigation();
                                else
                                    ARouter.getInstance().build("/competition/freedom/invite/teammate").withParcelable("CompetitionBean", competitionResultBean.getTeam().getCompetition()).withInt("TeamId", competitionResultBean.getTeam_id()).navigation();
                            }
                        });
                    } else {
                        // A team that is not full shows the outlined inviting badge, and tapping
                        // it reopens the teammate invite screen.
                        competitionSignupRecordHolder.tv_invite_success.setVisibility(View.GONE);
                        competitionSignupRecordHolder.tv_status.setText(R.string.inviting);
                        competitionSignupRecordHolder.tv_status.setTextColor(ColorUtils.getColor(R.color.FF6269A1));
                        competitionSignupRecordHolder.tv_status.setBackgroundResource(R.drawable.shape_border_purple_line);
                        ((CompetitionSignupRecordHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ARouter.getInstance().build("/competition/freedom/invite/teammate").withParcelable("CompetitionBean", competitionResultBean.getTeam().getCompetition()).withInt("TeamId", competitionResultBean.getTeam_id()).navigation();
                            }
                        });
                    }
                }
                else{
                    // Once enrollment has ended, the row hides the countdown and invite label,
                    // shows the grey expired badge, and a tap only shows a toast.
                    competitionSignupRecordHolder.tv_invite_success.setVisibility(View.GONE);
                    competitionSignupRecordHolder.tv_count_down.setVisibility(View.GONE);
                    competitionSignupRecordHolder.tv_status.setText(R.string.has_expired);
                    competitionSignupRecordHolder.tv_status.setTextColor(ColorUtils.getColor(R.color.FF999999));
                    competitionSignupRecordHolder.tv_status.setBackgroundResource(R.drawable.shape_border_grey_line);
                    ((CompetitionSignupRecordHolder)holder).itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ToastApp.showToast(R.string.signup_is_expired);
                        }
                    });
                }
                // In the enrollment layout the status badge always shows and the finished marker
                // never does.
                competitionSignupRecordHolder.tv_status.setVisibility(View.VISIBLE);
                competitionSignupRecordHolder.tv_finish.setVisibility(View.GONE);
            } else {
                // The finished marker appears once the start time is at or before now.
                if(competitionResultBean.getTeam().getCompetition().getStart_time() - System.currentTimeMillis() > 0){
                    competitionSignupRecordHolder.tv_finish.setVisibility(View.GONE);
                } else {
                    competitionSignupRecordHolder.tv_finish.setVisibility(View.VISIBLE);
                }
                competitionSignupRecordHolder.tv_invite_success.setVisibility(View.GONE);
                competitionSignupRecordHolder.tv_status.setVisibility(View.GONE);
                competitionSignupRecordHolder.tv_count_down.setVisibility(View.GONE);
                competitionSignupRecordHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The report screen receives the team's own id rather than the record's
                        // team_id.
                        ARouter.getInstance().build("/message/report").withInt("TeamId", competitionResultBean.getTeam().getId()).navigation();
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Never returns 0: a null or empty list yields one placeholder row.
        return (resultBeanList != null && resultBeanList.size() > 0) ? resultBeanList.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list has data, not on position, so every row in a
        // list shares one type.
        return (resultBeanList != null && resultBeanList.size() > 0) ? 1 : 0;
    }
    class CompetitionSignupRecordHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_date)TextView tv_date;
        @BindView(R.id.tv_shop)TextView tv_shop;
        @BindView(R.id.tv_game)TextView tv_game;
        @BindView(R.id.tv_competition)TextView tv_competition;
        @BindView(R.id.tv_prize)TextView tv_prize;
        @BindView(R.id.tv_real_pay_report)TextView tv_real_pay_report;
        @BindView(R.id.tv_signup_time)TextView tv_signup_time;
        @BindView(R.id.tv_invite_success)TextView tv_invite_success;
        @BindView(R.id.tv_status)TextView tv_status;
        @BindView(R.id.tv_count_down)TextView tv_count_down;
        @BindView(R.id.tv_finish)TextView tv_finish;
        /**
         * The countdown started by the most recent bind, kept so the next bind can cancel it.
         */
        private ExpiredTimer timer;
        CompetitionSignupRecordHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }

    }
    /**
     * Holder for the item_no_data placeholder; it has no bound fields.
     */
    class NoDataHolder extends RecyclerView.ViewHolder{
        NoDataHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
    /**
     * Non-static inner class so onFinish can call the adapter's notifyDataSetChanged.
     */
    private class ExpiredTimer extends CountDownTimer
    {
        private TextView tv;

        ExpiredTimer(long millisInFuture, long countDownInterval, TextView tv)
        {
            super(millisInFuture, countDownInterval);
            this.tv = tv;
        }

        @Override
        public void onTick(long l)
        {
            // Remaining milliseconds are truncated to whole seconds, e.g. 3725400 ms becomes 3725,
            // and printed under the leave-time label on a second line.
            tv.setText(String.format("%s\n%s", StringUtils.getString(R.string.leave_time), DateUtils.getHourMinuteSecond((int) (l/1000))));
        }
        @Override
        public void onFinish()
        {
            // Rebinds every row, so this row falls into the expired branch, while other open rows
            // have their timers cancelled and recreated.
            notifyDataSetChanged();
        }
    }
}
