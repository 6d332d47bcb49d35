/*
 * Lists a user's official competition records with one row per record, or a single no-data row
 * when the list is null or empty. getItemCount and getItemViewType agree on that case: an empty
 * list gives a count of 1 and type 0, which onCreateViewHolder turns into the no-data layout,
 * while a non-empty list gives type 1 at every position. Each record row shows a date header only
 * when the day changes, the competition labels, a nested horizontal list of teammate avatars, an
 * optional score, a win or fail icon, and a click that opens the record detail route with the
 * record id.
 */
package com.xy.xesports.module.match.adapter.freedom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.competition.freedom.CompetitionRecordBean;
import com.xy.xesports.domain.bean.competition.freedom.TeammateBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.utils.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class OfficialGameResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference and read by position on every bind, so a caller that changes it must
     * notify the adapter.
     */
    private List<CompetitionRecordBean> recordBeanList;

    public OfficialGameResultAdapter(Context context, List<CompetitionRecordBean> recordBeanList) {
        this.context = context;
        this.recordBeanList = recordBeanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 only arises when the list is null or empty, so this layout is the single row
        // shown then.
        if (viewType == 0) {
            return new NoDataHolder(LayoutInflater.from(context).inflate(R.layout.item_no_data, parent, false));
        }
        return new OfficialGameResultHolder(LayoutInflater.from(context).inflate(R.layout.competition_item_official_result, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // NoDataHolder rows need no data, so only record rows are filled in.
        if (viewHolder instanceof OfficialGameResultHolder) {
            OfficialGameResultHolder holder = (OfficialGameResultHolder) viewHolder;

            CompetitionRecordBean recordBean = recordBeanList.get(position);

            // show the date header only when the day differs from the previous item
            if (position == 0) {
                // The first row shows its date unconditionally because there is no earlier record
                // to compare with. The pattern puts a unit string from resources after the year,
                // month and day digits. The same pattern is built for both records below, so the
                // strings are equal exactly when the two timestamps fall on the same calendar day.
                String dateString = TimeUtils.millis2String(recordBean.getCreated_at(),
                        "yyyy" + StringUtils.getString(R.string.year) +
                                "MM" + StringUtils.getString(R.string.month) +
                                "dd" + StringUtils.getString(R.string.day));
                holder.tv_date.setText(dateString);

                // Visibility is set in every branch because holders are recycled. A holder hidden
                // for an earlier row would otherwise stay hidden.
                holder.tv_date.setVisibility(View.VISIBLE);
            } else {
                CompetitionRecordBean lastBean = recordBeanList.get(position - 1);
                String lastDateString = TimeUtils.millis2String(lastBean.getCreated_at(),
                        "yyyy" + StringUtils.getString(R.string.year) +
                                "MM" + StringUtils.getString(R.string.month) +
                                "dd" + StringUtils.getString(R.string.day));
                String currentDateString = TimeUtils.millis2String(recordBean.getCreated_at(),
                        "yyyy" + StringUtils.getString(R.string.year) +
                                "MM" + StringUtils.getString(R.string.month) +
                                "dd" + StringUtils.getString(R.string.day));
                // Example: two records created at 09:00 and 21:00 on the same day format to
                // identical strings, so the second row hides its header. A record from the next
                // day formats differently and shows its header.
                if (currentDateString.equals(lastDateString)) {
                    holder.tv_date.setVisibility(View.GONE);
                } else {
                    holder.tv_date.setText(currentDateString);
                    holder.tv_date.setVisibility(View.VISIBLE);
                }
            }

            // getCompetition() is dereferenced without a check here, below and in the click
            // handler, so every record must carry its competition.
            holder.tv_competition_type.setText(AppUtils.getCompetitionType(recordBean.getCompetition().getCompetition_type()));
            holder.tv_competition_step.setText(recordBean.getBatch_name());
            // The same battle_type value fills both sides, so a battle type of 5 shows as 5v5.
            holder.tv_competition_battle_type.setText(String.format(Locale.CHINA, "%dv%d",
                    recordBean.getCompetition().getBattle_type(),
                    recordBean.getCompetition().getBattle_type()));

            // A fresh list is built on each bind, so removing the current user below leaves the
            // record's own member lists untouched.
            List<TeammateBean> beanList = new ArrayList<>();
            // A my_team_id that does not equal team_a_id, including one matching neither team,
            // falls to team B. A null member list leaves the teammate list empty.
            if (recordBean.getMy_team_id() == recordBean.getTeam_a_id()) {
                if (recordBean.getMembers_a() != null)
                    beanList.addAll(recordBean.getMembers_a());
            } else {
                if (recordBean.getMembers_b() != null)
                    beanList.addAll(recordBean.getMembers_b());
            }
            // drop the current user from the teammate list
            for (Iterator<TeammateBean> iterator = beanList.iterator(); iterator.hasNext();) {
                // The loop stops after the first match, so only one entry with the user's id is
                // removed.
                TeammateBean bean =  iterator.next();
                if (bean.getUser_id() == UserProvider.getInstance().getUserId()){
                    iterator.remove();
                    break;
                }
            }

            // A new horizontal layout manager and nested adapter are set on each bind. They
            // replace whatever the recycled holder showed before.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.rv_teammate.setLayoutManager(layoutManager);
            holder.rv_teammate.setHasFixedSize(true);
            TeammateRecordAdapter adapter = new TeammateRecordAdapter(context,beanList);
            holder.rv_teammate.setAdapter(adapter);

            if (beanList.size() > 0) {
                holder.tv_teammate.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the label's space in the row when the user has
                // no other teammates.
                holder.tv_teammate.setVisibility(View.INVISIBLE);
            }

            // A 0 : 0 result is treated as no score: both views are hidden and the text is
            // cleared, so a recycled row does not keep an older score. Example: scores 2 and 0
            // show as "2 : 0".
            if (recordBean.getTeama_score() != 0 || recordBean.getTeamb_score() != 0) {
                holder.tv_score_name.setVisibility(View.VISIBLE);
                holder.tv_score.setVisibility(View.VISIBLE);
                holder.tv_score.setText(String.format(Locale.CHINA, "%d : %d",
                        recordBean.getTeama_score(), recordBean.getTeamb_score()));
            } else {
                holder.tv_score_name.setVisibility(View.GONE);
                holder.tv_score.setVisibility(View.GONE);
                holder.tv_score.setText("");
            }

            // Any winner id other than the user's team, including one matching neither team, shows
            // the fail icon.
            if (recordBean.getMy_team_id() == recordBean.getWinner_id()) {
                holder.iv_status.setImageResource(R.mipmap.icon_victory_check);
            } else {
                holder.iv_status.setImageResource(R.mipmap.icon_fail_check);
            }
            // The listener captures this bind's recordBean. Each bind replaces it, so a recycled
            // row opens its current record. The route receives the game name and the record id as
            // extras.
            holder.view_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/match/random/record/detail")
                            .withString("GameName", recordBean.getCompetition().getGame().getName())
                            .withInt("CompetitionResultId", recordBean.getId())
                            .navigation();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still yields 1 so the no-data row can appear. Otherwise the count
        // is the list size.
        if (recordBeanList != null && recordBeanList.size() > 0) {
            return recordBeanList.size();
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // This test must match the one in getItemCount, because type 0 rows never read the list.
        if (recordBeanList != null && recordBeanList.size() > 0) {
            return 1;
        }
        return 0;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor through the matching binding class,
     * which throws if any id is missing from the layout.
     */
    class OfficialGameResultHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_item)
        View view_item;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_competition_type)
        TextView tv_competition_type;
        @BindView(R.id.tv_competition_step)
        TextView tv_competition_step;
        @BindView(R.id.tv_competition_battle_type)
        TextView tv_competition_battle_type;
        @BindView(R.id.rv_teammate)
        RecyclerView rv_teammate;
        @BindView(R.id.tv_win)
        TextView tv_win;
        @BindView(R.id.tv_score_name)
        TextView tv_score_name;
        @BindView(R.id.tv_score)
        TextView tv_score;
        @BindView(R.id.tv_teammate)
        TextView tv_teammate;
        @BindView(R.id.iv_status)
        ImageView iv_status;

        OfficialGameResultHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row for the empty case. It has no bound fields.
     */
    class NoDataHolder extends RecyclerView.ViewHolder {
        NoDataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
