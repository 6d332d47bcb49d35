/*
 * Lists race rewards, one row per RewardBean, each showing the rank number, the rank name and a
 * reward text chosen by currency type. onBindViewHolder formats the two rank fields itself and
 * passes the reward TextView to showReward. There is no placeholder row: getItemCount reads the
 * list size directly, so the list must not be null.
 */
package com.xy.xesports.module.match.official.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.official.RewardBean;
import com.xy.xesports.utils.MathUtils;

import java.util.List;
import java.util.Locale;

/**
 * 赛事详情——赛事奖励适配器
 */
public class RewardAdapter extends RecyclerView.Adapter<RewardAdapter.RewardHolder> {

    private Context context;
    private List<RewardBean> dataList;

    public RewardAdapter(Context context, List<RewardBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RewardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RewardHolder(LayoutInflater.from(context).inflate(R.layout.match_item_reward, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RewardHolder holder, int position) {
        RewardBean bean = dataList.get(position);

        //名次
        String numberText = String.format(Locale.CHINA, "%d.", bean.getRank());
        // Formats the rank with a trailing dot; for example, rank 3 gives "3.".
        holder.tv_number.setText(numberText);

        //名次名称
        String rankNameText = String.format(StringUtils.getString(R.string.rank_name), MathUtils.ToCH(bean.getRank()));
        holder.tv_rank_name.setText(rankNameText);

        //奖励奖项

        /*
         * @currency_type "货币类型：1:X币，2:积分，3:人民币，4: 物品(展示 reward_name)"
         * */
        showReward(bean, holder.tv_reward);
    }

    private void showReward(RewardBean bean, TextView tv_reward) {
        // Types 1 to 3 show the amount from getCustomDecimalStr followed by that currency's unit
        // string, and type 4 shows reward_name. Any other value falls to have_no_reward.
        switch (bean.getCurrency_type()) {
            case 1: // 1:X币，
                String xCoinText = String.format("%s%s", MathUtils.getCustomDecimalStr(bean.getReward_price()), StringUtils.getString(R.string.x_coin));
                tv_reward.setText(xCoinText);
                break;
            case 2: // 2:积分
                String integralText = String.format("%s%s", MathUtils.getCustomDecimalStr(bean.getReward_price()), StringUtils.getString(R.string.integral));
                tv_reward.setText(integralText);
                break;
            case 3: // 3:人民币
                String rmbText = String.format("%s%s", MathUtils.getCustomDecimalStr(bean.getReward_price()), StringUtils.getString(R.string.RMB));
                tv_reward.setText(rmbText);
                break;
            case 4: // 4: 物品(展示 reward_name)
                tv_reward.setText(bean.getReward_name());
                break;
            default:
                tv_reward.setText(R.string.have_no_reward);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, and a null list throws here.
        return dataList.size();
    }

    /**
     * Its three TextViews are filled by ButterKnife.bind when the holder is constructed.
     */
    class RewardHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_number)
        TextView tv_number;
        @BindView(R.id.tv_rank_name)
        TextView tv_rank_name;
        @BindView(R.id.tv_reward)
        TextView tv_reward;

        RewardHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
