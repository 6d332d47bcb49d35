/*
 * Fills the caller's atlas with the ten routes of the "competition" group: nine activities and one
 * fragment. Each entry is keyed by the same path string it passes to RouteMeta.build, and each
 * names "competition" as its group, which matches the path's first segment. The only state touched
 * is the map handed in. Calling loadInto again puts equal entries back over the old ones.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xy.xesports.module.match.MatchMainActivity;
import com.xy.xesports.module.match.freedom.CompetitionSignupRecordActivity;
import com.xy.xesports.module.match.freedom.CompetitionSignupRecordFragment;
import com.xy.xesports.module.match.freedom.FreedomCompetitionInviteTeammateActivity;
import com.xy.xesports.module.match.freedom.FreedomCompetitionOrderActivity;
import com.xy.xesports.module.match.freedom.FreedomCompetitionShopChooseActivity;
import com.xy.xesports.module.match.freedom.FreedomCompetitionSignUpActivity;
import com.xy.xesports.module.match.freedom.FreedomCompetitionTimeChooseActivity;
import com.xy.xesports.module.match.freedom.SignupSuccessActivity;
import com.xy.xesports.module.match.freedom.UploadCompetitionResultActivity;

import java.util.Map;

public class ARouter$$Group$$competition implements IRouteGroup {
  /**
   * Map.put replaces any entry already stored under the same path, so if another group put the
   * same path, the put that ran last wins.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every route here passes -1 and Integer.MIN_VALUE as its last two arguments to
    // RouteMeta.build.
    atlas.put("/competition/act/signup/success", RouteMeta.build(RouteType.ACTIVITY, SignupSuccessActivity.class, "/competition/act/signup/success", "competition", null, -1, Integer.MIN_VALUE));
    // Each parameter map is an anonymous HashMap subclass whose instance initializer runs the
    // puts, pairing an extra's name with a type code. Every "*Bean" extra in this group, here
    // "CompetitionRecordBean", uses code 10, and the order of the puts is not kept.
    atlas.put("/competition/act/upload/result", RouteMeta.build(RouteType.ACTIVITY, UploadCompetitionResultActivity.class, "/competition/act/upload/result", "competition", new java.util.HashMap<String, Integer>(){{put("CompetitionRecordBean", 10); }}, -1, Integer.MIN_VALUE));
    // This fragment path and "/competition/freedom/signup/record" are separate exact-string keys,
    // one for a fragment and one for an activity. Changing one leaves the other untouched.
    atlas.put("/competition/frag/freedom/signup/record", RouteMeta.build(RouteType.FRAGMENT, CompetitionSignupRecordFragment.class, "/competition/frag/freedom/signup/record", "competition", null, -1, Integer.MIN_VALUE));
    // The invite, order and signup routes share "isOfficialCompetition" (code 0) and
    // "CompetitionBean" (code 10). Only invite and order also declare "TeamId" with code 3.
    atlas.put("/competition/freedom/invite/teammate", RouteMeta.build(RouteType.ACTIVITY, FreedomCompetitionInviteTeammateActivity.class, "/competition/freedom/invite/teammate", "competition", new java.util.HashMap<String, Integer>(){{put("isOfficialCompetition", 0); put("CompetitionBean", 10); put("TeamId", 3); }}, -1, Integer.MIN_VALUE));
    // Its parameter map is identical in names and codes to the invite route's map above.
    atlas.put("/competition/freedom/order", RouteMeta.build(RouteType.ACTIVITY, FreedomCompetitionOrderActivity.class, "/competition/freedom/order", "competition", new java.util.HashMap<String, Integer>(){{put("isOfficialCompetition", 0); put("CompetitionBean", 10); put("TeamId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/competition/freedom/shop/choose", RouteMeta.build(RouteType.ACTIVITY, FreedomCompetitionShopChooseActivity.class, "/competition/freedom/shop/choose", "competition", new java.util.HashMap<String, Integer>(){{put("MerchantGame", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/competition/freedom/signup", RouteMeta.build(RouteType.ACTIVITY, FreedomCompetitionSignUpActivity.class, "/competition/freedom/signup", "competition", new java.util.HashMap<String, Integer>(){{put("isOfficialCompetition", 0); put("CompetitionBean", 10); }}, -1, Integer.MIN_VALUE));
    // The activity declares a single "Page" extra with code 3. The fragment route of the same name
    // declares none.
    atlas.put("/competition/freedom/signup/record", RouteMeta.build(RouteType.ACTIVITY, CompetitionSignupRecordActivity.class, "/competition/freedom/signup/record", "competition", new java.util.HashMap<String, Integer>(){{put("Page", 3); }}, -1, Integer.MIN_VALUE));
    // Both extras use code 10. "MerchantGame" is also the only extra of the shop-choose route.
    atlas.put("/competition/freedom/time/choose", RouteMeta.build(RouteType.ACTIVITY, FreedomCompetitionTimeChooseActivity.class, "/competition/freedom/time/choose", "competition", new java.util.HashMap<String, Integer>(){{put("MerchantBean", 10); put("MerchantGame", 10); }}, -1, Integer.MIN_VALUE));
    // "/competition/rand" leads to MatchMainActivity and declares "SeatNo" with code 8 beside
    // "MerchantGame" with code 10.
    atlas.put("/competition/rand", RouteMeta.build(RouteType.ACTIVITY, MatchMainActivity.class, "/competition/rand", "competition", new java.util.HashMap<String, Integer>(){{put("SeatNo", 8); put("MerchantGame", 10); }}, -1, Integer.MIN_VALUE));
  }
}
