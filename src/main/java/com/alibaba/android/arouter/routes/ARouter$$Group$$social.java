/*
 * Registers the social group's only route, a person main page activity with one declared
 * parameter, UserId, carrying type code 4. ARouter loads it into the path-keyed atlas when a
 * social path is first resolved.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xy.xesports.module.user.view.social.SocialPersonMainActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$social implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/social/person/main_page", RouteMeta.build(RouteType.ACTIVITY, SocialPersonMainActivity.class, "/social/person/main_page", "social", new HashMap<String, Integer>() {{put("UserId", 4); }}, -1, Integer.MIN_VALUE));
  }
}
