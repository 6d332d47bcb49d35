// Stand-in for the app's backend server: SMS codes, login/register, tokens, password, user info, addresses.
package com.xy.xesports.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.Map;

/** msg/v1/sms, user/v1/token, user/v1/access-token, user/v1/password, user/v1/user, user/v1/address(es)... */
final class Account {
    private Account() {
    }

    /** The MD5 the app sends for an empty password (code login). */
    static final String EMPTY_MD5 = State.md5("");

    static void register(Backend b) {
        // MsgService.getSms(phone, type 1 login / 2 password / 3 pay password): SmsBean {expired_time}
        b.pub("POST", "msg/v1/sms", r -> {
            String phone = r.bs("mobile", "phone", "account");
            int type = r.bi(1, "sms_type", "type", "flag");
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw new ApiError(10011, "参数非法");
            }
            if (type == 2 && r.state.userByPhone(phone) == null) {
                throw new ApiError(11003, "手机号不存在");
            }
            State.Sms s = r.state.sendSms(phone, type);
            // seconds the code stays valid
            return Json.obj("expired_time", (s.expiresAt - State.now() + 999) / 1000);
        });

        // MsgService.checkSms: SmsCheckBean {is_match}; the code stays usable
        b.pub("GET", "msg/v1/sms", r -> Json.obj("is_match",
                r.state.smsMatches(r.q("mobile", ""), r.qi("sms_type", 1), r.q("verify_code", ""))));

        // UserService.registerLogin: by SMS code (registers a new phone) or by MD5 password: UserBean
        b.pub("POST", "user/v1/token", r -> {
            String phone = r.bs("account", "mobile", "phone", "user_name");
            String code = r.bs("verify_code", "login_code", "sms_code");
            String pwd = r.bs("password", "pwd");
            if (phone == null || phone.isEmpty()) {
                throw new ApiError(10011, "参数非法");
            }
            JsonObject user = r.state.userByPhone(phone);
            if (code != null && !code.isEmpty()) {
                r.state.useSms(phone, 1, code);
                if (user == null) {
                    user = r.state.addUser(phone, null);
                    Backend.log("registered user " + Json.l(user, "user_id", 0) + " " + phone);
                }
            } else {
                if (user == null) {
                    throw new ApiError(11003, "手机号不存在");
                }
                String stored = Json.s(user, "password", null);
                if (pwd == null || pwd.equalsIgnoreCase(EMPTY_MD5) || stored == null || !stored.equalsIgnoreCase(pwd)) {
                    throw new ApiError(11004, "密码错误");
                }
            }
            if (Json.b(user, "banned", false)) {
                throw new ApiError(11014, "此账号已被限制登录");
            }
            return r.state.login(user);
        });

        // TokenInterceptor.getNewToken: Cookie RefreshToken=..., body {user_id}: AccessTokenBean
        b.pub("POST", "user/v1/access-token", r -> {
            State.Session s = null;
            for (String v : r.cookies("RefreshToken")) {
                s = r.state.sessionOfRefreshToken(v);
                if (s != null) {
                    break;
                }
            }
            if (s == null) {
                throw new ApiError(13005, "refresh token illegal");
            }
            long bodyUser = r.bl(s.userId, "user_id");
            if (bodyUser != s.userId) {
                throw new ApiError(13005, "refresh token illegal");
            }
            if (s.revokedCode != 0) {
                throw new ApiError(s.revokedCode, s.revokedCode == 13003 ? "logged in elsewhere" : "token revoked");
            }
            if (State.now() > s.createdAt + r.state.refreshTokenTtlMs) {
                throw new ApiError(10022, "refresh token expired");
            }
            State.AccessToken at = r.state.issueAccessToken(s);
            JsonObject user = r.state.userById(s.userId);
            return Json.obj("access_token", at.token,
                    "role_ids", user != null && user.has("role_ids") ? user.get("role_ids").deepCopy() : Json.arr(1));
        });

        // UserService.loginOut: Cookie RefreshToken=..., body {user_id}: ends the session
        b.pub("DELETE", "user/v1/token", r -> {
            for (String v : r.cookies("RefreshToken")) {
                State.Session s = r.state.sessionOfRefreshToken(v);
                if (s != null) {
                    if (s.revokedCode == 0) {
                        s.revokedCode = 13004;
                    }
                    return Json.obj();
                }
            }
            throw new ApiError(13005, "refresh token illegal");
        });

        // UserService.retrievePwd(account, code, md5): SMS type 2
        b.pub("POST", "user/v1/password", r -> {
            String phone = r.bs("account", "mobile", "phone", "user_name");
            String code = r.bs("verify_code", "login_code", "sms_code", "code");
            String pwd = r.bs("password", "pwd", "new_password");
            JsonObject user = phone == null ? null : r.state.userByPhone(phone);
            if (user == null) {
                throw new ApiError(11003, "手机号不存在");
            }
            r.state.useSms(phone, 2, code);
            if (pwd == null || pwd.equalsIgnoreCase(EMPTY_MD5)) {
                throw new ApiError(10011, "参数非法");
            }
            user.addProperty("password", pwd.toUpperCase());
            return Json.obj();
        });

        // SocialService.updateUser: UpdateUserReq -> UserInfoBean
        b.auth("PATCH", "user/v1/user", r -> {
            JsonObject info = r.user().getAsJsonObject("user");
            // only the fields that props names change (the app sends every field)
            JsonElement props = r.body.get("props");
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
                if (e.getKey().equals("user_id") || e.getKey().equals("props") || e.getValue().isJsonNull()
                        || props != null && props.isJsonArray() && !props.getAsJsonArray().contains(new JsonPrimitive(e.getKey()))) {
                    continue;
                }
                String key = e.getKey();
                if (key.equals("name")) {
                    info.add("nick_name", e.getValue().deepCopy());
                } else if (key.equals("province") || key.equals("city")) {
                    key = key + "_id";
                }
                info.add(key, e.getValue().deepCopy());
            }
            Tasks.event(r.state, r.uid(), 2);
            if (r.b("province_id", "province") != null && r.b("city_id", "city") != null) {
                Tasks.event(r.state, r.uid(), 10);
            }
            return info.deepCopy();
        });

        // NetSafeService.realNameAuth: AuthResBean
        b.auth("PATCH", "user/v1/user-identify", r -> {
            String name = r.bs("real_name", "name");
            String ident = r.bs("ident_no", "id_card", "idcard");
            if (name == null || name.isEmpty() || ident == null || !ident.matches("\\d{17}[\\dXx]")) {
                throw new ApiError(11027, "姓名或身份证号码输入不正确");
            }
            for (JsonObject u : r.state.table("users")) {
                if (u != r.user() && ident.equalsIgnoreCase(Json.s(u.getAsJsonObject("user"), "ident_no", ""))) {
                    throw new ApiError(11019, "该身份证号已被认证");
                }
            }
            JsonObject info = r.user().getAsJsonObject("user");
            info.addProperty("real_name", name);
            info.addProperty("ident_no", ident);
            Tasks.event(r.state, r.uid(), 9);
            return Json.obj("real_name", name, "ident_no", ident, "is_auth", true);
        });

        // ------------------------------------------------------------ addresses (GoodsService)

        // newest first: the app makes the first one the default after adding "as default"
        b.auth("GET", "user/v1/addresses", r -> Json.all(Wallet.newestFirst(r.state.findAll("addresses", "user_id", r.uid()))));

        // a new address is not the default; the app sets it (PUT user/v1/addresses) when asked
        b.auth("POST", "user/v1/address", r -> {
            JsonObject a = addressFrom(r, new JsonObject());
            a.addProperty("user_id", r.uid());
            a.addProperty("is_default", false);
            r.state.insert("addresses", "address_id", a);
            return Json.obj();
        });

        b.auth("PUT", "user/v1/address", r -> {
            JsonObject a = ownAddress(r);
            addressFrom(r, a);
            return Json.obj();
        });

        b.auth("DELETE", "user/v1/address", r -> {
            JsonObject a = ownAddress(r);
            r.state.table("addresses").remove(a);
            if (Json.b(a, "is_default", false)) {
                List<JsonObject> mine = r.state.findAll("addresses", "user_id", r.uid());
                if (!mine.isEmpty()) {
                    mine.get(0).addProperty("is_default", true);
                }
            }
            return Json.obj();
        });

        // set the default address
        b.auth("PUT", "user/v1/addresses", r -> {
            JsonObject a = ownAddress(r);
            for (JsonObject o : r.state.findAll("addresses", "user_id", r.uid())) {
                o.addProperty("is_default", o == a);
            }
            return Json.obj();
        });

        // ------------------------------------------------------------ invite codes

        // PayService.checkInvitedCode: InvitedCodeBean
        b.auth("GET", "user/v1/invite-code", r -> Json.obj("is_exist",
                r.state.find("invite_codes", "invitation_code", r.q("invite_code", "")) != null));

        // PartnerService.getPartnerInvitedCode: List<PartnerInvitedCodeBean>
        b.auth("GET", "user/v1/invite-qrcodes-by-user", r -> Json.all(r.state.findAll("invite_codes", "user_id", r.uid())));

        // ------------------------------------------------------------ game nicknames

        b.auth("GET", "user/v1/game-nicknames", r -> Json.all(r.state.findAll("game_nicknames", "user_id", r.uid())));

        b.auth("GET", "user/v1/game-nickname", r -> {
            for (JsonObject n : r.state.findAll("game_nicknames", "user_id", r.uid())) {
                if (Json.l(n, "game_id", -1) == r.ql("game_id", -2)) {
                    return n.deepCopy();
                }
            }
            return null;
        });

        b.auth("POST", "user/v1/game-nickname", r -> {
            long gameId = r.bl(-1, "game_id");
            for (JsonObject n : r.state.findAll("game_nicknames", "user_id", r.uid())) {
                if (Json.l(n, "game_id", -1) == gameId) {
                    throw new ApiError(10011, "该游戏昵称已绑定");
                }
            }
            JsonObject game = r.state.find("games", "game_id", gameId);
            JsonObject n = Json.obj("user_id", r.uid(), "game_id", gameId,
                    "nickname", r.bs("nickname", "game_nickname", "nick_name"),
                    "game_name", Json.s(game, "name", ""));
            r.state.insert("game_nicknames", "nickname_id", n);
            Tasks.event(r.state, r.uid(), 3);
            return Json.obj("nickname_id", n.get("nickname_id").getAsLong());
        });

        b.auth("PUT", "user/v1/game-nickname", r -> {
            long id = r.bl(-1, "nickname_id", "id");
            long gameId = r.bl(-1, "game_id");
            for (JsonObject n : r.state.findAll("game_nicknames", "user_id", r.uid())) {
                if (Json.l(n, "nickname_id", -2) == id || (id < 0 && Json.l(n, "game_id", -2) == gameId)) {
                    n.addProperty("nickname", r.bs("nickname", "game_nickname", "nick_name"));
                    return Json.obj();
                }
            }
            throw new ApiError(10011, "参数非法");
        });
    }

    /** The caller's address named by the body's address id, else 11007. */
    private static JsonObject ownAddress(Req r) {
        long id = r.bl(-1, "address_id", "id");
        for (JsonObject a : r.state.findAll("addresses", "user_id", r.uid())) {
            if (Json.l(a, "address_id", -2) == id) {
                return a;
            }
        }
        throw new ApiError(11007, "该地址不存在");
    }

    /** Copies the address fields of the body onto the row (GoodsAddressBean keys). */
    private static JsonObject addressFrom(Req r, JsonObject a) {
        for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
            String k = e.getKey();
            if (k.equals("user_id") || k.equals("address_id") || k.equals("id") || e.getValue().isJsonNull()) {
                continue;
            }
            a.add(k, e.getValue().deepCopy());
        }
        return a;
    }
}
