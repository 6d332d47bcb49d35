/*
 * Registers the single route of the "player" group, /player/detail, an activity route to
 * PlayerDetailActivity. Its one parameter, id, is declared with code 4, as order_id and ResultId
 * are elsewhere.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xy.xesports.module.user.view.mesage.PlayerDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$player implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/player/detail", RouteMeta.build(RouteType.ACTIVITY, PlayerDetailActivity.class, "/player/detail", "player", new HashMap<String, Integer>() {{put("id", 4); }}, -1, Integer.MIN_VALUE));
  }
}
