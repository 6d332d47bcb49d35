// Stand-in for the app's backend server: the wallet (pay account, trade password, recharge orders, exchange, bills).
package com.xy.xesports.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * pay/v1/*. Recharge orders stay unpaid: no payment provider can confirm them here, so the app's
 * own "paid" report (PATCH pay/v1/order) is only recorded; {@link State#markRechargePaid} (tests
 * only) does what the provider's notice would.
 */
final class Wallet {
    private Wallet() {
    }

    static void register(Backend b) {
        // PayService.getAccount(user_id): PayAccountBean {coin, score, level, exp, is_set}
        b.auth("GET", "pay/v1/account", r -> r.state.account(r.uid()).deepCopy());

        // PayService.setPayPwd(user_id, mobile, verify_code, md5): the first time needs no code;
        // changing a set password needs an SMS code of type 3 to the user's phone
        b.auth("PUT", "pay/v1/account", r -> {
            JsonObject acc = r.state.account(r.uid());
            String pwd = r.bs("password", "pay_password", "pwd");
            if (pwd == null || pwd.isEmpty()) {
                throw new ApiError(10011, "参数非法");
            }
            if (Json.b(acc, "is_set", false)) {
                String mobile = r.bs("mobile", "phone");
                String code = r.bs("verify_code", "code", "sms_code");
                if (mobile == null || !mobile.equals(Json.s(r.user(), "phone", ""))) {
                    throw new ApiError(17004, "支付手机号不匹配");
                }
                if (code == null || !r.state.smsMatches(mobile, 3, code)) {
                    throw new ApiError(17002, "支付验证码不匹配");
                }
                r.state.useSms(mobile, 3, code);
            }
            r.user().addProperty("pay_password", pwd.toLowerCase());
            acc.addProperty("is_set", true);
            return Json.obj();
        });

        // PayService.getPayPwd(user_id, md5): checks the trade password
        b.auth("GET", "pay/v1/password", r -> {
            r.state.checkPayPassword(r.uid(), r.q("password"));
            return Json.obj();
        });

        // PayService.exchangeIntegral(user_id, type, amount in hundredths): 1 X coin -> 10 points,
        // as the app shows it (RechargeIntegralActivity, PayUtils)
        b.auth("POST", "pay/v1/exchange", r -> {
            long amount = r.bl(0, "count", "amount", "coin", "trans_price");
            if (amount <= 0) {
                throw new ApiError(10011, "参数非法");
            }
            r.state.move(r.uid(), 1, -amount, 7, 2, 0, 0);
            r.state.move(r.uid(), 2, amount * 10, 7, 1, 0, 0);
            return Json.obj();
        });

        // PayService.payByAli / payByWX: creates an unpaid recharge order
        b.auth("POST", "pay/v1/al-order", r -> {
            JsonObject o = newOrder(r, 1);
            return Json.obj("order_sn", Json.s(o, "order_sn", ""),
                    "query_path", "app_id=LOCAL&biz_content=%7B%22out_trade_no%22%3A%22" + Json.s(o, "order_sn", "")
                            + "%22%2C%22total_amount%22%3A%22" + Json.l(o, "trans_price", 0) / 100.0 + "%22%7D&method=alipay.trade.app.pay");
        });
        b.auth("POST", "pay/v1/wx-order", r -> {
            JsonObject o = newOrder(r, 2);
            String prepay = "wx" + UUID.randomUUID().toString().replace("-", "").substring(0, 20);
            o.addProperty("prepay_id", prepay);
            return Json.obj("order_sn", Json.s(o, "order_sn", ""), "appid", "WECHAT_APP_ID", "partnerid", "1900000109",
                    "prepayid", prepay, "package", "Sign=WXPay", "packageX", "Sign=WXPay",
                    "noncestr", UUID.randomUUID().toString().replace("-", "").substring(0, 16),
                    "timestamp", String.valueOf(State.now() / 1000), "sign", "LOCAL");
        });

        // PayService.updatePayOrderStatus: the app reports what its payment SDK answered; recorded only
        b.auth("PATCH", "pay/v1/order", r -> {
            JsonObject o = ownOrder(r, r.bs("order_sn", "id", "order_id"));
            o.addProperty("reported_status", r.bi(0, "status"));
            o.addProperty("reported_trade_no", r.bs("trade_number", "trans_id", "trade_no", "transaction_id"));
            return Json.obj();
        });

        // PayService.getBillDetail(user_id, order_sn): PayOrderDetailBean {status: 1 unpaid, 4 paid}
        b.auth("GET", "pay/v1/order", r -> Json.without(ownOrder(r, r.q("order_sn")), "reported_status", "reported_trade_no"));

        // PayService.deletePayOrder(user_id, order_sn): cancels an unpaid order
        b.auth("DELETE", "pay/v1/order", r -> {
            JsonObject o = ownOrder(r, r.bs("order_sn"));
            if (Json.i(o, "status", 0) == 4) {
                throw new ApiError(20125, "订单状态异常");
            }
            r.state.table("recharge_orders").remove(o);
            return Json.obj();
        });

        // PayService.getRechargeRecords: RechargeRecordListBean {details}
        b.auth("GET", "pay/v1/orders", r -> {
            List<JsonObject> mine = newestFirst(r.state.findAll("recharge_orders", "user_id", r.uid()));
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject o : mine) {
                shown.add(Json.without(o, "reported_status", "reported_trade_no", "prepay_id"));
            }
            return Json.obj("details", Json.pageRows(shown, r.qi("from", 0), r.qi("limit", 0)), "total_cnt", shown.size());
        });

        // PayService.getBillDetails(from, limit, user_id, pay_type -1 all, currency_type): BillsDetailBean {details}
        b.auth("GET", "pay/v1/currencies", r -> {
            long payType = r.ql("pay_type", -1);
            long currency = r.ql("currency_type", -1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : newestFirst(r.state.findAll("bills", "user_id", r.uid()))) {
                if ((payType < 0 || Json.l(x, "pay_type", 0) == payType)
                        && (currency < 0 || Json.l(x, "currency_type", 0) == currency)) {
                    rows.add(x);
                }
            }
            return Json.obj("details", Json.pageRows(rows, r.qi("from", 0), r.qi("limit", 0)), "total_cnt", rows.size());
        });
    }

    /** A new unpaid recharge order of the body's amount (hundredths); recharge_type 1 Alipay, 2 WeChat. */
    private static JsonObject newOrder(Req r, int rechargeType) {
        long amount = r.bl(0, "amount", "money_cost", "trans_price", "order_type");
        if (amount <= 0) {
            throw new ApiError(10011, "参数非法");
        }
        String invite = r.bs("invite_code", "order_id", "invitation_code");
        if (invite != null && !invite.isEmpty() && r.state.find("invite_codes", "invitation_code", invite) == null) {
            throw new ApiError(10011, "邀请码不存在");
        }
        String sn = "R" + State.now() + (100 + r.state.table("recharge_orders").size());
        JsonObject o = Json.obj("order_sn", sn, "user_id", r.uid(), "trans_price", amount,
                "recharge_type", rechargeType, "status", 1, "invite_code", invite == null ? "" : invite,
                "created_at", State.now());
        r.state.insert("recharge_orders", "id", o);
        return o;
    }

    private static JsonObject ownOrder(Req r, String orderSn) {
        for (JsonObject o : r.state.findAll("recharge_orders", "user_id", r.uid())) {
            if (Json.s(o, "order_sn", "").equals(orderSn)) {
                return o;
            }
        }
        throw new ApiError(20155, "订单错误");
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        java.util.Collections.reverse(out);
        return out;
    }
}
