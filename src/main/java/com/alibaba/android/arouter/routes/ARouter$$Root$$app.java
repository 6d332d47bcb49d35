/*
 * Maps each group name to the class that loads that group's routes. This lets ARouter find the
 * right loader from a path's group without loading every route at startup. Only the class is
 * recorded here, and the group's loadInto runs later, on first use.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {

  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("activit", ARouter$$Group$$activit.class);
    routes.put("cash", ARouter$$Group$$cash.class);
    routes.put("competition", ARouter$$Group$$competition.class);
    routes.put("exchange", ARouter$$Group$$exchange.class);
    routes.put("game", ARouter$$Group$$game.class);
    routes.put("h5", ARouter$$Group$$h5.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("information", ARouter$$Group$$information.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("match", ARouter$$Group$$match.class);
    routes.put("message", ARouter$$Group$$message.class);
    routes.put("partner", ARouter$$Group$$partner.class);
    routes.put("payment", ARouter$$Group$$payment.class);
    routes.put("player", ARouter$$Group$$player.class);
    routes.put("quiz", ARouter$$Group$$quiz.class);
    // Each key must equal the group string its loader passes to RouteMeta.build, as the
    // reservation, social, sys and user loaders do.
    routes.put("reservation", ARouter$$Group$$reservation.class);
    routes.put("social", ARouter$$Group$$social.class);
    routes.put("sys", ARouter$$Group$$sys.class);
    routes.put("user", ARouter$$Group$$user.class);
  }
}
