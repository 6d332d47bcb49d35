/*
 * Registers the "activit" group's single activity route, "/activit/map", by putting its RouteMeta
 * into the atlas map that loadInto receives.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xy.xesports.module.MapActivity;

import java.util.Map;

public class ARouter$$Group$$activit implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both extras, "Latitude" and "Longitude", carry type code 7, so the router reads them the
    // same way.
    atlas.put("/activit/map", RouteMeta.build(RouteType.ACTIVITY, MapActivity.class, "/activit/map", "activit", new java.util.HashMap<String, Integer>(){{put("Latitude", 7); put("Longitude", 7); }}, -1, Integer.MIN_VALUE));
  }
}
