/*
 * Registers the sys group's picture-browsing activity with three declared extras. TeamNameStatus
 * and Pos share type code 3 while PicList uses code 9, so PicList is read as a different kind of
 * value from the other two.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xy.xesports.module.PicBrowseActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$sys implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/sys/pic/browse", RouteMeta.build(RouteType.ACTIVITY, PicBrowseActivity.class, "/sys/pic/browse", "sys", new HashMap<String, Integer>() {{put("TeamNameStatus", 3); put("Pos", 3); put("PicList", 9); }}, -1, Integer.MIN_VALUE));
  }
}
