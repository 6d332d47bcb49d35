/*
 * Fills a caller-owned map with every route of the "match" group. Each put keys a path string to a
 * RouteMeta that holds the route type, the activity or fragment class to open, and the same path.
 * It also holds the group name, an optional map from parameter name to integer type code, a
 * priority of -1 and an extra of Integer.MIN_VALUE. loadInto only adds entries and returns
 * nothing, so calling it twice rewrites the same keys with fresh but equal values. A null atlas
 * throws NullPointerException at the first put.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xy.xesports.module.match.MatchMainFragment;
import com.xy.xesports.module.match.freedom.OrganizersMatchFragment;
import com.xy.xesports.module.match.official.AllRaceAgainstFragment;
import com.xy.xesports.module.match.official.AllRewardActivity;
import com.xy.xesports.module.match.official.MyAgainstActivity;
import com.xy.xesports.module.match.official.MyRaceRegistrationRecordActivity;
import com.xy.xesports.module.match.official.OfficialDetailFragment;
import com.xy.xesports.module.match.official.OfficialMainActivity;
import com.xy.xesports.module.match.official.OrgRecordActivity;
import com.xy.xesports.module.match.official.RaceAgainstFragment;
import com.xy.xesports.module.match.official.RaceCommentFragment;
import com.xy.xesports.module.match.official.RaceHistoryBattleFragment;
import com.xy.xesports.module.match.official.RaceInteractionActivity;
import com.xy.xesports.module.match.official.RaceRegistrationActivity;
import com.xy.xesports.module.match.official.RaceTeamWaitActivity;
import com.xy.xesports.module.match.official.RaceTeamsActivity;
import com.xy.xesports.module.match.quiz.QuizMainFragment;
import com.xy.xesports.module.match.random.CompetitionDetailActivity;
import com.xy.xesports.module.match.random.CompetitionRecordActivity;
import com.xy.xesports.module.match.random.GameNickNameActivity;
import com.xy.xesports.module.match.random.LocationFailActivity;
import com.xy.xesports.module.match.random.MatchingActivity;
import com.xy.xesports.module.match.random.RandomMatchResultActivity;
import com.xy.xesports.module.match.random.ScanResultActivity;
import com.xy.xesports.module.match.random.UploadMatchResultActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state. Every call builds new RouteMeta objects and new parameter maps, so the entries
 * it adds are not shared with earlier calls.
 */
public class ARouter$$Group$$match implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Parameter map keys are matched by exact name. Here "CompetitionId" carries code 3, the same
    // code used for "GameId" and "Page" in later routes.
    atlas.put("/match/act/against/mine", RouteMeta.build(RouteType.ACTIVITY, MyAgainstActivity.class, "/match/act/against/mine", "match", new HashMap<String, Integer>() {{put("CompetitionId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/match/act/race/interation", RouteMeta.build(RouteType.ACTIVITY, RaceInteractionActivity.class, "/match/act/race/interation", "match", new HashMap<String, Integer>() {{put("ResultId", 4); }}, -1, Integer.MIN_VALUE));
    // Routes with null in the parameter position declare no typed parameters, so nothing beyond
    // the path describes what they receive.
    atlas.put("/match/act/race/org/record", RouteMeta.build(RouteType.ACTIVITY, OrgRecordActivity.class, "/match/act/race/org/record", "match", null, -1, Integer.MIN_VALUE));
    atlas.put("/match/act/race/registration/record", RouteMeta.build(RouteType.ACTIVITY, MyRaceRegistrationRecordActivity.class, "/match/act/race/registration/record", "match", null, -1, Integer.MIN_VALUE));
    atlas.put("/match/act/registration", RouteMeta.build(RouteType.ACTIVITY, RaceRegistrationActivity.class, "/match/act/registration", "match", new HashMap<String, Integer>() {{put("RaceBean", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/match/act/reward/all", RouteMeta.build(RouteType.ACTIVITY, AllRewardActivity.class, "/match/act/reward/all", "match", new HashMap<String, Integer>() {{put("RaceBean", 10); }}, -1, Integer.MIN_VALUE));
    // This route has two parameters in one map. Put order inside the initializer has no effect on
    // lookups, since a HashMap is keyed only by name.
    atlas.put("/match/act/team/wait", RouteMeta.build(RouteType.ACTIVITY, RaceTeamWaitActivity.class, "/match/act/team/wait", "match", new HashMap<String, Integer>() {{put("IsPaid", 0); put("TeamId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/match/act/teams/all", RouteMeta.build(RouteType.ACTIVITY, RaceTeamsActivity.class, "/match/act/teams/all", "match", new HashMap<String, Integer>() {{put("RaceBean", 10); }}, -1, Integer.MIN_VALUE));
    // This and the following fragment routes carry RouteType.FRAGMENT, so the router treats the
    // class as a fragment to create rather than an activity to start.
    atlas.put("/match/frag/all/race/against", RouteMeta.build(RouteType.FRAGMENT, RaceAgainstFragment.class, "/match/frag/all/race/against", "match", null, -1, Integer.MIN_VALUE));
    atlas.put("/match/frag/history/battle", RouteMeta.build(RouteType.FRAGMENT, RaceHistoryBattleFragment.class, "/match/frag/history/battle", "match", null, -1, Integer.MIN_VALUE));
    atlas.put("/match/frag/official/detail", RouteMeta.build(RouteType.FRAGMENT, OfficialDetailFragment.class, "/match/frag/official/detail", "match", null, -1, Integer.MIN_VALUE));
    atlas.put("/match/frag/race/against", RouteMeta.build(RouteType.FRAGMENT, AllRaceAgainstFragment.class, "/match/frag/race/against", "match", null, -1, Integer.MIN_VALUE));
    atlas.put("/match/frag/race/comment", RouteMeta.build(RouteType.FRAGMENT, RaceCommentFragment.class, "/match/frag/race/comment", "match", null, -1, Integer.MIN_VALUE));
    atlas.put("/match/location/fail", RouteMeta.build(RouteType.ACTIVITY, LocationFailActivity.class, "/match/location/fail", "match", new HashMap<String, Integer>() {{put("IsFindWifi", 0); put("MerchantBeanList", 9); }}, -1, Integer.MIN_VALUE));
    // /match/main, /match/organizers/main and /match/quiz/main are fragment routes even though
    // their paths lack the frag segment. The path segment is only a naming habit, not what sets
    // the type.
    atlas.put("/match/main", RouteMeta.build(RouteType.FRAGMENT, MatchMainFragment.class, "/match/main", "match", null, -1, Integer.MIN_VALUE));
    atlas.put("/match/official/main", RouteMeta.build(RouteType.ACTIVITY, OfficialMainActivity.class, "/match/official/main", "match", new HashMap<String, Integer>() {{put("RaceBean", 10); put("CompetitionId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/match/organizers/main", RouteMeta.build(RouteType.FRAGMENT, OrganizersMatchFragment.class, "/match/organizers/main", "match", null, -1, Integer.MIN_VALUE));
    atlas.put("/match/quiz/main", RouteMeta.build(RouteType.FRAGMENT, QuizMainFragment.class, "/match/quiz/main", "match", null, -1, Integer.MIN_VALUE));
    // GameNickNameActivity receives four parameters: the three bean entries share code 10 and
    // SeatNo uses 8. SeatNo, MerchantListBean and RandomMatchInfoBean keep these same codes on the
    // matching route below.
    atlas.put("/match/random/game/nickname", RouteMeta.build(RouteType.ACTIVITY, GameNickNameActivity.class, "/match/random/game/nickname", "match", new HashMap<String, Integer>() {{put("SeatNo", 8); put("MerchantListBean", 10); put("RandomMatchInfoBean", 10); put("MerchantGame", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/match/random/match/success", RouteMeta.build(RouteType.ACTIVITY, RandomMatchResultActivity.class, "/match/random/match/success", "match", new HashMap<String, Integer>() {{put("GameId", 3); }}, -1, Integer.MIN_VALUE));
    // The matching route repeats the nickname route's SeatNo, MerchantListBean and
    // RandomMatchInfoBean entries with the same codes. It adds GameNickName with code 8 and GameId
    // with code 3.
    atlas.put("/match/random/matching", RouteMeta.build(RouteType.ACTIVITY, MatchingActivity.class, "/match/random/matching", "match", new HashMap<String, Integer>() {{put("GameNickName", 8); put("SeatNo", 8); put("MerchantListBean", 10); put("RandomMatchInfoBean", 10); put("GameId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/match/random/record", RouteMeta.build(RouteType.ACTIVITY, CompetitionRecordActivity.class, "/match/random/record", "match", new HashMap<String, Integer>() {{put("Page", 3); put("GameId", 3); }}, -1, Integer.MIN_VALUE));
    // Three parameters with three different codes (10, 8 and 3) show that one map may mix kinds;
    // each name is looked up on its own.
    atlas.put("/match/random/record/detail", RouteMeta.build(RouteType.ACTIVITY, CompetitionDetailActivity.class, "/match/random/record/detail", "match", new HashMap<String, Integer>() {{put("RandomMatchTeamListItemBean", 10); put("GameName", 8); put("CompetitionResultId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/match/random/upload/result/pic", RouteMeta.build(RouteType.ACTIVITY, UploadMatchResultActivity.class, "/match/random/upload/result/pic", "match", new HashMap<String, Integer>() {{put("RandomMatchTeamInfoBean", 10); put("GameId", 3); }}, -1, Integer.MIN_VALUE));
    // Last entry of the group. Keys are put in sorted path order, though that order does not
    // matter to the map.
    atlas.put("/match/scan/result", RouteMeta.build(RouteType.ACTIVITY, ScanResultActivity.class, "/match/scan/result", "match", new HashMap<String, Integer>() {{put("Content", 8); }}, -1, Integer.MIN_VALUE));
  }
}
