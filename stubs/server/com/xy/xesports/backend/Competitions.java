// Stand-in for the app's backend server: random matches and venue ("free") competitions.
package com.xy.xesports.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/**
 * competition/v1/rand-* and competition/v1/match-*.
 * <p>Random matches: seed "rand_competitions" (RandomMatchInfoBean per venue and game). Joining
 * (POST rand-team) pays the fee and waits (status 1) until another user joins the same
 * competition; both are then matched (status 2) and see each other (GET rand-team). One side's
 * result (status 3) settles both teams and pays the winner trans_price * reward_rate / 100; a second
 * upload gets 18015. A complaint sets 5 on the complainer's team and 6 on the other. Leaving the
 * queue (DELETE) refunds. A second team while one is waiting or matched: 18007.
 * <p>Venue competitions: seed "competitions" (CompetitionBean). A user creates a team (POST
 * match-team; a team name already used in the competition: 18016), the leader pays the entry
 * (PATCH match-team; twice: 11024; after enroll_time_end: 18029; all places taken: 18046).
 * Teammates join through the shared invitation (outside the app): a test adds their
 * "match_members" row. The organizer's pairings are "match_results" (seed): a member of either
 * team uploads the one result (a second: 18026); one complaint each (a second: 18015).
 */
final class Competitions {
    private Competitions() {
    }

    static void register(Backend b) {
        // ------------------------------------------------------------ random matches

        // getRandomCompetition(game_id, merchant_id): RandomMatchInfoBean
        b.pub("GET", "competition/v1/rand-competition", r -> {
            for (JsonObject c : r.state.findAll("rand_competitions", "game_id", r.ql("game_id", -1))) {
                if (Json.l(c, "merchant_id", -1) == r.ql("merchant_id", -2)) {
                    return c.deepCopy();
                }
            }
            return null;
        });

        // getRandomTeams / getRandomTeamsCall(from, limit, user_id, merchant_id, game_id, status "1,2"): RandomMatchTeamListBean
        b.auth("GET", "competition/v1/rand-teams", r -> {
            List<Long> statuses = r.qids("status");
            long merchant = r.ql("merchant_id", -1);
            long game = r.ql("game_id", -1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : Wallet.newestFirst(r.state.findAll("rand_teams", "user_id", r.uid()))) {
                if ((statuses.isEmpty() || statuses.contains(Json.l(t, "status", 0)))
                        && (merchant <= 0 || Json.l(t, "merchant_id", 0) == merchant)
                        && (game <= 0 || Json.l(t, "game_id", 0) == game)) {
                    rows.add(randItem(t));
                }
            }
            return Json.obj("total_cnt", rows.size(), "details", Json.pageRows(rows, r.qi("from", 0), r.qi("limit", 0)));
        });

        // createRandomMatch(CreateRandomMatchReq {user_id, competition_id, user_name, seat_no, pay_password}): RandomMatchTeamResBean
        b.auth("POST", "competition/v1/rand-team", r -> {
            r.state.checkPayPassword(r.uid(), r.bs("pay_password"));
            JsonObject c = r.state.need("rand_competitions", "competition_id", r.bl(-1, "competition_id"), 18006, "赛事Id非法");
            if (Json.i(c, "status", 1) != 1) {
                throw new ApiError(18001, "赛事未开启");
            }
            for (JsonObject t : r.state.findAll("rand_teams", "user_id", r.uid())) {
                int st = Json.i(t, "status", 0);
                if (st == 1 || st == 2) {
                    throw new ApiError(18007, "随机赛匹配队伍已存在");
                }
            }
            long price = Json.l(c, "trans_price", 0);
            int currency = Json.i(c, "currency_type", 1);
            if (r.state.balance(r.uid(), currency) < price) {
                throw new ApiError(18013, "用户余额不足");
            }
            r.state.move(r.uid(), currency, -price, 3, 1, Json.l(c, "merchant_id", 0), Json.l(c, "game_id", 0));
            long now = State.now();
            JsonObject team = r.state.insert("rand_teams", "team_id", Json.obj("user_id", r.uid(),
                    "competition_id", Json.l(c, "competition_id", 0), "merchant_id", Json.l(c, "merchant_id", 0),
                    "game_id", Json.l(c, "game_id", 0), "user_name", r.bs("user_name"), "seat_no", r.bs("seat_no"),
                    "status", 1, "is_win", false, "score", "", "img_url", "", "oppo_team_id", 0,
                    "trans_price", price, "currency_type", currency, "created_at", now));
            // pair with a team of another user waiting in the same competition
            for (JsonObject other : r.state.findAll("rand_teams", "competition_id", Json.l(c, "competition_id", 0))) {
                if (other != team && Json.i(other, "status", 0) == 1 && Json.l(other, "user_id", -1) != r.uid()) {
                    other.addProperty("status", 2);
                    other.addProperty("oppo_team_id", Json.l(team, "team_id", 0));
                    team.addProperty("status", 2);
                    team.addProperty("oppo_team_id", Json.l(other, "team_id", 0));
                    break;
                }
            }
            return Json.obj("team_id", Json.l(team, "team_id", 0), "created_at", now);
        });

        // getRandomTeam(user_id, team_id): RandomMatchTeamInfoBean
        b.auth("GET", "competition/v1/rand-team", r -> {
            JsonObject t = ownRandTeam(r, r.ql("team_id", -1));
            JsonObject oppo = r.state.find("rand_teams", "team_id", Json.l(t, "oppo_team_id", -1));
            JsonObject me = Json.obj("user_id", r.uid());
            Social.addAuthor(r.state, me, r.uid());
            JsonObject o = Json.obj();
            if (oppo != null) {
                Social.addAuthor(r.state, o, Json.l(oppo, "user_id", 0));
            }
            return Json.obj("team_id", Json.l(t, "team_id", 0), "status", Json.i(t, "status", 0),
                    "user_name", Json.s(t, "user_name", Json.s(me, "user_name", "")), "user_avatar", Json.s(me, "user_avatar", ""),
                    "oppo_name", oppo == null ? "" : Json.s(oppo, "user_name", Json.s(o, "user_name", "")),
                    "oppo_avatar", Json.s(o, "user_avatar", ""),
                    "seat_no", oppo == null ? Json.s(t, "seat_no", "") : Json.s(oppo, "seat_no", ""));
        });

        // uploadRandomMatchResult(UploadRandomMatchResultReq {user_id, team_id, is_win, score, img_url, status 3 result / 5 complaint})
        b.auth("PATCH", "competition/v1/rand-team", r -> {
            JsonObject t = ownRandTeam(r, r.bl(-1, "team_id"));
            JsonObject oppo = r.state.find("rand_teams", "team_id", Json.l(t, "oppo_team_id", -1));
            int to = r.bi(3, "status");
            int st = Json.i(t, "status", 0);
            if (to == 5) {
                if (st == 5 || st == 6) {
                    throw new ApiError(18045, "已投诉");
                }
                if (st != 3) {
                    throw new ApiError(18022, "比赛未结束");
                }
                t.addProperty("status", 5);
                if (oppo != null) {
                    oppo.addProperty("status", 6);
                }
                return Json.obj();
            }
            if (st >= 3) {
                throw new ApiError(18015, "本次对战的赛果已经上传");
            }
            if (st != 2 || oppo == null) {
                throw new ApiError(18014, "随机赛队伍不存在");
            }
            boolean win = Json.b(r.body, "is_win", false);
            String score = r.bs("score") == null ? "" : r.bs("score");
            t.addProperty("is_win", win);
            t.addProperty("score", score);
            t.addProperty("img_url", r.bs("img_url") == null ? "" : r.bs("img_url"));
            t.addProperty("status", 3);
            oppo.addProperty("is_win", !win);
            oppo.addProperty("score", score);
            oppo.addProperty("status", 3);
            JsonObject winner = win ? t : oppo;
            JsonObject c = r.state.find("rand_competitions", "competition_id", Json.l(t, "competition_id", -1));
            long reward = Json.l(winner, "trans_price", 0) * Json.l(c, "reward_rate", 0) / 100;
            if (reward > 0) {
                r.state.move(Json.l(winner, "user_id", 0), Json.i(winner, "currency_type", 1), reward, 3, 2,
                        Json.l(winner, "merchant_id", 0), Json.l(winner, "game_id", 0));
            }
            return Json.obj();
        });

        // deleteRandomMatchTeam(user_id, team_id): leaves the queue, refunded
        b.auth("DELETE", "competition/v1/rand-team", r -> {
            JsonObject t = ownRandTeam(r, r.bl(-1, "team_id"));
            if (Json.i(t, "status", 0) != 1) {
                throw new ApiError(18008, "随机赛匹配队伍未关闭");
            }
            t.addProperty("status", 0);
            r.state.move(r.uid(), Json.i(t, "currency_type", 1), Json.l(t, "trans_price", 0), 3, 3,
                    Json.l(t, "merchant_id", 0), Json.l(t, "game_id", 0));
            return Json.obj();
        });

        // ------------------------------------------------------------ venue competitions

        // getCompetitions(QueryMap): ListDataBean<CompetitionBean>
        b.pub("GET", "competition/v1/match-competitions", r -> {
            long viewer = r.uidOr(0);
            long merchant = r.ql("merchant_id", -1);
            long game = r.ql("game_id", -1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : r.state.table("competitions")) {
                if ((merchant <= 0 || Json.l(c, "merchant_id", -1) == merchant) && (game <= 0 || Json.l(c, "game_id", -1) == game)) {
                    rows.add(competitionView(r.state, c, viewer));
                }
            }
            return Json.page(rows, r.qi("from", 0), r.qi("limit", 0));
        });
        // the competitions of a venue on the day of start_time: ListDataBean<CompetitionBean>
        b.pub("GET", "competition/v1/match-competitions-by-day", r -> {
            long viewer = r.uidOr(0);
            LocalDate day = dayOf(r.ql("start_time", State.now()));
            long merchant = r.ql("merchant_id", -1);
            long game = r.ql("game_id", -1);
            int type = r.qi("competition_type", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : r.state.table("competitions")) {
                if ((merchant <= 0 || Json.l(c, "merchant_id", -1) == merchant) && (game <= 0 || Json.l(c, "game_id", -1) == game)
                        && (type <= 0 || Json.i(c, "competition_type", 0) == type) && dayOf(startTime(c)).equals(day)) {
                    rows.add(competitionView(r.state, c, viewer));
                }
            }
            return Json.page(rows, r.qi("from", 0), r.qi("limit", 0));
        });
        // the days of the next 5 on which the venue holds a competition of the game and type (the
        // app strips the 5 days from the first one listed): ListDataBean<CompetitionScheduleBean>
        b.pub("GET", "competition/v1/match-days", r -> {
            long merchant = r.ql("merchant_id", -1);
            long game = r.ql("game_id", -1);
            int type = r.qi("competition_type", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                LocalDate d = LocalDate.now().plusDays(i);
                boolean enable = false;
                for (JsonObject c : r.state.table("competitions")) {
                    enable |= (merchant <= 0 || Json.l(c, "merchant_id", -1) == merchant)
                            && (game <= 0 || Json.l(c, "game_id", -1) == game)
                            && (type <= 0 || Json.i(c, "competition_type", 0) == type) && dayOf(startTime(c)).equals(d);
                }
                if (enable) {
                    rows.add(Json.obj("start_time", d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()));
                }
            }
            return Json.page(rows, 0, 0);
        });
        // venues holding competitions, nearest first: ListDataBean<MerchantBean>
        b.pub("GET", "competition/v1/match-merchants", r -> {
            List<JsonObject> venues = new ArrayList<>();
            long game = r.ql("game_id", -1);
            for (JsonObject m : Home.venues(r.state)) {
                for (JsonObject c : r.state.findAll("competitions", "merchant_id", Json.l(m, "merchant_id", -1))) {
                    if (game <= 0 || Json.l(c, "game_id", -1) == game) {
                        venues.add(m);
                        break;
                    }
                }
            }
            return Json.page(Home.withDist(venues, r.qd("lng", Double.NaN), r.qd("lat", Double.NaN)), r.qi("from", 0), r.qi("limit", 0));
        });
        // CompetitionNumBean {official_cnt, unofficial_cnt}: the players signed up to races and to venue competitions
        b.pub("GET", "competition/v1/match-member-cnt-by-type", r -> Json.obj(
                "official_cnt", r.state.table("race_members").size(), "unofficial_cnt", r.state.table("match_members").size()));
        // whether the caller is signed up to the competition: Boolean
        b.auth("GET", "competition/v1/match-members-by-competition", r -> {
            JsonObject team = myTeam(r.state, r.ql("competition_id", -1), r.uid());
            return team != null;
        });
        // my sign-ups: ListDataBean<CompetitionSignupRecordBean>
        b.auth("GET", "competition/v1/match-members-by-user", r -> {
            int status = r.qi("status", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : Wallet.newestFirst(r.state.findAll("match_members", "user_id", r.uid()))) {
                JsonObject t = r.state.find("match_teams", "id", Json.l(m, "team_id", -1));
                if (t == null || (status > 0 && Json.i(t, "status", 0) != status)) {
                    continue;
                }
                JsonObject c = r.state.find("competitions", "id", Json.l(t, "competition_id", -1));
                JsonObject v = m.deepCopy();
                v.add("team", teamView(r.state, t));
                v.add("merchant", venue(r.state, Json.l(c, "merchant_id", -1)));
                v.add("game", gameOf(r.state, Json.l(c, "game_id", -1)));
                rows.add(v);
            }
            return Json.page(rows, r.qi("from", 0), r.qi("limit", 0));
        });

        // createTeam(CreateTeamReq {competition_id, leader_name, user_id, user_phone, team_no}): CompetitionTeamBean
        b.auth("POST", "competition/v1/match-team", r -> {
            JsonObject c = r.state.need("competitions", "id", r.bl(-1, "competition_id"), 18006, "赛事Id非法");
            long cid = Json.l(c, "id", 0);
            if (State.now() > Json.l(c, "enroll_time_end", Long.MAX_VALUE)) {
                throw new ApiError(18029, "报名已截止");
            }
            if (myTeam(r.state, cid, r.uid()) != null) {
                throw new ApiError(11024, "已报名");
            }
            String name = r.bs("team_no");
            if (name != null && !name.isEmpty()) {
                for (JsonObject t : r.state.findAll("match_teams", "competition_id", cid)) {
                    if (name.equals(Json.s(t, "team_no", null)) && Json.i(t, "status", 0) != 3) {
                        throw new ApiError(18016, "队伍名称已重复");
                    }
                }
            }
            long now = State.now();
            JsonObject t = r.state.insert("match_teams", "id", Json.obj("competition_id", cid, "leader_id", r.uid(),
                    "team_no", name == null ? "" : name, "status", 1, "victory_num", 0, "created_at", now, "updated_at", now, "deleted_at", 0));
            r.state.insert("match_members", "id", Json.obj("competition_id", cid, "team_id", Json.l(t, "id", 0), "user_id", r.uid(),
                    "user_name", r.bs("leader_name"), "user_phone", r.bs("user_phone"), "is_leader", true, "created_at", now, "deleted_at", 0));
            return teamView(r.state, t);
        });
        // getTeamInfo(user_id, id): CompetitionTeamBean
        b.pub("GET", "competition/v1/match-team", r -> teamView(r.state, r.state.need("match_teams", "id", r.ql("id", -1), 18048, "赛事队伍不存在")));
        // getTeammates(from, limit, user_id, team_id): ListDataBean<TeammateBean>
        b.pub("GET", "competition/v1/match-members", r -> Json.page(teammates(r.state, r.ql("team_id", -1)), r.qi("from", 0), r.qi("limit", 0)));
        // signupCompetition(SignupCompetitionReq {id = team id, pay_password, user_id}): the leader pays the entry
        b.auth("PATCH", "competition/v1/match-team", r -> {
            r.state.checkPayPassword(r.uid(), r.bs("pay_password"));
            JsonObject t = r.state.need("match_teams", "id", r.bl(-1, "id"), 18048, "赛事队伍不存在");
            if (Json.l(t, "leader_id", -1) != r.uid()) {
                throw new ApiError(18003, "员工无操作权限");
            }
            if (Json.i(t, "status", 0) == 2) {
                throw new ApiError(11024, "已报名");
            }
            JsonObject c = r.state.need("competitions", "id", Json.l(t, "competition_id", -1), 18006, "赛事Id非法");
            if (State.now() > Json.l(c, "enroll_time_end", Long.MAX_VALUE)) {
                throw new ApiError(18029, "报名已截止");
            }
            if (enrolled(r.state, Json.l(c, "id", 0)) >= Json.l(c, "max_unit", Long.MAX_VALUE)) {
                throw new ApiError(18046, "报名队伍已满");
            }
            int currency = Json.i(c, "pay_type", 1);
            long price = Json.l(c, "trans_price", 0);
            if (r.state.balance(r.uid(), currency) < price) {
                throw new ApiError(18013, "用户余额不足");
            }
            r.state.move(r.uid(), currency, -price, 3, 4, Json.l(c, "merchant_id", 0), Json.l(c, "game_id", 0));
            t.addProperty("status", 2);
            t.addProperty("updated_at", State.now());
            Tasks.event(r.state, r.uid(), 7);
            return Json.obj();
        });
        // cancelTeam(CancelTeamReq {id = team id, user_id}): the leader dissolves the team (a paid entry is refunded)
        b.auth("DELETE", "competition/v1/match-team", r -> {
            JsonObject t = r.state.need("match_teams", "id", r.bl(-1, "id"), 18048, "赛事队伍不存在");
            if (Json.l(t, "leader_id", -1) != r.uid()) {
                throw new ApiError(18003, "员工无操作权限");
            }
            if (Json.i(t, "status", 0) == 2) {
                JsonObject c = r.state.find("competitions", "id", Json.l(t, "competition_id", -1));
                r.state.move(r.uid(), Json.i(c, "pay_type", 1), Json.l(c, "trans_price", 0), 3, 6,
                        Json.l(c, "merchant_id", 0), Json.l(c, "game_id", 0));
            }
            t.addProperty("status", 3);
            t.addProperty("deleted_at", State.now());
            r.state.table("match_members").removeAll(r.state.findAll("match_members", "team_id", Json.l(t, "id", -1)));
            return Json.obj();
        });
        // kickTeammate(CancelTeamReq {id = member id, user_id}): the leader removes a member
        b.auth("DELETE", "competition/v1/match-member", r -> {
            JsonObject m = r.state.need("match_members", "id", r.bl(-1, "id"), 18009, "用户不存在");
            JsonObject t = r.state.need("match_teams", "id", Json.l(m, "team_id", -1), 18048, "赛事队伍不存在");
            if (Json.l(t, "leader_id", -1) != r.uid() || Json.l(m, "user_id", -1) == r.uid()) {
                throw new ApiError(18003, "员工无操作权限");
            }
            r.state.table("match_members").remove(m);
            return Json.obj();
        });

        // the caller's matches in venue competitions ("match_results": CompetitionRecordBean keys);
        // type 1 those still without a result (the schedule), 2 those with one (the records)
        b.auth("GET", "competition/v1/match-results", r -> {
            long game = r.ql("game_id", -1);
            int type = r.qi("type", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : Wallet.newestFirst(r.state.table("match_results"))) {
                long myTeam = myTeamIn(r.state, x, r.uid());
                JsonObject c = r.state.find("competitions", "id", Json.l(x, "competition_id", -1));
                boolean decided = Json.l(x, "winner_id", 0) > 0;
                if (myTeam > 0 && (game <= 0 || Json.l(c, "game_id", -1) == game) && (type <= 0 || decided == (type == 2))) {
                    JsonObject v = x.deepCopy();
                    v.addProperty("my_team_id", myTeam);
                    v.add("competition", c == null ? new JsonObject() : competitionView(r.state, c, r.uid()));
                    v.add("members_a", Json.all(teammates(r.state, Json.l(x, "team_a_id", -1))));
                    v.add("members_b", Json.all(teammates(r.state, Json.l(x, "team_b_id", -1))));
                    for (String side : new String[]{"a", "b"}) {
                        JsonObject t = r.state.find("match_teams", "id", Json.l(x, "team_" + side + "_id", -1));
                        v.add("team" + side, t == null ? new JsonObject() : t.deepCopy());
                    }
                    rows.add(v);
                }
            }
            return Json.page(rows, r.qi("from", 0), r.qi("limit", 0));
        });
        b.auth("GET", "competition/v1/match-result", r -> {
            JsonObject x = r.state.need("match_results", "id", r.ql("id", -1), 18048, "赛事队伍不存在");
            JsonObject c = r.state.find("competitions", "id", Json.l(x, "competition_id", -1));
            JsonObject game = gameOf(r.state, Json.l(c, "game_id", -1));
            JsonArray members = Json.all(teammates(r.state, Json.l(x, "team_a_id", -1)));
            members.addAll(Json.all(teammates(r.state, Json.l(x, "team_b_id", -1))));
            return Json.obj("id", Json.l(x, "id", 0), "competition_id", Json.l(x, "competition_id", 0),
                    "competition_name", Json.s(c, "name", ""), "competition_type", Json.i(c, "competition_type", 0),
                    "game_id", Json.l(c, "game_id", 0), "game_name", Json.s(game, "name", ""),
                    "current_batch_id", Json.l(c, "current_batch_id", 0), "battle_type", Json.i(c, "battle_type", 0),
                    "batch_id", Json.l(x, "batch_id", 0), "batch_name", Json.s(x, "batch_name", ""),
                    "teama_id", Json.l(x, "team_a_id", 0), "teamb_id", Json.l(x, "team_b_id", 0),
                    "teama_score", Json.i(x, "teama_score", 0), "teamb_score", Json.i(x, "teamb_score", 0),
                    "winner_id", Json.l(x, "winner_id", 0), "created_at", Json.l(x, "created_at", 0),
                    "my_team_id", myTeamIn(r.state, x, r.uid()), "members", members);
        });
        // uploadCompetitionResult(UploadCompetitionResultReq {id, winner_id, user_id, img_url, teama_score, teamb_score})
        b.auth("PATCH", "competition/v1/match-result", r -> {
            JsonObject x = r.state.need("match_results", "id", r.bl(-1, "id"), 18048, "赛事队伍不存在");
            if (myTeamIn(r.state, x, r.uid()) <= 0) {
                throw new ApiError(18003, "员工无操作权限");
            }
            if (Json.l(x, "winner_id", 0) > 0) {
                throw new ApiError(18026, "本次对战的赛果已经上传");
            }
            x.addProperty("winner_id", r.bl(0, "winner_id"));
            x.addProperty("teama_score", r.bi(0, "teama_score"));
            x.addProperty("teamb_score", r.bi(0, "teamb_score"));
            x.add("img_url", Json.arr(r.bs("img_url") == null ? "" : r.bs("img_url")));
            x.addProperty("updated_at", State.now());
            return Json.obj();
        });
        // complaintCompetition(ComplaintReq {id, user_id}): CompetitionNumBean
        b.auth("PATCH", "competition/v1/match-result-deny", r -> {
            JsonObject x = r.state.need("match_results", "id", r.bl(-1, "id"), 18048, "赛事队伍不存在");
            // a second complaint: 18015, the code the app answers with "already complained"
            if (Json.b(x, "denied", false)) {
                throw new ApiError(18015, "已投诉");
            }
            x.addProperty("denied", true);
            return Json.obj("official_cnt", r.state.table("race_members").size(), "unofficial_cnt", r.state.table("match_members").size());
        });
    }

    // ------------------------------------------------------------------ helpers

    private static JsonObject randItem(JsonObject t) {
        return Json.obj("team_id", Json.l(t, "team_id", 0), "is_win", Json.b(t, "is_win", false), "score", Json.s(t, "score", ""),
                "status", Json.i(t, "status", 0), "created_at", Json.l(t, "created_at", 0),
                "merchant_id", Json.l(t, "merchant_id", 0), "game_id", Json.l(t, "game_id", 0));
    }

    private static JsonObject ownRandTeam(Req r, long teamId) {
        JsonObject t = r.state.need("rand_teams", "team_id", teamId, 18014, "随机赛队伍不存在");
        if (Json.l(t, "user_id", -1) != r.uid()) {
            throw new ApiError(18014, "随机赛队伍不存在");
        }
        return t;
    }

    private static LocalDate dayOf(long ms) {
        return Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    static long startTime(JsonObject c) {
        return Json.l(c, "start_time", 0);
    }

    private static JsonObject venue(State s, long id) {
        JsonObject m = s.find("merchants", "merchant_id", id);
        return m == null ? new JsonObject() : m.deepCopy();
    }

    private static JsonObject gameOf(State s, long id) {
        JsonObject g = s.find("games", "game_id", id);
        return g == null ? new JsonObject() : g.deepCopy();
    }

    private static int enrolled(State s, long competitionId) {
        int n = 0;
        for (JsonObject t : s.findAll("match_teams", "competition_id", competitionId)) {
            if (Json.i(t, "status", 0) == 2) {
                n++;
            }
        }
        return n;
    }

    /** The user's team (not dissolved) in the competition, or null. */
    private static JsonObject myTeam(State s, long competitionId, long userId) {
        for (JsonObject m : s.findAll("match_members", "user_id", userId)) {
            if (Json.l(m, "competition_id", -1) == competitionId) {
                JsonObject t = s.find("match_teams", "id", Json.l(m, "team_id", -1));
                if (t != null && Json.i(t, "status", 0) != 3) {
                    return t;
                }
            }
        }
        return null;
    }

    private static long myTeamIn(State s, JsonObject result, long userId) {
        for (String k : new String[]{"team_a_id", "team_b_id"}) {
            for (JsonObject m : s.findAll("match_members", "team_id", Json.l(result, k, -1))) {
                if (Json.l(m, "user_id", -1) == userId) {
                    return Json.l(result, k, 0);
                }
            }
        }
        return 0;
    }

    static JsonObject competitionView(State s, JsonObject c, long viewer) {
        JsonObject v = c.deepCopy();
        v.add("merchant", venue(s, Json.l(c, "merchant_id", -1)));
        v.add("game", gameOf(s, Json.l(c, "game_id", -1)));
        v.addProperty("enrolled_unit", enrolled(s, Json.l(c, "id", -1)));
        JsonObject mine = viewer > 0 ? myTeam(s, Json.l(c, "id", -1), viewer) : null;
        v.addProperty("enrolled_status", mine == null ? 0 : Json.i(mine, "status", 0));
        v.addProperty("enrolled_team_id", mine == null ? 0 : Json.l(mine, "id", 0));
        return v;
    }

    private static List<JsonObject> teammates(State s, long teamId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : s.findAll("match_members", "team_id", teamId)) {
            JsonObject v = Json.obj("id", Json.l(m, "id", 0), "user_id", Json.l(m, "user_id", 0),
                    "user_name", Json.s(m, "user_name", ""), "user_phone", Json.s(m, "user_phone", ""),
                    "is_leader", Json.b(m, "is_leader", false));
            JsonObject a = new JsonObject();
            Social.addAuthor(s, a, Json.l(m, "user_id", 0));
            v.addProperty("avatar", Json.s(a, "user_avatar", ""));
            out.add(v);
        }
        return out;
    }

    private static JsonObject teamView(State s, JsonObject t) {
        JsonObject v = t.deepCopy();
        JsonObject c = s.find("competitions", "id", Json.l(t, "competition_id", -1));
        v.add("competition", c == null ? new JsonObject() : competitionView(s, c, Json.l(t, "leader_id", 0)));
        List<JsonObject> members = teammates(s, Json.l(t, "id", -1));
        JsonObject leader = null;
        for (JsonObject m : members) {
            if (Json.b(m, "is_leader", false)) {
                leader = m;
            }
        }
        v.add("leader", leader);
        v.addProperty("is_full", c != null && members.size() >= Json.l(c, "battle_type", 1));
        return v;
    }
}
