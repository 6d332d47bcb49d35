/*
 * Registers the four routes of the "main" group into the map the caller passes to loadInto. Each
 * entry pairs a path string with a RouteMeta that names the target screen class and says whether
 * it is an activity or a fragment route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xy.xesports.module.ScanActivity;
import com.xy.xesports.module.user.view.guide.GuideActivity;
import com.xy.xesports.module.user.view.guide.GuideFragment;
import com.xy.xesports.module.user.view.guide.SplashActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/guide", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/main/guide", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/guide/frag", RouteMeta.build(RouteType.FRAGMENT, GuideFragment.class, "/main/guide/frag", "main", null, -1, Integer.MIN_VALUE));
    // Only the scan route declares a typed parameter, "Title". The double-brace map is an
    // anonymous HashMap subclass whose initializer fills it before build receives it.
    atlas.put("/main/scan", RouteMeta.build(RouteType.ACTIVITY, ScanActivity.class, "/main/scan", "main", new HashMap<String, Integer>() {{put("Title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/main/splash", "main", null, -1, Integer.MIN_VALUE));
  }
}
