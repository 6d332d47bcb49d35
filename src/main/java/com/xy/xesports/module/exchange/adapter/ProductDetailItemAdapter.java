/*
 * Lists the products of an exchange record, one row per ProductDetailBean, showing cover, name,
 * specification, a count line, a total price and a quantity. The total is each unit price
 * multiplied by the product count, arranged for VipWidgetUtils according to the currency type.
 * Rows are display-only, because the action button is hidden on every bind.
 */
package com.xy.xesports.module.exchange.adapter;

import android.content.Context;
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
import com.xy.xesports.domain.bean.exchange.records.ProductDetailBean;
import com.xy.xesports.utils.vip.VipWidgetUtils;

import java.util.List;
import java.util.Locale;

/**
 * @descript: 详情
 */
public class ProductDetailItemAdapter extends RecyclerView.Adapter<ProductDetailItemAdapter.ProductDetailItemHolder> {

    private Context context;
    /**
     * Must be non-null; getItemCount calls size() on it without a check.
     */
    private List<ProductDetailBean> dataList;

    public ProductDetailItemAdapter(Context context, List<ProductDetailBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ProductDetailItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.user_item_exchange_prize_single, parent, false);
        return new ProductDetailItemHolder(view);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ProductDetailItemHolder holder, int position) {
        ProductDetailBean productDetailBean = dataList.get(position);
        Glide.with(context).load(productDetailBean.getProduct_cover()).into(holder.iv_prize_pic);
        holder.tv_prize_name.setText(productDetailBean.getProduct_name());
        holder.tv_prize_type.setText(productDetailBean.getStandard_name());
        // The string resource serves as a format pattern, with the product count as its one
        // argument.
        holder.tv_prize_total_num.setText(String.format(StringUtils.getString(R.string.has_any_prize_and_price), productDetailBean.getProduct_cnt()));
        // Currency type 2 passes the base and trans totals as two separate amounts. Any other type
        // folds both into one sum and passes 0.0 as the second amount. With base 10, trans 5 and
        // count 3, type 2 passes (30, 15) and other types pass (45, 0.0).
        if (productDetailBean.getCurrency_type() == 2) {
            VipWidgetUtils.getInst().setDiscountWidget(productDetailBean.getBase_price()*productDetailBean.getProduct_cnt(), productDetailBean.getTrans_price()*productDetailBean.getProduct_cnt(), holder.tv_prize_price);
        } else {
            VipWidgetUtils.getInst().setDiscountWidget(productDetailBean.getBase_price()*productDetailBean.getProduct_cnt()+productDetailBean.getTrans_price()*productDetailBean.getProduct_cnt(), 0.0, holder.tv_prize_price);
        }
        // Hidden on every bind, so this shared layout's button never appears in these rows.
        holder.tv_btn.setVisibility(View.GONE);
        // A count of 3, for example, reads "X 3".
        holder.tv_prize_num.setText(String.format(Locale.CHINA,"X %d",productDetailBean.getProduct_cnt()));
    }

    /**
     * Fields must stay non-private so the binding class can fill them during ButterKnife.bind.
     */
    class ProductDetailItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_prize_pic)
        ImageView iv_prize_pic;
        @BindView(R.id.tv_prize_name)
        TextView tv_prize_name;
        @BindView(R.id.tv_prize_type)
        TextView tv_prize_type;
        @BindView(R.id.tv_prize_total_num)
        TextView tv_prize_total_num;
        @BindView(R.id.tv_prize_price)
        TextView tv_prize_price;
        @BindView(R.id.tv_btn)
        TextView tv_btn;
        @BindView(R.id.tv_prize_num)
        TextView tv_prize_num;

        ProductDetailItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
