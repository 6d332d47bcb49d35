/*
 * Registers the reservation group's two routes, one activity and one fragment, into the path-keyed
 * atlas that ARouter fills the first time a path in this group is resolved. Neither route declares
 * parameters, so both pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xy.xesports.module.user.view.reserve.ReservationRecordActivity;
import com.xy.xesports.module.user.view.reserve.ReservationRecordsFragment;

import java.util.Map;

public class ARouter$$Group$$reservation implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/reservation/act/records", RouteMeta.build(RouteType.ACTIVITY, ReservationRecordActivity.class, "/reservation/act/records", "reservation", null, -1, Integer.MIN_VALUE));
    // A FRAGMENT route is handed back to the caller as a new instance rather than started like an
    // activity.
    atlas.put("/reservation/frag/records", RouteMeta.build(RouteType.FRAGMENT, ReservationRecordsFragment.class, "/reservation/frag/records", "reservation", null, -1, Integer.MIN_VALUE));
  }
}
