/*
 * Registers the "h5" group's single activity route, "/h5/browse", in the caller's atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xy.xesports.module.H5BrowseActivity;

import java.util.Map;

public class ARouter$$Group$$h5 implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both extras, "WebUrl" and "Title", use type code 8.
    atlas.put("/h5/browse", RouteMeta.build(RouteType.ACTIVITY, H5BrowseActivity.class, "/h5/browse", "h5", new java.util.HashMap<String, Integer>(){{put("WebUrl", 8); put("Title", 8); }}, -1, Integer.MIN_VALUE));
  }
}
