// Stand-in for the app's backend server: game partners (profiles, games, venues, schedules, bookings, albums).
package com.xy.xesports.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/**
 * partner/v1/*. A partner (seed "partners", PartnerBean keys plus partner_id = the partner's
 * user_id, shop_ids, mobile, wechat) is a user of role 2. Games: "partner_games" (PartnerGameBean)
 * with "game_levels". Schedule: "partner_days" (PartnerDaysBean, made for the next 7 days per
 * venue) and "partner_times" (PartnerTimeBean, hours 10-21, status 0 free / 1 booked). Bookings:
 * "partner_orders" (PartnerOrderBean; order_status 1 booked, 2 cancelled, 3 done, 4 no-show,
 * 5 started - waiting for the partner). Booking a booked hour: 19001.
 */
final class Partners {
    private Partners() {
    }

    static final int FIRST_HOUR = 10;
    static final int LAST_HOUR = 21;

    static void register(Backend b) {
        // getPartners(from, limit, user_id, sex, game_id, shop_id "1,2", lat, lng): ListDataBean<PartnerBean>
        b.pub("GET", "partner/v1/partners", r -> {
            int sex = r.qi("sex", 0);
            long game = r.ql("game_id", 0);
            List<Long> shops = r.qids("shop_id");
            long viewer = r.uidOr(0);
            double lat = r.qd("lat", Double.NaN);
            double lng = r.qd("lng", Double.NaN);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : r.state.table("partners")) {
                if (sex > 0 && Json.i(p, "sex", 0) != sex) {
                    continue;
                }
                if (game > 0 && !playsGame(r.state, p, game)) {
                    continue;
                }
                if (!shops.isEmpty() && !worksAtAny(p, shops)) {
                    continue;
                }
                rows.add(partnerView(r.state, p, viewer, lat, lng));
            }
            return Json.page(rows, r.qi("from", 0), r.qi("limit", 0));
        });

        // getPartner / getPartnerInfo(user_id, partner_id): PartnerBean
        b.pub("GET", "partner/v1/partner", r -> partnerView(r.state, partner(r.state, r.ql("partner_id", -1)),
                r.uidOr(0), Double.NaN, Double.NaN));

        // getPartnerGames(from, limit, user_id, partner_id): ListDataBean<PartnerGameBean>
        b.pub("GET", "partner/v1/partner-games", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : r.state.findAll("partner_games", "partner_id", r.ql("partner_id", -1))) {
                rows.add(partnerGameView(r.state, g));
            }
            return Json.page(rows, r.qi("from", 0), r.qi("limit", 0));
        });

        // partner-shops / partner-geo-shops: ListDataBean<PartnerShopBean> {shop_id, shops: ShopBean, enabled_day_num}
        b.pub("GET", "partner/v1/partner-shops", r -> shopsPage(r, Double.NaN, Double.NaN));
        b.pub("GET", "partner/v1/partner-geo-shops", r -> shopsPage(r, r.qd("lat", Double.NaN), r.qd("lng", Double.NaN)));

        // the next 7 days of a partner at a venue: ListDataBean<PartnerDaysBean>
        b.pub("GET", "partner/v1/partner-days-by-seven", r ->
                Json.page(days(r.state, r.ql("partner_id", -1), r.ql("shop_id", -1)), 0, 0));
        b.pub("GET", "partner/v1/partner-days", r ->
                Json.page(days(r.state, r.ql("partner_id", -1), r.ql("shop_id", -1)), r.qi("from", 0), r.qi("limit", 0)));
        // the hours of a day: ListDataBean<PartnerTimeBean>
        b.pub("GET", "partner/v1/partner-day-times", r -> {
            JsonObject day = r.state.need("partner_days", "id", r.ql("partner_day_id", -1), 10011, "参数非法");
            List<JsonObject> rows = Json.b(day, "is_deleted", false) ? new ArrayList<JsonObject>()
                    : r.state.findAll("partner_times", "partner_day_id", Json.l(day, "id", -1));
            return Json.page(rows, r.qi("from", 0), r.qi("limit", 0));
        });

        // the partner edits their days off (is_deleted_ids) and working days (un_deleted_ids)
        b.auth("PATCH", "partner/v1/partner-days", r -> {
            myPartner(r);
            for (Long id : r.bids("is_deleted_ids")) {
                JsonObject d = ownDay(r, id);
                if (Json.b(d, "is_ordered", false)) {
                    throw new ApiError(19004, "排班时间重复");
                }
                d.addProperty("is_deleted", true);
                d.addProperty("has_day", false);
            }
            for (Long id : r.bids("un_deleted_ids")) {
                JsonObject d = ownDay(r, id);
                d.addProperty("is_deleted", false);
                d.addProperty("has_day", true);
            }
            return Json.obj();
        });

        // the partner's own contact: PartnerContactBean
        b.auth("GET", "partner/v1/partner-by-partner", r -> {
            JsonObject p = myPartner(r);
            return Json.obj("partner_id", r.uid(), "mobile", Json.s(p, "mobile", ""), "wechat", ossUrl(r.state, Json.s(p, "wechat", "")),
                    "note", Json.s(p, "note", ""));
        });
        // updatePartnerIntroduce(id, note, user_id, mobile, wechat)
        b.auth("PATCH", "partner/v1/partner", r -> {
            JsonObject p = myPartner(r);
            for (String k : new String[]{"note", "mobile", "wechat"}) {
                if (r.b(k) != null) {
                    p.add(k, r.b(k).deepCopy());
                }
            }
            // the picture sent back unchanged comes as the address it was given under
            String wechat = Json.s(p, "wechat", "");
            if (wechat.startsWith(ossUrl(r.state, "/"))) {
                p.addProperty("wechat", wechat.substring(ossUrl(r.state, "/").length() - 1));
            }
            return Json.obj();
        });
        // updatePartnerGames(is_deleted_ids, un_deleted_ids): Boolean
        b.auth("PATCH", "partner/v1/partner-games", r -> {
            myPartner(r);
            for (Long id : r.bids("is_deleted_ids")) {
                ownGame(r, id).addProperty("is_deleted", true);
            }
            for (Long id : r.bids("un_deleted_ids")) {
                ownGame(r, id).addProperty("is_deleted", false);
            }
            return true;
        });

        // album: ListDataBean<PartnerGallerysBean>
        b.pub("GET", "partner/v1/partner-gallerys", r -> Json.page(r.state.findAll("partner_gallerys", "partner_id",
                r.ql("user_id", -1)), r.qi("from", 0), r.qi("limit", 0)));
        b.auth("POST", "partner/v1/partner-gallery", r -> {
            myPartner(r);
            String photo = r.bs("photo");
            if (photo == null || photo.isEmpty()) {
                throw new ApiError(10011, "参数非法");
            }
            long now = State.now();
            r.state.insert("partner_gallerys", "id", Json.obj("partner_id", r.uid(), "photo", photo, "thumbnail", photo,
                    "is_cover", false, "is_scroll", false, "created_at", now, "updated_at", now));
            return Json.obj();
        });
        b.auth("PATCH", "partner/v1/partner-gallery", r -> {
            JsonObject g = ownGallery(r, r.bl(-1, "id"));
            if (r.b("is_cover") != null) {
                boolean cover = r.bi(0, "is_cover") == 1;
                if (cover) {
                    for (JsonObject o : r.state.findAll("partner_gallerys", "partner_id", r.uid())) {
                        o.addProperty("is_cover", false);
                    }
                    myPartner(r).addProperty("cover", Json.s(g, "photo", ""));
                }
                g.addProperty("is_cover", cover);
            }
            if (r.b("is_scroll") != null) {
                g.addProperty("is_scroll", r.bi(0, "is_scroll") == 1);
            }
            g.addProperty("updated_at", State.now());
            return Json.obj();
        });
        b.auth("DELETE", "partner/v1/partner-gallery", r -> {
            r.state.table("partner_gallerys").remove(ownGallery(r, r.bl(-1, "id")));
            return Json.page(r.state.findAll("partner_gallerys", "partner_id", r.uid()), 0, 0);
        });
        b.auth("POST", "partner/v1/complaint", r -> {
            r.state.insert("complaints", "id", Json.obj("kind", "partner_gallery", "target_id", r.bl(-1, "gallery_id"),
                    "complaint_type", r.bi(0, "complaint_type"), "description", r.bs("description"), "user_id", r.uid(),
                    "created_at", State.now()));
            return Json.obj();
        });

        // booking: PlacePartnerOrderReq {partner_id, game_level_id, shop_id, price_type, user_id, partner_day_id, time_ids, pay_password}
        b.auth("POST", "partner/v1/order", r -> {
            r.state.checkPayPassword(r.uid(), r.bs("pay_password"));
            long partnerId = r.bl(-1, "partner_id");
            JsonObject p = partner(r.state, partnerId);
            long levelId = r.bl(-1, "game_level_id");
            JsonObject game = null;
            for (JsonObject g : r.state.findAll("partner_games", "partner_id", partnerId)) {
                if (Json.l(g, "game_level_id", -2) == levelId && !Json.b(g, "is_deleted", false)) {
                    game = g;
                }
            }
            if (game == null) {
                throw new ApiError(10011, "参数非法");
            }
            long shopId = r.bl(-1, "shop_id");
            if (!worksAtAny(p, java.util.Collections.singletonList(shopId))) {
                throw new ApiError(10011, "参数非法");
            }
            JsonObject day = r.state.need("partner_days", "id", r.bl(-1, "partner_day_id"), 10011, "参数非法");
            List<Long> timeIds = r.bids("time_ids");
            if (timeIds.isEmpty() || Json.l(day, "partner_id", -1) != partnerId || Json.l(day, "shop_id", -1) != shopId) {
                throw new ApiError(10011, "参数非法");
            }
            List<JsonObject> times = new ArrayList<>();
            long now = State.now();
            for (Long id : timeIds) {
                JsonObject t = r.state.need("partner_times", "id", id, 10011, "参数非法");
                if (Json.l(t, "partner_day_id", -1) != Json.l(day, "id", -2) || Json.b(day, "is_deleted", false)
                        || Json.i(t, "status", 0) != 0) {
                    throw new ApiError(19001, "约战师时间不可约");
                }
                if (startMs(day, Json.i(t, "time_start", 0)) < now) {
                    throw new ApiError(19005, "预约时间已超时");
                }
                times.add(t);
            }
            int priceType = Json.i(game, "price_type", 1);
            long price = Json.l(game, "price", 0) * times.size();
            r.state.move(r.uid(), priceType, -price, 2, 1, shopId, Json.l(game, "game_id", 0));
            long first = Long.MAX_VALUE;
            for (JsonObject t : times) {
                t.addProperty("status", 1);
                first = Math.min(first, startMs(day, Json.i(t, "time_start", 0)));
            }
            day.addProperty("is_ordered", true);
            JsonObject o = Json.obj("user_id", r.uid(), "partner_id", partnerId, "shop_id", shopId,
                    "game_level_id", levelId, "game_id", Json.l(game, "game_id", 0), "partner_day_id", Json.l(day, "id", 0),
                    "time_ids", Json.arrOf(timeIds), "time_start", first, "order_price", price, "price_type", priceType,
                    "order_status", 1, "created_at", now);
            r.state.insert("partner_orders", "id", o);
            Messages.notify(r.state, partnerId, r.uid(), 3, "新的约玩订单", "", Json.l(o, "id", 0), 4, "");
            return Json.obj();
        });

        // orders of the caller (order_status 1 booked, 5 started, 6 finished)
        b.auth("GET", "partner/v1/orders-by-user", r -> ordersPage(r, "user_id"));
        b.auth("GET", "partner/v1/orders-by-partner", r -> ordersPage(r, "partner_id"));
        b.auth("GET", "partner/v1/order", r -> {
            JsonObject o = r.state.need("partner_orders", "id", r.ql("id", -1), 10011, "订单不存在");
            if (Json.l(o, "user_id", -1) != r.uid() && Json.l(o, "partner_id", -1) != r.uid()) {
                throw new ApiError(10023, "无权限");
            }
            return orderView(r.state, o, r.uid());
        });
        // the customer cancels a booking that has not started: refunded, hours freed
        b.auth("PATCH", "partner/v1/order", r -> {
            JsonObject o = r.state.need("partner_orders", "id", r.bl(-1, "id"), 10011, "订单不存在");
            if (Json.l(o, "user_id", -1) != r.uid()) {
                throw new ApiError(10023, "无权限");
            }
            if (status(o) != 1) {
                throw new ApiError(20125, "订单状态异常");
            }
            o.addProperty("order_status", 2);
            r.state.move(r.uid(), Json.i(o, "price_type", 1), Json.l(o, "order_price", 0), 2, 2,
                    Json.l(o, "shop_id", 0), Json.l(o, "game_id", 0));
            freeTimes(r.state, o);
            Messages.notify(r.state, Json.l(o, "partner_id", 0), r.uid(), 3, "约玩订单已取消", "", Json.l(o, "id", 0), 4, "");
            return Json.obj();
        });
        // the partner confirms the customer came (3) or did not (4) once the booking started
        b.auth("PATCH", "partner/v1/order-by-partner", r -> {
            JsonObject o = r.state.need("partner_orders", "id", r.bl(-1, "id"), 10011, "订单不存在");
            if (Json.l(o, "partner_id", -1) != r.uid()) {
                throw new ApiError(10023, "无权限");
            }
            int to = r.bi(0, "order_status");
            if (status(o) != 5 || (to != 3 && to != 4)) {
                throw new ApiError(20125, "订单状态异常");
            }
            o.addProperty("order_status", to);
            Messages.notify(r.state, Json.l(o, "user_id", 0), r.uid(), 3, to == 3 ? "约玩已完成" : "约玩未到场", "",
                    Json.l(o, "id", 0), 3, "");
            return Json.obj();
        });
    }

    // ------------------------------------------------------------------ helpers

    static JsonObject partner(State s, long partnerId) {
        return s.need("partners", "partner_id", partnerId, 18009, "用户不存在");
    }

    private static JsonObject myPartner(Req r) {
        JsonObject p = r.state.find("partners", "partner_id", r.uid());
        if (p == null) {
            throw new ApiError(10023, "无权限");
        }
        return p;
    }

    private static JsonObject ownDay(Req r, long id) {
        JsonObject d = r.state.need("partner_days", "id", id, 10011, "参数非法");
        if (Json.l(d, "partner_id", -1) != r.uid()) {
            throw new ApiError(10023, "无权限");
        }
        return d;
    }

    private static JsonObject ownGame(Req r, long id) {
        JsonObject g = r.state.need("partner_games", "id", id, 10011, "参数非法");
        if (Json.l(g, "partner_id", -1) != r.uid()) {
            throw new ApiError(10023, "无权限");
        }
        return g;
    }

    private static JsonObject ownGallery(Req r, long id) {
        JsonObject g = r.state.need("partner_gallerys", "id", id, 10011, "参数非法");
        if (Json.l(g, "partner_id", -1) != r.uid()) {
            throw new ApiError(10023, "无权限");
        }
        return g;
    }

    /** A picture stored on OSS ("/key") as the address this server gives it back from; other values as they are. */
    private static String ossUrl(State s, String path) {
        return path.startsWith("/") ? s.baseUrl + s.ossBucket + path : path;
    }

    private static boolean playsGame(State s, JsonObject p, long gameId) {
        for (JsonObject g : s.findAll("partner_games", "partner_id", Json.l(p, "partner_id", -1))) {
            if (Json.l(g, "game_id", -1) == gameId && !Json.b(g, "is_deleted", false)) {
                return true;
            }
        }
        return false;
    }

    private static boolean worksAtAny(JsonObject p, List<Long> shops) {
        for (Long id : Json.ids(p, "shop_ids")) {
            if (shops.contains(id)) {
                return true;
            }
        }
        return false;
    }

    /** ShopBean of a venue. */
    static JsonObject shop(State s, long shopId, double lat, double lng) {
        JsonObject m = s.find("merchants", "merchant_id", shopId);
        JsonObject v = Json.obj("shop_id", shopId, "name", Json.s(m, "name", ""), "alias", Json.s(m, "alias", ""),
                "address", Json.s(m, "address", ""), "lat", Json.d(m, "latitude", 0), "lng", Json.d(m, "longitude", 0));
        if (!Double.isNaN(lat) && !Double.isNaN(lng) && m != null) {
            double d = Home.km(lat, lng, Json.d(m, "latitude", 0), Json.d(m, "longitude", 0));
            v.addProperty("dist", Math.round(d * 100) / 100.0);
        } else {
            v.addProperty("dist", 0);
        }
        return v;
    }

    private static JsonObject partnerView(State s, JsonObject p, long viewer, double lat, double lng) {
        JsonObject v = p.deepCopy();
        long id = Json.l(p, "partner_id", -1);
        v.remove("mobile");
        v.remove("wechat");
        JsonObject u = s.userById(id);
        JsonObject user = u == null ? new JsonObject() : u.getAsJsonObject("user").deepCopy();
        user.addProperty("user_id", id);
        if (p.has("age")) {
            user.add("age", p.get("age"));
        }
        v.add("user", user);
        JsonArray games = new JsonArray();
        for (JsonObject g : s.findAll("partner_games", "partner_id", id)) {
            if (!Json.b(g, "is_deleted", false)) {
                JsonObject game = s.find("games", "game_id", Json.l(g, "game_id", -1));
                JsonObject level = s.find("game_levels", "game_level_id", Json.l(g, "game_level_id", -1));
                games.add(Json.obj("game_id", Json.l(g, "game_id", 0), "name", Json.s(game, "name", ""),
                        "icon", Json.s(game, "icon", ""), "game_level_id", Json.l(g, "game_level_id", 0),
                        "game_level", Json.s(level, "game_level", ""), "price", Json.l(g, "price", 0),
                        "price_type", Json.i(g, "price_type", 1)));
            }
        }
        v.add("partner_games", games);
        JsonArray shops = new JsonArray();
        for (Long shopId : Json.ids(p, "shop_ids")) {
            shops.add(shop(s, shopId, lat, lng));
        }
        v.add("shops", shops);
        v.addProperty("is_following", viewer > 0 && Social.follows(s, viewer, id));
        return v;
    }

    private static JsonObject partnerGameView(State s, JsonObject g) {
        JsonObject v = g.deepCopy();
        JsonObject game = s.find("games", "game_id", Json.l(g, "game_id", -1));
        v.add("game", game == null ? new JsonObject() : game.deepCopy());
        JsonObject level = s.find("game_levels", "game_level_id", Json.l(g, "game_level_id", -1));
        v.add("game_level", level == null ? new JsonObject() : level.deepCopy());
        return v;
    }

    private static JsonObject shopsPage(Req r, double lat, double lng) {
        JsonObject p = partner(r.state, r.ql("partner_id", -1));
        List<JsonObject> rows = new ArrayList<>();
        for (Long shopId : Json.ids(p, "shop_ids")) {
            int enabled = 0;
            for (JsonObject d : days(r.state, Json.l(p, "partner_id", -1), shopId)) {
                if (Json.b(d, "has_day", false)) {
                    enabled++;
                }
            }
            rows.add(Json.obj("shop_id", shopId, "partner_id", Json.l(p, "partner_id", -1),
                    "shops", shop(r.state, shopId, lat, lng), "enabled_day_num", enabled));
        }
        return Json.page(rows, r.qi("from", 0), r.qi("limit", 0));
    }

    /** The partner's days at the venue from today on, 7 of them, made when first asked for. */
    static List<JsonObject> days(State s, long partnerId, long shopId) {
        partner(s, partnerId);
        List<JsonObject> out = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (int i = 0; i < 7; i++) {
            LocalDate d = today.plusDays(i);
            JsonObject row = null;
            for (JsonObject x : s.findAll("partner_days", "partner_id", partnerId)) {
                if (Json.l(x, "shop_id", -1) == shopId && Json.i(x, "year", 0) == d.getYear()
                        && Json.i(x, "month", 0) == d.getMonthValue() && Json.i(x, "day", 0) == d.getDayOfMonth()) {
                    row = x;
                }
            }
            if (row == null) {
                long now = State.now();
                row = s.insert("partner_days", "id", Json.obj("partner_id", partnerId, "shop_id", shopId,
                        "year", d.getYear(), "month", d.getMonthValue(), "day", d.getDayOfMonth(), "time_type", 1,
                        "is_deleted", false, "is_ordered", false, "has_day", true, "created_at", now, "updated_at", now));
                for (int h = FIRST_HOUR; h <= LAST_HOUR; h++) {
                    s.insert("partner_times", "id", Json.obj("partner_day_id", Json.l(row, "id", 0), "time_start", h, "status", 0));
                }
            }
            out.add(row);
        }
        return out;
    }

    private static long startMs(JsonObject day, int hour) {
        return LocalDate.of(Json.i(day, "year", 1970), Json.i(day, "month", 1), Json.i(day, "day", 1))
                .atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The order's status now: a booking whose time has come is 5 (started). */
    private static int status(JsonObject o) {
        int st = Json.i(o, "order_status", 1);
        if (st == 1 && Json.l(o, "time_start", Long.MAX_VALUE) <= State.now()) {
            o.addProperty("order_status", 5);
            return 5;
        }
        return st;
    }

    private static void freeTimes(State s, JsonObject o) {
        JsonElement ids = o.get("time_ids");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject t = s.find("partner_times", "id", id.getAsLong());
                if (t != null) {
                    t.addProperty("status", 0);
                }
            }
        }
        JsonObject day = s.find("partner_days", "id", Json.l(o, "partner_day_id", -1));
        if (day != null) {
            boolean any = false;
            for (JsonObject t : s.findAll("partner_times", "partner_day_id", Json.l(day, "id", -1))) {
                any |= Json.i(t, "status", 0) != 0;
            }
            day.addProperty("is_ordered", any);
        }
    }

    private static JsonObject ordersPage(Req r, String who) {
        int want = r.qi("order_status", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : Wallet.newestFirst(r.state.findAll("partner_orders", who, r.uid()))) {
            int st = status(o);
            boolean match = want <= 0 || (want == 6 ? st == 2 || st == 3 || st == 4 : st == want);
            if (match) {
                rows.add(orderView(r.state, o, r.uid()));
            }
        }
        return Json.page(rows, r.qi("from", 0), r.qi("limit", 0));
    }

    /**
     * PartnerOrderBean: the order with shop (ShopBean), game (GameBean), partner contact, and as
     * "user" the other side for the viewer (the partner for the customer, the customer for the partner).
     */
    private static JsonObject orderView(State s, JsonObject o, long viewer) {
        status(o);
        JsonObject v = o.deepCopy();
        v.add("shop", shop(s, Json.l(o, "shop_id", 0), Double.NaN, Double.NaN));
        JsonObject game = s.find("games", "game_id", Json.l(o, "game_id", -1));
        v.add("game", Json.obj("game_id", Json.l(o, "game_id", 0), "game_level_id", Json.l(o, "game_level_id", 0),
                "name", Json.s(game, "name", ""), "icon", Json.s(game, "icon", ""),
                "price", Json.l(o, "order_price", 0), "price_type", Json.i(o, "price_type", 1)));
        long otherId = Json.l(o, viewer == Json.l(o, "partner_id", -1) ? "user_id" : "partner_id", 0);
        JsonObject other = s.userById(otherId);
        JsonObject user = other == null ? new JsonObject() : other.getAsJsonObject("user").deepCopy();
        user.addProperty("user_id", otherId);
        v.add("user", user);
        JsonObject p = s.find("partners", "partner_id", Json.l(o, "partner_id", -1));
        v.addProperty("partner_mobile", Json.s(p, "mobile", ""));
        v.addProperty("partner_wechat", ossUrl(s, Json.s(p, "wechat", "")));
        return v;
    }
}
