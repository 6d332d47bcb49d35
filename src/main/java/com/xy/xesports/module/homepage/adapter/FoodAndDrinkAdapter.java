/*
 * Shows food-and-drink categories as rounded image tiles with a name, one row per entry of the
 * list given at construction. A tap first checks that ExchangeProvider has a current merchant.
 * With no merchant it shows a toast instead of navigating. Otherwise it opens the dish screen for
 * that category.
 */
package com.xy.xesports.module.homepage.adapter;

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

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.xy.xesports.R;
import com.xy.xesports.domain.provider.ExchangeProvider;
import com.xy.xesports.module.exchange.bean.FoodQuery;
import com.xy.xesports.ui.dialog.ToastApp;

import java.util.List;

/**
 * 首页吃喝玩乐适配器
 */
public class FoodAndDrinkAdapter extends RecyclerView.Adapter<FoodAndDrinkAdapter.FoodAndDrinkHolder> {

    private Context context;
    /**
     * The caller's list is stored by reference and its size is the item count, so changes show
     * only after the adapter is notified.
     */
    private List<FoodQuery.DataBean> dateList;

    public FoodAndDrinkAdapter(Context context, List<FoodQuery.DataBean> dateList) {
        this.context = context;
        this.dateList = dateList;
    }

    @NonNull
    @Override
    public FoodAndDrinkHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself while still
        // using the parent's layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.home_item_food_and_drink, parent, false);
        return new FoodAndDrinkHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FoodAndDrinkHolder holder, int position) {
        FoodQuery.DataBean bean = dateList.get(position);
        // CenterCrop runs before RoundedCorners, so the image is first cropped to fill the view
        // and then its corners are rounded with radius 20.
        Glide.with(context).load(bean.getImg_url()).transform(new CenterCrop(), new RoundedCorners(20)).into(holder.iv_food_and_drink);
        holder.tv_food_and_drink.setText(bean.getName());
        holder.itemView.setOnClickListener(v -> {
            //商家是否存在
            if (ExchangeProvider.getInst().getCurMerchant() == null) {
                ToastApp.showToast(R.string.have_no_support_merchant);
                return;
            }
            // The tapped item's dish type id goes under the key DishTypeId.
            ARouter.getInstance().build("/exchange/cate/main")
                    .withInt("DishTypeId", bean.getDish_type_id())
                    .navigation();
        });
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    class FoodAndDrinkHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_food_and_drink)
        ImageView iv_food_and_drink;
        @BindView(R.id.tv_food_and_drink)
        TextView tv_food_and_drink;

        FoodAndDrinkHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(FoodAndDrinkHolder.this, itemView);
        }
    }

}
