/*
 * Feeds a RecyclerView with exchangeable goods, or with a single no-data row when the list is null
 * or empty. getItemCount and getItemViewType apply the same emptiness test. An empty list
 * therefore yields one item of type 0, which onCreateViewHolder inflates as the no-data layout and
 * onBindViewHolder leaves untouched. Otherwise every position is type 1 and is bound from the
 * goods entry at that index: name, point price, cover image and the VIP discount views. Tapping a
 * row routes to the exchange detail screen with the main merchant's id and the product id.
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
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.xy.xesports.R;
import com.xy.xesports.domain.provider.ExchangeProvider;
import com.xy.xesports.module.exchange.bean.MerchantGoods;
import com.xy.xesports.utils.vip.VipWidgetUtils;

import java.util.List;
import java.util.Locale;

/**
 * @descript: 兑换商品适配器
 */
public class PrizeExchangeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied, so changes the owner makes to this list appear once it
     * notifies the adapter. It may be null, which both counting methods treat as empty.
     */
    private List<MerchantGoods.DataBean.DetailsBean> goodsList;
    private Context ctx;

    public PrizeExchangeAdapter(Context ctx, List<MerchantGoods.DataBean.DetailsBean> goodsList) {
        this.ctx = ctx;
        this.goodsList = goodsList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 arises only from getItemViewType's empty-list case, so this layout is used for
        // exactly one row.
        if (viewType == 0){
            View noDataView = LayoutInflater.from(ctx).inflate(R.layout.item_no_data,parent,false);
            return new NoDataHolder(noDataView);
        }

        View itemView = LayoutInflater.from(ctx)
                .inflate(R.layout.prize_exchange_rv_item, parent, false);
        return new PrizeExchangeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The instanceof check keeps the no-data row away from goodsList.get, which would throw on
        // a null or empty list.
        if (holder instanceof PrizeExchangeViewHolder){
            PrizeExchangeViewHolder prizeExchangeViewHolder = (PrizeExchangeViewHolder) holder;
            MerchantGoods.DataBean.DetailsBean goodsDetail = goodsList.get(position);
            prizeExchangeViewHolder.tv_describe.setText(goodsDetail.getName()); // 商品名称
            // 消耗积分
            prizeExchangeViewHolder.tv_score.setText(String.format(Locale.CHINA,
                    "%d%s",goodsDetail.getLowest_price(), StringUtils.getString(R.string.integral)));
            // 图片
            Glide.with(ctx)
                    .load(goodsDetail.getCover_url())
                    .placeholder(R.color.FFEEEEEE)
                    .into(prizeExchangeViewHolder.iv_name);

            // tv_score was filled above with the lowest price followed by the points label; for
            // example, 300 gives "300" plus that label. It is then handed to setDiscountWidget
            // along with the VIP views, so any text that call writes to it replaces what was set
            // above.
            VipWidgetUtils.getInst().setDiscountWidget(ctx,-1, 4,
                    goodsDetail.isIs_vip(), goodsDetail.getBase_price(),goodsDetail.getLowest_price(),
                    goodsDetail.getCurrency_type(),
                    prizeExchangeViewHolder.cl_vip,
                    prizeExchangeViewHolder.tv_recharge,
                    prizeExchangeViewHolder.tv_score, prizeExchangeViewHolder.tv_ori_price,
                    prizeExchangeViewHolder.tv_recharge_amount,
                    prizeExchangeViewHolder.tv_discount);

            // 点击
            holder.itemView.setOnClickListener(view -> {
                // The merchant id is read from ExchangeProvider when the row is tapped, not when
                // it is bound. goodsDetail is captured per bind, and the listener is replaced on
                // every bind, so a recycled row opens its current product.
                ARouter.getInstance().build("/exchange/jump/detail")
                        .withInt("merchant_id",
                                ExchangeProvider.getInst().getMainMerchant().getMerchant_id())
                        .withInt("product_id",goodsDetail.getProduct_id() )
                        .navigation();
            });

        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 for a null or empty list so the no-data row is shown. This test must stay
        // identical to the one in getItemViewType, or an empty list would be bound as a goods row.
        if(goodsList!=null && goodsList.size()>0){
            return goodsList.size();
        }else{
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // When goods exist, every position is type 1. With no goods the only position is 0, and it
        // gets type 0.
        if(goodsList!=null&&goodsList.size()>0){
            return 1;
        }
        return 0;
    }

    /**
     * Fields are package-visible rather than private so the binding class can assign them when
     * ButterKnife.bind runs in the constructor.
     */
    class PrizeExchangeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_info)
        ConstraintLayout cl_info;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.iv_type)
        ImageView iv_type;
        @BindView(R.id.tv_count)
        TextView tv_count;
        @BindView(R.id.tv_score)
        TextView tv_score;
        @BindView(R.id.tv_describe)
        TextView tv_describe;
        @BindView(R.id.iv_name)
        ImageView iv_name;
        @BindView(R.id.tv_ori_price)
        TextView tv_ori_price;

        /**
         * cl_vip, tv_recharge_amount, tv_discount and tv_recharge, together with tv_score and
         * tv_ori_price, are handed to setDiscountWidget in onBindViewHolder.
         */
        @BindView(R.id.cl_vip)
        ConstraintLayout cl_vip;
        @BindView(R.id.tv_recharge_amount)
        TextView tv_recharge_amount;
        @BindView(R.id.tv_discount)
        TextView tv_discount;
        @BindView(R.id.tv_recharge)
        TextView tv_recharge;

        PrizeExchangeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Wraps the no-data layout. onBindViewHolder skips this holder, so everything it shows comes
     * from the inflated layout.
     */
    class NoDataHolder extends RecyclerView.ViewHolder{
        NoDataHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }
}
