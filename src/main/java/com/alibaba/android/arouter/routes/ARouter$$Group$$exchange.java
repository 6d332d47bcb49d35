/*
 * Fills the caller's atlas with the twenty routes of the "exchange" group, all keyed by their own
 * path and all naming "exchange" as their group. Two routes are fragments and the rest are
 * activities. Six routes pass null for their parameter map, and the others list each extra's name
 * with a type code. loadInto only writes into the map it is given and keeps no state of its own.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xy.xesports.module.exchange.CateDetailActivity;
import com.xy.xesports.module.exchange.ChooseShopActivity;
import com.xy.xesports.module.exchange.CommodityDetailActivity;
import com.xy.xesports.module.exchange.DishOrderActivity;
import com.xy.xesports.module.exchange.ExchangeCateMainActivity;
import com.xy.xesports.module.exchange.ExchangeChoosePlaceActivity;
import com.xy.xesports.module.exchange.ExchangeMainFragment;
import com.xy.xesports.module.exchange.ExchangeMerchantInfoActivity;
import com.xy.xesports.module.exchange.ExchangeOrderSuccessActivity;
import com.xy.xesports.module.exchange.ExchangePayFailActivity;
import com.xy.xesports.module.exchange.ExchangePaySuccessActivity;
import com.xy.xesports.module.exchange.ExchangePrizeDetailActivity;
import com.xy.xesports.module.exchange.ExchangePrizeFragment;
import com.xy.xesports.module.exchange.ExchangePrizeMainActivity;
import com.xy.xesports.module.exchange.FillInOrderActivity;
import com.xy.xesports.module.exchange.OrderDetatilActivity;
import com.xy.xesports.module.exchange.OrderPhoneActivity;
import com.xy.xesports.module.exchange.StoreGoodsListActivity;
import com.xy.xesports.module.exchange.car.ProductCarActivity;
import com.xy.xesports.module.user.view.exchange.ExchangeOrderMainActivity;

import java.util.Map;

public class ARouter$$Group$$exchange implements IRouteGroup {
  /**
   * Puts run in path order, but the atlas is a map, so order only matters if a path repeats. In
   * that case the later put replaces the earlier one.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Shares "merchant_id" (code 3) with the "/exchange/jump/detail" route, but here the item is
    // keyed by "commodity_id" rather than "product_id".
    atlas.put("/exchange/act/commodity/detail", RouteMeta.build(RouteType.ACTIVITY, CommodityDetailActivity.class, "/exchange/act/commodity/detail", "exchange", new java.util.HashMap<String, Integer>(){{put("commodity_id", 3); put("merchant_id", 3); }}, -1, Integer.MIN_VALUE));
    // The target activity lives outside the exchange module's package yet is registered here under
    // the "exchange" group, which is set by the group string and not by the class's package.
    atlas.put("/exchange/act/exchange/records", RouteMeta.build(RouteType.ACTIVITY, ExchangeOrderMainActivity.class, "/exchange/act/exchange/records", "exchange", new java.util.HashMap<String, Integer>(){{put("PageNum", 3); }}, -1, Integer.MIN_VALUE));
    // "FailResult" uses code 8, the same code as the other text-like extras in this group such as
    // "merchant_name" and "fromsku".
    atlas.put("/exchange/act/pay/fail", RouteMeta.build(RouteType.ACTIVITY, ExchangePayFailActivity.class, "/exchange/act/pay/fail", "exchange", new java.util.HashMap<String, Integer>(){{put("FailResult", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/exchange/act/pay/success", RouteMeta.build(RouteType.ACTIVITY, ExchangePaySuccessActivity.class, "/exchange/act/pay/success", "exchange", new java.util.HashMap<String, Integer>(){{put("IsProduct", 0); }}, -1, Integer.MIN_VALUE));
    // A null parameter map means no extras are declared for the merchant info page.
    atlas.put("/exchange/activity/merchant/info", RouteMeta.build(RouteType.ACTIVITY, ExchangeMerchantInfoActivity.class, "/exchange/activity/merchant/info", "exchange", null, -1, Integer.MIN_VALUE));
    atlas.put("/exchange/cate/main", RouteMeta.build(RouteType.ACTIVITY, ExchangeCateMainActivity.class, "/exchange/cate/main", "exchange", new java.util.HashMap<String, Integer>(){{put("DishTypeId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/exchange/frag/prize/list/main", RouteMeta.build(RouteType.FRAGMENT, ExchangePrizeFragment.class, "/exchange/frag/prize/list/main", "exchange", null, -1, Integer.MIN_VALUE));
    // "Type" here and "type" on the recommend-detail route are different HashMap keys, because key
    // lookup is case-sensitive. Renaming either one changes which extra name is declared.
    atlas.put("/exchange/jump/chooseplace", RouteMeta.build(RouteType.ACTIVITY, ExchangeChoosePlaceActivity.class, "/exchange/jump/chooseplace", "exchange", new java.util.HashMap<String, Integer>(){{put("fromsku", 8); put("Type", 3); put("MerchantIds", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/exchange/jump/chooseshop", RouteMeta.build(RouteType.ACTIVITY, ChooseShopActivity.class, "/exchange/jump/chooseshop", "exchange", new java.util.HashMap<String, Integer>(){{put("MerchantBean", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/exchange/jump/detail", RouteMeta.build(RouteType.ACTIVITY, ExchangePrizeDetailActivity.class, "/exchange/jump/detail", "exchange", new java.util.HashMap<String, Integer>(){{put("product_id", 3); put("merchant_id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/exchange/jump/dishorder", RouteMeta.build(RouteType.ACTIVITY, DishOrderActivity.class, "/exchange/jump/dishorder", "exchange", new java.util.HashMap<String, Integer>(){{put("merchant_name", 8); }}, -1, Integer.MIN_VALUE));
    // "paymentstatus" uses code 9, the code shared by "goods", "doublegoods" and "ProductList" in
    // this group.
    atlas.put("/exchange/jump/orderdtails", RouteMeta.build(RouteType.ACTIVITY, OrderDetatilActivity.class, "/exchange/jump/orderdtails", "exchange", new java.util.HashMap<String, Integer>(){{put("paymentstatus", 9); }}, -1, Integer.MIN_VALUE));
    // All four extras use code 10, matching how "MerchantBean" is declared on
    // "/exchange/jump/chooseshop".
    atlas.put("/exchange/jump/orderphone", RouteMeta.build(RouteType.ACTIVITY, OrderPhoneActivity.class, "/exchange/jump/orderphone", "exchange", new java.util.HashMap<String, Integer>(){{put("ReservationSizeBean", 10); put("ReservationTimeBean", 10); put("MerchantBean", 10); put("ReservationDaysBean", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/exchange/jump/ordersuccess", RouteMeta.build(RouteType.ACTIVITY, ExchangeOrderSuccessActivity.class, "/exchange/jump/ordersuccess", "exchange", null, -1, Integer.MIN_VALUE));
    // This route declares the most extras in the group: six, mixing codes 3, 8 and 9.
    // "merchant_id" and "merchant_name" keep the same codes they have on other routes here.
    atlas.put("/exchange/jump/recommenddetail", RouteMeta.build(RouteType.ACTIVITY, CateDetailActivity.class, "/exchange/jump/recommenddetail", "exchange", new java.util.HashMap<String, Integer>(){{put("dish_id", 3); put("doublegoods", 9); put("goods", 9); put("merchant_name", 8); put("merchant_id", 3); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/exchange/jump/shoplist", RouteMeta.build(RouteType.ACTIVITY, StoreGoodsListActivity.class, "/exchange/jump/shoplist", "exchange", new java.util.HashMap<String, Integer>(){{put("MerchantId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/exchange/jump/shoppingcar", RouteMeta.build(RouteType.ACTIVITY, ProductCarActivity.class, "/exchange/jump/shoppingcar", "exchange", null, -1, Integer.MIN_VALUE));
    // One code 9 extra, "ProductList", sits beside two code 3 extras, "OrderType" and "PayType".
    atlas.put("/exchange/jump/submitorder", RouteMeta.build(RouteType.ACTIVITY, FillInOrderActivity.class, "/exchange/jump/submitorder", "exchange", new java.util.HashMap<String, Integer>(){{put("ProductList", 9); put("OrderType", 3); put("PayType", 3); }}, -1, Integer.MIN_VALUE));
    // "/exchange/main" and "/exchange/frag/prize/list/main" are the group's only fragment routes,
    // and neither declares extras.
    atlas.put("/exchange/main", RouteMeta.build(RouteType.FRAGMENT, ExchangeMainFragment.class, "/exchange/main", "exchange", null, -1, Integer.MIN_VALUE));
    // The last put, "/exchange/product/main", declares no extras either.
    atlas.put("/exchange/product/main", RouteMeta.build(RouteType.ACTIVITY, ExchangePrizeMainActivity.class, "/exchange/product/main", "exchange", null, -1, Integer.MIN_VALUE));
  }
}
