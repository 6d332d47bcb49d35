/*
 * Feeds a RecyclerView with random-match records, one row per RandomMatchTeamListItemBean, or a
 * single placeholder row when the list is null or empty. getItemCount and getItemViewType test
 * that empty case the same way, so onCreateViewHolder inflates the no-data layout for view type 0
 * and onBindViewHolder leaves it untouched. Each record row shows a day header only when its day
 * differs from the row above, plus a status badge or a win/loss icon picked from the status code.
 * One shared click listener reads the row's position from the view tag to choose a navigation
 * route.
 */
package com.xy.xesports.module.match.adapter.rand;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.competition.random.RandomMatchTeamListItemBean;

import java.util.List;

/**
 * 赛事 与 我 - 随机赛 - 比赛记录 适配器
 */
public class CompetitionRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows and as the Glide context for the win/loss icon.
     */
    private Context context;
    /**
     * Never displayed, only passed on by the click listener: gameName to the record detail route,
     * gameId to the match success route.
     */
    private String gameName;
    private int gameId;
    /**
     * The caller's list reference is kept as is, so changes to it appear after a notify call.
     */
    private List<RandomMatchTeamListItemBean> listBeanList;

    public CompetitionRecordAdapter(Context context, String gameName, int gameId, List<RandomMatchTeamListItemBean> listBeanList) {
        this.context = context;
        this.gameName = gameName;
        this.gameId = gameId;
        this.listBeanList = listBeanList;
    }

    /**
     * Affects only detail navigations made after this call; rows need no rebind because gameName
     * is not shown.
     */
    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 comes from getItemViewType only when there are no records, so in that case
        // exactly one no-data row is created.
        if (viewType == 0) {
            return new NoDataHolder(LayoutInflater.from(context).inflate(R.layout.item_no_data, parent, false));
        } else {
            return new CompetitionRecordHolder(LayoutInflater.from(context).inflate(R.layout.competition_item_random_match_record, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CompetitionRecordHolder) {
            // Only record rows reach here, and they exist only for a non-empty list, so position
            // is a valid index.
            RandomMatchTeamListItemBean bean = listBeanList.get(position);
            CompetitionRecordHolder recordHolder = (CompetitionRecordHolder) holder;

            // The date header is only shown when the day differs from the previous item
            if (position == 0) {
                // The pattern puts the localized year, month and day strings after each field, so
                // two times on the same calendar day format to equal strings.
                String time = TimeUtils.millis2String(bean.getCreated_at(), "yyyy" + StringUtils.getString(R.string.year) + "MM" + StringUtils.getString(R.string.month) + "dd" + StringUtils.getString(R.string.day));
                recordHolder.tv_date.setText(time);
                recordHolder.tv_date.setVisibility(View.VISIBLE);
            } else {
                // Only the row above is compared: records at 09:00 and 21:00 of one day followed
                // by one of the next day show headers on rows one and three. Both branches set
                // visibility because holders are recycled with their last state.
                RandomMatchTeamListItemBean beanHead = listBeanList.get(position - 1);
                String headTime = TimeUtils.millis2String(beanHead.getCreated_at(), "yyyy" + StringUtils.getString(R.string.year) + "MM" + StringUtils.getString(R.string.month) + "dd" + StringUtils.getString(R.string.day));
                String time = TimeUtils.millis2String(bean.getCreated_at(), "yyyy" + StringUtils.getString(R.string.year) + "MM" + StringUtils.getString(R.string.month) + "dd" + StringUtils.getString(R.string.day));
                if (time.equals(headTime)) {
                    recordHolder.tv_date.setVisibility(View.GONE);
                } else {
                    recordHolder.tv_date.setText(time);
                    recordHolder.tv_date.setVisibility(View.VISIBLE);
                }
            }


            // Status 1 shows a pink 'in the match' badge, 2 a black 'matched' badge, and 3, 5 and
            // 6 hide the badge and show a victory or fail icon chosen by isIs_win.
            switch (bean.getStatus()) {
                case 1:
                    recordHolder.iv_victory_fail.setVisibility(View.GONE);
                    recordHolder.tv_status.setVisibility(View.VISIBLE);
                    recordHolder.tv_status.setBackgroundResource(R.drawable.shape_border_pink_line);
                    recordHolder.tv_status.setTextColor(ColorUtils.getColor(R.color.FFF5817C));
                    recordHolder.tv_status.setText(R.string.in_the_match);
                    break;

                case 2:
                    recordHolder.iv_victory_fail.setVisibility(View.GONE);
                    recordHolder.tv_status.setVisibility(View.VISIBLE);
                    recordHolder.tv_status.setBackgroundResource(R.drawable.shape_border_black_line);
                    recordHolder.tv_status.setTextColor(Color.BLACK);
                    recordHolder.tv_status.setText(R.string.matched);
                    break;
                case 3:
                case 5:
                case 6:
                    recordHolder.iv_victory_fail.setVisibility(View.VISIBLE);
                    recordHolder.tv_status.setVisibility(View.GONE);
                    Glide.with(context).load(bean.isIs_win() ? R.mipmap.icon_victory_check : R.mipmap.icon_fail_check).into(recordHolder.iv_victory_fail);
                    break;

            }

            // The position is stored as the tag so the shared listener knows which bean was
            // tapped; it is set on every bind because holders are reused.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(clickListener);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports one item, the placeholder row.
        if (listBeanList != null && listBeanList.size() > 0) {
            return listBeanList.size();
        }
        return 1;
    }


    @Override
    public int getItemViewType(int position) {
        // Same test as getItemCount, so view type 0 pairs with the single placeholder position.
        if (listBeanList != null && listBeanList.size() > 0) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * One listener instance serves every record row.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            RandomMatchTeamListItemBean bean = listBeanList.get(position);
            // Records with status 3, 5 or 6 open the detail page with the game name and the whole
            // bean as a Parcelable; status 2 opens the match success page with the game id; other
            // statuses do nothing.
            if (bean.getStatus() == 3 || bean.getStatus() == 5 || bean.getStatus() == 6) {
                ARouter.getInstance().build("/match/random/record/detail")
                        .withString("GameName", gameName)
                        .withParcelable("RandomMatchTeamListItemBean", bean)
                        .navigation();
            } else if (bean.getStatus() == 2) {
                ARouter.getInstance().build("/match/random/match/success").withInt("GameId", gameId).navigation();
            }
        }
    };

    /**
     * Fields are package-private so the generated ButterKnife binding can assign them.
     */
    class CompetitionRecordHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_victory_fail)
        ImageView iv_victory_fail;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_date)
        TextView tv_date;

        CompetitionRecordHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Has no bound fields; it only wraps the no-data layout, and onBindViewHolder skips it.
     */
    class NoDataHolder extends RecyclerView.ViewHolder {
        NoDataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
