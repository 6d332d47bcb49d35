// Stand-in for the app's backend server: official races (registration, teams, rounds, matches, support, comments).
package com.xy.xesports.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * competition/v1/official-*. Seed: "races" (RaceBean; competition_type 1 weekly / 2 monthly;
 * player_num = players per team), "race_batches" (RaceBatchBean), "race_teams" {team_id,
 * competition_id, team_name, leader_id, status 1 forming / 2 registered (paid) / 3 cancelled},
 * "race_members" {member_id, team_id, competition_id, user_id, user_name}, "race_results"
 * (MyAgainstRecordBean keys). Registration pays trans_price in currency_type; cancelling a paid
 * registration refunds it. Stored: "race_votes", "race_comments".
 */
final class Races {
    private Races() {
    }

    static void register(Backend b) {
        // getRaces(from, limit, competition_type -1 all, merchant_ids, game_id -1 all): RaceListBean
        b.pub("GET", "competition/v1/official-competitions", r -> {
            int type = r.qi("competition_type", -1);
            List<Long> merchants = r.qids("merchant_ids");
            long game = r.ql("game_id", -1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : r.state.table("races")) {
                if ((type <= 0 || Json.i(x, "competition_type", 0) == type)
                        && (merchants.isEmpty() || merchants.contains(Json.l(x, "merchant_id", -1)))
                        && (game <= 0 || Json.l(x, "game_id", -1) == game)) {
                    rows.add(raceView(r.state, x));
                }
            }
            return Json.obj("competitions", Json.pageRows(rows, r.qi("from", 0), r.qi("limit", 0)), "total_cnt", rows.size());
        });
        b.pub("GET", "competition/v1/official-competition", r -> raceView(r.state, race(r.state, r.ql("competition_id", -1))));
        b.pub("GET", "competition/v1/official-batches", r -> Json.all(r.state.findAll("race_batches", "competition_id", r.ql("competition_id", -1))));

        // registered teams: RaceTeamListBean {teams, total_cnt}
        b.pub("GET", "competition/v1/official-teams", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : r.state.findAll("race_teams", "competition_id", r.ql("competition_id", -1))) {
                if (Json.i(t, "status", 0) == 2) {
                    rows.add(teamCard(r.state, t));
                }
            }
            return Json.obj("teams", Json.pageRows(rows, r.qi("from", 0), r.qi("limit", 0)), "total_cnt", rows.size());
        });
        b.pub("GET", "competition/v1/official-members", r -> Json.all(members(r.state, r.ql("team_id", -1))));
        b.pub("GET", "competition/v1/official-team", r -> {
            JsonObject t = r.state.need("race_teams", "team_id", r.ql("official_team_id", -1), 18048, "赛事队伍不存在");
            JsonObject race = race(r.state, Json.l(t, "competition_id", -1));
            JsonObject card = teamCard(r.state, t);
            return Json.obj("team_id", Json.l(t, "team_id", 0), "team_name", Json.s(t, "team_name", ""),
                    "team_status", Json.i(t, "status", 0), "leader_id", Json.l(t, "leader_id", 0),
                    "leader_name", Json.s(card, "leader_name", ""), "leader_avatar", Json.s(card, "leader_avatar", ""),
                    "merchant_name", Json.s(race, "merchant_name", ""), "enroll_price", Json.l(race, "trans_price", 0),
                    "competition", Json.obj("name", Json.s(race, "name", ""), "player_num", Json.i(race, "player_num", 1),
                            "enroll_price", Json.l(race, "trans_price", 0), "trans_price", Json.l(race, "trans_price", 0),
                            "currency_type", Json.i(race, "currency_type", 1), "enroll_end_time", Json.l(race, "enroll_end_time", 0),
                            "match_start_time", Json.l(race, "match_start_time", 0)));
        });
        // my registration in a race: RegisterStatusBean {team_id, team_status, is_full}
        b.auth("GET", "competition/v1/official-member-by-user", r -> {
            JsonObject t = myTeam(r.state, r.ql("competition_id", -1), r.uid());
            if (t == null) {
                return Json.obj("team_id", 0, "team_status", 0, "is_full", false);
            }
            return Json.obj("team_id", Json.l(t, "team_id", 0), "team_status", Json.i(t, "status", 0), "is_full", isFull(r.state, t));
        });
        // my registrations: RegisterRecordListBean {members, total_cnt}
        b.auth("GET", "competition/v1/official-members-by-user", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : Wallet.newestFirst(r.state.findAll("race_members", "user_id", r.uid()))) {
                JsonObject t = r.state.find("race_teams", "team_id", Json.l(m, "team_id", -1));
                JsonObject race = r.state.find("races", "competition_id", Json.l(m, "competition_id", -1));
                if (t == null || race == null) {
                    continue;
                }
                race = raceView(r.state, race);
                rows.add(Json.obj("member_id", Json.l(m, "member_id", 0), "competition_id", Json.l(race, "competition_id", 0),
                        "team_id", Json.l(t, "team_id", 0), "created_at", Json.l(m, "created_at", 0),
                        "competition", Json.obj("name", Json.s(race, "name", ""), "address", Json.s(race, "address", ""),
                                "match_start_time", Json.l(race, "match_start_time", 0), "enroll_end_time", Json.l(race, "enroll_end_time", 0),
                                "enroll_price", Json.l(race, "trans_price", 0), "team_status", Json.i(t, "status", 0),
                                "currency_type", Json.i(race, "currency_type", 1), "player_num", Json.i(race, "player_num", 1),
                                "enrolled_member_cnt", r.state.findAll("race_members", "team_id", Json.l(t, "team_id", -1)).size())));
            }
            return Json.obj("members", Json.pageRows(rows, r.qi("from", 0), r.qi("limit", 0)), "total_cnt", rows.size());
        });

        // single-player race: PaySingleRaceFeeReq {competition_id, user_id, leader_name, leader_phone, pay_password}: RaceTeamIdBean
        b.auth("POST", "competition/v1/official-team-paid", r -> {
            r.state.checkPayPassword(r.uid(), r.bs("pay_password"));
            JsonObject race = openRace(r.state, r.bl(-1, "competition_id"));
            if (myTeam(r.state, Json.l(race, "competition_id", -1), r.uid()) != null) {
                throw new ApiError(11024, "已报名");
            }
            pay(r, race, 4);
            JsonObject t = newTeam(r, race, r.bs("leader_name"), r.bs("leader_name"), r.bs("leader_phone"));
            t.addProperty("status", 2);
            Tasks.event(r.state, r.uid(), 7);
            return Json.obj("team_id", Json.l(t, "team_id", 0));
        });
        // team race: CreateRaceTeamReq {user_id, competition_id, leader_phone, leader_name, team_name}: RaceTeamIdBean
        b.auth("POST", "competition/v1/official-team", r -> {
            JsonObject race = openRace(r.state, r.bl(-1, "competition_id"));
            if (myTeam(r.state, Json.l(race, "competition_id", -1), r.uid()) != null) {
                throw new ApiError(11024, "已报名");
            }
            String name = r.bs("team_name");
            if (name == null || name.trim().isEmpty()) {
                throw new ApiError(10011, "参数非法");
            }
            for (JsonObject t : r.state.findAll("race_teams", "competition_id", Json.l(race, "competition_id", -1))) {
                if (name.equals(Json.s(t, "team_name", null)) && Json.i(t, "status", 0) != 3) {
                    throw new ApiError(18016, "队伍名称已重复");
                }
            }
            JsonObject t = newTeam(r, race, name, r.bs("leader_name"), r.bs("leader_phone"));
            return Json.obj("team_id", Json.l(t, "team_id", 0));
        });
        // the captain pays a full team: PayTeamRaceFeeReq {user_id, team_id, pay_password}
        b.auth("PATCH", "competition/v1/official-team-paid", r -> {
            r.state.checkPayPassword(r.uid(), r.bs("pay_password"));
            JsonObject t = ownTeam(r, r.bl(-1, "team_id"));
            if (Json.i(t, "status", 0) != 1) {
                throw new ApiError(11024, "已报名");
            }
            if (!isFull(r.state, t)) {
                throw new ApiError(10011, "队伍人数不足");
            }
            JsonObject race = openRace(r.state, Json.l(t, "competition_id", -1));
            pay(r, race, 4);
            t.addProperty("status", 2);
            Tasks.event(r.state, r.uid(), 7);
            return Json.obj();
        });
        // CancelRaceTeamReq {user_id, team_id, init_status}: a paid registration is refunded
        b.auth("PATCH", "competition/v1/official-team-canceled", r -> {
            JsonObject t = ownTeam(r, r.bl(-1, "team_id"));
            int st = Json.i(t, "status", 0);
            if (st == 3 || st != r.bi(st, "init_status")) {
                throw new ApiError(20125, "订单状态异常");
            }
            if (st == 2) {
                JsonObject race = race(r.state, Json.l(t, "competition_id", -1));
                r.state.move(r.uid(), Json.i(race, "currency_type", 1), Json.l(race, "trans_price", 0), 3, 6,
                        Json.l(race, "merchant_id", 0), Json.l(race, "game_id", 0));
            }
            t.addProperty("status", 3);
            r.state.table("race_members").removeAll(r.state.findAll("race_members", "team_id", Json.l(t, "team_id", -1)));
            return Json.obj();
        });
        // the captain removes a member (KickTeammateReq {member_id, user_id})
        b.auth("DELETE", "competition/v1/official-member", r -> {
            JsonObject m = r.state.need("race_members", "member_id", r.bl(-1, "member_id", "id"), 18009, "用户不存在");
            JsonObject t = ownTeam(r, Json.l(m, "team_id", -1));
            if (Json.l(m, "user_id", -1) == r.uid() || Json.i(t, "status", 0) != 1) {
                throw new ApiError(18003, "员工无操作权限");
            }
            r.state.table("race_members").remove(m);
            return Json.obj();
        });

        // matches: List<MyAgainstRecordBean>
        b.pub("GET", "competition/v1/official-results", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject x : r.state.findAll("race_results", "batch_id", r.ql("batch_id", -1))) {
                out.add(resultView(r.state, x, 0));
            }
            return out;
        });
        b.auth("GET", "competition/v1/official-results-by-user", r -> {
            JsonObject t = myTeam(r.state, r.ql("competition_id", -1), r.uid());
            JsonArray out = new JsonArray();
            if (t != null) {
                long id = Json.l(t, "team_id", -1);
                for (JsonObject x : r.state.findAll("race_results", "competition_id", r.ql("competition_id", -1))) {
                    if (Json.l(x, "team_a_id", -2) == id || Json.l(x, "team_b_id", -2) == id) {
                        out.add(resultView(r.state, x, id));
                    }
                }
            }
            return out;
        });
        // one match: AgainstDetailBean
        b.pub("GET", "competition/v1/official-result", r -> {
            JsonObject x = r.state.need("race_results", "result_id", r.ql("result_id", -1), 18048, "赛事队伍不存在");
            JsonObject v = resultView(r.state, x, 0);
            JsonObject race = race(r.state, Json.l(x, "competition_id", -1));
            JsonObject batch = r.state.find("race_batches", "batch_id", Json.l(x, "batch_id", -1));
            v.addProperty("competition_player_num", Json.i(race, "player_num", 1));
            v.addProperty("competition_status", Json.i(race, "status", 0));
            v.addProperty("batch_start_time", Json.l(batch, "start_time", 0));
            v.addProperty("team_a_voted", votes(r.state, x, Json.l(x, "team_a_id", -1)));
            v.addProperty("team_b_voted", votes(r.state, x, Json.l(x, "team_b_id", -1)));
            v.add("team_a_recent", x.has("team_a_recent") ? x.get("team_a_recent").deepCopy() : new JsonArray());
            v.add("team_b_recent", x.has("team_b_recent") ? x.get("team_b_recent").deepCopy() : new JsonArray());
            return v;
        });
        // support a side: IsSupportTeamBean (empty when none)
        b.auth("GET", "competition/v1/official-vote", r -> {
            for (JsonObject v : r.state.findAll("race_votes", "match_id", r.ql("result_id", -1))) {
                if (Json.l(v, "user_id", -1) == r.uid()) {
                    return v.deepCopy();
                }
            }
            return Json.obj("vote_id", 0, "match_id", r.ql("result_id", 0), "user_id", r.uid(), "team_id", 0, "created_at", 0);
        });
        b.auth("POST", "competition/v1/official-vote", r -> {
            long resultId = r.bl(-1, "result_id", "match_id");
            JsonObject x = r.state.need("race_results", "result_id", resultId, 18048, "赛事队伍不存在");
            long team = r.bl(-1, "team_id");
            if (team != Json.l(x, "team_a_id", -2) && team != Json.l(x, "team_b_id", -2)) {
                throw new ApiError(10011, "参数非法");
            }
            for (JsonObject v : r.state.findAll("race_votes", "match_id", resultId)) {
                if (Json.l(v, "user_id", -1) == r.uid()) {
                    throw new ApiError(18030, "您已支持该战队");
                }
            }
            r.state.insert("race_votes", "vote_id", Json.obj("match_id", resultId, "user_id", r.uid(), "team_id", team,
                    "created_at", State.now()));
            return Json.obj();
        });
        b.auth("DELETE", "competition/v1/official-vote", r -> {
            long resultId = r.bl(-1, "result_id", "match_id");
            for (JsonObject v : r.state.findAll("race_votes", "match_id", resultId)) {
                if (Json.l(v, "user_id", -1) == r.uid()) {
                    r.state.table("race_votes").remove(v);
                }
            }
            return Json.obj();
        });
        // comments on a match: List<RaceCommentBean {user_name, content}>
        b.pub("GET", "competition/v1/official-comments", r -> {
            long from = r.ql("start_time", 0);
            long to = r.ql("end_time", Long.MAX_VALUE);
            JsonArray out = new JsonArray();
            for (JsonObject c : r.state.findAll("race_comments", "result_id", r.ql("result_id", -1))) {
                long at = Json.l(c, "created_at", 0);
                if ((from <= 0 || at >= from) && (to <= 0 || at <= to)) {
                    out.add(c.deepCopy());
                }
            }
            return out;
        });
        b.auth("POST", "competition/v1/official-comment", r -> {
            long resultId = r.bl(-1, "result_id");
            r.state.need("race_results", "result_id", resultId, 18048, "赛事队伍不存在");
            JsonObject a = new JsonObject();
            Social.addAuthor(r.state, a, r.uid());
            JsonObject c = r.state.insert("race_comments", "comment_id", Json.obj("result_id", resultId, "user_id", r.uid(),
                    "user_name", Json.s(a, "user_name", ""), "content", News.text(r), "created_at", State.now()));
            return Json.obj("comment_id", Json.l(c, "comment_id", 0));
        });
    }

    // ------------------------------------------------------------------ helpers

    static JsonObject race(State s, long id) {
        return s.need("races", "competition_id", id, 18006, "赛事Id非法");
    }

    private static JsonObject openRace(State s, long id) {
        JsonObject race = race(s, id);
        long now = State.now();
        if (now > Json.l(race, "enroll_end_time", Long.MAX_VALUE) || now < Json.l(race, "enroll_start_time", 0)) {
            throw new ApiError(18029, "报名已截止");
        }
        if (registered(s, id) >= Json.l(race, "max_unit", Long.MAX_VALUE)) {
            throw new ApiError(18046, "报名队伍已满");
        }
        return race;
    }

    private static void pay(Req r, JsonObject race, int slot) {
        int currency = Json.i(race, "currency_type", 1);
        long price = Json.l(race, "trans_price", 0);
        if (r.state.balance(r.uid(), currency) < price) {
            throw new ApiError(18013, "用户余额不足");
        }
        r.state.move(r.uid(), currency, -price, 3, slot, Json.l(race, "merchant_id", 0), Json.l(race, "game_id", 0));
    }

    private static JsonObject newTeam(Req r, JsonObject race, String teamName, String leaderName, String phone) {
        long now = State.now();
        JsonObject t = r.state.insert("race_teams", "team_id", Json.obj("competition_id", Json.l(race, "competition_id", 0),
                "team_name", teamName == null ? "" : teamName, "leader_id", r.uid(), "leader_name", leaderName == null ? "" : leaderName,
                "leader_phone", phone == null ? "" : phone, "status", 1, "created_at", now));
        r.state.insert("race_members", "member_id", Json.obj("team_id", Json.l(t, "team_id", 0),
                "competition_id", Json.l(race, "competition_id", 0), "user_id", r.uid(), "user_name", leaderName == null ? "" : leaderName,
                "created_at", now));
        return t;
    }

    private static JsonObject ownTeam(Req r, long teamId) {
        JsonObject t = r.state.need("race_teams", "team_id", teamId, 18048, "赛事队伍不存在");
        if (Json.l(t, "leader_id", -1) != r.uid()) {
            throw new ApiError(18003, "员工无操作权限");
        }
        return t;
    }

    private static JsonObject myTeam(State s, long competitionId, long userId) {
        for (JsonObject m : s.findAll("race_members", "user_id", userId)) {
            if (Json.l(m, "competition_id", -1) == competitionId) {
                JsonObject t = s.find("race_teams", "team_id", Json.l(m, "team_id", -1));
                if (t != null && Json.i(t, "status", 0) != 3) {
                    return t;
                }
            }
        }
        return null;
    }

    private static boolean isFull(State s, JsonObject t) {
        JsonObject race = s.find("races", "competition_id", Json.l(t, "competition_id", -1));
        return s.findAll("race_members", "team_id", Json.l(t, "team_id", -1)).size() >= Json.i(race, "player_num", 1);
    }

    private static int registered(State s, long competitionId) {
        int n = 0;
        for (JsonObject t : s.findAll("race_teams", "competition_id", competitionId)) {
            if (Json.i(t, "status", 0) == 2) {
                n++;
            }
        }
        return n;
    }

    private static JsonObject raceView(State s, JsonObject race) {
        JsonObject v = race.deepCopy();
        v.addProperty("enrolled_cnt", registered(s, Json.l(race, "competition_id", -1)));
        JsonObject m = s.find("merchants", "merchant_id", Json.l(race, "merchant_id", -1));
        JsonObject g = s.find("games", "game_id", Json.l(race, "game_id", -1));
        if (!v.has("merchant_name")) {
            v.addProperty("merchant_name", Json.s(m, "name", ""));
        }
        if (!v.has("address")) {
            v.addProperty("address", Json.s(m, "address", ""));
        }
        if (!v.has("game_name")) {
            v.addProperty("game_name", Json.s(g, "name", ""));
        }
        return v;
    }

    private static List<JsonObject> members(State s, long teamId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : s.findAll("race_members", "team_id", teamId)) {
            JsonObject a = new JsonObject();
            Social.addAuthor(s, a, Json.l(m, "user_id", 0));
            out.add(Json.obj("member_id", Json.l(m, "member_id", 0), "team_id", teamId, "user_id", Json.l(m, "user_id", 0),
                    "user_name", Json.s(m, "user_name", Json.s(a, "user_name", "")), "avatar", Json.s(a, "user_avatar", "")));
        }
        return out;
    }

    private static JsonObject teamCard(State s, JsonObject t) {
        JsonObject a = new JsonObject();
        Social.addAuthor(s, a, Json.l(t, "leader_id", 0));
        return Json.obj("team_id", Json.l(t, "team_id", 0), "team_name", Json.s(t, "team_name", ""),
                "leader_name", Json.s(t, "leader_name", Json.s(a, "user_name", "")), "leader_avatar", Json.s(a, "user_avatar", ""));
    }

    private static JsonObject resultView(State s, JsonObject x, long myTeam) {
        JsonObject v = x.deepCopy();
        JsonObject a = s.find("race_teams", "team_id", Json.l(x, "team_a_id", -1));
        JsonObject b = s.find("race_teams", "team_id", Json.l(x, "team_b_id", -1));
        JsonObject race = s.find("races", "competition_id", Json.l(x, "competition_id", -1));
        JsonObject batch = s.find("race_batches", "batch_id", Json.l(x, "batch_id", -1));
        v.addProperty("competition_player_num", Json.i(race, "player_num", 1));
        v.addProperty("batch_name", Json.s(batch, "batch_name", ""));
        v.addProperty("team_a_name", Json.s(a, "team_name", ""));
        v.addProperty("team_b_name", Json.s(b, "team_name", ""));
        v.addProperty("team_a_avatar", a == null ? "" : Json.s(teamCard(s, a), "leader_avatar", ""));
        v.addProperty("team_b_avatar", b == null ? "" : Json.s(teamCard(s, b), "leader_avatar", ""));
        if (myTeam > 0) {
            v.addProperty("my_team_id", myTeam);
            v.addProperty("is_winner", Json.l(x, "winner_team_id", -1) == myTeam);
        }
        return v;
    }

    private static int votes(State s, JsonObject x, long team) {
        int n = 0;
        for (JsonObject v : s.findAll("race_votes", "match_id", Json.l(x, "result_id", -1))) {
            if (Json.l(v, "team_id", -1) == team) {
                n++;
            }
        }
        return n;
    }
}
