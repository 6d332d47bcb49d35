// Stand-in for the app's backend server: table reservations at venues.
package com.xy.xesports.backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/**
 * merchant/v1/reservation-*. Seed: "reservation_sizes" (ReservationSizeBean {id, name}, per
 * merchant_id, with its head count "size") and "reservation_slots" {merchant_id, size_id, hour, minute, max_cnt}. The next 7
 * days' rules (ReservationTimeBean) are made from the slots when first asked for; a booking
 * (ReserveReq) takes one place of a rule ("reservations", ReservationRecordBean; status 1 booked,
 * 2 cancelled). A full or past slot is refused; a second booking of the same rule: 20134.
 */
final class Reservations {
    private Reservations() {
    }

    static void register(Backend b) {
        // ListDataBean<ReservationDaysBean {id, time, enable}>
        b.pub("GET", "merchant/v1/reservation-days", r -> {
            long merchant = r.ql("merchant_id", -1);
            List<JsonObject> rows = new ArrayList<>();
            LocalDate today = LocalDate.now();
            for (int i = 0; i < 7; i++) {
                LocalDate d = today.plusDays(i);
                boolean enable = false;
                for (JsonObject rule : rules(r.state, merchant, -1, d)) {
                    enable |= Json.b(rule, "is_accessible", false);
                }
                rows.add(Json.obj("id", i + 1, "time", d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), "enable", enable));
            }
            return Json.page(rows, 0, 0);
        });
        // ListDataBean<ReservationSizeBean>
        b.pub("GET", "merchant/v1/reservation-sizes", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : r.state.findAll("reservation_sizes", "merchant_id", r.ql("merchant_id", -1))) {
                rows.add(Json.obj("id", Json.l(s, "id", 0), "name", Json.s(s, "name", "")));
            }
            return Json.page(rows, 0, 0);
        });
        // ListDataBean<ReservationTimeBean> of a day and size
        b.pub("GET", "merchant/v1/reservation-rules", r -> {
            LocalDate d = LocalDate.of(r.qi("year", 1970), r.qi("month", 1), r.qi("day", 1));
            return Json.page(rules(r.state, r.ql("merchant_id", -1), r.ql("size_id", -1), d), r.qi("from", 0), r.qi("limit", 0));
        });

        // ReservationService.reserve(ReserveReq {user_name, user_phone, rule_id, size_id, merchant_id, user_id})
        b.auth("POST", "merchant/v1/reservation-record", r -> {
            JsonObject rule = r.state.need("reservation_rules", "id", r.bl(-1, "rule_id"), 10011, "参数非法");
            refresh(rule);
            for (JsonObject x : r.state.findAll("reservations", "rule_id", Json.l(rule, "id", -1))) {
                if (Json.l(x, "user_id", -1) == r.uid() && Json.i(x, "status", 0) == 1) {
                    throw new ApiError(20134, "您已经预约餐位");
                }
            }
            if (!Json.b(rule, "is_accessible", false)) {
                throw new ApiError(10011, Json.l(rule, "reserved_cnt", 0) >= Json.l(rule, "max_cnt", 0) ? "餐位已满" : "预约时间已过");
            }
            String name = r.bs("user_name");
            String phone = r.bs("user_phone");
            if (name == null || name.isEmpty() || phone == null || !phone.matches("1\\d{10}")) {
                throw new ApiError(10011, "参数非法");
            }
            JsonObject merchant = r.state.find("merchants", "merchant_id", Json.l(rule, "merchant_id", -1));
            JsonObject size = r.state.find("reservation_sizes", "id", Json.l(rule, "size_id", -1));
            rule.addProperty("reserved_cnt", Json.l(rule, "reserved_cnt", 0) + 1);
            refresh(rule);
            r.state.insert("reservations", "id", Json.obj("user_id", r.uid(), "rule_id", Json.l(rule, "id", 0),
                    "merchant_id", Json.l(rule, "merchant_id", 0), "merchant_name", Json.s(merchant, "name", ""),
                    "merchant_address", Json.s(merchant, "address", ""), "user_name", name, "user_phone", phone,
                    "rule_size", Json.i(size, "size", 0), "size_name", Json.s(size, "name", ""),
                    "time", Json.l(rule, "time", 0), "status", 1, "created_at", State.now()));
            return Json.obj();
        });
        // cancelReserve(CancelReservationReq {id, user_id})
        b.auth("PATCH", "merchant/v1/reservation-record", r -> {
            JsonObject x = r.state.need("reservations", "id", r.bl(-1, "id"), 10011, "参数非法");
            if (Json.l(x, "user_id", -1) != r.uid()) {
                throw new ApiError(10023, "无权限");
            }
            if (Json.i(x, "status", 0) != 1 || Json.l(x, "time", 0) < State.now()) {
                throw new ApiError(20125, "订单状态异常");
            }
            x.addProperty("status", 2);
            JsonObject rule = r.state.find("reservation_rules", "id", Json.l(x, "rule_id", -1));
            if (rule != null) {
                rule.addProperty("reserved_cnt", Math.max(0, Json.l(rule, "reserved_cnt", 0) - 1));
                refresh(rule);
            }
            return Json.obj();
        });
        // getReservationRecords(from, limit, user_id, type 1 coming / 2 past or cancelled)
        b.auth("GET", "merchant/v1/reservation-records-by-user", r -> {
            int type = r.qi("type", 0);
            long now = State.now();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : Wallet.newestFirst(r.state.findAll("reservations", "user_id", r.uid()))) {
                boolean coming = Json.i(x, "status", 0) == 1 && Json.l(x, "time", 0) >= now;
                if (type <= 0 || (type == 1) == coming) {
                    rows.add(x);
                }
            }
            return Json.page(rows, r.qi("from", 0), r.qi("limit", 0));
        });
    }

    /** The rules of the venue on the day (one size, or all when sizeId < 0), made from the slots. */
    private static List<JsonObject> rules(State s, long merchant, long sizeId, LocalDate d) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject slot : s.findAll("reservation_slots", "merchant_id", merchant)) {
            long size = Json.l(slot, "size_id", -1);
            if (sizeId >= 0 && size != sizeId) {
                continue;
            }
            long time = d.atTime(Json.i(slot, "hour", 12), Json.i(slot, "minute", 0)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            JsonObject rule = null;
            for (JsonObject x : s.findAll("reservation_rules", "merchant_id", merchant)) {
                if (Json.l(x, "size_id", -1) == size && Json.l(x, "time", -1) == time) {
                    rule = x;
                }
            }
            if (rule == null) {
                JsonObject sz = s.find("reservation_sizes", "id", size);
                rule = s.insert("reservation_rules", "id", Json.obj("name", Json.s(sz, "name", ""), "year", d.getYear(),
                        "month", d.getMonthValue(), "day", d.getDayOfMonth(), "time", time, "status", 1, "size_id", size,
                        "max_cnt", Json.l(slot, "max_cnt", 1), "merchant_id", merchant, "reserved_cnt", 0,
                        "created_at", State.now()));
            }
            refresh(rule);
            out.add(rule);
        }
        return out;
    }

    private static void refresh(JsonObject rule) {
        rule.addProperty("is_accessible", Json.l(rule, "reserved_cnt", 0) < Json.l(rule, "max_cnt", 0)
                && Json.l(rule, "time", 0) > State.now());
    }
}
