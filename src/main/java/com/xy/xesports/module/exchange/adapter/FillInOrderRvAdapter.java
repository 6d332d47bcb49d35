/*
 * Shows a paged list of exchange orders. Each row has a date, a status badge, a subtotal and a
 * nested list of its dish lines, plus a month header when the order starts a new month. setData
 * either replaces the list or appends a page. In both cases changeData marks which orders begin a
 * new year-month, and onBindViewHolder uses that mark to show the header. Binding creates a fresh
 * CateExchangeOrderItemAdapter for each row's nested list. Tapping a row opens the order-detail
 * route with the order attached.
 */
package com.xy.xesports.module.exchange.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.xy.xesports.R;
import com.xy.xesports.module.exchange.AmountChangeUtils;
import com.xy.xesports.module.exchange.bean.OrderList;
import com.xy.xesports.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class FillInOrderRvAdapter extends RecyclerView.Adapter<FillInOrderRvAdapter.PickupSelfViewHolder> {
    private Context ctx;
    /**
     * Starts empty, so getItemCount is 0 before the first setData.
     */
    private List<OrderList.DataBean.OrdersBean> detailsBeans = new ArrayList<>();
    public FillInOrderRvAdapter(Context ctx) {
        this.ctx=ctx;
    }


    /**
     * When isPullToRefresh is true, the page is appended to the current orders. A null or empty
     * page adds nothing but still triggers a full notify. When it is false, the list is replaced
     * by beanList itself, after its orders are marked in place.
     */
    public void setData(List<OrderList.DataBean.OrdersBean> beanList,boolean isPullToRefresh){
        if(isPullToRefresh){
            if(beanList!=null&&beanList.size()>0){
                // firstFlag is true when the first order of the appended page starts a new month
                // compared with the last order already shown.
                boolean firstFlag=detailsBeans.isEmpty()||!DateUtils.getYearMonthTime(detailsBeans.get(detailsBeans.size()-1).getCreated_at()).equals(DateUtils.getYearMonthTime(beanList.get(0).getCreated_at()));
                // changeData sets flags on the beanList objects in place and returns that same
                // list, which is then appended.
                this.detailsBeans.addAll(changeData(beanList,firstFlag));
            }
        }else{
          // A replaced list always shows the month header on its first order.
          detailsBeans=changeData(beanList,true);
        }
        notifyDataSetChanged();
    }

    //处理数据：与前一条订单月份不同时显示月份
    private List<OrderList.DataBean.OrdersBean> changeData(List<OrderList.DataBean.OrdersBean> orderBeans,boolean firstFlag){
        // Index i is advanced inside the loop body. Each pass flags order 0 when firstFlag is set,
        // then compares order i with order i+1 and flags i+1 when their year-month differs. For
        // example, March, March, April with firstFlag true flags index 0 and index 2. Flags are
        // only ever set to true here, never cleared.
        for (int i = 0; i < orderBeans.size(); ) {
            long idcreated_at=orderBeans.get(i).getCreated_at();
            if(i==0&&firstFlag){
                orderBeans.get(i).setShowTime(true);
            }
            i++;
            // The last order has no next order to compare with, so the comparison is skipped for
            // it.
            if(i<=orderBeans.size()-1){
                long nextCreated_at= orderBeans.get(i).getCreated_at();
                if(!DateUtils.getYearMonthTime(idcreated_at).equals(DateUtils.getYearMonthTime(nextCreated_at))){
                    orderBeans.get(i).setShowTime(true);
                }
            }
        }
        return orderBeans;
    }

    @NonNull
    @Override
    public PickupSelfViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(ctx).inflate(R.layout.user_item_exchange_food, parent, false);
        return new PickupSelfViewHolder(contentView);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull PickupSelfViewHolder holder, int position) {
        OrderList.DataBean.OrdersBean orderBean = detailsBeans.get(position);
        String fifteenPrice = AmountChangeUtils.changeAmountWithPlus(orderBean.getCoin_price(), orderBean.getScore_price());
        holder.tv_subtotal_value.setText(fifteenPrice);
        holder.tv_date.setVisibility(View.VISIBLE);
        // The else branch hides the header explicitly, so a recycled row does not keep another
        // order's month.
        if(orderBean.isShowTime()){
            holder.tv_create_time.setText(DateUtils.getYearMonthTime(orderBean.getCreated_at()));
            holder.tv_create_time.setVisibility(View.VISIBLE);
        }else{
            holder.tv_create_time.setVisibility(View.GONE);
        }

        holder.tv_date.setText(DateUtils.getMonthDateTime(orderBean.getCreated_at()));
        //兑换状态，1：待支付，2：待兑换，3：已取消，4：已交易，5：退款中，6：已退款
        if(orderBean.getStatus()==1){
            holder.tv_status.setBackgroundResource(R.drawable.shape_border_purple_bg);
            holder.tv_status.setText(R.string.to_be_paid );
            holder.tv_status.setTextColor(Color.WHITE);
        }else if(orderBean.getStatus()==2){
            holder.tv_status.setBackgroundResource(R.drawable.shape_border_purple_line);
            holder.tv_status.setText(R.string.not_exchange );
            holder.tv_status.setTextColor(ColorUtils.getColor(R.color.FF6269A1));
        }else if(orderBean.getStatus()==3){
            holder.tv_status.setBackgroundResource(R.drawable.shape_border_white_line);
            holder.tv_status.setText(R.string.has_cancel );
            holder.tv_status.setTextColor(ColorUtils.getColor(R.color.FF353535));
        }else if(orderBean.getStatus()==4){
            holder.tv_status.setBackgroundResource(R.drawable.shape_border_black_line);
            holder.tv_status.setText(R.string.had_exchanged );
            holder.tv_status.setTextColor(ColorUtils.getColor(R.color.FF353535));
        }else if(orderBean.getStatus()==5){
            holder.tv_status.setBackgroundResource(R.drawable.shape_border_red_light_line);
            holder.tv_status.setText(R.string.refunding );
            holder.tv_status.setTextColor(ColorUtils.getColor(R.color.FFEB5550));
        }else if(orderBean.getStatus()==6){
            holder.tv_status.setBackgroundResource(R.drawable.shape_border_grey_line);
            holder.tv_status.setText(R.string.has_refund );
            holder.tv_status.setTextColor(ColorUtils.getColor(R.color.FFB3B3B3));
        }
        // A new listener is created on each bind. It captures this row's orderBean and passes it
        // to the detail route as a Serializable under "paymentstatus".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/exchange/jump/orderdtails")
                        .withSerializable("paymentstatus",orderBean)
                        .navigation();
            }
        });

        // Each bind creates a new layout manager and child adapter. The merchant id and status are
        // passed down so the child can compute VIP prices and decide whether to show refund
        // counts.
        holder.rv_food_list.setLayoutManager(new LinearLayoutManager(ctx));
        CateExchangeOrderItemAdapter adapter = new CateExchangeOrderItemAdapter(ctx, orderBean.getMerchant_id(), orderBean.getStatus());
        holder.rv_food_list.setAdapter(adapter);
        // With null details, the child adapter keeps its empty list and shows no lines.
        if (orderBean.getDetails() != null){
            adapter.setData(orderBean.getDetails());
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, otherwise the list size.
        return detailsBeans!=null&&detailsBeans.size()!=0?detailsBeans.size():0;
    }

    /**
     * Static holder. ButterKnife.bind fills its fields through the matching _ViewBinding class.
     */
    public static class PickupSelfViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_food_list)
        RecyclerView rv_food_list;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_subtotal_value)
        TextView tv_subtotal_value;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.cl_info)
        ConstraintLayout cl_info;
        @BindView(R.id.tv_create_time)
        TextView tv_create_time;

        public PickupSelfViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
