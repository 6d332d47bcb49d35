/*
 * Lists the dishes of one order, one row per detail entry. Each row shows an image, name,
 * quantity, selected options, a price string and, for some order statuses, a refund count. The
 * merchant id and order status are fixed at construction, and the rows come from setData.
 * onBindViewHolder builds the option text from the two helper methods, preferring set-meal groups
 * over standard name and mixtures. It derives the price through AmountChangeUtils and PayUtils
 * before formatting it.
 */
package com.xy.xesports.module.exchange.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.xy.xesports.R;
import com.xy.xesports.module.exchange.AmountChangeUtils;
import com.xy.xesports.module.exchange.bean.OrderList;
import com.xy.xesports.utils.PayUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * 订单详情适配器
 */
public class OrderDetailsListAdapter extends RecyclerView.Adapter<OrderDetailsListAdapter.CateViewHolder> {
    private Context ctx;
    /**
     * Null until setData is called, and getItemCount and onBindViewHolder read it directly.
     * setData must therefore come before the list is laid out.
     */
    private List<OrderList.DataBean.OrdersBean.DetailsBean> data;
    private int merchantId;
    private int status;

    public OrderDetailsListAdapter(Context ctx, int merchantId, int status) {
        this.ctx = ctx;
        this.merchantId = merchantId;
        this.status = status;
    }

    /**
     * Replaces the list without notifying observers; if the adapter is already attached, the
     * caller has to trigger a refresh.
     */
    public void setData(List<OrderList.DataBean.OrdersBean.DetailsBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public CateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CateViewHolder(LayoutInflater.from(ctx).inflate(R.layout.order_details_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CateViewHolder holder, int position) {
        OrderList.DataBean.OrdersBean.DetailsBean detailsBean = data.get(position);
        // A placeholder colour shows while Glide loads the cover. Loading into the same ImageView
        // on rebind replaces the earlier request of a recycled row.
        Glide.with(ctx).load(detailsBean.getDish_cover()).placeholder(R.color.FFEEEEEE).into(holder.iv_goods);
        holder.tv_goods_name.setText(detailsBean.getDish_name());

        String mixtrue = getSelectedMixtrues(detailsBean);
        String group = getSelectedGroups(detailsBean);

        holder.tv_num.setText("x" + detailsBean.getDish_cnt());
        // Groups win: when any group text exists, it alone is shown. Otherwise the row shows the
        // standard name, a space and the mixture names, e.g. "Large Ice Sugar" for standard
        // "Large" with mixtures Ice and Sugar.
        if (!TextUtils.isEmpty(group)) {
            holder.tv_order_sku.setText(group);
        } else {
            holder.tv_order_sku.setText(detailsBean.getStandard_name() + " " + mixtrue);
        }

        BigDecimal itemTotalCurrencyPrice = AmountChangeUtils.getItemsPriceSum(detailsBean);
        // calcVipPrice takes the merchant id, false, the base and transaction prices and the
        // currency type. calcTwoPrice combines its array with the summed item price, and elements
        // 0 and 1 of the result feed changeAmount.
        double[] itemTotalScorePrice = PayUtils.calcVipPrice(merchantId, false, detailsBean.getBase_price(), detailsBean.getTrans_price(), detailsBean.getCurrency_type());
        // 单个商品价格
        double[] itemPrice = AmountChangeUtils.calcTwoPrice(itemTotalCurrencyPrice, itemTotalScorePrice);

        String price = AmountChangeUtils.changeAmount(itemPrice[0], itemPrice[1]);

        holder.tv_item_score.setText(price);
        // Statuses 5 and 6 show the refund line only when refund_cnt is non-zero, and the text is
        // set in both cases. Every other status hides the line.
        if (status == 5 || status == 6) {
            if (detailsBean.getRefund_cnt() == 0) {
                holder.tv_refund_cnt.setVisibility(View.GONE);
            } else {
                holder.tv_refund_cnt.setVisibility(View.VISIBLE);
            }
            holder.tv_refund_cnt.setText(String.format(StringUtils.getString(R.string.refund_cnt_), detailsBean.getRefund_cnt()));
        } else {
            holder.tv_refund_cnt.setVisibility(View.GONE);
        }
    }

    /**
     * 获取选中的拼装项
     */
    private String getSelectedMixtrues(OrderList.DataBean.OrdersBean.DetailsBean goodsBean) {
        // Returns the mixture names joined by single spaces, e.g. "A B" for mixtures A and B. A
        // null bean or no mixtures gives an empty string.
        if (goodsBean == null || goodsBean.getMixtures() == null || goodsBean.getMixtures().size() <= 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < goodsBean.getMixtures().size(); i++) {
            sb.append(goodsBean.getMixtures().get(i).getMixture_name());
            sb.append(" ");
        }
        // Each name is followed by a space, so the last character is the trailing separator and is
        // removed.
        if (sb.toString().length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * 获取选中的套餐项
     */
    private String getSelectedGroups(OrderList.DataBean.OrdersBean.DetailsBean goodsBean) {
        // Each group becomes name(standard)xcount, and groups are joined by spaces. Cola/Large/2
        // and Fries/Small/1 give "Cola(Large)x2 Fries(Small)x1". Null or empty groups give an
        // empty string.
        if (goodsBean.getGroups() == null || goodsBean.getGroups().size() <= 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < goodsBean.getGroups().size(); i++) {
            OrderList.DataBean.OrdersBean.DetailsBean.GroupBean gb1 = goodsBean.getGroups().get(i);
            sb.append(gb1.getGoods_name() + "(" + gb1.getStandard_name() + ")x" + gb1.getGoods_cnt());
            sb.append(" ");
        }
        if (sb.toString().length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class CateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods)
        ImageView iv_goods;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.tv_order_sku)
        TextView tv_order_sku;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_item_score)
        TextView tv_item_score;
        @BindView(R.id.tv_order_status)
        TextView tv_order_status;
        @BindView(R.id.tv_refund_cnt)
        TextView tv_refund_cnt;

        public CateViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
