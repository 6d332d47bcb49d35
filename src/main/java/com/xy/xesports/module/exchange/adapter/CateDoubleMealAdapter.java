/*
 * Lists set-meal goods for one merchant and dish type, showing a placeholder row when the list is
 * empty. The user can add or remove items only while the clock is inside the merchant's open
 * window. The cart is a JSON list under SELECTED_CATE_GOODS in the XSPORT preferences. Taps write
 * to it through eventbusPostNotifacation, which also posts a SkuEvent. The selectedGoods field is
 * only a cached copy that getSelectedGoodsFromSp refreshes, so after a tap the stepper text is
 * updated by hand. Counts computed from the cache lag until setData or addOneSelectedGoods reloads
 * it.
 */
package com.xy.xesports.module.exchange.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.xy.xesports.R;
import com.xy.xesports.module.exchange.bean.AttributesResponse;
import com.xy.xesports.module.exchange.bean.DoubleMeal;
import com.xy.xesports.module.exchange.bean.SkuEvent;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.ui.dialog.VipLevelDialog;
import com.xy.xesports.utils.GsonUtils;
import com.xy.xesports.utils.PayUtils;
import com.xy.xesports.utils.vip.VipWidgetUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CateDoubleMealAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context ctx;
    /**
     * Starts empty, so the constructor's setDataType has nothing to stamp. setData may replace it
     * with null, which getItemCount and getItemViewType treat as empty.
     */
    private List<DoubleMeal.DataBean.DetailsBean> data = new ArrayList<>();
    /**
     * Cached copy of the stored cart, with one entry per unit added. For example, three plus taps
     * on the same goods leave three matching entries.
     */
    private List<AttributesResponse> selectedGoods = new ArrayList<>();
    private int dishtype;
    private String merchant_name;
    private int merchantId;
    private int isMult;
    /**
     * Shared by every row: once any bind sees the clock outside the window it becomes false, and
     * nothing here sets it back, so later rows stay disabled too.
     */
    private boolean isOpen;
    /**
     * Compared with System.currentTimeMillis(), so both bounds are epoch milliseconds, and a time
     * equal to either bound still counts as open.
     */
    private long openTime;
    private long closeTime;

    public CateDoubleMealAdapter(Context ctx, int dishtype, int merchantId, String merchant_name,
                                 boolean isopen, long start, long closeTime) {
        this.ctx = ctx;
        this.dishtype = dishtype;
        this.merchantId = merchantId;
        this.merchant_name = merchant_name;
        this.isOpen = isopen;
        this.openTime = start;
        this.closeTime = closeTime;
        // Both calls run against the empty initial list, so only the cart load has an effect here.
        setDataType();
        getSelectedGoodsFromSp();
    }

    /**
     * Stamps this adapter's dish type and merchant id into each item. containBeanCount compares
     * the item's merchant id, so an unstamped item would match no cart entry.
     */
    private void setDataType() {
        if (data != null && data.size() > 0) {
            for (DoubleMeal.DataBean.DetailsBean datum : data) {
                datum.setType(dishtype);
                datum.setMerchant_id(merchantId);
            }
        }
    }

    public void setData(List<DoubleMeal.DataBean.DetailsBean> data, boolean isLoadMore) {
        // A refresh replaces the list object outright. A load-more appends to the current list and
        // ignores a null or empty page.
        if (!isLoadMore) {
            this.data = data;
        } else {
            if (data != null && data.size() > 0) {
                this.data.addAll(data);
            }
        }
        // Stamping runs over the whole list again, so earlier pages are restamped too. The cart is
        // reloaded before notify so the counts reflect storage.
        setDataType();
        getSelectedGoodsFromSp();
        notifyDataSetChanged();
    }

    private void getSelectedGoodsFromSp() {
        String selectedGoodsVal = SPUtils.getInstance("XSPORT").getString("SELECTED_CATE_GOODS");
        // Reset first, so a missing or empty stored value yields an empty cart rather than the
        // previous one.
        selectedGoods = new ArrayList<>();
        if (!TextUtils.isEmpty(selectedGoodsVal))
            selectedGoods = GsonUtils.jsonToList(selectedGoodsVal, AttributesResponse.class);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 comes only from the empty case of getItemViewType.
        if (viewType == 0)
            return new NoDataViewHolder(
                    LayoutInflater.from(ctx).inflate(R.layout.rv_no_data, parent, false)
            );
        return
                new CateViewHolder(
                        LayoutInflater.from(ctx).inflate(R.layout.cate_frag_item, parent, false)
                );
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Placeholder rows get no binding; the no-data layout is shown as inflated.
        int itemType = getItemViewType(position);
        if (itemType == 1) {
            CateViewHolder cateViewHolder = ((CateViewHolder) holder);
            DoubleMeal.DataBean.DetailsBean goods = data.get(position);
            // Example: if the cart holds two entries whose name, suit id and merchant id equal
            // this item's, count is 2.
            int count = containBeanCount(goods);
            Glide.with(ctx).load(goods.getCover_url()).into(cateViewHolder.iv_cate);
            cateViewHolder.tv_cate_name.setText(goods.getName());
            // VipWidgetUtils fills the price, VIP and discount views from the item's base price,
            // transformed price, currency type and VIP flag.
            VipWidgetUtils.getInst().setDiscountWidget(ctx, merchantId, 4, goods.isIs_vip(), goods.getBase_price(), goods.getTrans_price(), goods.getCurrency_type(),
                    cateViewHolder.cl_vip,
                    cateViewHolder.tv_recharge,
                    cateViewHolder.tv_need_score,
                    cateViewHolder.tv_ori_price,
                    cateViewHolder.tv_recharge_amount,
                    cateViewHolder.tv_discount
            );
            cateViewHolder.cl_vip.setOnClickListener(v -> new VipLevelDialog(ctx).show());
            // A suit type above 1 swaps the stepper for the choose button and the starting-price
            // label. The red badge and the 规格 label for such items are set further down.
            if (goods.getSuit_type() > 1) {
                cateViewHolder.tv_shopcart_count.setVisibility(View.GONE);
                cateViewHolder.tv_shopcart_sub.setVisibility(View.GONE);
                cateViewHolder.tv_shopcart_plus.setVisibility(View.GONE);
                cateViewHolder.rl_choosed_status.setVisibility(View.VISIBLE);
                cateViewHolder.tv_price_start.setVisibility(View.VISIBLE);
            } else {
                if (count > 0) {
                    cateViewHolder.tv_shopcart_count.setVisibility(View.VISIBLE);
                    cateViewHolder.tv_shopcart_count.setText("" + count);
                    cateViewHolder.tv_shopcart_sub.setVisibility(View.VISIBLE);
                } else {
                    cateViewHolder.tv_shopcart_count.setVisibility(View.GONE);
                    cateViewHolder.tv_shopcart_sub.setVisibility(View.GONE);
                }
                cateViewHolder.tv_shopcart_plus.setVisibility(View.VISIBLE);
                cateViewHolder.rl_choosed_status.setVisibility(View.GONE);
                cateViewHolder.tv_price_start.setVisibility(View.GONE);
            }
            // The clock is rechecked at tap time, because a row bound while open may be tapped
            // after closing.
            cateViewHolder.tv_shopcart_plus.setOnClickListener(view -> {
                long nowTime = System.currentTimeMillis();
                if (nowTime < openTime || nowTime > closeTime) {
                    ToastApp.showToast(R.string.the_merchant_has_relax);
                    return;
                }
                // The displayed text is the source for the next value. A hidden count means zero,
                // so the first tap shows 1; otherwise the text is parsed and incremented, so 2
                // becomes 3.
                if (cateViewHolder.tv_shopcart_count.getVisibility() == View.GONE) {
                    cateViewHolder.tv_shopcart_count.setVisibility(View.VISIBLE);
                    cateViewHolder.tv_shopcart_count.setText("1");
                    cateViewHolder.tv_shopcart_sub.setVisibility(View.VISIBLE);
                } else {
                    int itemCount = Integer.parseInt(cateViewHolder.tv_shopcart_count.getText().toString().trim());
                    itemCount += 1;
                    cateViewHolder.tv_shopcart_count.setText("" + itemCount);
                }
                // Action 2 prepends one cart entry in storage but leaves the cached selectedGoods
                // unchanged, which is why the text above is set by hand.
                eventbusPostNotifacation(goods, dishtype, 2);
            });
            cateViewHolder.tv_shopcart_sub.setOnClickListener(view -> {
                long nowTime = System.currentTimeMillis();
                if (nowTime < openTime || nowTime > closeTime) {
                    ToastApp.showToast(R.string.the_merchant_has_relax);
                    return;
                }
                int itemCount = Integer.parseInt(cateViewHolder.tv_shopcart_count.getText().toString().trim());
                // At 1 the stepper collapses and the text resets to 0, so a later plus takes the
                // hidden branch. A value of 0 or less changes nothing on screen, but the removal
                // below still runs.
                if (itemCount == 1) {
                    cateViewHolder.tv_shopcart_count.setVisibility(View.GONE);
                    cateViewHolder.tv_shopcart_sub.setVisibility(View.GONE);
                    cateViewHolder.tv_shopcart_count.setText("0");
                } else if (itemCount > 1) {
                    itemCount -= 1;
                    cateViewHolder.tv_shopcart_count.setText("" + itemCount);
                }
                eventbusPostNotifacation(goods, dishtype, 3);
            });
            cateViewHolder.rl_choosed_status.setOnClickListener(view -> {
                long nowTime = System.currentTimeMillis();
                if (nowTime < openTime || nowTime > closeTime) {
                    ToastApp.showToast(R.string.the_merchant_has_relax);
                    return;
                }
                // Action 9 writes nothing to storage and only posts the SkuEvent.
                eventbusPostNotifacation(goods, dishtype, 9);
            });
            // The detail screen receives the suit id as dish_id and the whole item as a
            // serializable extra.
            cateViewHolder.cl_info.setOnClickListener(v -> ARouter.getInstance().build("/exchange/jump/recommenddetail")
                    .withInt("merchant_id", merchantId)
                    .withInt("dish_id", goods.getSuit_id())
                    .withInt("type", dishtype)
                    .withString("merchant_name", merchant_name)
                    .withSerializable("doublegoods", goods)
                    .navigation());

            // Runs after the listeners are set and resets a recycled row from count rather than
            // from its stale text. Single items get their stepper state, and items with suit type
            // above 1 get the badge.
            if (count > 0) {
                if (goods.getSuit_type() > 1) {
                    cateViewHolder.tv_red_remid.setVisibility(View.VISIBLE);
                    cateViewHolder.tv_red_remid.setText("" + count);
                    cateViewHolder.tv_goods_model.setText("规格");
                } else {
                    cateViewHolder.tv_shopcart_count.setVisibility(View.VISIBLE);
                    cateViewHolder.tv_shopcart_sub.setVisibility(View.VISIBLE);
                    cateViewHolder.tv_shopcart_count.setText("" + count);
                }
            } else {
                if (goods.getSuit_type() > 1) {
                    cateViewHolder.tv_red_remid.setText("0");
                    cateViewHolder.tv_red_remid.setVisibility(View.GONE);
                    cateViewHolder.tv_goods_model.setText("规格");
                } else {
                    cateViewHolder.tv_shopcart_count.setText("0");
                    cateViewHolder.tv_shopcart_count.setVisibility(View.GONE);
                    cateViewHolder.tv_shopcart_sub.setVisibility(View.GONE);
                }
            }
            // Checked on each bind, so buttons grey out only when a row is next bound after
            // closing time. A row already drawn keeps its enabled state until then, which is why
            // the click handlers check the time too.
            long nowTime = System.currentTimeMillis();
            if (nowTime < openTime || nowTime > closeTime)
                isOpen = false;
            cateViewHolder.tv_shopcart_plus.setBackgroundResource(isOpen ? R.drawable.shape_circle_bg_solid : R.drawable.shape_circle_grey_bg_solid);
            // Disabled views receive no clicks, so the stepper and choose handlers above fire only
            // while open.
            cateViewHolder.tv_shopcart_plus.setEnabled(isOpen);
            cateViewHolder.tv_shopcart_sub.setEnabled(isOpen);
            cateViewHolder.tv_goods_model.setBackgroundResource(isOpen ? R.drawable.shape_12corner_solid : R.drawable.shape_12corner_grey_solid);
            cateViewHolder.rl_choosed_status.setEnabled(isOpen);
        }
    }

    /**
     * Counts cached entries whose name, suit id and merchant id all equal the item's; an empty
     * cart gives 0.
     */
    private int containBeanCount(DoubleMeal.DataBean.DetailsBean goods) {
        int count = 0;
        if (selectedGoods.size() > 0) {
            for (int i = 0; i < selectedGoods.size(); i++) {
                if (
                        selectedGoods.get(i).getName().equals(goods.getName()) &&
                                selectedGoods.get(i).getSuit_id() == goods.getSuit_id() &&
                                selectedGoods.get(i).getMerchant_id() == goods.getMerchant_id()) {
                    count += 1;
                }
            }
        }
        return count;
    }

    /**
     * Removes at most one entry matching by name and suit id. New entries sit at index 0, so
     * reversing first makes the iterator remove the oldest match, and the second reverse restores
     * the order. The passed list is changed in place and returned.
     */
    private List<AttributesResponse> removeGoods(AttributesResponse goods, List<AttributesResponse> beans) {
        Collections.reverse(beans);
        Iterator<AttributesResponse> iterator = beans.iterator();
        while (iterator.hasNext()) {
            AttributesResponse next = iterator.next();
            if (goods.getName().equals(next.getName()) && goods.getSuit_id() == next.getSuit_id()) {
                iterator.remove();
                break;
            }
        }
        Collections.reverse(beans);
        return beans;
    }

    /**
     * @param action 2为添加，3为删除，其他值只发送事件
     */
    private void eventbusPostNotifacation(DoubleMeal.DataBean.DetailsBean goods, int actionType, int action) {
        // The entry mirrors the tapped item. Its merchant id comes from the adapter, the same
        // value setDataType stamps, so containBeanCount finds it after a reload.
        AttributesResponse suitBean = new AttributesResponse();
        suitBean.setSuit_id(goods.getSuit_id());
        suitBean.setName(goods.getName());
        suitBean.setMerchant_id(merchantId);
        suitBean.setDish_type(actionType);
        suitBean.setDishurl(goods.getCover_url());
        suitBean.setVip(goods.isIs_vip());
        // The stored entry gets type 4 for a suit type above 1 and type 3 for a single item.
        if (goods.getSuit_type() > 1) {
            suitBean.setType(4);
        } else {
            suitBean.setType(3);
        }
        // The total price is PayUtils' unit price for this merchant. Each entry has number 1, so a
        // quantity is expressed by repeated entries.
        suitBean.setTotal_price(PayUtils.calcVipPriceExcludeBasePrice(merchantId, false, goods.getBase_price(), goods.getTrans_price(), goods.getCurrency_type()));
        if (action == 2) {
            suitBean.setNumber(1);
            // Storage is read fresh here instead of using the cached field, so entries written
            // since the last reload are kept.
            String selectedGoodsVal = SPUtils.getInstance("XSPORT").getString("SELECTED_CATE_GOODS");
            List<AttributesResponse> selectedGoods = new ArrayList<>();
            if (!TextUtils.isEmpty(selectedGoodsVal))
                selectedGoods = GsonUtils.jsonToList(selectedGoodsVal, AttributesResponse.class);
            // Index 0 puts the newest entry first, which removeGoods relies on to drop the oldest
            // match.
            selectedGoods.add(0, suitBean);
            SPUtils.getInstance("XSPORT").put("SELECTED_CATE_GOODS", GsonUtils.gsonString(selectedGoods));
        } else if (action == 3) {
            String selectedGoodsVal = SPUtils.getInstance("XSPORT").getString("SELECTED_CATE_GOODS");
            List<AttributesResponse> selectedGoods = new ArrayList<>();
            if (!TextUtils.isEmpty(selectedGoodsVal))
                selectedGoods = GsonUtils.jsonToList(selectedGoodsVal, AttributesResponse.class);
            List<AttributesResponse> beans = removeGoods(suitBean, selectedGoods);
            SPUtils.getInstance("XSPORT").put("SELECTED_CATE_GOODS", GsonUtils.gsonString(beans));
        }
        // Posted for every action, including one that changed no storage, with 0 as the second
        // argument.
        EventBus.getDefault().post(new SkuEvent(goods.getSuit_id(), 0, actionType, action));
    }

    /**
     * Reloads the cart and redraws when the given dish type equals this adapter's or is -10; any
     * other type is ignored.
     */
    public void addOneSelectedGoods(DoubleMeal.DataBean.DetailsBean doubleMealGoodsBean, int dishtype) {
        if (this.dishtype == dishtype) {
            getSelectedGoodsFromSp();
            notifyDataSetChanged();
        } else if (dishtype == -10) {
            getSelectedGoodsFromSp();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports one row so the placeholder can show; getItemViewType
        // returns 0 in exactly the same case.
        return (data == null || (data != null && data.size() == 0)) ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return (data == null || (data != null && data.size() == 0)) ? 0 : 1;
    }

    public class CateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_shopcart_plus)
        TextView tv_shopcart_plus;

        @BindView(R.id.tv_shopcart_count)
        TextView tv_shopcart_count;

        @BindView(R.id.tv_shopcart_sub)
        TextView tv_shopcart_sub;

        @BindView(R.id.tv_need_score)
        TextView tv_need_score;

        @BindView(R.id.tv_cate_desp)
        TextView tv_cate_desp;

        @BindView(R.id.tv_cate_name)
        TextView tv_cate_name;

        @BindView(R.id.tv_red_remid)
        TextView tv_red_remid;

        @BindView(R.id.tv_goods_model)
        TextView tv_goods_model;

        @BindView(R.id.iv_cate)
        ImageView iv_cate;

        @BindView(R.id.rl_choosed_status)
        RelativeLayout rl_choosed_status;

        @BindView(R.id.cl_info)
        ConstraintLayout cl_info;

        @BindView(R.id.tv_ori_price)
        TextView tv_ori_price;

        @BindView(R.id.cl_vip)
        ConstraintLayout cl_vip;

        @BindView(R.id.tv_recharge_amount)
        TextView tv_recharge_amount;

        @BindView(R.id.tv_discount)
        TextView tv_discount;

        @BindView(R.id.tv_recharge)
        TextView tv_recharge;

        @BindView(R.id.tv_price_start)
        TextView tv_price_start;

        public CateViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the placeholder row; it has no fields, and onBindViewHolder skips it.
     */
    public class NoDataViewHolder extends RecyclerView.ViewHolder {

        public NoDataViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
