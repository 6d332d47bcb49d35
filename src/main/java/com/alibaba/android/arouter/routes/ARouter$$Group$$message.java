/*
 * Adds the four "message" group routes to the caller's map, each an activity route keyed by its
 * own path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xy.xesports.module.NewMainActivity;
import com.xy.xesports.module.user.view.mesage.CompetitionReportDetailActivity;
import com.xy.xesports.module.user.view.mesage.GoodsSendedActivity;
import com.xy.xesports.module.user.view.mesage.MessageGuessActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/message/guess", RouteMeta.build(RouteType.ACTIVITY, MessageGuessActivity.class, "/message/guess", "message", null, -1, Integer.MIN_VALUE));
    // The path /message/jump/main opens NewMainActivity, a class outside the user.view.mesage
    // package the other three routes use. The group name therefore comes from the path, not from
    // where the class lives.
    atlas.put("/message/jump/main", RouteMeta.build(RouteType.ACTIVITY, NewMainActivity.class, "/message/jump/main", "message", null, -1, Integer.MIN_VALUE));
    // The prize_sended route declares five typed parameters. Three of them are beans sharing code
    // 10, OrderTime uses code 4 and OrderType uses 3.
    atlas.put("/message/prize_sended", RouteMeta.build(RouteType.ACTIVITY, GoodsSendedActivity.class, "/message/prize_sended", "message", new HashMap<String, Integer>() {{put("OrderTime", 4); put("OrderType", 3); put("ProductSubOrdersBean", 10); put("ProductOrdersBean", 10); put("OrderAddressBean", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/message/report", RouteMeta.build(RouteType.ACTIVITY, CompetitionReportDetailActivity.class, "/message/report", "message", new HashMap<String, Integer>() {{put("TeamId", 3); }}, -1, Integer.MIN_VALUE));
  }
}
