/*
 * Shows the dish lines of one exchange order as rows. Each row has a cover image, a name, option
 * text, a quantity, a price total and, for refund states, a refund count. The owner creates the
 * adapter with a merchant id and an order status, then passes the order's detail list through
 * setData. onBindViewHolder reads that list by position. It builds the option text from groups, or
 * from the standard name plus mixtures when there are no groups. Prices come from
 * AmountChangeUtils and PayUtils and are scaled by the dish count.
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

import java.util.ArrayList;
import java.util.List;

public class CateExchangeOrderItemAdapter extends RecyclerView.Adapter<CateExchangeOrderItemAdapter.CateViewHolder> {
    private Context ctx;
    /**
     * Starts as an empty list, so getItemCount returns 0 until setData is called.
     */
    private List<OrderList.DataBean.OrdersBean.DetailsBean> orderLists = new ArrayList<>();
    private int type;
    private int merchantId;
    private int status; //1：待支付，2：待兑换，3：已取消，4：已交易，5：退款中，6：已退款
    public CateExchangeOrderItemAdapter(Context ctx, int merchantId, int status) {
        this.ctx = ctx;
        this.merchantId = merchantId;
        this.status = status;
    }


    /**
     * Stores the caller's list by reference and does not call notifyDataSetChanged. The new rows
     * appear on the next layout pass or the next notify.
     */
    public void setData(List<OrderList.DataBean.OrdersBean.DetailsBean> detailsBeans){
        this.orderLists = detailsBeans;
    }


    @NonNull
    @Override
    public CateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(ctx).inflate(R.layout.order_list, parent, false);
        return new CateExchangeOrderItemAdapter.CateViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CateViewHolder holder, int position) {
        OrderList.DataBean.OrdersBean.DetailsBean detailsBean = orderLists.get(position);
        Glide.with(ctx).load(detailsBean.getDish_cover()).placeholder(R.color.FFEEEEEE).into(holder.iv_goods);
        holder.tv_goods_name.setText(detailsBean.getDish_name());
        // Both strings are built for every row, but the mixture text is shown only when the group
        // text is empty.
        String mixtr = getSelectedMixtrues(detailsBean);
        String group = getSelectedGroups(detailsBean);
        holder.tv_num.setText("x" + detailsBean.getDish_cnt()) ;
        // Group text takes priority. One group shows as something like "Cola(Large)x2". With no
        // groups, the row shows the standard name, a space, then the mixture names.
        if (!TextUtils.isEmpty(group)){
            holder.tv_order_sku.setText(group);
        } else {
            holder.tv_order_sku.setText(detailsBean.getStandard_name() + " " + mixtr);
        }

        // calcTwoPrice takes the items' price sum and the VIP price from PayUtils. Both of its
        // entries are multiplied by the dish count. For example, entries 3 and 5 with a count of 2
        // become 6 and 10 before changeAmount formats them.
        double[] calcTwoPrice = AmountChangeUtils.calcTwoPrice(AmountChangeUtils.getItemsPriceSum(detailsBean),
                PayUtils.calcVipPrice(merchantId, false, detailsBean.getBase_price(), detailsBean.getTrans_price(), detailsBean.getCurrency_type()));
        String amount = AmountChangeUtils.changeAmount(calcTwoPrice[0] * detailsBean.getDish_cnt(), calcTwoPrice[1] * detailsBean.getDish_cnt());
        holder.tv_item_score1.setText(amount);
        // Labels the total with the dish count of this line.
        holder.tv_order_status.setText("共" + detailsBean.getDish_cnt() + "件商品 合计： ");
        // The refund line applies only in status 5 or 6 (refunding or refunded), and there it is
        // hidden when the refund count is 0. Every other status hides it explicitly, which also
        // resets a recycled row.
        if (status == 5 || status == 6){
            if (detailsBean.getRefund_cnt() == 0){
                holder.tv_refund_cnt.setVisibility(View.GONE);
            } else {
                holder.tv_refund_cnt.setVisibility(View.VISIBLE);
            }
            // The refund text is set even when the view is hidden. The count fills the refund_cnt_
            // format string.
            holder.tv_refund_cnt.setText(String.format(StringUtils.getString(R.string.refund_cnt_), detailsBean.getRefund_cnt()));
        } else {
            holder.tv_refund_cnt.setVisibility(View.GONE);
        }
    }

    /**
     * Joins each group as name(standard)xcount, separated by single spaces. A null or empty group
     * list gives "", which makes onBindViewHolder fall back to the standard name plus mixtures.
     */
    private String getSelectedGroups(OrderList.DataBean.OrdersBean.DetailsBean detailsBean) {
        if(detailsBean.getGroups() != null && detailsBean.getGroups().size()>0){
            StringBuilder sb = new StringBuilder();

            for (int i = 0; i < detailsBean.getGroups().size(); i++) {
                OrderList.DataBean.OrdersBean.DetailsBean.GroupBean groupBean = detailsBean.getGroups().get(i);
                sb.append(groupBean.getGoods_name() + "(" + groupBean.getStandard_name() + ")" + "x" + groupBean.getGoods_cnt());
                sb.append(" ");
            }
            // Each pass of the loop ends with a space, so deleteCharAt removes that last
            // separator.
            if (sb.toString().length()>0){
                sb.deleteCharAt(sb.length()-1);
            }
            return sb.toString();
        } else {
            return "";
        }
    }

    /**
     * Joins the mixture names with single spaces, for example "Ice Sugar". A null detail, or a
     * null or empty mixture list, gives "".
     */
    private String getSelectedMixtrues(OrderList.DataBean.OrdersBean.DetailsBean detailOrder) {
        if(detailOrder != null && detailOrder.getMixtures() != null && detailOrder.getMixtures().size()>0){
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < detailOrder.getMixtures().size(); i++) {
                sb.append(detailOrder.getMixtures().get(i).getMixture_name());
                sb.append(" ");
            }
            if (sb.toString().length()>0){
                sb.deleteCharAt(sb.length()-1);
            }
            return sb.toString();
        } else {
            return "";
        }
    }

    @Override
    public int getItemCount() {
        return orderLists.size();
    }

    /**
     * Inner holder. ButterKnife.bind fills its fields through the matching _ViewBinding class,
     * using the R.id values in the annotations.
     */
    public class CateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods)
        ImageView iv_goods;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.tv_order_sku)
        TextView tv_order_sku;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_item_score1)
        TextView tv_item_score1;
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
