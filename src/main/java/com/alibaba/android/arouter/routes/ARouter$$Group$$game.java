/*
 * Fills the caller's atlas with the thirteen routes of the "game" group: seven fragments and six
 * activities, each keyed by the same path it passes to RouteMeta.build. Only
 * "/game/partner/place/order" declares extras. The other routes pass null for their parameter map.
 * The method writes only into the given map, and a path already present is overwritten by Map.put.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xy.xesports.module.game.view.MainGameFragment;
import com.xy.xesports.module.game.view.information.InformationFragment;
import com.xy.xesports.module.game.view.player.ChoosePlaceActivity;
import com.xy.xesports.module.game.view.player.ChooseTimeActivity;
import com.xy.xesports.module.game.view.player.ConfirmPlayerOrderActivity;
import com.xy.xesports.module.game.view.player.ImageBrowseActivity;
import com.xy.xesports.module.game.view.player.PayOrderSuccessActivity;
import com.xy.xesports.module.game.view.player.PlayerFragment;
import com.xy.xesports.module.game.view.player.info.PartnerAlbumFragment;
import com.xy.xesports.module.game.view.player.info.PartnerDataFragment;
import com.xy.xesports.module.game.view.square.SquareFragment;
import com.xy.xesports.module.user.view.partner.PartnerRecordFragment;
import com.xy.xesports.module.user.view.partner.PartnerRecordMainActivity;

import java.util.Map;

public class ARouter$$Group$$game implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The order-record screen has two routes under different paths: an activity here and a
    // fragment on the next line, each pointing to its own class.
    atlas.put("/game/activity/partner/order/record", RouteMeta.build(RouteType.ACTIVITY, PartnerRecordMainActivity.class, "/game/activity/partner/order/record", "game", null, -1, Integer.MIN_VALUE));
    atlas.put("/game/fragment/partner/order/record", RouteMeta.build(RouteType.FRAGMENT, PartnerRecordFragment.class, "/game/fragment/partner/order/record", "game", null, -1, Integer.MIN_VALUE));
    // Despite the "fragment" segment in its path, this entry is built with RouteType.ACTIVITY and
    // points to PayOrderSuccessActivity.
    atlas.put("/game/fragment/partner/pay/success", RouteMeta.build(RouteType.ACTIVITY, PayOrderSuccessActivity.class, "/game/fragment/partner/pay/success", "game", null, -1, Integer.MIN_VALUE));
    atlas.put("/game/information", RouteMeta.build(RouteType.FRAGMENT, InformationFragment.class, "/game/information", "game", null, -1, Integer.MIN_VALUE));
    atlas.put("/game/main", RouteMeta.build(RouteType.FRAGMENT, MainGameFragment.class, "/game/main", "game", null, -1, Integer.MIN_VALUE));
    // "/game/partner/album" and "/game/partner/album/browse" are distinct exact keys in the atlas.
    // One is a fragment and the other an activity, and neither matches the other by prefix.
    atlas.put("/game/partner/album", RouteMeta.build(RouteType.FRAGMENT, PartnerAlbumFragment.class, "/game/partner/album", "game", null, -1, Integer.MIN_VALUE));
    atlas.put("/game/partner/album/browse", RouteMeta.build(RouteType.ACTIVITY, ImageBrowseActivity.class, "/game/partner/album/browse", "game", null, -1, Integer.MIN_VALUE));
    atlas.put("/game/partner/data", RouteMeta.build(RouteType.FRAGMENT, PartnerDataFragment.class, "/game/partner/data", "game", null, -1, Integer.MIN_VALUE));
    // The partner list is a fragment route with no extras, like the other partner info fragments
    // beside it.
    atlas.put("/game/partner/list", RouteMeta.build(RouteType.FRAGMENT, PlayerFragment.class, "/game/partner/list", "game", null, -1, Integer.MIN_VALUE));
    // Five extras: "SHOP", "GAME", "PARTNER_DAY" and "GAME_PARTNER" use code 10, while "SCHEDULE"
    // alone uses code 9.
    atlas.put("/game/partner/place/order", RouteMeta.build(RouteType.ACTIVITY, ConfirmPlayerOrderActivity.class, "/game/partner/place/order", "game", new java.util.HashMap<String, Integer>(){{put("SHOP", 10); put("GAME", 10); put("PARTNER_DAY", 10); put("SCHEDULE", 9); put("GAME_PARTNER", 10); }}, -1, Integer.MIN_VALUE));
    // The schedule-choose and store-choose activities declare no extras, so their parameter maps
    // are null.
    atlas.put("/game/partner/schedule/choose", RouteMeta.build(RouteType.ACTIVITY, ChooseTimeActivity.class, "/game/partner/schedule/choose", "game", null, -1, Integer.MIN_VALUE));
    atlas.put("/game/partner/store/choose", RouteMeta.build(RouteType.ACTIVITY, ChoosePlaceActivity.class, "/game/partner/store/choose", "game", null, -1, Integer.MIN_VALUE));
    // "/game/square" is the group's last fragment route and takes no extras.
    atlas.put("/game/square", RouteMeta.build(RouteType.FRAGMENT, SquareFragment.class, "/game/square", "game", null, -1, Integer.MIN_VALUE));
  }
}
