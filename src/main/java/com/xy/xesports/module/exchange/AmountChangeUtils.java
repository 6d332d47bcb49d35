package com.xy.xesports.module.exchange;

import com.blankj.utilcode.util.StringUtils;
import com.xy.xesports.R;
import com.xy.xesports.module.exchange.bean.AttributesResponse;
import com.xy.xesports.module.exchange.bean.OrderList;
import com.xy.xesports.utils.MathUtils;
import com.xy.xesports.utils.PayUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * Sums and labels of food prices. Prices are pairs in the server's units (hundredths):
 * [0] X coin, [1] integral, the layout of AttributesResponse.total_price (from
 * PayUtils.calcVipPriceExcludeBasePrice) and of its mirturesPrice (extras: mixtures or set-meal
 * options, null when there are none). The unit price of a cart entry is total_price (at the
 * member price for a member-priced dish) + mirturesPrice.
 * Labels show each non-zero part with its unit, e.g. "12.5X币 300积分"; a free total shows "0X币".
 */
public class AmountChangeUtils {

    /**
     * Unit price of one cart entry: total_price (the member price of a member-priced dish, as its
     * row shows it) plus the extras in mirturesPrice.
     */
    private static double[] getUnitPrice(AttributesResponse response) {
        double[] unit = new double[2];
        if (response.getTotal_price() != null) {
            addPrice(unit, PayUtils.calcVipPriceByOriginPrice(response.getMerchant_id(), response.isVip(), response.getTotal_price()));
        }
        addPrice(unit, response.getMirturesPrice());
        return unit;
    }

    private static void addPrice(double[] sum, double[] price) {
        if (price == null) {
            return;
        }
        if (price.length > 0) {
            sum[0] += price[0];
        }
        if (price.length > 1) {
            sum[1] += price[1];
        }
    }

    /**
     * Totals of a cart, each entry counted getNumber() times: [0] X coin, [1] integral.
     */
    public static double[] getAmountDouble(List<AttributesResponse> list) {
        double[] amount = new double[2];
        if (list == null) {
            return amount;
        }
        for (AttributesResponse response : list) {
            double[] unit = getUnitPrice(response);
            amount[0] += unit[0] * response.getNumber();
            amount[1] += unit[1] * response.getNumber();
        }
        return amount;
    }

    /**
     * Label of a cart's total (see getAmountDouble).
     */
    public static String changeAmount(List<AttributesResponse> list) {
        double[] amount = getAmountDouble(list);
        return changeAmount(amount[0], amount[1]);
    }

    /**
     * Label of count units of one cart entry (its own number is not used).
     */
    public static String changeAmount(AttributesResponse response, int count) {
        double[] unit = getUnitPrice(response);
        return changeAmount(unit[0] * count, unit[1] * count);
    }

    /**
     * Label of an X coin and an integral amount, parts separated by a space.
     */
    public static String changeAmount(double coin, double score) {
        return joinAmount(coin, score, " ");
    }

    /**
     * Same as changeAmount(coin, score) with the parts joined by "+", e.g. "12.5X币+300积分".
     */
    public static String changeAmountWithPlus(double coin, double score) {
        return joinAmount(coin, score, "+");
    }

    private static String joinAmount(double coin, double score, String separator) {
        StringBuilder sb = new StringBuilder();
        if (coin != 0) {
            sb.append(MathUtils.getCustomDecimalStr(coin)).append(StringUtils.getString(R.string.x_coin));
        }
        if (score != 0) {
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(MathUtils.getCustomDecimalStr(score)).append(StringUtils.getString(R.string.integral));
        }
        if (sb.length() == 0) {
            sb.append("0").append(StringUtils.getString(R.string.x_coin));
        }
        return sb.toString();
    }

    /**
     * X coin price of the extras (mixtures) of one order line, per unit.
     */
    public static BigDecimal getItemsPriceSum(OrderList.DataBean.OrdersBean.DetailsBean detailsBean) {
        BigDecimal sum = BigDecimal.ZERO;
        if (detailsBean == null || detailsBean.getMixtures() == null) {
            return sum;
        }
        for (OrderList.DataBean.OrdersBean.DetailsBean.MixturesBean mixture : detailsBean.getMixtures()) {
            sum = sum.add(BigDecimal.valueOf(mixture.getTrans_price()));
        }
        return sum;
    }

    /**
     * Unit price of an order line: the dish's own price pair (from PayUtils.calcVipPrice) with the
     * extras' X coin added to [0].
     */
    public static double[] calcTwoPrice(BigDecimal itemsPrice, double[] price) {
        double[] result = new double[2];
        addPrice(result, price);
        result[0] = BigDecimal.valueOf(result[0]).add(itemsPrice).doubleValue();
        return result;
    }
}
