// Stand-in for the app's backend server: venue food ordering (dishes, set meals) and the goods/prize mall.
package com.xy.xesports.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

/**
 * warehouse/v1/* and merchant/v1/dish-order(s), product-order(s). Seed: "dish_types", "dishes"
 * (per venue; dish_standards with stock "num", dish_mixtures), "suits" (set meals with groups and
 * stock "num"), "product_types", "products" (product_standards; stock per venue in "stocks"),
 * "commodities" (stock "num"). Orders: "dish_orders" (status 1 unpaid, 2 paid, 3 cancelled,
 * 4 redeemed) and "product_orders" (1 unpaid, 2 paid, 3 cancelled; sub-orders 1 unpaid, 2 paid,
 * 3 refunding, 4 sent/redeemed, 5 refunded). Stock is checked when an order is placed, goes down when
 * it is paid and back when it is refunded; balances go down when it is paid. A venue that is closed (status 2 or outside
 * open_time..close_time) refuses dish orders with 20137. A member-priced dish or set meal (is_vip)
 * costs the venue's member discount ("discounts") for the user's level. A dish order's line keeps the
 * dish's own price in trans_price and its paid extras in mixtures; the order's total counts both.
 */
final class Mall {
    private Mall() {
    }

    static void register(Backend b) {
        for (String route : new String[]{"GET warehouse/v1/products", "GET warehouse/v1/product-detail",
                "POST merchant/v1/dish-order", "PATCH merchant/v1/dish-order", "GET merchant/v1/dish-orders",
                "GET warehouse/v1/dish-types", "GET warehouse/v1/dishes", "GET warehouse/v1/dish-detail",
                "GET warehouse/v1/suits", "GET warehouse/v1/suit-detail", "GET warehouse/v1/dish-summary",
                "GET warehouse/v1/suit-summary", "GET warehouse/v1/suit-stocks", "GET warehouse/v1/dish-stocks",
                "GET warehouse/v1/product-types", "GET warehouse/v1/product-summary"}) {
            String[] mp = route.split(" ");
            b.httpErrors(mp[0], mp[1]);
        }

        // ---------------------------------------------------------------- dishes and set meals

        b.pub("GET", "warehouse/v1/dish-types", r -> Json.all(r.state.table("dish_types")));

        // queryAllFood(merchant_id, dish_type -1 all, from, limit): QueryAllFood {total_cnt, details}
        b.pub("GET", "warehouse/v1/dishes", r -> {
            long merchant = r.ql("merchant_id", -1);
            long type = r.ql("dish_type", -1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : r.state.table("dishes")) {
                if (atVenue(d, merchant) && (type <= 0 || Json.l(d, "dish_type", -1) == type)) {
                    rows.add(dishSummary(d));
                }
            }
            return Json.obj("total_cnt", rows.size(), "details", Json.pageRows(rows, r.qi("from", 0), r.qi("limit", 0)));
        });
        // queryDetailFood: QueryFoodDetail
        b.pub("GET", "warehouse/v1/dish-detail", r -> dishSummary(dish(r.state, r.ql("dish_id", -1))));
        // queryMenuDetail: MenuDetailQuery {dish_id, name, type, dish_type, base_price, currency_type, is_vip, cover_url, dish_standards, dish_mixtures}
        b.pub("GET", "warehouse/v1/dish-summary", r -> dish(r.state, r.ql("dish_id", -1)).deepCopy());
        // getMenuStocks(merchant_id, dish_standard_id "1,2"): MenuStock [{standard_id, num, base_price, currency_type, trans_price}]
        b.pub("GET", "warehouse/v1/dish-stocks", r -> {
            JsonArray out = new JsonArray();
            for (Long id : r.qids("dish_standard_id")) {
                JsonObject st = standard(r.state, id);
                if (st != null) {
                    out.add(Json.obj("standard_id", id, "dish_standard_id", id, "num", Json.l(st, "num", 0),
                            "base_price", Json.l(st, "base_price", 0), "currency_type", Json.i(st, "currency_type", 1),
                            "trans_price", Json.l(st, "trans_price", 0)));
                }
            }
            return out;
        });

        // queryDoubleMeal(merchant_id, from, limit): DoubleMeal {total_cnt, details}
        b.pub("GET", "warehouse/v1/suits", r -> {
            long merchant = r.ql("merchant_id", -1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : r.state.table("suits")) {
                if (atVenue(s, merchant)) {
                    rows.add(Json.without(s, "groups"));
                }
            }
            return Json.obj("total_cnt", rows.size(), "details", Json.pageRows(rows, r.qi("from", 0), r.qi("limit", 0)));
        });
        b.pub("GET", "warehouse/v1/suit-detail", r -> Json.without(suit(r.state, r.ql("suit_id", -1)), "groups"));
        b.pub("GET", "warehouse/v1/suit-summary", r -> {
            JsonObject s = suit(r.state, r.ql("suit_id", -1));
            return Json.obj("suit_id", Json.l(s, "suit_id", 0), "merchant_id", Json.l(s, "merchant_id", 0),
                    "name", Json.s(s, "name", ""), "cover_url", Json.s(s, "cover_url", ""),
                    "currency_type", Json.i(s, "currency_type", 1), "trans_price", Json.l(s, "trans_price", 0),
                    "groups", s.has("groups") ? s.get("groups").deepCopy() : new JsonArray());
        });
        b.pub("GET", "warehouse/v1/suit-stocks", r -> {
            JsonArray out = new JsonArray();
            for (Long id : r.qids("suit_id")) {
                JsonObject s = r.state.find("suits", "suit_id", id);
                if (s != null) {
                    out.add(Json.obj("suit_id", id, "num", Json.l(s, "num", 0)));
                }
            }
            return out;
        });

        // postDishMenuOrder(DishOrderReqest {user_id, order {merchant_id, seat_no, details}}): DishOderResponse {order_id}
        b.auth("POST", "merchant/v1/dish-order", r -> placeDishOrder(r));

        // PATCH dish-order: pay (DishPayRes with pay_password, 1 -> 2) or cancel (OrderCancelRes, 1 -> 3)
        b.auth("PATCH", "merchant/v1/dish-order", r -> {
            JsonObject o = r.state.need("dish_orders", "order_id", r.bl(-1, "order_id"), 20155, "订单错误");
            if (Json.l(o, "user_id", -1) != r.uid()) {
                throw new ApiError(20155, "订单错误");
            }
            int from = r.bi(1, "init_status");
            int to = r.bi(0, "dest_status");
            if (Json.i(o, "status", 0) != from || from != 1 || (to != 2 && to != 3)) {
                throw new ApiError(20125, "订单状态异常");
            }
            if (to == 2) {
                r.state.checkPayPassword(r.uid(), r.bs("pay_password"));
                checkBoth(r.state, r.uid(), Json.l(o, "coin_price", 0), Json.l(o, "score_price", 0));
                stock(r.state, o, -1);
                chargeBoth(r.state, r.uid(), Json.l(o, "coin_price", 0), Json.l(o, "score_price", 0), 1, Json.l(o, "merchant_id", 0));
            }
            o.addProperty("status", to);
            return Json.obj();
        });

        // getOrderList(user_id, status -1 all, from, limit): OrderList {orders}
        b.auth("GET", "merchant/v1/dish-orders", r -> {
            int status = r.qi("status", -1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : Wallet.newestFirst(r.state.findAll("dish_orders", "user_id", r.uid()))) {
                if (status <= 0 || Json.i(o, "status", 0) == status) {
                    rows.add(o);
                }
            }
            return Json.obj("orders", Json.pageRows(rows, r.qi("from", 0), r.qi("limit", 0)), "total_cnt", rows.size());
        });

        // ---------------------------------------------------------------- goods / prizes

        b.pub("GET", "warehouse/v1/product-types", r -> Json.all(r.state.table("product_types")));

        // getMerchantGoods(merchant_id, product_type, from, limit): MerchantGoods {details}
        b.pub("GET", "warehouse/v1/products", r -> {
            long merchant = r.ql("merchant_id", -1);
            long type = r.ql("product_type", -1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : r.state.table("products")) {
                if ((type <= 0 || Json.l(p, "product_type", -1) == type)
                        && (merchant <= 0 || stockAt(r.state, p, merchant) != null || atVenue(p, merchant))) {
                    rows.add(Json.without(p, "product_standards"));
                }
            }
            return Json.obj("total_cnt", rows.size(), "details", Json.pageRows(rows, r.qi("from", 0), r.qi("limit", 0)));
        });
        b.pub("GET", "warehouse/v1/product-detail", r -> Json.without(product(r.state, r.ql("product_id", -1)), "product_standards"));
        // getGoodsDetail: GoodsDetail {is_vip, product_standards}
        b.pub("GET", "warehouse/v1/product-summary", r -> {
            JsonObject p = product(r.state, r.ql("product_id", -1));
            return Json.obj("product_id", Json.l(p, "product_id", 0), "name", Json.s(p, "name", ""),
                    "cover_url", Json.s(p, "cover_url", ""), "is_vip", Json.b(p, "is_vip", false),
                    "product_standards", p.has("product_standards") ? p.get("product_standards").deepCopy() : new JsonArray());
        });
        // getProductStocks(product_standard_id "1,2", merchant_id "1,2"): List<ProductStockListBean> {merchant_id, details}
        b.pub("GET", "warehouse/v1/product-stocks", r -> {
            List<Long> standards = r.qids("product_standard_id");
            List<Long> merchants = r.qids("merchant_id");
            JsonArray out = new JsonArray();
            List<Long> seen = new ArrayList<>();
            for (JsonObject st : r.state.table("stocks")) {
                long m = Json.l(st, "merchant_id", -1);
                if ((merchants.isEmpty() || merchants.contains(m)) && standards.contains(Json.l(st, "standard_id", -1)) && !seen.contains(m)) {
                    seen.add(m);
                }
            }
            for (Long m : seen) {
                JsonArray details = new JsonArray();
                for (JsonObject st : r.state.findAll("stocks", "merchant_id", m)) {
                    if (standards.contains(Json.l(st, "standard_id", -1))) {
                        details.add(st.deepCopy());
                    }
                }
                out.add(Json.obj("merchant_id", m, "details", details));
            }
            return out;
        });

        // venue goods ("commodities")
        b.pub("GET", "warehouse/v1/commodities", r -> {
            long merchant = r.ql("merchant_id", -1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : r.state.table("commodities")) {
                if (atVenue(c, merchant)) {
                    rows.add(c);
                }
            }
            return Json.obj("total_cnt", rows.size(), "details", Json.pageRows(rows, r.qi("from", 0), r.qi("limit", 0)));
        });
        b.pub("GET", "warehouse/v1/commodity-summary", r -> commodity(r.state, r.ql("commodity_id", -1)).deepCopy());
        b.pub("GET", "warehouse/v1/commodity-detail", r -> commodity(r.state, r.ql("commodity_id", -1)).deepCopy());
        b.pub("GET", "warehouse/v1/commodity-stocks", r -> {
            JsonArray out = new JsonArray();
            for (Long id : r.qids("commodity_id")) {
                JsonObject c = r.state.find("commodities", "commodity_id", id);
                if (c != null) {
                    out.add(Json.obj("stock_id", id, "merchant_id", Json.l(c, "merchant_id", 0), "commodity_id", id,
                            "num", Json.l(c, "num", 0), "trans_price", Json.l(c, "trans_price", 0),
                            "currency_type", Json.i(c, "currency_type", 1)));
                }
            }
            return out;
        });

        // postProductOrder(ProductOrderReq {user_id, order {address_id, sub_orders [{merchant_id, details}]}}): ProductOrderRespBean {order_id}
        b.auth("POST", "merchant/v1/product-order", r -> placeProductOrder(r));
        // PATCH product-order: pay (pay_password, 1 -> 2) or cancel (1 -> 3)
        b.auth("PATCH", "merchant/v1/product-order", r -> {
            JsonObject o = ownProductOrder(r, r.bl(-1, "order_id"));
            int from = r.bi(1, "init_status");
            int to = r.bi(0, "dest_status");
            if (Json.i(o, "status", 0) != from || from != 1 || (to != 2 && to != 3)) {
                throw new ApiError(20125, "订单状态异常");
            }
            if (to == 2) {
                r.state.checkPayPassword(r.uid(), r.bs("pay_password"));
                checkBoth(r.state, r.uid(), Json.l(o, "coin_price", 0), Json.l(o, "score_price", 0));
                stock(r.state, o, -1);
                chargeBoth(r.state, r.uid(), Json.l(o, "coin_price", 0), Json.l(o, "score_price", 0), 2, 0);
            }
            o.addProperty("status", to);
            for (JsonElement so : o.getAsJsonArray("sub_orders")) {
                so.getAsJsonObject().addProperty("status", to == 2 ? 2 : 3);
                so.getAsJsonObject().addProperty("updated_at", State.now());
            }
            return Json.obj();
        });
        // PATCH product-sub-order: a paid sub-order is refunded (2 -> 3/5): money back, stock back
        b.auth("PATCH", "merchant/v1/product-sub-order", r -> {
            long subId = r.bl(-1, "sub_order_id");
            for (JsonObject o : r.state.findAll("product_orders", "user_id", r.uid())) {
                for (JsonElement e : o.getAsJsonArray("sub_orders")) {
                    JsonObject so = e.getAsJsonObject();
                    if (Json.l(so, "sub_order_id", -1) != subId) {
                        continue;
                    }
                    if (Json.i(so, "status", 0) != 2) {
                        throw new ApiError(20125, "订单状态异常");
                    }
                    chargeBoth(r.state, r.uid(), -Json.l(so, "coin_price", 0), -Json.l(so, "score_price", 0), 2, 0);
                    stockSub(r.state, so, 1);
                    so.addProperty("status", 5);
                    so.addProperty("updated_at", State.now());
                    return Json.obj();
                }
            }
            throw new ApiError(20155, "订单错误");
        });
        // getProductRecords(from, limit, user_id, status -1 all): ProductListBean {orders}
        b.auth("GET", "merchant/v1/product-orders", r -> {
            int status = r.qi("status", -1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : Wallet.newestFirst(r.state.findAll("product_orders", "user_id", r.uid()))) {
                if (status <= 0 || Json.i(o, "status", 0) == status) {
                    rows.add(o);
                }
            }
            return Json.obj("orders", Json.pageRows(rows, r.qi("from", 0), r.qi("limit", 0)), "total_cnt", rows.size());
        });
    }

    // ------------------------------------------------------------------ lookups

    /** A row offered at the venue: its merchant_id, or -1/absent = every venue. */
    private static boolean atVenue(JsonObject row, long merchant) {
        long m = Json.l(row, "merchant_id", -1);
        return merchant <= 0 || m <= 0 || m == merchant;
    }

    private static JsonObject dish(State s, long id) {
        return s.need("dishes", "dish_id", id, 20106, "餐品ID错误");
    }

    private static JsonObject suit(State s, long id) {
        return s.need("suits", "suit_id", id, 20104, "套餐ID错误");
    }

    private static JsonObject product(State s, long id) {
        return s.need("products", "product_id", id, 20108, "商品ID错误");
    }

    private static JsonObject commodity(State s, long id) {
        return s.need("commodities", "commodity_id", id, 20108, "商品ID错误");
    }

    private static JsonObject dishSummary(JsonObject d) {
        JsonObject v = Json.without(d, "dish_standards", "dish_mixtures");
        JsonArray ids = new JsonArray();
        if (d.has("dish_standards")) {
            for (JsonElement e : d.getAsJsonArray("dish_standards")) {
                ids.add(Json.l(e.getAsJsonObject(), "dish_standard_id", 0));
            }
        }
        v.add("dish_standard_ids", ids);
        if (!v.has("status")) {
            v.addProperty("status", 1);
        }
        return v;
    }

    /** The dish standard (size) with that id, from any dish. */
    private static JsonObject standard(State s, long id) {
        for (JsonObject d : s.table("dishes")) {
            JsonObject st = inList(d, "dish_standards", "dish_standard_id", id);
            if (st != null) {
                return st;
            }
        }
        return null;
    }

    private static JsonObject inList(JsonObject row, String listKey, String idKey, long id) {
        if (row == null || !row.has(listKey) || !row.get(listKey).isJsonArray()) {
            return null;
        }
        for (JsonElement e : row.getAsJsonArray(listKey)) {
            if (e.isJsonObject() && Json.l(e.getAsJsonObject(), idKey, -2) == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject stockAt(State s, JsonObject product, long merchant) {
        for (JsonObject st : s.findAll("stocks", "product_id", Json.l(product, "product_id", -1))) {
            if (Json.l(st, "merchant_id", -1) == merchant) {
                return st;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ dish orders

    static boolean isOpen(JsonObject m) {
        if (Json.i(m, "status", 1) == 2) {
            return false;
        }
        long now = LocalTime.now().toSecondOfDay();
        long open = Json.l(m, "open_time", 0);
        long close = Json.l(m, "close_time", 86400);
        return (now >= open && now <= close) || (close > 86400 && now + 86400 <= close);
    }

    private static JsonObject placeDishOrder(Req r) {
        JsonObject order = r.body.has("order") && r.body.get("order").isJsonObject() ? r.body.getAsJsonObject("order") : null;
        if (order == null || !order.has("details") || order.getAsJsonArray("details").size() == 0) {
            throw new ApiError(10011, "参数非法");
        }
        long merchantId = Json.l(order, "merchant_id", -1);
        JsonObject merchant = r.state.need("merchants", "merchant_id", merchantId, 20102, "商户错误");
        if (!isOpen(merchant)) {
            throw new ApiError(20137, "本店已休息");
        }
        long coin = 0;
        long score = 0;
        JsonArray lines = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("details")) {
            JsonObject d = e.getAsJsonObject();
            int type = Json.i(d, "dish_type", 2);
            int cnt = Math.max(1, Json.i(d, "dish_cnt", 1));
            long price;
            int currency;
            JsonObject line;
            if (type == 3) {
                JsonObject suit = r.state.need("suits", "suit_id", Json.l(d, "dish_id", -1), 20104, "套餐ID错误");
                if (!atVenue(suit, merchantId)) {
                    throw new ApiError(20104, "套餐ID错误");
                }
                if (Json.l(suit, "num", 0) < cnt) {
                    throw new ApiError(20116, "套餐库存不足");
                }
                price = memberPrice(r, suit, merchantId, Json.l(suit, "trans_price", 0));
                currency = Json.i(suit, "currency_type", 1);
                line = Json.obj("dish_id", Json.l(suit, "suit_id", 0), "suit_id", Json.l(suit, "suit_id", 0), "dish_type", 3,
                        "dish_name", Json.s(suit, "name", ""), "dish_cover", Json.s(suit, "cover_url", ""),
                        "standard_name", "", "dish_cnt", cnt, "base_price", Json.l(suit, "base_price", price),
                        "trans_price", price, "currency_type", currency, "refund_cnt", 0,
                        "groups", chosen(suit, d));
            } else {
                JsonObject dish = r.state.need("dishes", "dish_id", Json.l(d, "dish_id", -1), 20106, "餐品ID错误");
                if (!atVenue(dish, merchantId)) {
                    throw new ApiError(20106, "餐品ID错误");
                }
                JsonObject st = inList(dish, "dish_standards", "dish_standard_id", Json.l(d, "dish_standard_id", -1));
                if (st == null) {
                    throw new ApiError(20107, "餐品规格ID错误");
                }
                if (Json.l(st, "num", 0) < cnt) {
                    throw new ApiError(20115, "餐品库存不足");
                }
                price = memberPrice(r, dish, merchantId, Json.l(st, "trans_price", 0));
                currency = Json.i(st, "currency_type", 1);
                long extras = 0;
                JsonArray mixtures = new JsonArray();
                if (d.has("mixture_types") && d.get("mixture_types").isJsonArray()) {
                    for (JsonElement mt : d.getAsJsonArray("mixture_types")) {
                        JsonObject group = inList(dish, "dish_mixtures", "dish_mixture_id", Json.l(mt.getAsJsonObject(), "dish_mixture_id", -1));
                        if (group == null) {
                            throw new ApiError(20110, "餐品配料ID错误");
                        }
                        JsonElement ms = mt.getAsJsonObject().get("mixtures");
                        if (ms != null && ms.isJsonArray()) {
                            for (JsonElement m : ms.getAsJsonArray()) {
                                JsonObject mix = inList(group, "mixtures", "mixture_id", Json.l(m.getAsJsonObject(), "mixture_id", -1));
                                if (mix == null) {
                                    throw new ApiError(20111, "配料ID错误");
                                }
                                extras += Json.l(mix, "trans_price", 0);
                                mixtures.add(Json.obj("mixture_id", Json.l(mix, "mixture_id", 0), "mixture_name", Json.s(mix, "name", ""),
                                        "trans_price", Json.l(mix, "trans_price", 0)));
                            }
                        }
                    }
                }
                line = Json.obj("dish_id", Json.l(dish, "dish_id", 0), "dish_type", 2, "dish_standard_id", Json.l(st, "dish_standard_id", 0),
                        "dish_name", Json.s(dish, "name", ""), "dish_cover", Json.s(dish, "cover_url", ""),
                        "standard_name", Json.s(st, "standard_name", ""), "dish_cnt", cnt,
                        "base_price", Json.l(st, "base_price", price), "trans_price", price, "currency_type", currency,
                        "refund_cnt", 0, "mixtures", mixtures);
                price += extras;
            }
            if (currency == 2) {
                score += price * cnt;
            } else {
                coin += price * cnt;
            }
            lines.add(line);
        }
        long id = r.state.nextId("dish_orders", "order_id");
        JsonObject o = Json.obj("order_id", id, "order_sn", "D" + State.now() + id, "user_id", r.uid(),
                "merchant_id", merchantId, "merchant_name", Json.s(merchant, "name", ""), "seat_no", Json.l(order, "seat_no", 0),
                "coin_price", coin, "score_price", score, "status", 1, "details", lines, "created_at", State.now());
        r.state.table("dish_orders").add(o);
        return Json.obj("order_id", id);
    }

    /**
     * The user's price of a dish or set meal: for a member-priced one (is_vip), the venue's discount
     * (in %) for the user's level, or for its highest level when the user's has none, rounded down.
     */
    private static long memberPrice(Req r, JsonObject item, long merchantId, long price) {
        if (!Json.b(item, "is_vip", false)) {
            return price;
        }
        int level = Json.i(r.state.account(r.uid()), "level", 0);
        JsonObject pick = null;
        for (JsonObject d : r.state.table("discounts")) {
            if (Json.l(d, "merchant_id", -2) == merchantId && (pick == null || Json.i(pick, "level", 0) != level
                    && (Json.i(d, "level", 0) == level || Json.i(d, "level", 0) > Json.i(pick, "level", 0)))) {
                pick = d;
            }
        }
        return pick == null ? price : price * Json.i(pick, "discount", 100) / 100;
    }

    /** The goods chosen in a set meal's groups: [{goods_name, standard_name, goods_cnt}]. */
    private static JsonArray chosen(JsonObject suit, JsonObject line) {
        JsonArray out = new JsonArray();
        if (!line.has("groups") || !line.get("groups").isJsonArray()) {
            return out;
        }
        for (JsonElement g : line.getAsJsonArray("groups")) {
            JsonObject group = inList(suit, "groups", "suit_group_id", Json.l(g.getAsJsonObject(), "suit_group_id", -1));
            if (group == null) {
                throw new ApiError(20113, "餐品套餐详情错误");
            }
            JsonElement details = g.getAsJsonObject().get("details");
            if (details == null || !details.isJsonArray()) {
                continue;
            }
            for (JsonElement x : details.getAsJsonArray()) {
                JsonObject pick = x.getAsJsonObject();
                JsonObject item = null;
                for (JsonElement e : group.getAsJsonArray("details")) {
                    if (Json.l(e.getAsJsonObject(), "goods_id", -1) == Json.l(pick, "goods_id", -2)) {
                        item = e.getAsJsonObject();
                    }
                }
                if (item == null) {
                    throw new ApiError(20113, "餐品套餐详情错误");
                }
                out.add(Json.obj("goods_id", Json.l(item, "goods_id", 0), "goods_name", Json.s(item, "goods_name", ""),
                        "standard_name", Json.s(item, "standard_name", ""), "goods_cnt", Math.max(1, Json.i(pick, "goods_cnt", 1))));
            }
        }
        return out;
    }

    /** Pays an order priced in both currencies (negative amounts refund); event type 6, slot 1 dishes / 2 goods. */
    private static void checkBoth(State s, long userId, long coin, long score) {
        if (coin > 0 && s.balance(userId, 1) < coin || score > 0 && s.balance(userId, 2) < score) {
            throw new ApiError(17005, "支付账户余额不足");
        }
    }

    private static void chargeBoth(State s, long userId, long coin, long score, int slot, long merchantId) {
        checkBoth(s, userId, coin, score);
        if (coin != 0) {
            s.move(userId, 1, -coin, coin > 0 ? 6 : 7, coin > 0 ? slot : 3, merchantId, 0);
        }
        if (score != 0) {
            s.move(userId, 2, -score, score > 0 ? 6 : 7, score > 0 ? slot : 3, merchantId, 0);
        }
    }

    /**
     * Moves the stock of a paid order's lines: dir -1 takes it (at payment; too little: 20115
     * dishes, 20116 set meals, 20117 goods, nothing taken), dir +1 puts it back (refund).
     */
    private static void stock(State s, JsonObject o, int dir) {
        if (o.has("sub_orders")) {
            if (dir < 0) {
                for (JsonElement so : o.getAsJsonArray("sub_orders")) {
                    stockSub(s, so.getAsJsonObject(), 0);
                }
            }
            for (JsonElement so : o.getAsJsonArray("sub_orders")) {
                stockSub(s, so.getAsJsonObject(), dir);
            }
            return;
        }
        for (int pass = dir < 0 ? 0 : 1; pass < 2; pass++) {
            for (JsonElement e : o.getAsJsonArray("details")) {
                JsonObject line = e.getAsJsonObject();
                int cnt = Json.i(line, "dish_cnt", 0);
                boolean suit = Json.i(line, "dish_type", 2) == 3;
                JsonObject row = suit ? s.find("suits", "suit_id", Json.l(line, "suit_id", -1))
                        : standard(s, Json.l(line, "dish_standard_id", -1));
                if (row == null) {
                    continue;
                }
                if (pass == 0) {
                    if (Json.l(row, "num", 0) < cnt) {
                        throw suit ? new ApiError(20116, "套餐库存不足") : new ApiError(20115, "餐品库存不足");
                    }
                } else {
                    row.addProperty("num", Json.l(row, "num", 0) + dir * cnt);
                }
            }
        }
    }

    /** Stock of one goods sub-order: dir 0 only checks it, -1 takes it, +1 puts it back. */
    private static void stockSub(State s, JsonObject so, int dir) {
        for (JsonElement e : so.getAsJsonArray("details")) {
            JsonObject line = e.getAsJsonObject();
            int cnt = Json.i(line, "product_cnt", 0);
            JsonObject row = line.has("commodity_id") ? s.find("commodities", "commodity_id", Json.l(line, "commodity_id", -1))
                    : s.find("stocks", "stock_id", Json.l(line, "stock_id", -1));
            if (row == null) {
                continue;
            }
            if (dir == 0) {
                if (Json.l(row, "num", 0) < cnt) {
                    throw new ApiError(20117, "商品库存不足");
                }
            } else {
                row.addProperty("num", Json.l(row, "num", 0) + dir * cnt);
            }
        }
    }

    // ------------------------------------------------------------------ product orders

    private static JsonObject ownProductOrder(Req r, long id) {
        JsonObject o = r.state.need("product_orders", "order_id", id, 20155, "订单错误");
        if (Json.l(o, "user_id", -1) != r.uid()) {
            throw new ApiError(20155, "订单错误");
        }
        return o;
    }

    private static JsonObject placeProductOrder(Req r) {
        JsonObject order = r.body.has("order") && r.body.get("order").isJsonObject() ? r.body.getAsJsonObject("order") : null;
        if (order == null || !order.has("sub_orders") || order.getAsJsonArray("sub_orders").size() == 0) {
            throw new ApiError(10011, "参数非法");
        }
        long addressId = Json.l(order, "address_id", 0);
        JsonObject address = null;
        if (addressId > 0) {
            for (JsonObject a : r.state.findAll("addresses", "user_id", r.uid())) {
                if (Json.l(a, "address_id", -1) == addressId) {
                    address = a;
                }
            }
            if (address == null) {
                throw new ApiError(11007, "该地址不存在");
            }
        }
        long orderId = r.state.nextId("product_orders", "order_id");
        long subId = 0;
        for (JsonObject o : r.state.table("product_orders")) {
            for (JsonElement so : o.getAsJsonArray("sub_orders")) {
                subId = Math.max(subId, Json.l(so.getAsJsonObject(), "sub_order_id", 0));
            }
        }
        long coin = 0;
        long score = 0;
        JsonArray subs = new JsonArray();
        for (JsonElement se : order.getAsJsonArray("sub_orders")) {
            JsonObject sub = se.getAsJsonObject();
            long merchantId = Json.l(sub, "merchant_id", -1);
            JsonObject merchant = r.state.need("merchants", "merchant_id", merchantId, 20102, "商户错误");
            long subCoin = 0;
            long subScore = 0;
            JsonArray details = new JsonArray();
            for (JsonElement de : sub.getAsJsonArray("details")) {
                JsonObject d = de.getAsJsonObject();
                int cnt = Math.max(1, Json.i(d, "product_cnt", 1));
                JsonObject line;
                long price;
                int currency;
                if (d.has("product_standard_id")) {
                    JsonObject p = product(r.state, Json.l(d, "product_id", -1));
                    JsonObject std = inList(p, "product_standards", "product_standard_id", Json.l(d, "product_standard_id", -1));
                    if (std == null) {
                        throw new ApiError(20109, "商品规格ID错误");
                    }
                    JsonObject stock = null;
                    for (JsonObject st : r.state.findAll("stocks", "merchant_id", merchantId)) {
                        if (Json.l(st, "standard_id", -1) == Json.l(std, "product_standard_id", -2)) {
                            stock = st;
                        }
                    }
                    if (stock == null || Json.l(stock, "num", 0) < cnt) {
                        throw new ApiError(20117, "商品库存不足");
                    }
                    price = Json.l(stock, "trans_price", Json.l(std, "trans_price", 0));
                    currency = Json.i(stock, "currency_type", Json.i(std, "currency_type", 2));
                    line = Json.obj("product_type", Json.l(p, "product_type", 0), "product_id", Json.l(p, "product_id", 0),
                            "product_standard_id", Json.l(std, "product_standard_id", 0), "stock_id", Json.l(stock, "stock_id", 0),
                            "product_cnt", cnt, "product_name", Json.s(p, "name", ""), "product_cover", Json.s(p, "cover_url", ""),
                            "standard_name", Json.s(std, "standard_name", ""), "base_price", Json.l(stock, "base_price", price),
                            "currency_type", currency, "trans_price", price);
                } else {
                    JsonObject c = commodity(r.state, Json.l(d, "product_id", -1));
                    if (Json.l(c, "num", 0) < cnt) {
                        throw new ApiError(20117, "商品库存不足");
                    }
                    price = Json.l(c, "trans_price", 0);
                    currency = Json.i(c, "currency_type", 1);
                    line = Json.obj("product_type", 0, "product_id", Json.l(c, "commodity_id", 0), "commodity_id", Json.l(c, "commodity_id", 0),
                            "product_cnt", cnt, "product_name", Json.s(c, "name", ""), "product_cover", Json.s(c, "cover_url", ""),
                            "standard_name", "", "base_price", price, "currency_type", currency, "trans_price", price);
                }
                line.addProperty("product_detail_id", details.size() + 1);
                if (currency == 2) {
                    subScore += price * cnt;
                } else {
                    subCoin += price * cnt;
                }
                details.add(line);
            }
            subId++;
            subs.add(Json.obj("sub_order_id", subId, "sub_order_sn", "S" + State.now() + subId,
                    "merchant_id", merchantId, "merchant_type", Json.i(merchant, "merchant_type", 1),
                    "merchant_name", Json.s(merchant, "name", ""), "merchant_logo", Json.s(merchant, "logo", ""),
                    "merchant_address", Json.s(merchant, "address", ""), "coin_price", subCoin, "score_price", subScore,
                    "status", 1, "details", details, "updated_at", State.now()));
            coin += subCoin;
            score += subScore;
        }
        JsonObject addr = address == null ? null : Json.obj("product_address_id", Json.l(address, "address_id", 0),
                "name", Json.s(address, "name", ""), "mobile", Json.s(address, "mobile", ""),
                "province_id", Json.l(address, "province_id", 0), "city_id", Json.l(address, "city_id", 0),
                "district_id", Json.l(address, "district_id", 0), "remark", Json.s(address, "remark", ""),
                "logistics_id", "", "logistics_sn", "");
        JsonObject o = Json.obj("order_id", orderId, "order_sn", "P" + State.now() + orderId, "user_id", r.uid(),
                "paid_type", coin > 0 && score > 0 ? 3 : score > 0 ? 2 : 1, "coin_price", coin, "score_price", score,
                "sub_orders", subs, "address", addr, "status", 1, "created_at", State.now());
        r.state.table("product_orders").add(o);
        return Json.obj("order_id", orderId);
    }
}
