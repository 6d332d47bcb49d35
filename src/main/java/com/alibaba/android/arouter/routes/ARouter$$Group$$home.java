/*
 * Fills the caller's atlas with the six routes of the "home" group: four activities and two
 * fragments. None declares extras, so every parameter map is null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xy.xesports.module.homepage.CompetitionActivity;
import com.xy.xesports.module.homepage.NewHomeFragment;
import com.xy.xesports.module.homepage.PartnerActivity;
import com.xy.xesports.module.homepage.RecommendHomeFragment;
import com.xy.xesports.module.homepage.SearchActivity;
import com.xy.xesports.module.homepage.WifiConnectActivity;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path mentions competition signup, but the group string and the first path segment are
    // both "home", so this route loads with the home group and not the competition group.
    atlas.put("/home/act/competition/signup", RouteMeta.build(RouteType.ACTIVITY, CompetitionActivity.class, "/home/act/competition/signup", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/act/partner", RouteMeta.build(RouteType.ACTIVITY, PartnerActivity.class, "/home/act/partner", "home", null, -1, Integer.MIN_VALUE));
    // "/home/frag/main" and "/home/frag/recommend" are the group's only fragment routes.
    atlas.put("/home/frag/main", RouteMeta.build(RouteType.FRAGMENT, NewHomeFragment.class, "/home/frag/main", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/frag/recommend", RouteMeta.build(RouteType.FRAGMENT, RecommendHomeFragment.class, "/home/frag/recommend", "home", null, -1, Integer.MIN_VALUE));
    // The search and wifi pages are plain activity routes that take no extras.
    atlas.put("/home/page/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/home/page/search", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/page/wifi", RouteMeta.build(RouteType.ACTIVITY, WifiConnectActivity.class, "/home/page/wifi", "home", null, -1, Integer.MIN_VALUE));
  }
}
