// Stand-in for the app's backend server: quizzes (predictions on matches), bets, support and prize claims.
package com.xy.xesports.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * competition/v1/guess-*. Seed: "quizzes" (QuizItemBean; status 1 open for bets, 2 settled with
 * winner_team "a"/"b"). A bet (QuizPayReq) costs price points; more than max_bet bets: 18032; after
 * battle_start: 18001. Support: "quiz_likes" (one per user and quiz: 18030). A winning bet of a
 * settled quiz can be claimed once (CommitPrizeOrderReq; twice: 18031) into a prize order
 * ("quiz_orders", QuizOrderDetailBean). The quiz's claim_type says how its prize is had: 1 by
 * express, 2 picked up at a venue; its bets and orders carry it.
 */
final class Quizzes {
    private Quizzes() {
    }

    static void register(Backend b) {
        // getQuizItems(from, limit): ListDataBean<QuizItemBean>
        b.pub("GET", "competition/v1/guess-matches", r -> {
            List<JsonObject> rows = new ArrayList<>();
            long viewer = r.uidOr(0);
            for (JsonObject q : r.state.table("quizzes")) {
                rows.add(view(r.state, q, viewer));
            }
            // newest battle first, so the app's day groups read in date order
            rows.sort(Comparator.comparingLong((JsonObject q) -> Json.l(q, "battle_start", 0)).reversed());
            return Json.page(rows, r.qi("from", 0), r.qi("limit", 0));
        });
        // getQuiz(user_id, id): QuizItemBean with my bet_cnt and like_team
        b.pub("GET", "competition/v1/guess-match", r -> view(r.state, quiz(r.state, r.ql("id", -1)), r.uidOr(0)));

        // support a side: SupportTeamReq {user_id, match_id, like_team "a"/"b"}
        b.auth("POST", "competition/v1/guess-like", r -> {
            JsonObject q = quiz(r.state, r.bl(-1, "match_id"));
            String side = r.bs("like_team");
            if (!"a".equals(side) && !"b".equals(side)) {
                throw new ApiError(10011, "参数非法");
            }
            if (like(r.state, Json.l(q, "id", -1), r.uid()) != null) {
                throw new ApiError(18030, "您已支持该战队");
            }
            r.state.table("quiz_likes").add(Json.obj("match_id", Json.l(q, "id", 0), "user_id", r.uid(), "like_team", side));
            return Json.obj();
        });
        b.auth("DELETE", "competition/v1/guess-like", r -> {
            JsonObject l = like(r.state, r.bl(-1, "match_id"), r.uid());
            if (l != null) {
                r.state.table("quiz_likes").remove(l);
            }
            return Json.obj();
        });

        // quizPay(QuizPayReq {user_id, match_id, bet_team, pay_password, user_mobile})
        b.auth("POST", "competition/v1/guess-bet", r -> {
            r.state.checkPayPassword(r.uid(), r.bs("pay_password"));
            JsonObject q = quiz(r.state, r.bl(-1, "match_id"));
            String side = r.bs("bet_team");
            if (!"a".equals(side) && !"b".equals(side)) {
                throw new ApiError(10011, "参数非法");
            }
            if (Json.i(q, "status", 1) != 1 || State.now() >= Json.l(q, "battle_start", Long.MAX_VALUE)) {
                throw new ApiError(18001, "赛事未开启");
            }
            if (bets(r.state, Json.l(q, "id", -1), r.uid()).size() >= Json.i(q, "max_bet", 1)) {
                throw new ApiError(18032, "该预测已无投注次数");
            }
            long price = Json.l(q, "price", 0);
            if (r.state.balance(r.uid(), 2) < price) {
                throw new ApiError(18013, "用户余额不足");
            }
            r.state.move(r.uid(), 2, -price, 3, 4, 0, Json.l(q, "game_id", 0));
            long now = State.now();
            JsonObject bet = r.state.insert("quiz_bets", "id", Json.obj("match_id", Json.l(q, "id", 0), "user_id", r.uid(),
                    "bet_team", side, "price", price, "user_mobile", r.bs("user_mobile"), "claim_reward", false,
                    "claim_type", Json.i(q, "claim_type", 1), "created_at", now, "updated_at", now));
            bet.addProperty("bet_no", "G" + now + Json.l(bet, "id", 0));
            return Json.obj();
        });

        // getQuizRecords(from, limit, user_id, type as the bets list's tabs: 1 match not started,
        // 2 started (playing or settled), else all): ListDataBean<QuizRecordBean>
        b.auth("GET", "competition/v1/guess-bets", r -> {
            int type = r.qi("type", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject bet : Wallet.newestFirst(r.state.findAll("quiz_bets", "user_id", r.uid()))) {
                JsonObject v = betView(r.state, bet);
                boolean started = State.now() >= Json.l(v.getAsJsonObject("match"), "battle_start", 0);
                if ((type != 1 || !started) && (type != 2 || started)) {
                    rows.add(v);
                }
            }
            return Json.page(rows, r.qi("from", 0), r.qi("limit", 0));
        });

        // commitPrizeOrder(CommitPrizeOrderReq {user_id, bet_id, merchant_id, merchant_name, merchant_address,
        //   express_user, express_address, express_phone}): QuizOrderDetailBean
        b.auth("POST", "competition/v1/guess-order", r -> {
            JsonObject bet = r.state.need("quiz_bets", "id", r.bl(-1, "bet_id"), 10011, "参数非法");
            if (Json.l(bet, "user_id", -1) != r.uid()) {
                throw new ApiError(10023, "无权限");
            }
            JsonObject v = betView(r.state, bet);
            if (!Json.b(v, "win_reward", false)) {
                throw new ApiError(10011, "未中奖");
            }
            if (Json.b(bet, "claim_reward", false)) {
                throw new ApiError(18031, "您已领取该奖励");
            }
            JsonObject q = quiz(r.state, Json.l(bet, "match_id", -1));
            long merchantId = r.bl(0, "merchant_id");
            int claimType = Json.i(q, "claim_type", 1);
            JsonObject m = merchantId > 0 ? r.state.find("merchants", "merchant_id", merchantId) : null;
            long now = State.now();
            bet.addProperty("claim_reward", true);
            JsonObject o = r.state.insert("quiz_orders", "id", Json.obj("user_id", r.uid(), "user_phone", Json.s(r.user(), "phone", ""),
                    "bet_id", Json.l(bet, "id", 0), "match_id", Json.l(q, "id", 0), "claim_type", claimType,
                    "express_no", "", "express_status", 1, "express_company", "",
                    "merchant_id", merchantId, "merchant_name", r.bs("merchant_name") == null ? Json.s(m, "name", "") : r.bs("merchant_name"),
                    "merchant_address", r.bs("merchant_address") == null ? Json.s(m, "address", "") : r.bs("merchant_address"),
                    "merchant_province_id", Json.l(m, "province_id", 0), "merchant_city_id", Json.l(m, "city_id", 0),
                    "reward", Json.s(q, "reward", ""), "reward_img", Json.s(q, "reward_img", ""),
                    "claim_reward", false, "claim_time", 0, "express_user", r.bs("express_user"),
                    "express_address", r.bs("express_address"), "express_phone", r.bs("express_phone"),
                    "created_at", now, "updated_at", now));
            o.addProperty("order_no", "Q" + now + Json.l(o, "id", 0));
            return o.deepCopy();
        });
        b.auth("GET", "competition/v1/guess-order", r -> {
            JsonObject o = r.state.need("quiz_orders", "id", r.ql("id", -1), 10011, "参数非法");
            if (Json.l(o, "user_id", -1) != r.uid()) {
                throw new ApiError(10023, "无权限");
            }
            return o.deepCopy();
        });
        // getQuizPrizes(from, limit, user_id): ListDataBean<QuizPrizeBean>
        b.auth("GET", "competition/v1/guess-orders", r -> Json.page(Wallet.newestFirst(r.state.findAll("quiz_orders", "user_id", r.uid())),
                r.qi("from", 0), r.qi("limit", 0)));
    }

    private static JsonObject quiz(State s, long id) {
        return s.need("quizzes", "id", id, 18006, "赛事Id非法");
    }

    private static JsonObject like(State s, long quizId, long userId) {
        for (JsonObject l : s.findAll("quiz_likes", "match_id", quizId)) {
            if (Json.l(l, "user_id", -1) == userId) {
                return l;
            }
        }
        return null;
    }

    private static List<JsonObject> bets(State s, long quizId, long userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject bet : s.findAll("quiz_bets", "match_id", quizId)) {
            if (Json.l(bet, "user_id", -1) == userId) {
                out.add(bet);
            }
        }
        return out;
    }

    private static JsonObject view(State s, JsonObject q, long viewer) {
        JsonObject v = q.deepCopy();
        long id = Json.l(q, "id", -1);
        JsonObject game = s.find("games", "game_id", Json.l(q, "game_id", -1));
        v.add("game", game == null ? new JsonObject() : game.deepCopy());
        int a = 0;
        int bb = 0;
        for (JsonObject l : s.findAll("quiz_likes", "match_id", id)) {
            if ("a".equals(Json.s(l, "like_team", ""))) {
                a++;
            } else {
                bb++;
            }
        }
        v.addProperty("like_a_cnt", a);
        v.addProperty("like_b_cnt", bb);
        JsonObject mine = viewer > 0 ? like(s, id, viewer) : null;
        v.addProperty("like_team", mine == null ? "" : Json.s(mine, "like_team", ""));
        v.addProperty("bet_cnt", viewer > 0 ? bets(s, id, viewer).size() : 0);
        v.addProperty("diff", Json.l(q, "battle_start", 0) - State.now());
        return v;
    }

    private static JsonObject betView(State s, JsonObject bet) {
        JsonObject v = bet.deepCopy();
        JsonObject q = s.find("quizzes", "id", Json.l(bet, "match_id", -1));
        v.add("match", q == null ? new JsonObject() : view(s, q, Json.l(bet, "user_id", 0)));
        boolean won = q != null && Json.i(q, "status", 1) == 2 && Json.s(bet, "bet_team", "").equals(Json.s(q, "winner_team", null));
        v.addProperty("win_reward", won);
        return v;
    }
}
