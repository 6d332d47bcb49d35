/*
 * Registers the three "partner" group routes, one fragment route and two activity routes, all
 * under /partner paths.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xy.xesports.module.game.view.player.ComplaintActivity;
import com.xy.xesports.module.game.view.player.ComplaintDialogFragment;
import com.xy.xesports.module.game.view.player.PartnerDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$partner implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // ComplaintDialogFragment is registered as RouteType.FRAGMENT with no parameter map, so the
    // router knows only its class.
    atlas.put("/partner/album/complaint", RouteMeta.build(RouteType.FRAGMENT, ComplaintDialogFragment.class, "/partner/album/complaint", "partner", null, -1, Integer.MIN_VALUE));
    // The complaint activity takes five parameters: three ids with code 3, UUID with 8, and
    // PartnerGallerysBean with 10. The names are used exactly as written, including their mixed
    // case and underscores.
    atlas.put("/partner/complaint", RouteMeta.build(RouteType.ACTIVITY, ComplaintActivity.class, "/partner/complaint", "partner", new HashMap<String, Integer>() {{put("Info_ID", 3); put("ComplaintType", 3); put("Moment_id", 3); put("UUID", 8); put("PartnerGallerysBean", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/partner/detail", RouteMeta.build(RouteType.ACTIVITY, PartnerDetailActivity.class, "/partner/detail", "partner", null, -1, Integer.MIN_VALUE));
  }
}
