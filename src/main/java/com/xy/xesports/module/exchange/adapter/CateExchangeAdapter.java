/*
 * Shows one merchant's goods of one dish type in a RecyclerView, with a single placeholder row
 * when the list is empty, and lets the user add and remove single-standard items in a cart. The
 * cart is stored as a JSON list in the "XSPORT" SPUtils store (SharedPreferences) under
 * SELECTED_CATE_GOODS, where each entry is one unit. selectedGoods is a cached copy that is reread
 * in the constructor, in setData and in addOneSelectedGoods, and onBindViewHolder counts its
 * matches to show quantities. Plus and minus clicks first edit the count text on screen, then
 * rewrite the stored cart from a fresh read and post a SkuEvent. Taps are refused with a toast
 * when the shop is closed or outside the open window.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.xy.xesports.R;
import com.xy.xesports.module.exchange.bean.AttributesResponse;
import com.xy.xesports.module.exchange.bean.QueryAllFood;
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

public class CateExchangeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Never null, because it is initialised here and only cleared or appended to afterwards.
     */
    private List<QueryAllFood.DataBean.DetailsBean> data= new ArrayList<>();
    private Context ctx;
    /**
     * Dish type stamped onto every bean, sent with navigation and events, and matched in
     * addOneSelectedGoods.
     */
    private int dishtype;
    /**
     * Cached cart read from preferences; it is not updated by the add/remove writes until it is
     * reread.
     */
    private List<AttributesResponse> selectedGoods = new ArrayList<>();
    /**
     * Set only by setData, so it stays 0 until the first data load; cart entries are counted only
     * when their merchant matches it.
     */
    private int merchant_id;
    private String merchant_name;
    /**
     * Flipped to false during binding once the clock leaves openTime..closeTime, and nothing in
     * this class sets it back to true.
     */
    private boolean isOpen;
    /**
     * Compared with System.currentTimeMillis(), so openTime and closeTime are epoch milliseconds.
     */
    private long openTime;
    private long closeTime;
    /**
     * The list is still empty here, so setDataType does nothing yet; the cart is loaded so the
     * first bind can show counts.
     */
    public CateExchangeAdapter(Context ctx,int dishtype,String merchant_name,boolean isOpen,long openTime,long closeTime) {
        this.ctx = ctx;
        this.dishtype = dishtype;
        this.merchant_name = merchant_name;
        this.isOpen = isOpen;
        this.openTime = openTime;
        this.closeTime = closeTime;
        setDataType();
        getSelectedGoodsFromSp();
    }

    /**
     * Writes the adapter's dish type into every bean currently in the list, including beans
     * appended by earlier loads.
     */
    private void setDataType(){
        if (data!=null&&data.size()>0){
            for (QueryAllFood.DataBean.DetailsBean bean:data){
                bean.setType(dishtype);
            }
        }
    }

    /**
     * A fresh load replaces the list and a load-more appends only non-empty pages. The cart is
     * then reread and every row is redrawn, so counts reflect the latest stored cart.
     */
    public void setData(List<QueryAllFood.DataBean.DetailsBean> data,int merchantId,boolean isLoadMore){
        if (!isLoadMore){
            this.data.clear();
            this.data.addAll(data);
        }else {
            if (data!=null&&data.size()>0){
                this.data.addAll(data);
            }
        }
        this.merchant_id=merchantId;
        setDataType();
        getSelectedGoodsFromSp();
        notifyDataSetChanged();
    }

    /**
     * A missing or empty stored string yields an empty list rather than a failed parse.
     */
    private void getSelectedGoodsFromSp(){
        String selectedGoodsJson= SPUtils.getInstance("XSPORT").getString("SELECTED_CATE_GOODS");
        List<AttributesResponse> selectedGoods = new ArrayList<>();
        if (!TextUtils.isEmpty(selectedGoodsJson)){
            selectedGoods = GsonUtils.jsonToList(selectedGoodsJson, AttributesResponse.class);
        }
        this.selectedGoods = selectedGoods;
    }


    /**
     * viewType comes from getItemViewType: 0 is the empty placeholder and 1 is a goods row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType==0){
            return new NoDataViewHolder(LayoutInflater.from(ctx).inflate(R.layout.rv_no_data,parent,false));
        }else {
            return new CateViewHolder(LayoutInflater.from(ctx).inflate(R.layout.cate_frag_item,parent,false));
        }

    }

    /**
     * Only goods rows are filled in; the placeholder row needs no binding.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position)==1){
            final CateViewHolder holder1 = (CateViewHolder) holder;
            final QueryAllFood.DataBean.DetailsBean bean = data.get(position);
            // Number of cart units for this bean, e.g. 2 when two stored entries for this merchant
            // carry its standard id.
            int num = containBeanCount(bean);
            Glide.with(ctx).load(bean.getCover_url()).into(holder1.iv_cate);
            holder1.tv_cate_name.setText(bean.getName());
            // Fills the VIP and price widgets from the bean's prices, currency and VIP flag for
            // the current merchant.
            VipWidgetUtils.getInst().setDiscountWidget(
                    ctx,
                    merchant_id,
                    4,
                    bean.isIs_vip(),
                    bean.getBase_price(),
                    bean.getLowest_price(),
                    bean.getCurrency_type(),
                    holder1.cl_vip,
                    holder1.tv_recharge,
                    holder1.tv_need_score,
                    holder1.tv_ori_price,
                    holder1.tv_recharge_amount,
                    holder1.tv_discount
            );

            // Goods with several standards show a chooser and a starting price instead of
            // plus/minus, because a quantity cannot be tied to one standard. Single-standard goods
            // always show plus, and show count and minus only when num > 0.
            if (bean.getDish_standard_ids().size()>1){
                holder1.tv_shopcart_count.setVisibility(View.GONE);
                holder1.tv_shopcart_sub.setVisibility(View.GONE);
                holder1.tv_shopcart_plus.setVisibility(View.GONE);
                holder1.rl_choosed_status.setVisibility(View.VISIBLE);
                holder1.tv_price_start.setVisibility(View.VISIBLE);
            }else {
                if (num>0){
                    holder1.tv_shopcart_count.setVisibility(View.VISIBLE);
                    holder1.tv_shopcart_count.setText(""+num);
                    holder1.tv_shopcart_sub.setVisibility(View.VISIBLE);
                }else {
                    holder1.tv_shopcart_count.setVisibility(View.GONE);
                    holder1.tv_shopcart_sub.setVisibility(View.GONE);
                }
                holder1.tv_shopcart_plus.setVisibility(View.VISIBLE);
                holder1.rl_choosed_status.setVisibility(View.GONE);
                holder1.tv_price_start.setVisibility(View.GONE);
            }
            // The listener is replaced on every bind. The count text is the source of the
            // on-screen number: when it is hidden it restarts at "1", otherwise it is parsed and
            // incremented, e.g. "3" becomes "4". Event type 2 then appends a unit to the stored
            // cart.
            holder1.tv_shopcart_plus.setOnClickListener(view -> {
                if (isOpen){
                    long nowTime = System.currentTimeMillis();
                    if (nowTime<openTime||nowTime>closeTime){
                        ToastApp.showToast(R.string.the_merchant_has_relax);
                        return;
                    }
                    if (holder1.tv_shopcart_count.getVisibility()==View.GONE){
                        holder1.tv_shopcart_count.setVisibility(View.VISIBLE);
                        holder1.tv_shopcart_count.setText("1");
                        holder1.tv_shopcart_sub.setVisibility(View.VISIBLE);
                    }else {
                        // Relies on the count text always being a plain integer, which every
                        // setText in this class ensures.
                        int n = Integer.parseInt(holder1.tv_shopcart_count.getText().toString().trim());
                        n++;
                        holder1.tv_shopcart_count.setText(""+n);
                    }
                    eventbusPostNotifacation(bean,dishtype,2);
                }else {
                    ToastApp.showToast(R.string.the_merchant_has_relax);
                }

            });

            // At 1 the count and minus button are hidden and the text is reset to "0", so a later
            // plus starts again from 1. Above 1 the count decrements, e.g. "4" becomes "3". Event
            // type 3 removes one unit from the stored cart in every case.
            holder1.tv_shopcart_sub.setOnClickListener(view -> {
                if (isOpen){
                    long nowTime = System.currentTimeMillis();
                    if (nowTime<openTime||nowTime>closeTime){
                        ToastApp.showToast(R.string.the_merchant_has_relax);
                        return;
                    }
                    int n = Integer.parseInt(holder1.tv_shopcart_count.getText().toString().trim());
                    if (n==1){
                        holder1.tv_shopcart_count.setVisibility(View.GONE);
                        holder1.tv_shopcart_sub.setVisibility(View.GONE);
                        holder1.tv_shopcart_count.setText("0");
                    }else if (n>1){
                        n--;
                        holder1.tv_shopcart_count.setText(""+n);
                    }
                    eventbusPostNotifacation(bean,dishtype,3);
                }else {
                    ToastApp.showToast(R.string.the_merchant_has_relax);
                }

            });

            // The chooser posts event type 1 only; it builds no cart entry and writes nothing to
            // preferences.
            holder1.rl_choosed_status.setOnClickListener(view -> {
                if (isOpen){
                    long nowTime = System.currentTimeMillis();
                    if (nowTime<openTime||nowTime>closeTime){
                        ToastApp.showToast(R.string.the_merchant_has_relax);
                        return;
                    }
                    eventbusPostNotifacation(bean,dishtype,1);
                }else {
                    ToastApp.showToast(R.string.the_merchant_has_relax);
                }

            });

            // Opens the detail route with the merchant, dish and dish type as extras, and passes
            // the whole bean as a Serializable.
            holder1.itemView.setOnClickListener(view -> {
                ARouter.getInstance().build("/exchange/jump/recommenddetail")
                        .withInt("merchant_id",merchant_id)
                        .withInt("dish_id",bean.getDish_id())
                        .withInt("type",dishtype)
                        .withString("merchant_name",merchant_name)
                        .withSerializable("goods",bean)
                        .navigation();
            });

            // Multi-standard goods show the cart count as a red badge over the chooser, e.g. "2",
            // while single-standard goods show it in the count field.
            if (num>0){
                if (bean.getDish_standard_ids().size()>1){
                    holder1.tv_red_remid.setVisibility(View.VISIBLE);
                    holder1.tv_red_remid.setText(""+num);
                    holder1.tv_goods_model.setText("规格");
                }else {
                    holder1.tv_shopcart_count.setVisibility(View.VISIBLE);
                    holder1.tv_shopcart_sub.setVisibility(View.VISIBLE);
                    holder1.tv_shopcart_count.setText(""+num);

                }
            }else {
                // With nothing in the cart, the badge is reset to "0" and hidden so a recycled row
                // does not keep an earlier item's number.
                if (bean!=null){
                    holder1.tv_red_remid.setText("0");
                    holder1.tv_red_remid.setVisibility(View.GONE);
                    holder1.tv_goods_model.setText("规格");
                }else {
                    holder1.tv_shopcart_count.setText("0");
                    holder1.tv_shopcart_count.setVisibility(View.GONE);
                    holder1.tv_shopcart_sub.setVisibility(View.GONE);

                }

            }

            // Reapplies the visibility rules after the badge step, so this block decides the final
            // state of the count, minus, plus, chooser and start price.
            if (bean.getDish_standard_ids().size()>1){
                holder1.tv_shopcart_count.setVisibility(View.GONE);
                holder1.tv_shopcart_sub.setVisibility(View.GONE);
                holder1.tv_shopcart_plus.setVisibility(View.GONE);
                holder1.rl_choosed_status.setVisibility(View.VISIBLE);
                holder1.tv_price_start.setVisibility(View.VISIBLE);
            }else {
                if (num>0){
                    holder1.tv_shopcart_count.setVisibility(View.VISIBLE);
                    holder1.tv_shopcart_count.setText(""+num);
                    holder1.tv_shopcart_sub.setVisibility(View.VISIBLE);
                }else {
                    holder1.tv_shopcart_count.setVisibility(View.GONE);
                    holder1.tv_shopcart_sub.setVisibility(View.GONE);
                }
                holder1.tv_shopcart_plus.setVisibility(View.VISIBLE);
                holder1.rl_choosed_status.setVisibility(View.GONE);
                holder1.tv_price_start.setVisibility(View.GONE);
            }

            // Closing is checked at bind time as well as on tap. Because the field is shared, one
            // row bound after closing time turns every later row grey too.
            long nowTime = System.currentTimeMillis();
            if (nowTime<openTime||nowTime>closeTime){
                isOpen = false;
            }

            // Closed shops get grey, disabled buttons, so taps are blocked before the listeners'
            // own checks run.
            holder1.tv_shopcart_plus.setBackgroundResource(isOpen? R.drawable.shape_circle_bg_solid:R.drawable.shape_circle_grey_bg_solid);
            holder1.tv_shopcart_plus.setEnabled(isOpen);
            holder1.tv_shopcart_sub.setEnabled(isOpen);
            holder1.tv_goods_model.setBackgroundResource(isOpen? R.drawable.shape_12corner_solid:R.drawable.shape_12corner_grey_solid);
            holder1.rl_choosed_status.setEnabled(isOpen);
        }

    }

    /**
     * Inner class so its click handler can use the adapter's context. Its fields are filled by
     * ButterKnife.bind, which looks up every annotated id in the row view.
     */
    public class CateViewHolder extends RecyclerView.ViewHolder{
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
        CateViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
            // Set once when the holder is created rather than per bind, since the dialog does not
            // depend on the bound item.
            cl_vip.setOnClickListener(view1 -> {
                VipLevelDialog dialog = new VipLevelDialog(ctx);
                dialog.show();
            });
        }
    }

    /**
     * Holder for the rv_no_data row; it has no annotated fields to bind.
     */
    public class NoDataViewHolder extends RecyclerView.ViewHolder{
        public NoDataViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    /**
     * Counts every pair of a cart entry and one of the bean's standard ids that match for the
     * current merchant; both branches do the same thing. For example, ids [5, 6] with stored
     * entries 5, 5 and 6 for this merchant give 3. A null bean or an empty cart gives 0.
     */
    private int containBeanCount(QueryAllFood.DataBean.DetailsBean bean){
        if (bean==null)return 0;
        int count=0;
        if (selectedGoods.size()>0){
            if (bean.getDish_standard_ids().size()==1){
                for (int i = 0;i<selectedGoods.size();i++){
                    for (int j=0;j<bean.getDish_standard_ids().size();j++){
                        int standardId = bean.getDish_standard_ids().get(j);
                        if (selectedGoods.get(i).getMerchant_id()==merchant_id&&selectedGoods.get(i).getDish_standard_ids()==standardId){
                            count++;
                        }
                    }
                }
            }else {
                for (int i = 0;i<selectedGoods.size();i++){
                    for (int j=0;j<bean.getDish_standard_ids().size();j++){
                        int standardId = bean.getDish_standard_ids().get(j);
                        if (selectedGoods.get(i).getMerchant_id()==merchant_id&&selectedGoods.get(i).getDish_standard_ids()==standardId){
                            count++;
                        }
                    }
                }
            }
        }
        return count;
    }

    /**
     * Reversing before and after makes the scan find the last matching entry in stored order.
     * Since adds insert at the front, that is the oldest matching unit. A match needs the same
     * name, standard id and merchant. The given list is changed in place and returned, and at most
     * one entry is removed.
     */
    private List<AttributesResponse> removeGoods(AttributesResponse response,List<AttributesResponse>selectedGoods){
        Collections.reverse(selectedGoods);
        for (Iterator<AttributesResponse> it = selectedGoods.iterator();it.hasNext();){
            AttributesResponse good = it.next();
            if (response.getName().equals(good.getName())&&response.getDish_standard_ids()==good.getDish_standard_ids()&&response.getMerchant_id()==good.getMerchant_id()){
                it.remove();
                break;
            }
        }
        Collections.reverse(selectedGoods);
        return selectedGoods;
    }

    /**
     * type 1 is the chooser tap, 2 is add and 3 is remove. Only types 2 and 3 change the stored
     * cart, and every type posts an event.
     */
    private void eventbusPostNotifacation(QueryAllFood.DataBean.DetailsBean goods,int dish_type,int type){
        AttributesResponse response = new AttributesResponse();
        if (type!=1){
            response.setName(goods.getName());
            // Each pass overwrites the standard id, so the last id in the list wins; for the
            // single-standard goods that reach add and remove, that is their only id.
            for (int i=0;i<goods.getDish_standard_ids().size();i++){
                response.setDish_standard_ids(goods.getDish_standard_ids().get(i));
                response.setVip(goods.isIs_vip());
            }
            response.setMerchant_id(merchant_id);
            // Stores the computed VIP price per unit, and number is always 1, so quantity is
            // expressed by repeated entries.
            response.setTotal_price(PayUtils.calcVipPriceExcludeBasePrice(
                    merchant_id,
                    false,
                    goods.getBase_price(),
                    goods.getLowest_price(),
                    goods.getCurrency_type()
            ));
            response.setNumber(1);
            response.setDish_type(dish_type);
            response.setType(1);
            response.setDish_id(goods.getDish_id());
            response.setDishurl(goods.getCover_url());
            response.setVip(goods.isIs_vip());
        }

        // Reads the cart fresh from preferences instead of using the cached list, inserts the new
        // unit at index 0 and writes the whole list back.
        if (type==2){
            String selectedGoodsJson= SPUtils.getInstance("XSPORT").getString("SELECTED_CATE_GOODS");
            List<AttributesResponse> selectedGoods = new ArrayList<>();
            if (!TextUtils.isEmpty(selectedGoodsJson)){
                selectedGoods = GsonUtils.jsonToList(selectedGoodsJson, AttributesResponse.class);
            }
            selectedGoods.add(0,response);
            SPUtils.getInstance("XSPORT").put("SELECTED_CATE_GOODS",GsonUtils.gsonString(selectedGoods));
        }else if (type==3){
            String selectedGoodsJson= SPUtils.getInstance("XSPORT").getString("SELECTED_CATE_GOODS");
            List<AttributesResponse> selectedGoods = new ArrayList<>();
            if (!TextUtils.isEmpty(selectedGoodsJson)){
                selectedGoods = GsonUtils.jsonToList(selectedGoodsJson, AttributesResponse.class);
            }
            selectedGoods = removeGoods(response,selectedGoods);
            SPUtils.getInstance("XSPORT").put("SELECTED_CATE_GOODS",GsonUtils.gsonString(selectedGoods));
        }

        // Posted after the preferences write, so a listener that reads SELECTED_CATE_GOODS sees
        // the updated cart.
        SkuEvent skuEvent = new SkuEvent(goods.getDish_id(),1,dish_type,type);
        EventBus.getDefault().post(skuEvent);
    }

    /**
     * 重新读取已选商品并刷新列表
     * @param dishid 指定的菜品类型，-10 时总是刷新
     */
    public void addOneSelectedGoods(QueryAllFood.DataBean.DetailsBean goods,int dishid){
        // A matching dish type rereads the cart and redraws every row, so counts changed elsewhere
        // become visible; any other value leaves the adapter as it is.
        if (dishtype==dishid){
            getSelectedGoodsFromSp();
            notifyDataSetChanged();
        }else if (dishid==-10){
            getSelectedGoodsFromSp();
            notifyDataSetChanged();
        }
    }

    /**
     * An empty list still reports one item so the placeholder row appears.
     */
    @Override
    public int getItemCount() {
        return (data==null)||(data!=null&&data.size()==0)?1:data.size();
    }

    /**
     * Returns 0 for the single placeholder position when the list is empty, and 1 for every
     * position otherwise.
     */
    @Override
    public int getItemViewType(int position) {
        return (data==null)||(data!=null&&data.size()==0)?0:1;
    }
}
