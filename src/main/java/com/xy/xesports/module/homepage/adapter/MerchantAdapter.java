/*
 * Shows merchant cards in a RecyclerView. Each card has a blurred, rounded copy of an image as its
 * background, a circle-cropped icon on top, a theme-dependent cover and the merchant name.
 * merchant_type -1 marks a "join" card that uses app images and opens a web page. Type 2 opens the
 * product page, and any other type opens the shop list for that merchant id. Because the blurred
 * background arrives asynchronously, the bean is stored as a tag on the background view so that a
 * late result for a reused row can be recognised.
 */
package com.xy.xesports.module.homepage.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.merchant.MerchantBean;
import com.xy.xesports.global.Config;
import com.xy.xesports.global.GlobalParam;

import java.util.List;

public class MerchantAdapter extends RecyclerView.Adapter<MerchantAdapter.MerchantHolder> {

    private Context context;
    private List<MerchantBean> dataList;

    public MerchantAdapter(Context context, List<MerchantBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public MerchantHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MerchantHolder(LayoutInflater.from(context).inflate(R.layout.home_item_merchant,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MerchantHolder holder, int position) {
        MerchantBean bean=dataList.get(position);
        // The tag is keyed by the view's own id; the logo callback below compares it to decide
        // whether its result still belongs to this row.
        holder.iv_merchant.setTag(R.id.iv_merchant, bean);

        if (bean.getMerchant_type() == -1) {
            // The bitmap is first loaded into a plain target rather than the view, so it can be
            // blurred by hand before being shown.
            Glide.with(context).asBitmap().load(R.mipmap.ic_launcher).into(new SimpleTarget<Bitmap>() {
                @Override public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                // fastBlur scales the bitmap by 0.7 and blurs it with radius 6, which makes a
                // smaller, softened copy.
                Bitmap blurBitmap= ImageUtils.fastBlur(resource,0.7f,6f);
                // The blurred bitmap is centre-cropped to the view and given 16-pixel rounded
                // corners.
                Glide.with(context).load(blurBitmap).transform(new CenterCrop(),new RoundedCorners(16)).into(holder.iv_merchant);

                }
            });

            Glide.with(context).load(R.mipmap.icon_join_merchant).transform(new CenterCrop(),new CircleCrop()).into(holder.iv_merchant_icon);

            // A resource id of 0 removes the background. This is needed because the other branch
            // sets a white circle, and the holder may have shown a regular merchant before.
            holder.iv_merchant_icon.setBackgroundResource(0);

            // The join card opens the web route with a localized title and the configured join
            // URL.
            holder.itemView.setOnClickListener(view -> ARouter.getInstance().build("/h5/browse")
                    .withString("Title", StringUtils.getString(R.string.merchant_join)).withString("WebUrl", Config.JOIN_MERCHANT_URL).navigation());

        } else {
            Glide.with(context).asBitmap().load(bean.getLogo()).into(new SimpleTarget<Bitmap>() {
                @Override public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // If the row has since been rebound to another bean, this blurred result is
                    // dropped instead of overwriting the newer image.
                    if (holder.iv_merchant.getTag(R.id.iv_merchant) != bean) return;
                    Bitmap blurBitmap=ImageUtils.fastBlur(resource,0.7f,6f);
                    Glide.with(context).load(blurBitmap).transform(new CenterCrop(),new RoundedCorners(16)).into(holder.iv_merchant);
                }
            });

            Glide.with(context).load(bean.getLogo()).transform(new CenterCrop(),new CircleCrop()).into(holder.iv_merchant_icon);

            // A white circle is drawn behind the merchant logo; the join branch clears it.
            holder.iv_merchant_icon.setBackgroundResource(R.drawable.shape_circle_white_bg);

            // The bean captured here decides the route when tapped: type 2 goes to the product
            // page, and every other type goes to the shop list with MerchantId.
            holder.itemView.setOnClickListener(view -> {
                if (bean.getMerchant_type() == 2) {
                    ARouter.getInstance().build("/exchange/product/main").navigation();
                } else {
                    ARouter.getInstance().build("/exchange/jump/shoplist").withInt("MerchantId",bean.getMerchant_id()).navigation();
                }
            });
        }

        // The theme flag is read on every bind, so rows bound after it changes use the new cover,
        // while rows already on screen keep the old one until they are rebound.
        holder.iv_merchant_cover.setBackgroundResource(GlobalParam.ChangeTheme?R.mipmap.icon_merchant_bg:R.drawable.shape_gradient_merchant_normal);
        holder.tv_merchant_name.setText(bean.getName());

    }

    @Override
    public int getItemCount() {
        // A null list throws here, so the list passed in must not be null.
        return dataList.size();
    }

    /**
     * Inner holder whose four fields are filled by ButterKnife when it is constructed.
     */
    class MerchantHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_merchant) ImageView iv_merchant;
        @BindView(R.id.iv_merchant_cover) ImageView iv_merchant_cover;
        @BindView(R.id.iv_merchant_icon) ImageView iv_merchant_icon;
        @BindView(R.id.tv_merchant_name) TextView tv_merchant_name;

        MerchantHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
