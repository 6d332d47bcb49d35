/*
 * Fills the caller's map with the twelve "payment" group routes, all of them activity routes. Each
 * is keyed by path and built with the group name "payment", priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xy.xesports.module.user.view.payment.BalanceActivity;
import com.xy.xesports.module.user.view.payment.SafeSettingActivity;
import com.xy.xesports.module.user.view.payment.SetTradePwdActivity;
import com.xy.xesports.module.user.view.payment.bill.BillDetailActivity;
import com.xy.xesports.module.user.view.payment.bill.BillDetailInfoActivity;
import com.xy.xesports.module.user.view.payment.bill.RechargeRecordActivity;
import com.xy.xesports.module.user.view.payment.pay.PaymentActivity;
import com.xy.xesports.module.user.view.payment.recharge.RechargeIntegralActivity;
import com.xy.xesports.module.user.view.payment.recharge.RechargeXCoinActivity;
import com.xy.xesports.module.user.view.payment.result.ExchangeSuccessActivity;
import com.xy.xesports.module.user.view.payment.result.RechargeSuccessActivity;
import com.xy.xesports.module.user.view.payment.result.RechargeWaitActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps no fields, so separate calls cannot interfere; each call allocates new parameter maps.
 */
public class ARouter$$Group$$payment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Routes whose parameter argument is null, like this one, declare no typed parameters.
    atlas.put("/payment/balance/main", RouteMeta.build(RouteType.ACTIVITY, BalanceActivity.class, "/payment/balance/main", "payment", null, -1, Integer.MIN_VALUE));
    atlas.put("/payment/bill/detail", RouteMeta.build(RouteType.ACTIVITY, BillDetailActivity.class, "/payment/bill/detail", "payment", null, -1, Integer.MIN_VALUE));
    // Parameter names are case-sensitive map keys, so CurrencyType here and a lower-case
    // currencyType would be different entries.
    atlas.put("/payment/bill/detail/info", RouteMeta.build(RouteType.ACTIVITY, BillDetailInfoActivity.class, "/payment/bill/detail/info", "payment", new HashMap<String, Integer>() {{put("CurrencyType", 3); put("BillBean", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/payment/exchange/success", RouteMeta.build(RouteType.ACTIVITY, ExchangeSuccessActivity.class, "/payment/exchange/success", "payment", null, -1, Integer.MIN_VALUE));
    // The pay route lists eleven parameters, the widest map in this group. Six payment bean kinds
    // share code 10, while ProductPayBean alone uses 9. The two totals use 7, payType uses 3 and
    // order_id uses 4. A HashMap keeps no put order, so the order here carries no meaning.
    atlas.put("/payment/pay", RouteMeta.build(RouteType.ACTIVITY, PaymentActivity.class, "/payment/pay", "payment", new HashMap<String, Integer>() {{put("payType", 3); put("PartnerOrderPayBean", 10); put("RandomMatchPayBean", 10); put("total_x_coin", 7); put("PaySingleRaceFeeBean", 10); put("CompetitionSignupPayBean", 10); put("total_score", 7); put("QuizPayBean", 10); put("ProductPayBean", 9); put("PayTeamRaceFeeBean", 10); put("order_id", 4); }}, -1, Integer.MIN_VALUE));
    // FromTask appears here and on the recharge success route with the same code 0. PayType also
    // appears on the transferScore route with code 3.
    atlas.put("/payment/recharge/coin", RouteMeta.build(RouteType.ACTIVITY, RechargeXCoinActivity.class, "/payment/recharge/coin", "payment", new HashMap<String, Integer>() {{put("DiffValue", 3); put("InvitedCode", 8); put("FromTask", 0); put("CoinValue", 3); put("PayType", 3); put("isXCoin", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/payment/recharge/record", RouteMeta.build(RouteType.ACTIVITY, RechargeRecordActivity.class, "/payment/recharge/record", "payment", null, -1, Integer.MIN_VALUE));
    atlas.put("/payment/recharge/success", RouteMeta.build(RouteType.ACTIVITY, RechargeSuccessActivity.class, "/payment/recharge/success", "payment", new HashMap<String, Integer>() {{put("FromTask", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/payment/recharge/wait", RouteMeta.build(RouteType.ACTIVITY, RechargeWaitActivity.class, "/payment/recharge/wait", "payment", null, -1, Integer.MIN_VALUE));
    atlas.put("/payment/safe/setting", RouteMeta.build(RouteType.ACTIVITY, SafeSettingActivity.class, "/payment/safe/setting", "payment", null, -1, Integer.MIN_VALUE));
    // verifyCode and mobile both use code 8. Like several names in this file they begin in lower
    // case, unlike most parameter names in the other groups.
    atlas.put("/payment/set/trade/pwd", RouteMeta.build(RouteType.ACTIVITY, SetTradePwdActivity.class, "/payment/set/trade/pwd", "payment", new HashMap<String, Integer>() {{put("verifyCode", 8); put("mobile", 8); }}, -1, Integer.MIN_VALUE));
    // The last route of the group; IntegralValue and PayType are both declared with code 3.
    atlas.put("/payment/transferScore", RouteMeta.build(RouteType.ACTIVITY, RechargeIntegralActivity.class, "/payment/transferscore", "payment", new HashMap<String, Integer>() {{put("IntegralValue", 3); put("PayType", 3); }}, -1, Integer.MIN_VALUE));
  }
}
