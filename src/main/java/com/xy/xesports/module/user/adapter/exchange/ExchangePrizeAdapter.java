/*
 * Shows a user's exchange orders in one RecyclerView and picks one of four row kinds per position.
 * These are a placeholder when the list is null or empty, a single-item card, a multi-item card
 * with up to four thumbnails, and an expanded row that hands the order's sub orders to a nested
 * ExchangeChildOrderAdapter. getItemViewType chooses the kind from status and sub order shape,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. Each order row
 * may carry a year-month header, hidden when the previous order falls in the same month. Single
 * and multi rows open the same detail route with the order and a type code from setBtnStatus.
 */
package com.xy.xesports.module.user.adapter.exchange;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.exchange.records.ProductDetailBean;
import com.xy.xesports.domain.bean.exchange.records.ProductOrdersBean;
import com.xy.xesports.domain.bean.exchange.records.ProductSubOrdersBean;
import com.xy.xesports.utils.vip.VipWidgetUtils;

import java.util.List;
import java.util.Locale;

public class ExchangePrizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored by reference as given, and positions index straight into it, so its contents must not
     * change without notifying the adapter; null or empty yields one no-data row.
     */
    private List<ProductOrdersBean> ordersList;
    /**
     * Used to inflate rows, as Glide's load context, and by the child holder for its nested layout
     * manager.
     */
    private Context context;

    public ExchangePrizeAdapter(Context context, List<ProductOrdersBean> ordersList) {
        this.context = context;
        this.ordersList = ordersList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0://no data
                return new NoDataHolder(LayoutInflater.from(context).inflate(R.layout.item_no_data, parent, false));
            case 1://single
                return new ExchangePrizeSingleHolder(LayoutInflater.from(context).inflate(R.layout.user_item_exchange_prize_single, parent, false));
            case 2://mult
                return new ExchangePrizeMultHolder(LayoutInflater.from(context).inflate(R.layout.user_item_exchange_prize_mult, parent, false));
            case 3://child orders
                return new ExchangeChildOrdersHolder(LayoutInflater.from(context).inflate(R.layout.user_item_exchange_prize_child_orders, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on holder class rather than view type; a NoDataHolder matches none of the
        // branches and so gets no binding.
        if (holder instanceof ExchangePrizeSingleHolder) {
            ProductOrdersBean ordersBean = ordersList.get(position);

            ExchangePrizeSingleHolder prizeSingleHolder = (ExchangePrizeSingleHolder) holder;
            setDateHead(prizeSingleHolder.tv_date_header, ordersBean, position);
            // Product fields come only from the first detail of the first sub order; an order with
            // no sub orders, which getItemViewType also maps to this row, skips them, while price,
            // date and button below are still set.
            if (null != ordersBean.getSub_orders() && ordersBean.getSub_orders().size() > 0) {
                ProductSubOrdersBean ordersBeanDetail = ordersBean.getSub_orders().get(0);
                if (null != ordersBeanDetail && ordersBeanDetail.getDetails().size() > 0) {
                    ProductDetailBean detailBean = ordersBeanDetail.getDetails().get(0);
                    Glide.with(context).load(detailBean.getProduct_cover()).into(prizeSingleHolder.iv_prize_pic);
                    prizeSingleHolder.tv_prize_name.setText(detailBean.getProduct_name());
                    prizeSingleHolder.tv_prize_type.setText(detailBean.getStandard_name());
                    // TextUtils.isEmpty treats null as empty; the label goes INVISIBLE rather than
                    // GONE, so the row keeps its space either way.
                    if (TextUtils.isEmpty(detailBean.getStandard_name())) {
                        prizeSingleHolder.tv_the_selected.setVisibility(View.INVISIBLE);
                    } else {
                        prizeSingleHolder.tv_the_selected.setVisibility(View.VISIBLE);
                    }
                    // Both the total line and the badge use product_cnt, e.g. a count of 3 gives
                    // "X 3"; the fixed locale keeps %d formatting independent of the device
                    // setting.
                    prizeSingleHolder.tv_prize_total_num.setText(String.format(StringUtils.getString(R.string.has_any_prize_and_price), detailBean.getProduct_cnt()));
                    prizeSingleHolder.tv_prize_num.setText(String.format(Locale.CHINA, "X %d", detailBean.getProduct_cnt()));
                }
            }

            // Price display is handed to VipWidgetUtils with the whole order's coin and score
            // prices.
            VipWidgetUtils.getInst().setDiscountWidget(ordersBean.getCoin_price(), ordersBean.getScore_price(),
                    prizeSingleHolder.tv_prize_price);
            prizeSingleHolder.tv_date.setText(TimeUtils.millis2String(ordersBean.getCreated_at()
                    , StringUtils.getString(R.string.month_day_hour_minute)));

            // setBtnStatus styles tv_btn and returns the type code; the listener captures that
            // value, so each rebind installs a listener carrying the current order and code.
            int orderType = setBtnStatus(prizeSingleHolder.tv_btn, ordersBean, position);
            prizeSingleHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the /message/prize_sended route through ARouter, passing the order as
                    // a Parcelable and the type code, which is 0 for a status setBtnStatus does
                    // not handle.
                    ARouter.getInstance()
                            .build("/message/prize_sended")
                            .withParcelable("ProductOrdersBean", ordersBean)
                            .withInt("OrderType", orderType)
                            .navigation();
                }
            });
        } else if (holder instanceof ExchangePrizeMultHolder) {
            ProductOrdersBean ordersBean = ordersList.get(position);

            ExchangePrizeMultHolder prizeMultHolder = (ExchangePrizeMultHolder) holder;
            setDateHead(prizeMultHolder.tv_date_header, ordersBean, position);
            // getItemViewType gives this row only to orders with non-null sub orders, and
            // everything after the header is set inside this check.
            if (null != ordersBean.getSub_orders()) {
                // index counts every detail across all sub orders in order; the first four fill
                // slots one to four, and later ones are only counted. Example: sub orders with 2
                // and 3 details give index 5, slots get details 1 to 4, and the fifth hits the
                // default case.
                int index = 0;
                for (int i = 0; i < ordersBean.getSub_orders().size(); i++) {
                    ProductSubOrdersBean ordersBeanDetail = ordersBean.getSub_orders().get(i);
                    // A sub order whose details are null adds nothing to index.
                    if (null != ordersBeanDetail.getDetails()) {
                        for (int j = 0; j < ordersBeanDetail.getDetails().size(); j++) {
                            ProductDetailBean detailBean = ordersBeanDetail.getDetails().get(j);
                            switch (index) {
                                case 0:
                                    Glide.with(context).load(detailBean.getProduct_cover()).into(prizeMultHolder.iv_prize_one);
                                    break;
                                case 1:
                                    Glide.with(context).load(detailBean.getProduct_cover()).into(prizeMultHolder.iv_prize_two);
                                    break;
                                case 2:
                                    Glide.with(context).load(detailBean.getProduct_cover()).into(prizeMultHolder.iv_prize_three);
                                    break;
                                case 3:
                                    Glide.with(context).load(detailBean.getProduct_cover()).into(prizeMultHolder.iv_prize_four);
                                    break;
                                default:
                                    break;
                            }
                            index++;
                        }
                    }
                }

                // With fewer than four details, the unused slots are emptied so a recycled holder
                // shows no leftover thumbnails; e.g. index 2 clears slots three and four.
                if (index >= 4) {//>=4 show more bg view
                    prizeMultHolder.view_more_bg.setVisibility(View.VISIBLE);
                } else {
                    prizeMultHolder.view_more_bg.setVisibility(View.INVISIBLE);
                    for (int i = index; i < 4; i++) {
                        switch (i) {
                            case 0:
                                prizeMultHolder.iv_prize_one.setImageDrawable(null);
                                break;
                            case 1:
                                prizeMultHolder.iv_prize_two.setImageDrawable(null);
                                break;
                            case 2:
                                prizeMultHolder.iv_prize_three.setImageDrawable(null);
                                break;
                            case 3:
                                prizeMultHolder.iv_prize_four.setImageDrawable(null);
                                break;
                            default:
                                break;
                        }
                    }
                }

                // The formatted count here is index, the number of details, whereas the single row
                // formats product_cnt of its one detail.
                prizeMultHolder.tv_prize_total_num.setText(String.format(StringUtils
                        .getString(R.string.has_any_prize_and_price), index));
                VipWidgetUtils.getInst().setDiscountWidget(ordersBean.getCoin_price(), ordersBean.getScore_price(),
                        prizeMultHolder.tv_prize_price);
                prizeMultHolder.tv_date.setText(TimeUtils.millis2String(ordersBean.getCreated_at()
                        , StringUtils.getString(R.string.month_day_hour_minute)));

                int orderType = setBtnStatus(prizeMultHolder.tv_btn, ordersBean, position);
                prizeMultHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance()
                                .build("/message/prize_sended")
                                .withParcelable("ProductOrdersBean", ordersBean)
                                .withInt("OrderType", orderType)
                                .navigation();
                    }
                });
            }
        } else if (holder instanceof ExchangeChildOrdersHolder) {
            ProductOrdersBean ordersBean = ordersList.get(position);

            ExchangeChildOrdersHolder childOrdersHolder = (ExchangeChildOrdersHolder) holder;
            setDateHead(childOrdersHolder.tv_date_header, ordersBean, position);

            // A fresh child adapter is built on every bind from the order's creation time, address
            // and sub orders, so the nested list matches whichever order now sits at this
            // position.
            ExchangeChildOrderAdapter childOrderAdapter = new ExchangeChildOrderAdapter(context, ordersBean.getCreated_at(),
                    ordersBean.getAddress(), ordersBean.getSub_orders());
            childOrdersHolder.rv_child_group.setAdapter(childOrderAdapter);
        }
    }


    /**
     * Formats the creation time as year then month, joining the pattern parts with localized unit
     * strings. Position 0 always shows the header; any later row hides it (GONE) when the previous
     * order formats to the same text. Same-month orders must be adjacent for one header per month,
     * e.g. March, March, April shows headers at 0 and 2 only.
     */
    private void setDateHead(TextView textView, ProductOrdersBean ordersBean, int position) {
        String thisDate = TimeUtils.millis2String(ordersBean.getCreated_at(),
                "yyyy" + StringUtils.getString(R.string.year) + "MM" + StringUtils.getString(R.string.month));
        if (position == 0) {
            textView.setText(thisDate);
            textView.setVisibility(View.VISIBLE);
        } else {//判断是否与上一个相同
            String oldDate = TimeUtils.millis2String(ordersList.get((position - 1)).getCreated_at(),
                    "yyyy" + StringUtils.getString(R.string.year) + "MM" + StringUtils.getString(R.string.month));
            if (thisDate.equals(oldDate)) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setText(thisDate);
                textView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Maps order status to the button's look and returns the type code for the detail route.
     * Status 1 shows to_be_paid in white on the purple border drawable, status 2 hides the button
     * and resets it, and status 3 shows has_cancel in black with no background. Any other status
     * leaves the button untouched and returns 0.
     */
    private int setBtnStatus(TextView textView, ProductOrdersBean ordersBean, int position) {
        int orderType = 0;
        switch (ordersBean.getStatus()) {
            case 1://待付款
                textView.setVisibility(View.VISIBLE);
                setTextView(textView, R.string.to_be_paid, Color.WHITE, R.drawable.shape_border_purple_bg);
                orderType = 1;
                break;
            case 2://已中奖
                // INVISIBLE keeps the button's space, and clearing text and background stops a
                // recycled view from keeping another status's look.
                textView.setVisibility(View.INVISIBLE);
                textView.setText("");
                textView.setTextColor(Color.WHITE);
                textView.setBackground(null);
                orderType = 2;
                break;
            case 3://已取消
                textView.setVisibility(View.VISIBLE);
                setTextView(textView, R.string.has_cancel, Color.BLACK, 0);
                orderType = 3;
                break;
            default:
                break;
        }

        return orderType;
    }

    /**
     * A drawableResId of 0 stands for no background, so the background is set to null instead of
     * calling setBackgroundResource.
     */
    private void setTextView(TextView textView, int resId, int parseColor, int drawableResId) {
        textView.setText(resId);
        textView.setTextColor(parseColor);
        if (drawableResId == 0) {
            textView.setBackground(null);
        } else {
            textView.setBackgroundResource(drawableResId);
        }
    }


    @Override
    public int getItemCount() {
        // Reports one item for a null or empty list so the placeholder row can appear;
        // getItemViewType returns 0 for it.
        return null != ordersList && ordersList.size() > 0 ? ordersList.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        //0 -> no data,1 -> single ,2 -> mult,3 -> expand
        if (null != ordersList && ordersList.size() > 0) {
            // Status 2 takes priority over sub order shape. Otherwise null or empty sub orders
            // give 1, more than one sub order gives 2, and a single sub order gives 2 only if it
            // has more than one detail. Example: one sub order with 3 details is a multi row, one
            // with 1 detail is single.
            if (ordersList.get(position).getStatus() == 2) {//已中奖,展开
                return 3;
            } else if (null == ordersList.get(position).getSub_orders() || ordersList.get(position).getSub_orders().isEmpty()) {
                return 1;
            } else if (ordersList.get(position).getSub_orders().size() > 1) {//是否合单
                return 2;
            } else {
                if (ordersList.get(position).getSub_orders().get(0).getDetails().size() > 1) {//是否单订单多商品
                    return 2;
                } else {
                    return 1;
                }
            }
        } else {
            return 0;
        }
    }


    /**
     * Placeholder row for an empty list; it declares no bound views and onBindViewHolder never
     * fills it.
     */
    class NoDataHolder extends RecyclerView.ViewHolder {
        NoDataHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ExchangePrizeSingleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date_header)
        TextView tv_date_header;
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
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_btn)
        TextView tv_btn;
        @BindView(R.id.tv_prize_num)
        TextView tv_prize_num;
        @BindView(R.id.tv_the_selected)
        TextView tv_the_selected;

        ExchangePrizeSingleHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for multi-item rows: four thumbnail slots filled in detail order, plus view_more_bg,
     * which shows once there are four or more details.
     */
    class ExchangePrizeMultHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date_header)
        TextView tv_date_header;
        @BindView(R.id.iv_prize_one)
        ImageView iv_prize_one;
        @BindView(R.id.iv_prize_two)
        ImageView iv_prize_two;
        @BindView(R.id.iv_prize_three)
        ImageView iv_prize_three;
        @BindView(R.id.iv_prize_four)
        ImageView iv_prize_four;
        @BindView(R.id.view_more_bg)
        View view_more_bg;
        @BindView(R.id.tv_btn)
        TextView tv_btn;
        @BindView(R.id.tv_prize_total_num)
        TextView tv_prize_total_num;
        @BindView(R.id.tv_prize_price)
        TextView tv_prize_price;
        @BindView(R.id.tv_date)
        TextView tv_date;

        ExchangePrizeMultHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Inner rather than static so its constructor can use the adapter's context for the nested
     * list.
     */
    class ExchangeChildOrdersHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date_header)
        TextView tv_date_header;
        @BindView(R.id.rv_child_group)
        RecyclerView rv_child_group;

        ExchangeChildOrdersHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The layout manager and fixed-size flag are set once per holder, not per bind, so
            // onBindViewHolder only swaps adapters; setHasFixedSize(true) tells RecyclerView that
            // adapter changes do not resize the nested list itself.
            rv_child_group.setLayoutManager(new LinearLayoutManager(context));
            rv_child_group.setHasFixedSize(true);
        }
    }
}
