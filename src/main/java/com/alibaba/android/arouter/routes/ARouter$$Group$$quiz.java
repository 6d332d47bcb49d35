/*
 * Adds the eight "quiz" group routes to the caller's map: six activity routes and two fragment
 * routes, the fragments carrying no parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xy.xesports.module.match.quiz.ExchangePrizeActivity;
import com.xy.xesports.module.match.quiz.PaySuccessActivity;
import com.xy.xesports.module.match.quiz.PrizeOrderDetailActivity;
import com.xy.xesports.module.match.quiz.QuizBattleRecordFragment;
import com.xy.xesports.module.match.quiz.QuizDetailActivity;
import com.xy.xesports.module.match.quiz.QuizPayActivity;
import com.xy.xesports.module.match.quiz.QuizRuleFragment;
import com.xy.xesports.module.match.quiz.QuizTradeActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stateless; loadInto only puts into the given map and returns nothing, so the caller decides when
 * and how often the group is loaded.
 */
public class ARouter$$Group$$quiz implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Page and QuizId both use code 3; the same Page name with code 3 appears on the match record
    // route.
    atlas.put("/quiz/detail", RouteMeta.build(RouteType.ACTIVITY, QuizDetailActivity.class, "/quiz/detail", "quiz", new HashMap<String, Integer>() {{put("Page", 3); put("QuizId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/quiz/exchange/prize", RouteMeta.build(RouteType.ACTIVITY, ExchangePrizeActivity.class, "/quiz/exchange/prize", "quiz", new HashMap<String, Integer>() {{put("QuizRecordBean", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/quiz/frag/history/battle", RouteMeta.build(RouteType.FRAGMENT, QuizBattleRecordFragment.class, "/quiz/frag/history/battle", "quiz", null, -1, Integer.MIN_VALUE));
    atlas.put("/quiz/frag/rule", RouteMeta.build(RouteType.FRAGMENT, QuizRuleFragment.class, "/quiz/frag/rule", "quiz", null, -1, Integer.MIN_VALUE));
    atlas.put("/quiz/pay/success", RouteMeta.build(RouteType.ACTIVITY, PaySuccessActivity.class, "/quiz/pay/success", "quiz", null, -1, Integer.MIN_VALUE));
    // PrizeOrderId is the only parameter here, declared with code 3.
    atlas.put("/quiz/prize/detail", RouteMeta.build(RouteType.ACTIVITY, PrizeOrderDetailActivity.class, "/quiz/prize/detail", "quiz", new HashMap<String, Integer>() {{put("PrizeOrderId", 3); }}, -1, Integer.MIN_VALUE));
    // The trade order route and the pay route below declare identical maps, QuizItemBean with code
    // 10 and ChooseTeam with code 8. A parameter set passed to one therefore matches the other by
    // name and code.
    atlas.put("/quiz/trade/order", RouteMeta.build(RouteType.ACTIVITY, QuizTradeActivity.class, "/quiz/trade/order", "quiz", new HashMap<String, Integer>() {{put("QuizItemBean", 10); put("ChooseTeam", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/quiz/trade/order/pay", RouteMeta.build(RouteType.ACTIVITY, QuizPayActivity.class, "/quiz/trade/order/pay", "quiz", new HashMap<String, Integer>() {{put("QuizItemBean", 10); put("ChooseTeam", 8); }}, -1, Integer.MIN_VALUE));
  }
}
