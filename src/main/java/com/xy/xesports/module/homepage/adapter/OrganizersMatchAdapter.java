/*
 * Fills a RecyclerView list of official competitions from a list of CompetitionBean, one row per
 * bean. Each row shows a rounded cover image, the name, the formatted start time, the address, the
 * entry fee with its currency and the reward for rank 1. Views are bound through
 * OrganizersMatchHolder, and every row shares one OrganizersMatchClickListener. The row position
 * is stored as the item view's tag so that listener can read the bean back from
 * competitionBeanList, which is why that field is package-visible.
 */
package com.xy.xesports.module.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.competition.freedom.CompetitionBean;
import com.xy.xesports.utils.MathUtils;

import java.util.List;
import java.util.Locale;

//官办赛
public class OrganizersMatchAdapter extends RecyclerView.Adapter<OrganizersMatchAdapter.OrganizersMatchHolder> {

    private Context context;
    List<CompetitionBean> competitionBeanList;
    /**
     * One listener instance serves every row and tells rows apart only by the position tag set in
     * onBindViewHolder.
     */
    private View.OnClickListener clickListener = new OrganizersMatchClickListener(this);

    public OrganizersMatchAdapter(Context context, List<CompetitionBean> competitionBeanList) {
        this.context = context;
        this.competitionBeanList = competitionBeanList;
    }

    @Override
    public OrganizersMatchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView adds the row to the parent itself.
        return new OrganizersMatchHolder(LayoutInflater.from(context).inflate(R.layout.home_item_organizers_match, parent, false));
    }

    @Override
    public void onBindViewHolder(OrganizersMatchHolder holder, int position) {

        CompetitionBean competitionBean = competitionBeanList.get(position);

        // The cover is center-cropped first and then given corners of radius 30. The order means
        // the rounding is applied to the cropped bitmap.
        Glide.with(context).load(competitionBean.getCover())
                .transform(new CenterCrop(), new RoundedCorners(30))
                .into(holder.iv_organizers_match);

        holder.tv_game_name.setText(competitionBean.getName());
        // start_time is read as milliseconds and shown as year-month-day hour:minute after the
        // localized start-time label.
        holder.tv_game_start.setText(String.format("%s：%s", StringUtils.getString(R.string.game_start_time), TimeUtils.millis2String(competitionBean.getStart_time(), "yyyy-MM-dd HH:mm")));
        holder.tv_match_address.setText(competitionBean.getAddress());
        // The fee currency label is the integral string when pay_type is 2, and the x_coin string
        // for any other value, including 0.
        holder.tv_match_fee.setText(String.format(Locale.CHINA, "%s：%s%s",
                StringUtils.getString(R.string.match_fee),
                MathUtils.getCustomDecimalStr(competitionBean.getTrans_price()),
                competitionBean.getPay_type() == 2 ? StringUtils.getString(R.string.integral) : StringUtils.getString(R.string.x_coin)));

        // Both values stay 0 when the reward list is null, empty or has no rank-1 entry, so such a
        // row shows a reward of 0 with the RMB label.
        int rewardMoney = 0;
        int currency_type = 0;

        // Show the reward of the first rank
        if (competitionBean.getMatch_reward() != null && competitionBean.getMatch_reward().size() > 0) {
            // Only the first entry with rank 1 is used; the break skips any later duplicates.
            for (int i = 0; i < competitionBean.getMatch_reward().size(); i++) {
                if (competitionBean.getMatch_reward().get(i).getRank() == 1) {
                    rewardMoney = competitionBean.getMatch_reward().get(i).getReward_price();
                    currency_type = competitionBean.getMatch_reward().get(i).getCurrency_type();
                    break;
                }
            }
        }

        // currency_type 2 maps to integral and 1 to x_coin; anything else, including the default
        // 0, maps to RMB. For example, a rank-1 reward of 500 with type 1 shows
        // getCustomDecimalStr(500) followed by the x_coin string.
        if (currency_type == 2)
            holder.tv_reward.setText(String.format("%s%s", MathUtils.getCustomDecimalStr(rewardMoney), StringUtils.getString(R.string.integral)));
        else if (currency_type == 1)
            holder.tv_reward.setText(String.format("%s%s", MathUtils.getCustomDecimalStr(rewardMoney), StringUtils.getString(R.string.x_coin)));
        else
            holder.tv_reward.setText(String.format("%s%s", MathUtils.getCustomDecimalStr(rewardMoney), StringUtils.getString(R.string.RMB)));

        // The tag is reset on every bind because a recycled view still carries the position of the
        // row it showed before.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return competitionBeanList.size();
    }

    class OrganizersMatchHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_organizers_match)
        ImageView iv_organizers_match;

        @BindView(R.id.tv_game_name)
        TextView tv_game_name;
        @BindView(R.id.tv_game_start)
        TextView tv_game_start;
        @BindView(R.id.tv_match_address)
        TextView tv_match_address;
        @BindView(R.id.tv_match_fee)
        TextView tv_match_fee;
        @BindView(R.id.tv_match_reward)
        TextView tv_match_reward;
        @BindView(R.id.tv_reward)
        TextView tv_reward;

        OrganizersMatchHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
