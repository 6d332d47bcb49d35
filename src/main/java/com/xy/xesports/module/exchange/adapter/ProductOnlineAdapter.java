/*
 * Renders the products of one order, one row per ProductOrderStandardBean, showing cover, name,
 * optional specification, delivery mode, price and quantity. A quantity above the stock count is
 * clamped on the bean itself, so the owner of the list sees the reduced number afterwards.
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
import com.xy.xesports.domain.bean.exchange.product.ProductOrderStandardBean;
import com.xy.xesports.utils.vip.VipWidgetUtils;

import java.util.List;
import java.util.Locale;

/**
 * @descript: 线上商品
 */
public class ProductOnlineAdapter extends RecyclerView.Adapter<ProductOnlineAdapter.ProductOnlineHolder> {

    private Context context;
    /**
     * Must be non-null; getItemCount reads its size without a check.
     */
    private List<ProductOrderStandardBean> standardList;

    public ProductOnlineAdapter(Context context, List<ProductOrderStandardBean> standardList) {
        this.context = context;
        this.standardList = standardList;
    }

    @NonNull
    @Override
    public ProductOnlineHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductOnlineHolder(LayoutInflater.from(context).inflate(R.layout.product_item_order, parent, false));
    }

    @Override
    public int getItemCount() {
        return standardList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ProductOnlineHolder holder, int position) {
        ProductOrderStandardBean bean = standardList.get(position);
        Glide.with(context).load(bean.getProduct_cover()).into(holder.iv_cover);
        holder.tv_name.setText(bean.getProduct_name());
        // Delivery value 2 shows the mail label. Every other value, including 0, shows the
        // self-collection label.
        holder.tv_delivery.setText(StringUtils.getString(bean.getProduct_delivery()==2?R.string.mail:R.string.collect_by_myself));
        // A null or empty name makes the view INVISIBLE, which keeps its space in the layout. Both
        // branches set visibility because a recycled holder may carry the other state.
        if (TextUtils.isEmpty(bean.getProduct_standard_name())) {
            holder.tv_standard.setVisibility(View.INVISIBLE);
        } else {
            holder.tv_standard.setText(bean.getProduct_standard_name());
            holder.tv_standard.setVisibility(View.VISIBLE);
        }
        VipWidgetUtils.getInst().setDiscountWidget(-1, bean.isVip(), bean.getBase_price(),bean.getTrans_price(),bean.getPrice_type(),1,holder.tv_price);
        // With stock 2 and num 5, the warning shows, num is written back as 2, and the row reads
        // "X 2". Because the clamp is written back, a later bind of the same bean finds num equal
        // to stock and takes the other branch, which hides the warning.
        if (bean.getStock_num() < bean.getNum()) {
            holder.tv_stock_not_enough.setVisibility(View.VISIBLE);
            bean.setNum(bean.getStock_num());
            holder.tv_num.setText(String.format(Locale.CHINA,"X %d",bean.getStock_num()));
        } else {
            // Reset to GONE here because a recycled holder may still show the warning left from
            // another bean.
            holder.tv_stock_not_enough.setVisibility(View.GONE);
            holder.tv_num.setText(String.format(Locale.CHINA,"X %d",bean.getNum()));
        }
    }

    class ProductOnlineHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView iv_cover;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_standard)
        TextView tv_standard;
        @BindView(R.id.tv_delivery)
        TextView tv_delivery;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_stock_not_enough)
        TextView tv_stock_not_enough;

        ProductOnlineHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
