/*
 * Displays the commodities of one merchant as cards with a cover image, a name and a VIP price
 * block, and opens the commodity detail screen when a card is tapped. The merchant id given at
 * construction is shared by every card and is sent, together with the tapped commodity's id, as
 * ARouter extras. Cards are filled from the commodity list held by reference, so changes to it
 * show once the adapter is notified.
 */
package com.xy.xesports.module.exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.exchange.commodity.CommodityBean;
import com.xy.xesports.utils.vip.VipWidgetUtils;

import java.util.List;

public class StoreGoodsListAdapter extends RecyclerView.Adapter<StoreGoodsListAdapter.StoreGoodsListViewHolder> {

    private Context ctx;
    private List<CommodityBean> commodityList;
    /**
     * Sent as the merchant_id extra on every card's navigation, whichever commodity is tapped.
     */
    private int merchant_id;

    public StoreGoodsListAdapter(Context ctx, int merchant_id, List<CommodityBean> commodityList){
        this.ctx=ctx;
        this.merchant_id = merchant_id;
        this.commodityList=commodityList;
    }

    @NonNull
    @Override
    public StoreGoodsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(ctx).inflate(R.layout.store_item,parent,false);
        return new StoreGoodsListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull StoreGoodsListViewHolder holder, int position) {
        CommodityBean bean = commodityList.get(position);
        // If the cover fails to load, Glide shows the FFEEEEEE colour resource instead; loading
        // into the view also replaces whatever image a recycled holder still had.
        Glide.with(ctx).load(bean.getCover_url()).error(R.color.FFEEEEEE).into(holder.iv_big_store_icon);
        holder.tv_store_describe.setText(bean.getName());
        // The VIP container and the recharge, price, original-price, recharge-amount and discount
        // views are handed to VipWidgetUtils with the commodity's VIP flag, transaction price and
        // currency type; this adapter sets their contents nowhere else.
        VipWidgetUtils.getInst().setDiscountWidget(ctx, -1, 8, bean.isIs_vip(), bean.getTrans_price(), bean.getCurrency_type(), holder.cl_vip,
                holder.tv_recharge,
                holder.tv_need_score,
                holder.tv_ori_price,
                holder.tv_recharge_amount,
                holder.tv_discount);
        // The click target is the cl_godds container rather than the whole itemView; the lambda
        // captures this bind's bean, so after recycling a tap opens the commodity the card now
        // shows.
        holder.cl_godds.setOnClickListener(v -> ARouter.getInstance()
                .build("/exchange/act/commodity/detail")
                .withInt("merchant_id", merchant_id)
                .withInt("commodity_id", bean.getCommodity_id())
                .navigation());
    }

    @Override
    public int getItemCount() {
        return commodityList.size();
    }

    class StoreGoodsListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_big_store_icon)
        ImageView iv_big_store_icon;
        @BindView(R.id.tv_store_describe)
        TextView tv_store_describe;
        @BindView(R.id.tv_need_score)
        TextView tv_need_score;
        @BindView(R.id.tv_exchanger_num)
        TextView tv_exchanger_num;

        @BindView(R.id.cl_godds)
        ConstraintLayout cl_godds;

        @BindView(R.id.tv_ori_price)
        TextView tv_ori_price;

        @BindView(R.id.cl_vip)
        ConstraintLayout cl_vip;

        @BindView(R.id.tv_recharge_amount)
        TextView tv_recharge_amount;

        @BindView(R.id.tv_discount)
        TextView tv_discount;

        @BindView(R.id.tv_recharge)
        TextView tv_recharge;


        StoreGoodsListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
