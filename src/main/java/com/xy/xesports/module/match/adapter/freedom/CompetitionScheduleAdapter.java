/*
 * Lists the current user's competition records, showing one empty-state row when the list is null
 * or empty, as in the other list adapters. A date header appears on a record only when its day
 * differs from the previous record's day, so records form day groups only when same-day records
 * are adjacent. Each row shows the competition type, stage name, battle format, both team numbers,
 * and the user's own name and avatar. The name is found among the members of whichever team
 * matches my_team_id. Tapping a row opens the result upload screen once the competition's start
 * time has passed; before that it shows a toast.
 */
package com.xy.xesports.module.match.adapter.freedom;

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

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.competition.freedom.CompetitionRecordBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.AppUtils;

import java.util.List;
import java.util.Locale;

public class CompetitionScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<CompetitionRecordBean> recordBeanList;

    public CompetitionScheduleAdapter(Context context, List<CompetitionRecordBean> recordBeanList) {
        this.context = context;
        this.recordBeanList = recordBeanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            default:
            case 0:
                return new NoDataHolder(LayoutInflater.from(context).inflate(R.layout.item_no_data, parent, false));
            case 1:
                return new CompetitionScheduleHolder(LayoutInflater.from(context).inflate(R.layout.competition_item_schedule, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CompetitionScheduleHolder) {
            CompetitionScheduleHolder scheduleHolder = (CompetitionScheduleHolder) holder;
            CompetitionRecordBean recordBean = recordBeanList.get(position);
            String date;
            // The first row always shows its date header.
            if (position == 0) {
                // The pattern joins yyyy, MM and dd with the localized year, month and day
                // strings, and created_at is read as epoch milliseconds.
                date = TimeUtils.millis2String(recordBean.getCreated_at(), "yyyy" + StringUtils.getString(R.string.year) + "MM" + StringUtils.getString(R.string.month) + "dd" + StringUtils.getString(R.string.day));
                scheduleHolder.tv_date.setText(date);
                scheduleHolder.tv_date.setVisibility(View.VISIBLE);
            } else {
                // Both dates are formatted to day precision, so the time of day is ignored. Two
                // records on the same day hide the header, and the next day's first record shows
                // it. Both branches set visibility explicitly because views are recycled.
                String date1 = TimeUtils.millis2String(recordBeanList.get(position - 1).getCreated_at(), "yyyy" + StringUtils.getString(R.string.year) + "MM" + StringUtils.getString(R.string.month) + "dd" + StringUtils.getString(R.string.day));
                String date2 = TimeUtils.millis2String(recordBean.getCreated_at(), "yyyy" + StringUtils.getString(R.string.year) + "MM" + StringUtils.getString(R.string.month) + "dd" + StringUtils.getString(R.string.day));
                if (date2.equals(date1)) {
                    scheduleHolder.tv_date.setVisibility(View.GONE);
                } else {
                    scheduleHolder.tv_date.setText(date2);
                    scheduleHolder.tv_date.setVisibility(View.VISIBLE);
                }
            }

            // getCompetition must not be null here, since it is dereferenced without a check.
            scheduleHolder.tv_competition_type.setText(AppUtils.getCompetitionType(recordBean.getCompetition().getCompetition_type()));
            scheduleHolder.tv_competition_step.setText(recordBean.getBatch_name());
            // The same battle_type fills both sides of the format, so 5 renders as "5v5".
            scheduleHolder.tv_competition_battle_type.setText(String.format(Locale.CHINA, "%dv%d", recordBean.getCompetition().getBattle_type(), recordBean.getCompetition().getBattle_type()));
            scheduleHolder.tv_team_left.setText(recordBean.getTeama().getTeam_no());
            scheduleHolder.tv_team_right.setText(recordBean.getTeamb().getTeam_no());

            // Only team a is checked explicitly; any other my_team_id is looked up among team b's
            // members.
            if (recordBean.getMy_team_id() == recordBean.getTeam_a_id()) {
                // The loop does not stop at a match, so the last matching member wins. If none
                // matches, tv_name is not set on this bind.
                for (int i = 0; i < recordBean.getMembers_a().size(); i++) {
                    if (recordBean.getMembers_a().get(i).getUser_id() == UserProvider.getInstance().getUserId()) {
                        scheduleHolder.tv_name.setText(recordBean.getMembers_a().get(i).getUser_name());
                    }
                }
            } else {
                for (int i = 0; i < recordBean.getMembers_b().size(); i++) {
                    if (recordBean.getMembers_b().get(i).getUser_id() == UserProvider.getInstance().getUserId()) {
                        scheduleHolder.tv_name.setText(recordBean.getMembers_b().get(i).getUser_name());
                    }
                }
            }

            // The avatar is always the logged-in user's, not taken from the record.
            Glide.with(context).load(UserProvider.getInstance().getUserAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(scheduleHolder.iv_avatar);

            scheduleHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // start_time is compared with the device clock in milliseconds. A start_time
                    // one minute ahead gives the toast, and a start_time equal to now navigates.
                    if (System.currentTimeMillis() >= recordBean.getCompetition().getStart_time()) {
                        ARouter.getInstance()
                                .build("/competition/act/upload/result")
                                .withParcelable("CompetitionRecordBean", recordBean)
                                .navigation();
                    } else {
                        ToastApp.showToast(R.string.have_no_start_competition);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields one row for the placeholder; otherwise there is one row per
        // record.
        return recordBeanList != null && recordBeanList.size() > 0 ? recordBeanList.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position shares one type, which selects the schedule layout or the placeholder.
        return recordBeanList != null && recordBeanList.size() > 0 ? 1 : 0;
    }

    /**
     * Fields are injected by the generated binding when ButterKnife.bind runs in the constructor.
     */
    class CompetitionScheduleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_competition_type)
        TextView tv_competition_type;
        @BindView(R.id.tv_competition_step)
        TextView tv_competition_step;
        @BindView(R.id.tv_competition_battle_type)
        TextView tv_competition_battle_type;
        @BindView(R.id.tv_team_left)
        TextView tv_team_left;
        @BindView(R.id.tv_team_right)
        TextView tv_team_right;
        @BindView(R.id.iv_avatar)
        ImageView iv_avatar;
        @BindView(R.id.tv_name)
        TextView tv_name;

        CompetitionScheduleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the empty-state layout, which is never populated.
     */
    class NoDataHolder extends RecyclerView.ViewHolder {
        NoDataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
