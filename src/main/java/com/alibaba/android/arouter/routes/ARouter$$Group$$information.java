/*
 * Registers the "information" group's single route, the "/information/detail" activity, in the
 * caller's atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xy.xesports.module.game.view.information.InformationDetailActivity;

import java.util.Map;

public class ARouter$$Group$$information implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The single extra "Info_ID" uses code 3, the same code as the id-style extras in other
    // groups.
    atlas.put("/information/detail", RouteMeta.build(RouteType.ACTIVITY, InformationDetailActivity.class, "/information/detail", "information", new java.util.HashMap<String, Integer>(){{put("Info_ID", 3); }}, -1, Integer.MIN_VALUE));
  }
}
