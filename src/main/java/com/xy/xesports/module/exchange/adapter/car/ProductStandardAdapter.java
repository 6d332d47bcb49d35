/*
 * Lists one merchant's products in the cart, with quantity buttons, a selection toggle and a
 * long-press delete. Every tap edits the ProductOrderStandardBean in the list directly and then
 * posts an EventBus event. A quantity or selection change posts CalcProductPriceEvent, a selection
 * change also posts ChangeProductCarCheckEvent so the merchant state can follow, and a confirmed
 * delete posts DeleteProductCarItemEvent with parentIndex. The buttons keep the quantity between 1
 * and the product's stock_num, while a delete sets it to 0.
 */
package com.xy.xesports.module.exchange.adapter.car;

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
import com.xy.xesports.event.exchange.CalcProductPriceEvent;
import com.xy.xesports.event.exchange.ChangeProductCarCheckEvent;
import com.xy.xesports.event.exchange.DeleteProductCarItemEvent;
import com.xy.xesports.ui.dialog.CustomDialog;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.vip.VipWidgetUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 购物车商品列表（商品规格）
 */

public class ProductStandardAdapter extends RecyclerView.Adapter<ProductStandardAdapter.ProductStandardHolder> {
    private Context context;
    /**
     * Position of the owning merchant in the outer cart list; its only use is as the payload of
     * the delete event.
     */
    private int parentIndex;
    private List<ProductOrderStandardBean> list;

    public ProductStandardAdapter(Context context, int parentIndex, List<ProductOrderStandardBean> list){
        this.context = context;
        this.parentIndex = parentIndex;
        this.list = list;
    }

    @Override
    public ProductStandardHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ProductStandardHolder(LayoutInflater.from(context).inflate(R.layout.product_item_simple_standard_order, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductStandardHolder holder, int position) {
        // Every listener below captures this bean and this holder, so taps change the shared bean
        // in place.
        ProductOrderStandardBean bean = list.get(position);
        if (bean.isCheck()) {
            holder.iv_optional.setImageResource(R.mipmap.icon_select_circle_checked);
        } else {
            holder.iv_optional.setImageResource(R.mipmap.icon_select_circle_no_checked);
        }
        Glide.with(context).load(bean.getProduct_cover()).into(holder.iv_cover);// 设置商品封面
        holder.tv_name.setText(bean.getProduct_name()); // 设置商品名称

        // 展示配送方式
        if(bean.getProduct_delivery() == 2){
            // A delivery value of 2 selects the mail text; every other value falls to the
            // self-pickup text.
            holder.tv_delivery.setText(R.string.mail);
        } else{
            holder.tv_delivery.setText(R.string.collect_by_myself);
        }

        // 展示规格
        if(TextUtils.isEmpty(bean.getProduct_standard_name())){
            // INVISIBLE rather than GONE keeps the view's space in the layout when there is no
            // standard name.
            holder.tv_standard.setVisibility(View.INVISIBLE);
        } else{
            holder.tv_standard.setText(bean.getProduct_standard_name());
            holder.tv_standard.setVisibility(View.VISIBLE);
        }

        // 展示价格
        VipWidgetUtils.getInst().setDiscountWidget(-1, bean.isVip(), bean.getBase_price(), bean.getTrans_price(), bean.getPrice_type(), 1, holder.tv_price);

        // 展示数量
        holder.tv_num.setText(String.valueOf(bean.getNum()));
        // 减
        holder.tv_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The quantity never goes below 1 here. For example, 3 becomes 2 and the price
                // event is posted, while at 1 only a toast appears and nothing is posted.
                if(bean.getNum() > 1){
                    bean.setNum(bean.getNum() - 1);
                    // The count text is updated directly, without notifying the adapter, so the
                    // row is not rebound.
                    holder.tv_num.setText(String.valueOf(bean.getNum()));

                    EventBus.getDefault().post(new CalcProductPriceEvent());
                }else{
                    ToastApp.showToast(R.string.not_less_than_1);
                }
            }
        });
        // 加
        holder.tv_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The quantity cannot pass stock_num. For example, with stock 5, 4 becomes 5, and
                // the next tap only shows the no-more-stock toast.
                if(bean.getNum() < bean.getStock_num()){
                    bean.setNum(bean.getNum() + 1);
                    holder.tv_num.setText(String.valueOf(bean.getNum()));

                    EventBus.getDefault().post(new CalcProductPriceEvent());
                }else{
                    ToastApp.showToast(R.string.no_more_stock);
                }
            }
        });

        holder.iv_optional.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only this product is toggled; the merchant's own state is left for the
                // ChangeProductCarCheckEvent listener to update.
                bean.setCheck(!bean.isCheck());

                // Rebinding this row swaps the selector icon to match the new state.
                notifyItemChanged(position);
                EventBus.getDefault().post(new CalcProductPriceEvent());

                // 修改商户和商品项的选中状态
                EventBus.getDefault().post(new ChangeProductCarCheckEvent());
            }
        });

        // A long press asks for confirmation in a dialog before anything is changed.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                new CustomDialog(context, StringUtils.getString(R.string.tips), StringUtils.getString(R.string.are_you_sure_to_delete), StringUtils.getString(R.string.sure), StringUtils.getString(R.string.cancel), new CustomDialog.CustomDialogListener() {
                    @Override
                    public void clickSure() {
                        // The event carries only the merchant index, so setting num to 0 is the
                        // only mark of which product was confirmed for deletion.
                        bean.setNum(0);
                        EventBus.getDefault().post(new DeleteProductCarItemEvent(parentIndex));
                    }

                    // Cancelling leaves the bean untouched and posts nothing.
                    @Override
                    public void clickCancel() {

                    }
                }).show();

                // Returning false reports the long press as not consumed.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows; unlike the outer cart list, there is no
        // placeholder here.
        if(list == null || list.size() == 0) return 0;

        return list.size();
    }

    class ProductStandardHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_optional)
        ImageView iv_optional;

        @BindView(R.id.iv_cover)
        ImageView iv_cover;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_delivery)
        TextView tv_delivery;
        @BindView(R.id.tv_standard)
        TextView tv_standard;
        @BindView(R.id.tv_price)
        TextView tv_price;

        @BindView(R.id.tv_reduce)
        TextView tv_reduce;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_plus)
        TextView tv_plus;

        /**
         * ButterKnife.bind fills all nine annotated views from itemView before onBindViewHolder
         * can use them.
         */
        ProductStandardHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
