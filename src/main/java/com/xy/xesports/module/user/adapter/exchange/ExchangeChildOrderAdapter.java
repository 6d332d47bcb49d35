/*
 * Fills a list with the sub-orders of one exchange order. Each sub-order shows as a single-product
 * row or a multi-product thumbnail row, and one empty placeholder appears when there is nothing to
 * show. getItemViewType picks type 0, 1 or 2 from the list and from each sub-order's detail count,
 * onCreateViewHolder inflates the layout for that type, and onBindViewHolder fills it. Both
 * product rows get their status label and a numeric order type from setBtnStatus. A tap opens the
 * "/message/prize_sended" route with the sub-order, the shared address, the order time and that
 * type.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.exchange.records.OrderAddressBean;
import com.xy.xesports.domain.bean.exchange.records.ProductDetailBean;
import com.xy.xesports.domain.bean.exchange.records.ProductSubOrdersBean;
import com.xy.xesports.utils.vip.VipWidgetUtils;

import java.util.List;
import java.util.Locale;

public class ExchangeChildOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private OrderAddressBean address;
    /**
     * Order time in milliseconds, formatted into every row's date, so all rows of one order show
     * the same time.
     */
    private long orderTime;
    /**
     * May be null or empty; getItemCount and getItemViewType then fall back to a single
     * placeholder row.
     */
    private List<ProductSubOrdersBean> ordersList;

    public ExchangeChildOrderAdapter(Context context, long orderTime, OrderAddressBean address, List<ProductSubOrdersBean> ordersList) {
        this.context = context;
        this.orderTime = orderTime;
        this.address = address;
        this.ordersList = ordersList;
    }

    /**
     * Holder for a sub-order whose detail list has zero or one entry; ButterKnife binds its views
     * when it is constructed.
     */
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

        ExchangePrizeSingleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for a sub-order with two or more details: up to four cover thumbnails, plus an
     * overlay view shown once four or more details are present.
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


        ExchangePrizeMultHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Placeholder row with no bound fields, used when the list is null or empty or a sub-order has
     * a null detail list.
     */
    class ExchangePrizeEmptyHolder extends RecyclerView.ViewHolder {
        ExchangePrizeEmptyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cases mirror getItemViewType's values: 0 is the empty row, 1 the single row and 2
        // the multi row.
        switch (viewType) {
            case 0:
                return new ExchangePrizeEmptyHolder(LayoutInflater.from(context).inflate(R.layout.user_item_empty, parent, false));
            case 1:
                return new ExchangePrizeSingleHolder(LayoutInflater.from(context).inflate(R.layout.user_item_exchange_prize_single, parent, false));
            case 2:
                return new ExchangePrizeMultHolder(LayoutInflater.from(context).inflate(R.layout.user_item_exchange_prize_mult, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ExchangePrizeSingleHolder) {
            final ProductSubOrdersBean subOrderBean = ordersList.get(position);
            ExchangePrizeSingleHolder mSingleHolder = (ExchangePrizeSingleHolder) holder;
            if (subOrderBean != null) {
                // A sub-order with an empty detail list still gets type 1, so this guard skips the
                // product views and only the date, button and click handler are set.
                if (subOrderBean.getDetails().size() > 0) {
                    ProductDetailBean detailBean = subOrderBean.getDetails().get(0);
                    Glide.with(context).load(detailBean.getProduct_cover()).into(mSingleHolder.iv_prize_pic);
                    mSingleHolder.tv_prize_name.setText(detailBean.getProduct_name());
                    // With no standard name the label is made INVISIBLE rather than GONE, so it
                    // keeps its space in the layout.
                    if (TextUtils.isEmpty(detailBean.getStandard_name())) {
                        mSingleHolder.tv_the_selected.setVisibility(View.INVISIBLE);
                    } else {
                        mSingleHolder.tv_the_selected.setVisibility(View.VISIBLE);
                    }
                    mSingleHolder.tv_prize_type.setText(detailBean.getStandard_name());
                    // The count is the first detail's product count, inserted into the
                    // has_any_prize_and_price format.
                    mSingleHolder.tv_prize_total_num.setText(
                            String.format(StringUtils.getString(R.string.has_any_prize_and_price), detailBean.getProduct_cnt()));
                    // The price widget is filled from the first detail's base and transaction
                    // prices, currency type and product count.
                    VipWidgetUtils.getInst().setDiscountWidget(-1, false,
                            detailBean.getBase_price(), detailBean.getTrans_price(),
                            detailBean.getCurrency_type(),
                            detailBean.getProduct_cnt(), mSingleHolder.tv_prize_price);
                    // The locale is fixed so the quantity, e.g. "X 3", is formatted the same
                    // whatever the device locale.
                    mSingleHolder.tv_prize_num.setText(String.format(Locale.CHINA, "X %d", detailBean.getProduct_cnt()));
                }
            }
            // Shows the order-level time, not a per-sub-order one, using the month_day_hour_minute
            // pattern.
            mSingleHolder.tv_date.setText(TimeUtils.millis2String(orderTime, StringUtils.getString(R.string.month_day_hour_minute)));
            // The returned code is kept final so the click listener passes the same status that
            // the button shows.
            final int orderType = setBtnStatus(mSingleHolder.tv_btn, subOrderBean);
            // The listener is replaced on every bind, so a recycled holder opens the sub-order it
            // now shows.
            mSingleHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/message/prize_sended")
                            .withParcelable("ProductSubOrdersBean", subOrderBean)
                            .withParcelable("OrderAddressBean", address)
                            .withLong("OrderTime", orderTime)
                            .withInt("OrderType", orderType)
                            .navigation();
                }
            });
        } else if (holder instanceof ExchangePrizeMultHolder) {
            ExchangePrizeMultHolder mMultiHolder = (ExchangePrizeMultHolder) holder;
            ProductSubOrdersBean subOrderBean = ordersList.get(position);
            // Counts every detail but loads only the first four covers; e.g. six details fill all
            // four slots and report a count of 6.
            int totalCount = 0;
            if (subOrderBean.getDetails() != null) {
                for (int j = 0; j < subOrderBean.getDetails().size(); j++) {
                    ProductDetailBean detailBean = subOrderBean.getDetails().get(j);
                    switch (totalCount) {
                        case 0:
                            Glide.with(context).load(detailBean.getProduct_cover()).into(mMultiHolder.iv_prize_one);
                            break;
                        case 1:
                            Glide.with(context).load(detailBean.getProduct_cover()).into(mMultiHolder.iv_prize_two);
                            break;
                        case 2:
                            Glide.with(context).load(detailBean.getProduct_cover()).into(mMultiHolder.iv_prize_three);
                            break;
                        case 3:
                            Glide.with(context).load(detailBean.getProduct_cover()).into(mMultiHolder.iv_prize_four);
                            break;
                    }
                    totalCount++;
                }
            }
            // With four or more details the overlay is shown, even at exactly four. With fewer,
            // the unused slots are cleared so a recycled row shows no stale covers; e.g. two
            // details clear slots three and four.
            if (totalCount >= 4) {
                mMultiHolder.view_more_bg.setVisibility(View.VISIBLE);
            } else {
                mMultiHolder.view_more_bg.setVisibility(View.INVISIBLE);
                for (int j = totalCount; j < 4; j++) {
                    switch (j) {
                        case 0:
                            mMultiHolder.iv_prize_one.setImageDrawable(null);
                            break;
                        case 1:
                            mMultiHolder.iv_prize_two.setImageDrawable(null);
                            break;
                        case 2:
                            mMultiHolder.iv_prize_three.setImageDrawable(null);
                            break;
                        case 3:
                            mMultiHolder.iv_prize_four.setImageDrawable(null);
                            break;
                    }
                }
            }

            // Shows the full detail count, not the number of thumbnails.
            mMultiHolder.tv_prize_total_num.setText(
                    String.format(StringUtils.getString(R.string.has_any_prize_and_price), totalCount));
            // Multi rows price the whole sub-order from its coin and score prices rather than per
            // detail.
            VipWidgetUtils.getInst().setDiscountWidget(
                    subOrderBean.getCoin_price(), subOrderBean.getScore_price(),
                    mMultiHolder.tv_prize_price);
            mMultiHolder.tv_date.setText(TimeUtils.millis2String(orderTime, StringUtils.getString(R.string.month_day_hour_minute)));
            final int orderType = setBtnStatus(mMultiHolder.tv_btn, subOrderBean);
            mMultiHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/message/prize_sended")
                            .withParcelable("ProductSubOrdersBean", subOrderBean)
                            .withParcelable("OrderAddressBean", address)
                            .withLong("OrderTime", orderTime)
                            .withInt("OrderType", orderType)
                            .navigation();
                }
            });
        }
    }

    /**
     * Styles the status button from the sub-order status and returns the order type passed on tap.
     * Status 1 gives 1; status 2 gives 4 when the merchant type is 2, else 6; status 3 gives 8;
     * status 4 gives 5 or 7 by the same merchant test; status 5 gives 9. Any other status returns
     * 0 and leaves the button's text, color and background as they were.
     */
    private int setBtnStatus(TextView tv_btn, ProductSubOrdersBean bean) {
        switch (bean.getStatus()) {
            case 1:
                setTextView(tv_btn, R.string.to_be_paid, Color.WHITE, R.drawable.shape_border_purple_bg);
                return 1;
            case 2:
                if (bean.getMerchant_type() == 2) {
                    setTextView(tv_btn, R.string.no_express, Color.BLACK, R.drawable.shape_border_black_line);
                    return 4;
                } else {
                    setTextView(tv_btn, R.string.not_exchange, ColorUtils.getColor(R.color.FF6269A1), R.drawable.shape_border_purple_line);
                    return 6;
                }
            case 3:
                // The refunding and refunded labels get no border, because passing 0 makes
                // setTextView remove the background.
                setTextView(tv_btn, R.string.refunding, Color.BLACK, 0);
                return 8;
            case 4:
                if (bean.getMerchant_type() == 2) {
                    setTextView(tv_btn, R.string.has_express, Color.BLACK, R.drawable.shape_border_black_line);
                    return 5;
                } else {
                    setTextView(tv_btn, R.string.had_exchanged, ColorUtils.getColor(R.color.FF6269A1), R.drawable.shape_border_purple_line);
                    return 7;
                }
            case 5:
                setTextView(tv_btn, R.string.has_refund, Color.BLACK, 0);
                return 9;
        }
        return 0;
    }

    private void setTextView(TextView tv_btn, int strId, int color, int background) {
        tv_btn.setText(strId);
        tv_btn.setTextColor(color);
        // A value of 0 means no drawable, so the background is removed instead of calling
        // setBackgroundResource with 0.
        if (background == 0) {
            tv_btn.setBackground(null);
        } else {
            tv_btn.setBackgroundResource(background);
        }
    }

    @Override
    public int getItemCount() {
        // At least one row is reported, so the placeholder appears for a null or empty list.
        if (ordersList != null && ordersList.size() > 0) {
            return ordersList.size();
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty list, position 0 is the placeholder row counted by getItemCount; a
        // sub-order with null details also gets the placeholder.
        if (ordersList == null || ordersList.isEmpty() || ordersList.get(position).getDetails() == null) {
            return 0;
        } else if (ordersList.get(position).getDetails().size() > 1) {
            return 2;
        } else {
            return 1;
        }
    }
}
