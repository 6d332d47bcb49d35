/*
 * Fills a RecyclerView with merchant rows, falling back to one placeholder row when the list is
 * null or empty. getItemCount and getItemViewType apply the same emptiness test, so the single
 * placeholder position always gets view type 0 and a NoDataHolder. Otherwise each position binds
 * the merchant at that index, except that position 9 becomes a "more" tile opening
 * ExchangeAllShopActivity when isShowAll is false. Tapping a merchant goes through ARouter: the
 * merchant matching ExchangeProvider's main merchant opens the main product route, and any other
 * opens the shop-list route with its id.
 */
package com.xy.xesports.module.exchange.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.merchant.MerchantBean;
import com.xy.xesports.domain.provider.ExchangeProvider;
import com.xy.xesports.module.exchange.ExchangeAllShopActivity;

import java.util.List;

public class RecommendMerchantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context ctx;
    private List<MerchantBean> merchantList;
    /**
     * When false, position 9 shows the "more" tile instead of the merchant at index 9; when true,
     * every row is a merchant.
     */
    private boolean isShowAll;

    /**
     * The list is stored as given, and its emptiness decides both the row count and the view type.
     */
    public RecommendMerchantAdapter( Context context,boolean isShowAll,List<MerchantBean> merchantList) {
        this.ctx = context;
        this.isShowAll =isShowAll;
        this.merchantList = merchantList;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 only arises from getItemViewType when there are no merchants.
        if (viewType == 0) {
            return new NoDataHolder(LayoutInflater.from(ctx).inflate(R.layout.item_no_data, parent, false));
        }
        return new RecommendMerchantViewHolder(LayoutInflater.from(ctx).inflate(R.layout.recommend_merchant_rv_item, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // NoDataHolder rows need no data, so nothing is bound for them.
        if (holder instanceof RecommendMerchantViewHolder) {
            RecommendMerchantViewHolder recommendMerchantViewHolder = (RecommendMerchantViewHolder) holder;
            // the tenth slot becomes a "more" entry leading to the full shop list
            if (position == 9 && !isShowAll){
                recommendMerchantViewHolder.ex_group.setVisibility(View.VISIBLE);
                Glide.with(ctx).load(Integer.valueOf(R.drawable.shape_corner_grey_bg))
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(recommendMerchantViewHolder.iv_recommend_more);
                recommendMerchantViewHolder.iv_recommend_merchant.setVisibility(View.GONE);
                recommendMerchantViewHolder.tv_recommend_merchant.setVisibility(View.GONE);
                recommendMerchantViewHolder.itemView.setOnClickListener(v->{
                    if(!isShowAll){
                        ctx.startActivity( new Intent(ctx, ExchangeAllShopActivity.class));
                    }

                });
            }else {
                // Captured by the click listener below, so each row routes with its own merchant
                // id.
                MerchantBean bean = merchantList.get(position);
                // Both branches set all three visibilities because holders are recycled: a holder
                // that last showed the "more" tile may now show a merchant, and vice versa.
                recommendMerchantViewHolder.ex_group.setVisibility(View.GONE);
                recommendMerchantViewHolder.iv_recommend_merchant.setVisibility(View.VISIBLE);
                recommendMerchantViewHolder.tv_recommend_merchant.setVisibility(View.VISIBLE);
                recommendMerchantViewHolder.tv_recommend_merchant.setText(bean.getAlias());
                Glide.with(ctx).load(bean.getLogo()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(recommendMerchantViewHolder.iv_recommend_merchant);
                recommendMerchantViewHolder.cl_info.setOnClickListener(view -> {
                    // Merchant ids are compared against the provider's main merchant at click
                    // time, not at bind time.
                    if(bean.getMerchant_id() == ExchangeProvider.getInst().getMainMerchant().getMerchant_id()){
                        ARouter.getInstance().build("/exchange/product/main").navigation();
                    }else {
                        ARouter.getInstance().build("/exchange/jump/shoplist").withInt("MerchantId",bean.getMerchant_id()).navigation();
                    }

                });
            }

        }
    }

    @Override
    public int getItemCount() {
        // For example, 12 merchants give 12 rows; null or an empty list gives 1 row for the
        // placeholder.
        if (merchantList != null && merchantList.size() > 0) {
            return merchantList.size();
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Must use the same test as getItemCount: if an empty list returned 1 here,
        // onBindViewHolder would call merchantList.get(0) on the empty list.
        if (merchantList != null && merchantList.size() > 0) {
            return 1;
        }
        return 0;
    }

    /**
     * Its annotated fields are filled by the generated binding class when ButterKnife.bind runs in
     * the constructor.
     */
    class RecommendMerchantViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_info)
        ConstraintLayout cl_info;
        @BindView(R.id.tv_recommend_merchant)
        TextView tv_recommend_merchant;
        @BindView(R.id.iv_recommend_merchant)
        ImageView iv_recommend_merchant;
        @BindView(R.id.ex_group)
        Group ex_group;
        @BindView(R.id.iv_recommend_more)
        ImageView iv_recommend_more;


        RecommendMerchantViewHolder(View view) {
            super(view);
            // Binding in the constructor means every field is set before onBindViewHolder uses it.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Placeholder row holding the inflated item_no_data layout; no data is ever bound to it.
     */
    class NoDataHolder extends RecyclerView.ViewHolder {

        NoDataHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
