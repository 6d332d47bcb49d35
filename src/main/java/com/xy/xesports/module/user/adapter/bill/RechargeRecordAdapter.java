/*
 * Shows a user's recharge records in a RecyclerView, or a single no-data row when the list is null
 * or empty. getItemCount and getItemViewType apply the same emptiness test, so count 1 always
 * pairs with type 0. onCreateViewHolder turns that type into either the empty layout or a record
 * row. onBindViewHolder fills only record rows, with a month header, order number, time, amount,
 * payment channel and a colored status.
 */
package com.xy.xesports.module.user.adapter.bill;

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
import com.xy.xesports.domain.bean.pay.RechargeRecordBean;
import com.xy.xesports.utils.MathUtils;

import java.util.List;

/**
 * 充值记录adapter
 */
public class RechargeRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * May be null; the count and view-type methods treat null like an empty list.
     */
    private List<RechargeRecordBean> beanList;

    public RechargeRecordAdapter(Context context, List<RechargeRecordBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // i is the view type from getItemViewType, not a position: 0 means there are no records.
        if (i == 0) {
            return new NoDataHolder(LayoutInflater.from(context)
                    .inflate(R.layout.item_no_data, viewGroup, false));
        } else {
            return new RechargeRecordHolder(LayoutInflater.from(context)
                    .inflate(R.layout.payment_item_recharge_record, viewGroup, false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The no-data row has nothing to fill, so only record holders are bound.
        if (viewHolder instanceof RechargeRecordHolder) {
            RechargeRecordHolder holder = (RechargeRecordHolder) viewHolder;
            RechargeRecordBean bean = beanList.get(i);
            // The pattern puts the localized year and month strings after yyyy and MM. Row 0
            // always shows this header. A later row shows it only when its month differs from the
            // row above, so headers group consecutive records only: months May, May, April give
            // headers at rows 0 and 2.
            String monthDate = TimeUtils.millis2String(bean.getCreated_at(), "yyyy" + StringUtils.getString(R.string.year) + "MM" + StringUtils.getString(R.string.month));
            //处理日期
            if (i == 0) {
                holder.tv_date.setVisibility(View.VISIBLE);
                holder.tv_date.setText(monthDate);
            } else {
                if (monthDate.equals(TimeUtils.millis2String(beanList.get(i - 1).getCreated_at(), "yyyy" + StringUtils.getString(R.string.year) + "MM" + StringUtils.getString(R.string.month)))) {
                    // The header is hidden explicitly because a recycled holder may still show it
                    // from an earlier row.
                    holder.tv_date.setVisibility(View.GONE);
                } else {
                    holder.tv_date.setVisibility(View.VISIBLE);
                    holder.tv_date.setText(monthDate);
                }
            }
            holder.tv_order_no.setText(bean.getOrder_sn());
            holder.tv_recharge_time.setText(TimeUtils.millis2String(bean.getCreated_at(), "yyyy-MM-dd HH:mm:ss"));
            // The amount is formatted by MathUtils and followed by the currency unit string.
            holder.tv_amount.setText(String.format("%s%s", MathUtils.getCustomDecimalStr(bean.getTrans_price()), StringUtils.getString(R.string.rmb_unit)));
            int recharge_type = bean.getRecharge_type();
            // Channel codes 1, 2 and 3 get their own labels; any other code shows the generic
            // "other" label.
            switch (recharge_type) {
                case 1:
                    holder.tv_recharge_channel.setText(R.string.pay_zfb);
                    break;
                case 2:
                    holder.tv_recharge_channel.setText(R.string.wechat);
                    break;
                case 3:
                    holder.tv_recharge_channel.setText(R.string.pay_ios);
                    break;
                default:
                    holder.tv_recharge_channel.setText(R.string.other);
                    break;
            }
            // Statuses 1, 2, 3, 6 and 7 are treated as pending, 4 as credited, and 5 and 8 as
            // cancelled.
            switch (bean.getStatus()) {
                //待支付/充值中
                case 1:
                case 2:
                case 3:
                case 6:
                case 7:
                    holder.tv_status.setTextColor(ColorUtils.getColor(R.color.FFF5817C));

                    //苹果支付单独处理
                    if (bean.getRecharge_type() == 3) {
                        // For a pending record on channel 3, the amount is hidden and the status
                        // reads as in progress. The return leaves the method early, and nothing
                        // follows the switch, so it ends the bind just as a break would.
                        holder.tv_amount_name.setVisibility(View.GONE);
                        holder.tv_amount.setVisibility(View.GONE);
                        holder.tv_status.setText(R.string.recharge_running);
                        return;
                    }
                    holder.tv_status.setText(R.string.no_pay);
                    // Visibility is restored here and in the other cases because a recycled row
                    // may have had its amount hidden.
                    holder.tv_amount_name.setVisibility(View.VISIBLE);
                    holder.tv_amount.setVisibility(View.VISIBLE);

                    break;
                //已经到账
                case 4:
                    holder.tv_status.setText(R.string.recharge_x_xoin_success);
                    holder.tv_amount_name.setVisibility(View.VISIBLE);
                    holder.tv_amount.setVisibility(View.VISIBLE);
                    // The color is set back to black because a recycled view may still carry the
                    // pending color.
                    holder.tv_status.setTextColor(Color.BLACK);
                    break;
                //充值取消
                case 5:
                case 8:
                    holder.tv_status.setText(R.string.recharge_cancel);
                    holder.tv_amount_name.setVisibility(View.VISIBLE);
                    holder.tv_amount.setVisibility(View.VISIBLE);
                    holder.tv_status.setTextColor(Color.BLACK);

                    break;
                //定义默认的状态
                default:
                    // An unknown status shows empty text.
                    holder.tv_status.setText("");
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 for a null or empty list so the single no-data row is shown.
        if (beanList != null && beanList.size() > 0) {
            return beanList.size();
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (beanList != null && beanList.size() > 0) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * ButterKnife.bind in the constructor fills these fields from the inflated record layout.
     */
    class RechargeRecordHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_order_no)
        TextView tv_order_no;
        @BindView(R.id.tv_recharge_time)
        TextView tv_recharge_time;
        @BindView(R.id.tv_amount_name)
        TextView tv_amount_name;
        @BindView(R.id.tv_amount)
        TextView tv_amount;
        @BindView(R.id.tv_recharge_channel)
        TextView tv_recharge_channel;
        @BindView(R.id.tv_status)
        TextView tv_status;

        RechargeRecordHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the empty-list layout; onBindViewHolder never touches it.
     */
    class NoDataHolder extends RecyclerView.ViewHolder {
        NoDataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
