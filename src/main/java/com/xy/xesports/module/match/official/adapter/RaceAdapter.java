/*
 * Fills a RecyclerView list of races, one card per RaceBean, from the list given to the
 * constructor. onCreateViewHolder inflates the card layout and RaceHolder binds its views.
 * onBindViewHolder then sets every view from the race at that position: cover image, dates,
 * address, price, an enrollment bar, a status label checked against the device clock, and the
 * rank-1 reward. The precomputed width field scales the bar, and GlobalParam.ChangeTheme chooses
 * between two sets of drawables. Tapping a card routes to the race's detail screen with the
 * RaceBean attached.
 */
package com.xy.xesports.module.match.official.adapter;

import android.content.Context;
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
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.official.RaceBean;
import com.xy.xesports.domain.bean.official.RewardBean;
import com.xy.xesports.global.GlobalParam;
import com.xy.xesports.utils.MathUtils;

import java.util.List;

public class RaceAdapter extends RecyclerView.Adapter<RaceAdapter.RaceHolder> {

    private Context context;
    private List<RaceBean> dataList;
    /**
     * Pixel length the progress cover gets when every slot is open, set once as the screen width
     * minus 165 dp; for example, a 1080 px screen at density 3 gives 1080 - 495 = 585.
     */
    private int width;

    public RaceAdapter(Context context, List<RaceBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(165);
    }

    @Override
    public RaceHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.home_item_compeition, viewGroup, false);
        return new RaceHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RaceHolder raceHolder, int i) {
        final RaceBean race = dataList.get(i);
        // CenterCrop runs before RoundedCorners, so the 15 px corners are cut from the already
        // cropped bitmap.
        Glide.with(context).load(race.getCover()).transform(new CenterCrop(), new RoundedCorners(15)).into(raceHolder.iv_cover);
        raceHolder.tv_name.setText(race.getName());

        // tv_date and tv_time both show the match start time, the first in the pattern held in
        // R.string.date_month_day and the second in a fixed full date-and-time pattern.
        raceHolder.tv_date.setText(TimeUtils.millis2String(race.getMatch_start_time(), StringUtils.getString(R.string.date_month_day)));
        raceHolder.tv_time.setText(String.format(StringUtils.getString(R.string.competition_open_time_), TimeUtils.millis2String(race.getMatch_start_time(), "yyyy-MM-dd HH:mm")));
        raceHolder.tv_address.setText(String.format(StringUtils.getString(R.string.competition_address_), race.getAddress()));

        // Currency type 2 labels the price with R.string.integral; every other value falls back to
        // R.string.x_coin.
        raceHolder.tv_price.setText(String.format(StringUtils.getString(R.string.competition_price_), MathUtils.getCustomDecimalStr(race.getTrans_price()), race.getCurrency_type()==2?StringUtils.getString(R.string.integral):StringUtils.getString(R.string.x_coin)));
        // Themed backgrounds are set on every bind because holders are recycled and would
        // otherwise keep the previous row's drawable.
        raceHolder.view_right_border.setBackgroundResource(GlobalParam.ChangeTheme ? R.drawable.shape_corner_right_half_red_light_bg : R.drawable.shape_corner_right_half_grey_light_bg);
        raceHolder.view_progress_bg.setBackgroundResource(GlobalParam.ChangeTheme ? R.mipmap.icon_competition_progress_national_bg : R.mipmap.icon_competition_progress_normal);
        raceHolder.tv_progress.setText(String.format(StringUtils.getString(R.string.competition_progress_status_), race.getMax_unit(), race.getEnrolled_cnt()));

        // Fraction of slots still open. Example: max_unit 10 and enrolled_cnt 4 give (10 - 4) / 10
        // = 0.6, while a full or overfull race gives 0 or less and hides the cover.
        double percent = (double) (race.getMax_unit() - race.getEnrolled_cnt()) / (double) race.getMax_unit();
        if (percent <= 0.0d) {
            raceHolder.view_progress_cover.setVisibility(View.GONE);
        } else {
            raceHolder.view_progress_cover.setVisibility(View.VISIBLE);
            // With nobody enrolled, the cover takes the plain rounded shape and width * percent,
            // which for a positive max_unit is the full width (585 px in the example above).
            if (race.getEnrolled_cnt() == 0) {
                raceHolder.view_progress_cover.setBackgroundResource(GlobalParam.ChangeTheme ? R.drawable.shape_circle_corner_9_pink_light_bg : R.drawable.shape_circle_corner_9_grey_bg);
                ViewGroup.LayoutParams layoutParams = raceHolder.view_progress_cover.getLayoutParams();
                layoutParams.width = (int) (width * percent);
                raceHolder.view_progress_cover.setLayoutParams(layoutParams);
            } else {
                // Once someone has enrolled, the cover switches to the image drawable and is
                // shortened by 9 dp, never below 0. Example: 585 * 0.6 = 351, minus 27 px at
                // density 3, gives 324.
                raceHolder.view_progress_cover.setBackgroundResource(GlobalParam.ChangeTheme ? R.mipmap.icon_competition_progress_national : R.mipmap.icon_competition_progress);
                ViewGroup.LayoutParams layoutParams = raceHolder.view_progress_cover.getLayoutParams();
                layoutParams.width = Math.max(0, (int) (width * percent) - SizeUtils.dp2px(9));
                if (layoutParams.width == width) {
                    layoutParams.width = width - SizeUtils.dp2px(9);
                }
                raceHolder.view_progress_cover.setLayoutParams(layoutParams);
            }
        }

        // 赛事状态
        // 3 已结束；  报名未开始    未进行中    进行中
        if (race.getStatus() == 3) {
            // Status 3 takes precedence over every timestamp, so a finished race is never
            // relabelled from the clock.
            raceHolder.tv_status.setText(R.string.has_finished);
            raceHolder.tv_status.setTextColor(ColorUtils.getColor(R.color.FFB3B3B3));
            raceHolder.tv_status.setBackgroundResource(R.drawable.shape_corner_2_grey_line);
        } else {
            // The clock is checked against three timestamps in order, and the first that matches
            // wins. Example: an enroll window of 100 to 200 and a match start of 300 give
            // to_registration before 100, sign_up_now from 100 through 200 inclusive,
            // prepare_begin_race from 201 to 299, and race_has_begun from 300 on.
            long currentTime = System.currentTimeMillis();
            if (currentTime < race.getEnroll_start_time()) {
                raceHolder.tv_status.setText(R.string.to_registration);
                raceHolder.tv_status.setTextColor(ColorUtils.getColor(R.color.FF199F05));
                raceHolder.tv_status.setBackgroundResource(R.drawable.shape_corner_2_green_line);
            } else if (currentTime <= race.getEnroll_end_time()) {
                raceHolder.tv_status.setText(R.string.sign_up_now);
                raceHolder.tv_status.setTextColor(ColorUtils.getColor(R.color.FF199F05));
                raceHolder.tv_status.setBackgroundResource(R.drawable.shape_corner_green_light_bg);
            } else if (currentTime < race.getMatch_start_time()) {
                raceHolder.tv_status.setText(R.string.prepare_begin_race);
                raceHolder.tv_status.setTextColor(ColorUtils.getColor(R.color.FFE02065));
                raceHolder.tv_status.setBackgroundResource(R.drawable.shape_corner_2_pink_deep_line);
            } else {
                raceHolder.tv_status.setText(R.string.race_has_begun);
                raceHolder.tv_status.setTextColor(ColorUtils.getColor(R.color.FFE02065));
                raceHolder.tv_status.setBackgroundResource(R.drawable.shape_corner_pink_light_bg);
            }
        }

        // 赛事奖励
        RewardBean rewardBean = null;
        // Scans the rewards in list order and keeps only the first entry with rank 1. A null list,
        // or one with no rank-1 entry, leaves rewardBean null and shows the no-reward text.
        if (race.getRewards() != null) {
            for (int j = 0; j < race.getRewards().size(); j++) {
                if (race.getRewards().get(j).getRank() == 1) {
                    rewardBean = race.getRewards().get(j);
                    break;
                }
            }
        }

        if (rewardBean != null) {
            // 1 X币；2 积分；3 现金；4 实物；99 其它
            switch (rewardBean.getCurrency_type()) {
                // Types 1 to 3 show the formatted reward_price followed by a unit string; type 4
                // shows reward_name with an empty unit.
                case 1:
                    raceHolder.tv_reward.setText(String.format(StringUtils.getString(R.string.competition_reward_), MathUtils.getCustomDecimalStr(rewardBean.getReward_price()), StringUtils.getString(R.string.x_coin)));
                    break;
                case 2:
                    raceHolder.tv_reward.setText(String.format(StringUtils.getString(R.string.competition_reward_), MathUtils.getCustomDecimalStr(rewardBean.getReward_price()), StringUtils.getString(R.string.integral)));
                    break;
                case 3:
                    raceHolder.tv_reward.setText(String.format(StringUtils.getString(R.string.competition_reward_), MathUtils.getCustomDecimalStr(rewardBean.getReward_price()), StringUtils.getString(R.string.RMB)));
                    break;
                case 4:
                    raceHolder.tv_reward.setText(String.format(StringUtils.getString(R.string.competition_reward_), rewardBean.getReward_name(), ""));
                    break;
                // The default label shares case 99's branch, so any unlisted currency type reads
                // as no reward.
                default:
                case 99:
                    raceHolder.tv_reward.setText(String.format(StringUtils.getString(R.string.competition_reward_), StringUtils.getString(R.string.have_no_reward), ""));
                    break;
            }
        } else {
            raceHolder.tv_reward.setText(String.format(StringUtils.getString(R.string.competition_reward_), StringUtils.getString(R.string.have_no_reward), ""));
        }

        // The lambda captures this row's final race, so a recycled holder gets a fresh listener on
        // each bind, and it opens the route for the race now shown, passing it as a Parcelable
        // under the key RaceBean.
        raceHolder.itemView.setOnClickListener(v -> ARouter.getInstance().build("/match/official/main").withParcelable("RaceBean", race).navigation());
    }

    @Override
    public int getItemCount() {
        // Counts the list directly, so the list must not be null, and an empty list shows no rows.
        return dataList.size();
    }

    /**
     * Fields stay package-visible because the binding class in this package assigns them directly;
     * the constructor fills them all through ButterKnife.bind.
     */
    class RaceHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_cover)
        ImageView iv_cover;
        @BindView(R.id.view_right_border)
        View view_right_border;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_reward)
        TextView tv_reward;
        @BindView(R.id.view_progress_bg)
        View view_progress_bg;
        @BindView(R.id.view_progress_cover)
        View view_progress_cover;
        @BindView(R.id.tv_progress)
        TextView tv_progress;


        @BindView(R.id.tv_date)
        TextView tv_date;
        RaceHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
