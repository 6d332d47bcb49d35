/*
 * Shows order items grouped by merchant. Each row prints a merchant name and hosts a nested
 * RecyclerView, whose items come from a ProductOnlineAdapter built over that merchant's standard
 * list. The outer list must be non-null, because getItemCount reads its size directly.
 */
package com.xy.xesports.module.exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xy.xesports.R;
import com.xy.xesports.domain.bean.exchange.product.ProductOrderMerchantBean;

import java.util.List;

/**
 * @descript: 按商户分组展示订单商品
 */
public class ProductOfflineOrderAdapter extends RecyclerView.Adapter<ProductOfflineOrderAdapter.ProductOfflineOrderHolder> {

    private Context context;
    private List<ProductOrderMerchantBean> beanList;

    public ProductOfflineOrderAdapter(Context context, List<ProductOrderMerchantBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @NonNull
    @Override
    public ProductOfflineOrderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductOfflineOrderHolder(LayoutInflater.from(context).inflate(R.layout.product_item_order_header, parent, false));
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ProductOfflineOrderHolder holder, int position) {
        ProductOrderMerchantBean bean = beanList.get(position);
        holder.tv_merchant_name.setText(bean.getMerchant_name());
        // A new layout manager and adapter are set on every bind because the holder may be
        // recycled from another merchant. The new adapter replaces the old one, so the inner list
        // always shows this bean's items.
        holder.rv_product.setLayoutManager(new LinearLayoutManager(context));
        // ProductOnlineAdapter clamps quantities by calling setNum on the entries of whatever
        // getStandardList returns here.
        ProductOnlineAdapter adapter = new ProductOnlineAdapter(context,bean.getStandardList());
        holder.rv_product.setAdapter(adapter);
    }

    class ProductOfflineOrderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_merchant_name)
        TextView tv_merchant_name;
        @BindView(R.id.rv_product)
        RecyclerView rv_product;

        ProductOfflineOrderHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
