/*
 * Shows the shopping cart as one row per merchant, with each row holding a nested list of that
 * merchant's products. When the list is null or empty, it shows a single placeholder row instead.
 * getItemCount and getItemViewType apply the same empty test, so the placeholder is always view
 * type 0 at count 1, and every real row is type 1. Binding a merchant row derives its checked
 * state from its products and attaches a fresh ProductStandardAdapter. Tapping the merchant
 * selector pushes the toggled state down to all its products, rebinds the row and posts a
 * CalcProductPriceEvent.
 */
package com.xy.xesports.module.exchange.adapter.car;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.exchange.product.ProductOrderMerchantBean;
import com.xy.xesports.domain.bean.exchange.product.ProductOrderStandardBean;
import com.xy.xesports.event.exchange.CalcProductPriceEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 购物车列表（商品）
 */

public class ProductCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Held by reference, and the click handler writes check states straight into these beans.
     */
    private List<ProductOrderMerchantBean> list;

    public ProductCarAdapter(Context context, List<ProductOrderMerchantBean> list){
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 0 comes only from getItemViewType when the list is null or empty, so the
        // placeholder layout is used just in that case.
        if (viewType == 0) {
            return new NoDataHolder(LayoutInflater.from(context).inflate(R.layout.item_no_data, viewGroup, false));
        }
        return new ProductCarHolder(LayoutInflater.from(context).inflate(R.layout.product_item_car_header, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Placeholder rows need no data, so only merchant rows are bound.
        if (viewHolder instanceof ProductCarHolder) {
            ProductCarHolder holder = (ProductCarHolder) viewHolder;

            // This indexing is valid because type 1 rows exist only when the list is non-empty.
            ProductOrderMerchantBean bean = list.get(position);
            holder.tv_merchant_name.setText(bean.getMerchant_name());
            Glide.with(context)
                    .load(bean.getMerchant_logo())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(holder.iv_merchant_logo);

            // A new layout manager and product adapter are built on every bind. The adapter gets
            // this row's position as its parentIndex so that its delete event can name this
            // merchant.
            holder.rv_product.setLayoutManager(new LinearLayoutManager(context));
            ProductStandardAdapter adapter = new ProductStandardAdapter(context, position, bean.getStandardList());
            holder.rv_product.setAdapter(adapter);

            // The merchant counts as checked only if all of its products are. For example, with
            // three products and the second unchecked, the loop stops at i = 1 with false. An
            // empty product list leaves it true.
            boolean isCheck = true;
            for (int i = 0; i < bean.getStandardList().size(); i++) {
                ProductOrderStandardBean standardBean = bean.getStandardList().get(i);
                if(!standardBean.isCheck()){
                    isCheck = false;
                    break;
                }
            }
            // The derived value is written back so that the click handler below toggles from what
            // is shown.
            bean.setCheck(isCheck);
            if (bean.isCheck()) {
                holder.iv_optional.setImageResource(R.mipmap.icon_select_circle_checked);
            } else {
                holder.iv_optional.setImageResource(R.mipmap.icon_select_circle_no_checked);
            }

            holder.iv_optional.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles the merchant, then copies the new state to every product. For
                    // example, a merchant with one of two products unchecked shows unchecked; a
                    // tap sets the merchant and both products to true.
                    bean.setCheck(!bean.isCheck());
                    if (bean.getStandardList() != null) {
                        for (int i = 0; i < bean.getStandardList().size(); i++) {
                            bean.getStandardList().get(i).setCheck(bean.isCheck());
                        }
                    }

                    // Rebinding rebuilds the nested adapter, so the product icons show their new
                    // states and the merchant state is derived again.
                    notifyItemChanged(position);
                    // The event carries no data, so whoever handles it must read the check states
                    // from the beans.
                    EventBus.getDefault().post(new CalcProductPriceEvent());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One row is reserved for the placeholder when there is nothing to show.
        if (list == null || list.size() <= 0) {
            return 1;
        }
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (list == null || list.size() <= 0) {
            return 0;
        }
        return 1;
    }

    /**
     * 购物车列表（商家）
     */
    class ProductCarHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.cl_order_header)
        ConstraintLayout cl_order_header;
        @BindView(R.id.iv_optional)
        ImageView iv_optional;

        @BindView(R.id.iv_merchant_logo)
        ImageView iv_merchant_logo;
        @BindView(R.id.tv_merchant_name)
        TextView tv_merchant_name;

        @BindView(R.id.rv_product)
        RecyclerView rv_product;

        /**
         * ButterKnife.bind fills the annotated view fields from itemView, so they are usable as
         * soon as the constructor returns.
         */
        ProductCarHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 无数据
     */
    class NoDataHolder extends RecyclerView.ViewHolder{
        /**
         * This holder has no annotated fields, so bind has nothing to fill here.
         */
        NoDataHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
