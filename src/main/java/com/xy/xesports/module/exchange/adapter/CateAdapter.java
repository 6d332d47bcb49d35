/*
 * Shows one row per food category with a rounded image and its name. Tapping a row opens the
 * category screen for that dish type, but only once ExchangeProvider has a current merchant. The
 * list is kept by reference, so changes the caller makes to it appear after the owner calls a
 * notify method.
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.xy.xesports.R;
import com.xy.xesports.domain.provider.ExchangeProvider;
import com.xy.xesports.module.exchange.bean.FoodQuery;
import com.xy.xesports.ui.dialog.ToastApp;

import java.util.List;

public class CateAdapter extends RecyclerView.Adapter<CateAdapter.CateViewHolder> {
    private Context ctx;

    private List<FoodQuery.DataBean> foodTypeList;

    public CateAdapter(Context ctx, List<FoodQuery.DataBean> foodTypeList) {
        this.ctx = ctx;
        this.foodTypeList = foodTypeList;
    }

    @NonNull
    @Override
    public CateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CateViewHolder(LayoutInflater.from(ctx).inflate(R.layout.cate_rv_item, null, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CateViewHolder holder, int position) {
        FoodQuery.DataBean foodTypeBean = foodTypeList.get(position);
        // Center-crop runs before the 20 px corner rounding, so the corners are cut from the
        // already filled square rather than from the scaled source.
        Glide.with(ctx).load(foodTypeBean.getImg_url()).transform(
                new CenterCrop(), new RoundedCorners(20)
        ).into(holder.iv_cate);
        holder.tv_cate.setText(foodTypeBean.getName());
        holder.cl_info.setOnClickListener(view -> {
            // The merchant check runs at tap time, not bind time, so a merchant chosen after the
            // row was bound is picked up on the next tap.
            if (ExchangeProvider.getInst().getCurMerchant() == null) {
                ToastApp.showToast(R.string.have_no_support_merchant);
                return;
            }
            ARouter.getInstance().build("/exchange/cate/main")
                    .withInt("DishTypeId", foodTypeBean.getDish_type_id()).navigation();
        });
    }

    @Override
    public int getItemCount() {
        // There is no placeholder row here, so an empty list shows no rows at all.
        return foodTypeList.size();
    }

    class CateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cate)
        ImageView iv_cate;

        @BindView(R.id.tv_cate)
        TextView tv_cate;

        @BindView(R.id.cl_info)
        ConstraintLayout cl_info;

        CateViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
