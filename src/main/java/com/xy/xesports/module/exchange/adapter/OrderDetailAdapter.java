/*
 * Shows the sub-orders of one exchange order as a list of cards, each with a nested list of its
 * products. The adapter keeps the context, one shared address and the sub-order list given at
 * construction. onBindViewHolder fills a recycled card from the sub-order at its position, and
 * setBtnStatus then picks one of two layouts. One layout shows the receiver and receiving address;
 * the other shows a location icon and an optional completion time. Finally a
 * ProductDetailItemAdapter is attached for the products.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.exchange.records.OrderAddressBean;
import com.xy.xesports.domain.bean.exchange.records.ProductSubOrdersBean;
import com.xy.xesports.domain.provider.AreaProvider;
import com.xy.xesports.utils.MathUtils;

import java.util.List;

public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.OrderDetailHolder> {
    private Context context;
    private List<ProductSubOrdersBean> subOrdersList;
    /**
     * One address serves the whole order: its mobile, name, region ids and remark appear on every
     * card, not per sub-order.
     */
    private OrderAddressBean address;

    public OrderDetailAdapter(Context context, OrderAddressBean address, List<ProductSubOrdersBean> subOrdersList) {
        this.context = context;
        this.address = address;
        this.subOrdersList = subOrdersList;
    }

    @NonNull
    @Override
    public OrderDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.exchange_item_order_detail_sub_order, parent, false);
        return new OrderDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderDetailHolder holder, int position) {
        ProductSubOrdersBean subOrdersBean = subOrdersList.get(position);

        // Merchant name and merchant address share one TextView, separated by a line break.
        holder.tv_merchant.setText(String.format("%s\n%s", subOrdersBean.getMerchant_name(), subOrdersBean.getMerchant_address()));
        holder.tv_mobile.setText(String.format("%s：%s", StringUtils.getString(R.string.phone_number), address.getMobile()));
        setBtnStatus(holder, subOrdersBean);

        // A new nested adapter is built on every bind. A null or empty details list sets the
        // adapter to null, so a recycled card does not keep the products of the sub-order it
        // showed before.
        if (subOrdersBean.getDetails() != null && subOrdersBean.getDetails().size() > 0) {
            ProductDetailItemAdapter adapter = new ProductDetailItemAdapter(context, subOrdersBean.getDetails());
            holder.rv_product.setAdapter(adapter);
        } else {
            holder.rv_product.setAdapter(null);
        }
    }

    /**
     * Each branch sets the visibility of every view it touches. Holders are recycled, so a card
     * last used for the other merchant type would otherwise keep its old visibility.
     */
    private void setBtnStatus(@NonNull OrderDetailHolder holder, ProductSubOrdersBean subOrdersBean) {
        // merchant_type 2 shows the receiver and receiving address and hides the location icon and
        // time line; any other value does the opposite.
        if (subOrdersBean.getMerchant_type() == 2) {
            holder.iv_location.setVisibility(View.GONE);
            holder.tv_received_time_or_person.setVisibility(View.GONE);

            holder.tv_receive_address_title.setVisibility(View.VISIBLE);
            holder.tv_receive_address.setVisibility(View.VISIBLE);
            holder.tv_consignee.setVisibility(View.VISIBLE);

            holder.tv_consignee.setText(String.format("%s%s", StringUtils.getString(R.string.receiver), address.getName()));

            // The lookup key is MathUtils.getTwoNum of the province id, then of the city id, then
            // eight zeros. If those pieces were "31" and "01", the key would be "310100000000".
            String address_id = MathUtils.getTwoNum(address.getProvince_id()) + MathUtils.getTwoNum(address.getCity_id()) + "00000000";
            String locationStr = AreaProvider.getInstance().getAreaMap().get(address_id);

            // The override runs only when the lookup found a name. Keys starting with 11, 12, 31
            // or 50 then replace that name with a fixed municipality name, so a "31…" key yields
            // 上海市 whatever the map held. Other keys keep the map value.
            if (!TextUtils.isEmpty(locationStr)) {
                if (address_id.startsWith("11")) {
                    locationStr = "北京市";
                } else if (address_id.startsWith("12")) {
                    locationStr = "天津市";
                } else if (address_id.startsWith("31")) {
                    locationStr = "上海市";
                } else if (address_id.startsWith("50")) {
                    locationStr = "重庆市";
                }
            }

            // The region text is followed directly by the address remark, with no separator.
            holder.tv_receive_address.setText(String.format("%s%s", locationStr, address.getRemark()));
        } else {
            holder.iv_location.setVisibility(View.VISIBLE);

            holder.tv_receive_address_title.setVisibility(View.GONE);
            holder.tv_receive_address.setVisibility(View.GONE);
            holder.tv_consignee.setVisibility(View.GONE);

            //已完成
            if (subOrdersBean.getStatus() == 4) {
                // Only status 4 shows this line, with updated_at formatted by TimeUtils as
                // milliseconds into year-month-day hour:minute.
                holder.tv_received_time_or_person.setVisibility(View.VISIBLE);
                holder.tv_received_time_or_person.setText(String.format("%s%s", StringUtils.getString(R.string.exchange_success_time_), TimeUtils.millis2String(subOrdersBean.getUpdated_at(), "yyyy-MM-dd HH:mm")));
            } else {
                holder.tv_received_time_or_person.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // subOrdersList must be non-null here and in onBindViewHolder, which indexes it by
        // position.
        return subOrdersList.size();
    }

    class OrderDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_location)
        ImageView iv_location;
        @BindView(R.id.tv_merchant)
        TextView tv_merchant;
        @BindView(R.id.tv_received_time_or_person)
        TextView tv_received_time_or_person;
        @BindView(R.id.tv_mobile)
        TextView tv_mobile;
        @BindView(R.id.tv_receive_address_title)
        TextView tv_receive_address_title;
        @BindView(R.id.tv_receive_address)
        TextView tv_receive_address;
        @BindView(R.id.tv_consignee)
        TextView tv_consignee;
        @BindView(R.id.rv_product)
        RecyclerView rv_product;

        OrderDetailHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The layout manager and fixed size are set once per holder rather than on each bind.
            // The inner class reads the outer adapter's context for this.
            rv_product.setLayoutManager(new LinearLayoutManager(context));
            rv_product.setHasFixedSize(true);
        }
    }
}
