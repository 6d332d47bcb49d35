/*
 * Feeds a RecyclerView with race cards built from a list of RaceBean, or with a single empty-state
 * row when that list is null or empty. getItemCount and getItemViewType make that choice, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills a card with the cover
 * image, name, dates, address and entry fee, a registration progress bar, a status badge worked
 * out from the current time, and the first-place reward. The global ChangeTheme flag picks between
 * two sets of drawables for the progress bar and border. Tapping a card opens the route
 * /match/official/main with the bean attached.
 */
package com.xy.xesports.module.match.official.adapter;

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
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.official.RaceBean;
import com.xy.xesports.domain.bean.official.RewardBean;

import java.util.List;

import static com.blankj.utilcode.util.SizeUtils.dp2px;
import static com.blankj.utilcode.util.StringUtils.getString;
import static com.blankj.utilcode.util.TimeUtils.millis2String;
import static com.xy.xesports.global.GlobalParam.ChangeTheme;
import static com.xy.xesports.utils.MathUtils.getCustomDecimalStr;

public class SecondRaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<RaceBean> dataList;
    /**
     * Pixel length of a full progress track, set once in the constructor; the cover's width is
     * this times the share of free places.
     */
    private int width;

    public SecondRaceAdapter(Context context, List<RaceBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        // 165 dp is taken off the screen width; on a 1080 px screen at 3x density that leaves 1080
        // - 495 = 585 px.
        width = ScreenUtils.getScreenWidth() - dp2px(165);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 comes from getItemViewType only when there is no data, and it gets the shared
        // no-data layout.
        if (viewType == 0) { //空白
            return new NoDataHolder(LayoutInflater.from(context).inflate(R.layout.item_no_data, parent, false));
        } else {
            return new SecondRaceHolder(LayoutInflater.from(context).inflate(R.layout.home_item_compeition, parent, false));
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports one item so that the placeholder row can be shown.
        return dataList != null && dataList.size() > 0 ? dataList.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, decided by the list as a whole rather than by the
        // position.
        return dataList != null && dataList.size() > 0 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SecondRaceHolder) {
            SecondRaceHolder viewHolder = (SecondRaceHolder) holder;
            // A SecondRaceHolder is created only when the list is non-empty, so position is a
            // valid index here.
            RaceBean bean = dataList.get(position);
            // The cover is cropped to fill the view, and then its corners are rounded with a
            // radius of 15 px.
            Glide.with(context).load(bean.getCover()).transform(new CenterCrop(), new RoundedCorners(15)).into(viewHolder.iv_cover);
            viewHolder.tv_name.setText(bean.getName());
            viewHolder.tv_date.setText(millis2String(bean.getMatch_start_time(), getString(R.string.date_month_day)));
            // The same start time appears twice: as a short date in tv_date using the
            // date_month_day pattern, and here in full as year-month-day hours:minutes.
            viewHolder.tv_time.setText(String.format(getString(R.string.competition_open_time_), millis2String(bean.getMatch_start_time(), "yyyy-MM-dd HH:mm")));
            viewHolder.tv_address.setText(String.format(getString(R.string.competition_address_), bean.getAddress()));
            // A currency type of 2 labels the fee with the integral string; any other value falls
            // back to x_coin.
            viewHolder.tv_price.setText(String.format(getString(R.string.competition_price_), getCustomDecimalStr(bean.getTrans_price()),
                    bean.getCurrency_type() == 2 ? getString(R.string.integral) : getString(R.string.x_coin)));
            //修改进度条颜色
            viewHolder.view_right_border.setBackgroundResource(ChangeTheme ? R.drawable.shape_corner_right_half_red_light_bg : R.drawable.shape_corner_right_half_grey_light_bg);
            viewHolder.view_progress_bg.setBackgroundResource(ChangeTheme ? R.mipmap.icon_competition_progress_national_bg : R.mipmap.icon_competition_progress_normal);
            viewHolder.view_progress_cover.setBackgroundResource(ChangeTheme ? R.mipmap.icon_competition_progress_national : R.mipmap.icon_competition_progress);
            viewHolder.tv_progress.setText(String.format(getString(R.string.competition_progress_status_), bean.getMax_unit(), bean.getEnrolled_cnt()));
            // result is the share of places still free. With max_unit 10 and enrolled_cnt 4 it is
            // (10 - 4) / 10 = 0.6. The 1.0 factor keeps the division from truncating when the
            // counts are whole numbers.
            double result = (bean.getMax_unit() - bean.getEnrolled_cnt()) * 1.0 / bean.getMax_unit();
            // When no places are free (enrolled_cnt at or above max_unit), the cover layer is
            // hidden entirely.
            if (result <= 0) {
                viewHolder.view_progress_cover.setVisibility(View.GONE);
            } else {
                viewHolder.view_progress_cover.setVisibility(View.VISIBLE);
                // With nobody enrolled, result is 1.0, so the cover spans the whole track, and it
                // gets a rounded shape drawable instead of the bar image.
                if (bean.getEnrolled_cnt() == 0) {
                    viewHolder.view_progress_cover.setBackgroundResource(ChangeTheme ? R.drawable.shape_circle_corner_9_pink_light_bg : R.drawable.shape_circle_corner_9_grey_bg);
                    ViewGroup.LayoutParams params = viewHolder.view_progress_cover.getLayoutParams();
                    params.width = (int) (width * result);
                    viewHolder.view_progress_cover.setLayoutParams(params);
                } else {
                    viewHolder.view_progress_cover.setBackgroundResource(ChangeTheme ? R.mipmap.icon_competition_progress_national : R.mipmap.icon_competition_progress);
                    ViewGroup.LayoutParams params = viewHolder.view_progress_cover.getLayoutParams();
                    // Otherwise the cover is shortened by 9 dp and clamped at 0. With width 585
                    // px, result 0.6 and 9 dp at 3x density, it becomes 351 - 27 = 324 px.
                    params.width = Math.max(0, (int) (width * result) - dp2px(9));
                    // If the trimmed value still equals the full track width, the width is set to
                    // 9 dp short of the full track.
                    if (params.width == width) {
                        params.width= width - dp2px(9);
                    }
                    viewHolder.view_progress_cover.setLayoutParams(params);
                }
            }
            // Status 3 overrides the time checks and shows the grey finished badge.
            if (bean.getStatus() == 3) {
                viewHolder.tv_status.setText(R.string.has_finished);
                viewHolder.tv_status.setTextColor(ColorUtils.getColor(R.color.FFB3B3B3));
                viewHolder.tv_status.setBackgroundResource(R.drawable.shape_corner_2_grey_line);
            } else {
                // Otherwise the badge follows the clock. Before enroll_start_time it shows
                // upcoming registration. Up to and including enroll_end_time it shows sign-up.
                // Before match_start_time it shows about to begin, and from then on it shows that
                // the race has begun.
                long currentTime = System.currentTimeMillis();
                if (currentTime < bean.getEnroll_start_time()) {
                    viewHolder.tv_status.setText(R.string.to_registration);
                    viewHolder.tv_status.setTextColor(ColorUtils.getColor(R.color.FF199F05));
                    viewHolder.tv_status.setBackgroundResource(R.drawable.shape_corner_2_green_line);
                } else if (currentTime <= bean.getEnroll_end_time()) {
                    viewHolder.tv_status.setText(R.string.sign_up_now);
                    viewHolder.tv_status.setTextColor(ColorUtils.getColor(R.color.FF199F05));
                    viewHolder.tv_status.setBackgroundResource(R.drawable.shape_corner_green_light_bg);
                } else if (currentTime < bean.getMatch_start_time()) {
                    viewHolder.tv_status.setText(R.string.prepare_begin_race);
                    viewHolder.tv_status.setTextColor(ColorUtils.getColor(R.color.FFE02065));
                    viewHolder.tv_status.setBackgroundResource(R.drawable.shape_corner_2_pink_deep_line);
                } else {
                    viewHolder.tv_status.setText(R.string.race_has_begun);
                    viewHolder.tv_status.setTextColor(ColorUtils.getColor(R.color.FFE02065));
                    viewHolder.tv_status.setBackgroundResource(R.drawable.shape_corner_pink_light_bg);
                }
            }
            // The reward line uses only the first reward whose rank is 1. A null list, no rank-1
            // entry or an unknown currency type each show have_no_reward.
            if (bean.getRewards() != null) {
                RewardBean rewardBeanTemp = null;
                for (int i = 0; i < bean.getRewards().size(); i++) {
                    if (bean.getRewards().get(i).getRank() == 1) {
                        rewardBeanTemp = bean.getRewards().get(i);
                        break;
                    }
                }
                if (rewardBeanTemp != null) {
                    // Types 1 to 3 show the formatted reward_price with the x_coin, integral or
                    // RMB label; type 4 shows reward_name with an empty second argument.
                    switch (rewardBeanTemp.getCurrency_type()) {
                        case 1:
                            viewHolder.tv_reward.setText(String.format(getString(R.string.competition_reward_), getCustomDecimalStr(rewardBeanTemp.getReward_price()), getString(R.string.x_coin)));
                            break;
                        case 2:
                            viewHolder.tv_reward.setText(String.format(getString(R.string.competition_reward_), getCustomDecimalStr(rewardBeanTemp.getReward_price()), getString(R.string.integral)));
                            break;
                        case 3:
                            viewHolder.tv_reward.setText(String.format(getString(R.string.competition_reward_), getCustomDecimalStr(rewardBeanTemp.getReward_price()), getString(R.string.RMB)));
                            break;
                        case 4:
                            viewHolder.tv_reward.setText(String.format(getString(R.string.competition_reward_), rewardBeanTemp.getReward_name(), ""));
                            break;
                        default:
                            viewHolder.tv_reward.setText(String.format(getString(R.string.competition_reward_), getString(R.string.have_no_reward), ""));
                            break;
                    }
                } else {
                    viewHolder.tv_reward.setText(String.format(getString(R.string.competition_reward_), getString(R.string.have_no_reward), ""));
                }
            } else {
                viewHolder.tv_reward.setText(String.format(getString(R.string.competition_reward_), getString(R.string.have_no_reward), ""));
            }
            // A new listener is set on every bind, so a recycled row opens the bean at its current
            // position; the bean travels as a Parcelable under the key RaceBean.
            holder.itemView.setOnClickListener(v -> ARouter.getInstance().build("/match/official/main").withParcelable("RaceBean", bean).navigation());
        }
    }

    /**
     * Static, so it holds no reference to the adapter; ButterKnife.bind fills its annotated fields
     * through SecondRaceAdapter$SecondRaceHolder_ViewBinding.
     */
    static class SecondRaceHolder extends RecyclerView.ViewHolder {

        /**
         * 海报
         */
        @BindView(R.id.iv_cover)
        ImageView iv_cover;
        /**
         * Right-edge strip of the card; onBindViewHolder picks its background from ChangeTheme.
         */
        @BindView(R.id.view_right_border)
        View view_right_border;
        /**
         * 标题
         */
        @BindView(R.id.tv_name)
        TextView tv_name;
        /**
         * 报名状态/进行中
         */
        @BindView(R.id.tv_status)
        TextView tv_status;
        /**
         * 开赛时间
         */
        @BindView(R.id.tv_time)
        TextView tv_time;
        /**
         * 所在地点
         */
        @BindView(R.id.tv_address)
        TextView tv_address;
        /**
         * 报名费用
         */
        @BindView(R.id.tv_price)
        TextView tv_price;
        /**
         * 赛事奖励
         */
        @BindView(R.id.tv_reward)
        TextView tv_reward;
        /**
         * 报名进度背景
         */
        @BindView(R.id.view_progress_bg)
        View view_progress_bg;
        /**
         * 报名进度
         */
        @BindView(R.id.view_progress_cover)
        View view_progress_cover;
        /**
         * 报名进度
         */
        @BindView(R.id.tv_progress)
        TextView tv_progress;
        /**
         * 时间
         */
        @BindView(R.id.tv_date)
        TextView tv_date;

        SecondRaceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Holds the placeholder row; it declares no bound fields, so its ButterKnife.bind call has
     * nothing to assign.
     */
    class NoDataHolder extends RecyclerView.ViewHolder {
        NoDataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
