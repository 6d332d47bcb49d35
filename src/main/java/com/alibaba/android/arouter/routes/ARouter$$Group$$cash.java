/*
 * Adds the "cash" group's single fragment route, "/cash/frag/qr", to the caller's atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xy.xesports.module.homepage.PacketQrFragment;

import java.util.Map;

public class ARouter$$Group$$cash implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Passing null as the parameter map declares no extras for this fragment route.
    atlas.put("/cash/frag/qr", RouteMeta.build(RouteType.FRAGMENT, PacketQrFragment.class, "/cash/frag/qr", "cash", null, -1, Integer.MIN_VALUE));
  }
}
