// Stand-in for the app's backend server: its in-memory model (seeded lists, users, sessions, SMS codes, uploads).
package com.xy.xesports.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Everything the server holds. Lists ("tables") hold JSON objects in the shape of the app's beans;
 * they come from seed.json and grow with what the app stores (orders, addresses, comments...).
 * Tests read and change it directly (synchronize on it while the server may be running).
 */
public class State {

    // ------------------------------------------------------------------ settings

    /** How long an access token is valid; a request with an older one gets 10021. */
    public long accessTokenTtlMs = 2L * 60 * 60 * 1000;
    /** How long a refresh token is valid; refreshing with an older one gets 10022. */
    public long refreshTokenTtlMs = 30L * 24 * 60 * 60 * 1000;
    /** How long an SMS code can be used. */
    public long smsTtlMs = 5L * 60 * 1000;
    /** The OSS bucket the STS token names; uploads go to PUT /{bucket}/{key} on this server. */
    public String ossBucket = "xesports";

    /** The server's base URL once started. */
    public String baseUrl;

    // ------------------------------------------------------------------ data

    /** The reply of GET common/v1/configs. */
    public JsonObject config = new JsonObject();
    /** Every list by name (users, merchants, games, versions, orders, addresses...). */
    public final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    /** The request lines served, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    /** Files put to OSS, by object key. */
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();

    /** A login: one refresh token and the access tokens issued on it. */
    public static final class Session {
        public final long userId;
        public final String refreshToken;
        public final String csrfSecret;
        public final long createdAt;
        /** 0 while in force; else the error code its tokens now get (13003 logged in elsewhere, 13004 logged out). */
        public int revokedCode;

        Session(long userId, String refreshToken, String csrfSecret, long createdAt) {
            this.userId = userId;
            this.refreshToken = refreshToken;
            this.csrfSecret = csrfSecret;
            this.createdAt = createdAt;
        }
    }

    /** An access token. */
    public static final class AccessToken {
        public final String token;
        public final Session session;
        public long expiresAt;

        AccessToken(String token, Session session, long expiresAt) {
            this.token = token;
            this.session = session;
            this.expiresAt = expiresAt;
        }
    }

    /** An SMS code sent. */
    public static final class Sms {
        public final String phone;
        public final int type;
        public final String code;
        public final long expiresAt;

        Sms(String phone, int type, String code, long expiresAt) {
            this.phone = phone;
            this.type = type;
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    public final List<Session> sessions = new ArrayList<>();
    public final Map<String, AccessToken> accessTokens = new LinkedHashMap<>();
    /** Every SMS sent, in order. */
    public final List<Sms> sms = new ArrayList<>();

    private final SecureRandom random = new SecureRandom();

    /**
     * The server's clock: the real wall-clock time in ms, read through java.time so that Robolectric
     * (which makes System.currentTimeMillis() in instrumented code return its own SystemClock) does
     * not change it; dates (LocalDate.now()) agree with it.
     */
    public static long now() {
        return java.time.Instant.now().toEpochMilli();
    }

    // ------------------------------------------------------------------ seed

    /**
     * A state seeded from the JSON file: "config" is an object, every other key a list. The files
     * under the folder "uploads" beside it are the stored objects that the seed names (pictures).
     */
    public static State fromSeed(String file) {
        try {
            String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
            State s = fromJson(JsonParser.parseString(text).getAsJsonObject());
            Path uploads = Paths.get(file).resolveSibling("uploads");
            try (Stream<Path> files = Files.walk(uploads)) {
                for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    s.uploads.put(uploads.relativize(f).toString().replace('\\', '/'), Files.readAllBytes(f));
                }
            }
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend: cannot read seed " + file
                    + " (run with the project root as working directory)", e);
        }
    }

    public static State fromJson(JsonObject seed) {
        State s = new State();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getKey().startsWith("//")) {
                continue;
            }
            if (e.getKey().equals("config")) {
                s.config = e.getValue().getAsJsonObject().deepCopy();
            } else if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = s.table(e.getKey());
                for (JsonElement x : e.getValue().getAsJsonArray()) {
                    JsonObject row = x.getAsJsonObject().deepCopy();
                    relativeTimes(row, State.now());
                    rows.add(row);
                }
            }
        }
        return s;
    }

    /**
     * Seed rows give times relative to the start: a key "X_in_days" (a number of days, may be
     * fractional or negative) becomes "X" = now + that many days, in ms (e.g. "enroll_end_time_in_days": 3).
     */
    static void relativeTimes(JsonObject o, long now) {
        for (String k : new ArrayList<>(o.keySet())) {
            JsonElement v = o.get(k);
            if (k.endsWith("_in_days") && v.isJsonPrimitive()) {
                o.remove(k);
                o.addProperty(k.substring(0, k.length() - "_in_days".length()), now + (long) (v.getAsDouble() * 86400000L));
            } else if (v.isJsonObject()) {
                relativeTimes(v.getAsJsonObject(), now);
            } else if (v.isJsonArray()) {
                for (JsonElement x : v.getAsJsonArray()) {
                    if (x.isJsonObject()) {
                        relativeTimes(x.getAsJsonObject(), now);
                    }
                }
            }
        }
    }

    // ------------------------------------------------------------------ tables

    /** The named list (created empty when new). */
    public synchronized List<JsonObject> table(String name) {
        List<JsonObject> t = tables.get(name);
        if (t == null) {
            t = new ArrayList<>();
            tables.put(name, t);
        }
        return t;
    }

    /** The first row whose key equals value (compared as text), or null. */
    public synchronized JsonObject find(String table, String key, Object value) {
        for (JsonObject o : table(table)) {
            if (same(o.get(key), value)) {
                return o;
            }
        }
        return null;
    }

    /** All rows whose key equals value (compared as text). */
    public synchronized List<JsonObject> findAll(String table, String key, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table)) {
            if (same(o.get(key), value)) {
                out.add(o);
            }
        }
        return out;
    }

    /** Like {@link #find} but answers the given error when there is no such row. */
    public JsonObject need(String table, String key, Object value, int error, String msg) {
        JsonObject o = find(table, key, value);
        if (o == null) {
            throw new ApiError(error, msg);
        }
        return o;
    }

    static boolean same(JsonElement e, Object value) {
        if (e == null || e.isJsonNull() || value == null) {
            return false;
        }
        if (!e.isJsonPrimitive()) {
            return false;
        }
        String a = e.getAsString();
        String b = String.valueOf(value);
        if (a.equals(b)) {
            return true;
        }
        try {
            return Double.parseDouble(a) == Double.parseDouble(b);
        } catch (NumberFormatException ex) {
            return false;
        }
    }

    /** One more than the largest value of the key in the table (ids start at 1). */
    public synchronized long nextId(String table, String key) {
        long max = 0;
        for (JsonObject o : table(table)) {
            if (o.has(key) && o.get(key).isJsonPrimitive()) {
                try {
                    max = Math.max(max, o.get(key).getAsLong());
                } catch (NumberFormatException ignored) {
                    // not numeric
                }
            }
        }
        return max + 1;
    }

    /** Adds the row, giving it the next id under the key when it has none. */
    public synchronized JsonObject insert(String table, String idKey, JsonObject row) {
        if (idKey != null && !row.has(idKey)) {
            row.addProperty(idKey, nextId(table, idKey));
        }
        table(table).add(row);
        return row;
    }

    // ------------------------------------------------------------------ users

    public synchronized JsonObject userById(long userId) {
        return find("users", "user_id", userId);
    }

    public synchronized JsonObject userByPhone(String phone) {
        return find("users", "phone", phone);
    }

    /** The user's pay account (coin, score, level, exp, is_set). */
    public synchronized JsonObject account(long userId) {
        JsonObject u = userById(userId);
        if (u == null) {
            throw new ApiError(18009, "用户不存在");
        }
        if (!u.has("pay_account")) {
            u.add("pay_account", Json.obj("coin", 0, "score", 0, "level", 0, "exp", 0, "is_set", false));
        }
        return u.getAsJsonObject("pay_account");
    }

    /** Adds a user with the phone (and an MD5 password, upper-case hex as the app sends, or null). */
    public synchronized JsonObject addUser(String phone, String passwordMd5) {
        long id = nextId("users", "user_id");
        JsonObject u = Json.obj(
                "user_id", id,
                "phone", phone,
                "password", passwordMd5,
                "role_ids", Json.arr(1),
                "user", Json.obj("user_id", id, "name", "user" + phone.substring(Math.max(0, phone.length() - 4)),
                        "nick_name", "user" + phone.substring(Math.max(0, phone.length() - 4)),
                        "avatar", "", "intro", "", "sex", 0, "birthday", 0L,
                        "province_id", 0, "city_id", 0, "real_name", "", "ident_no", ""),
                "pay_account", Json.obj("coin", 0, "score", 0, "level", 0, "exp", 0, "is_set", false));
        table("users").add(u);
        return u;
    }

    /** The upper-case hex MD5 of a text, as the app's EncryptUtils.encryptMD5ToString gives it. */
    public static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ sessions and tokens

    private String token(String prefix) {
        return prefix + UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Logs the user in: ends the user's other sessions (their tokens then get 13003, "logged in
     * elsewhere") and returns the UserBean the app stores (tokens, roles, pay account, user info).
     */
    public synchronized JsonObject login(JsonObject user) {
        long userId = user.get("user_id").getAsLong();
        for (Session s : sessions) {
            if (s.userId == userId && s.revokedCode == 0) {
                s.revokedCode = 13003;
            }
        }
        Session s = new Session(userId, token("rt-"), token("cs-"), State.now());
        sessions.add(s);
        AccessToken at = issueAccessToken(s);
        JsonObject bean = new JsonObject();
        bean.addProperty("user_id", userId);
        bean.addProperty("access_token", at.token);
        bean.addProperty("refresh_token", s.refreshToken);
        bean.addProperty("csrf_secret", s.csrfSecret);
        bean.add("role_ids", user.has("role_ids") ? user.get("role_ids").deepCopy() : Json.arr(1));
        bean.add("pay_account", account(userId).deepCopy());
        bean.add("user", user.getAsJsonObject("user").deepCopy());
        bean.addProperty("phone", user.get("phone").getAsString());
        return bean;
    }

    synchronized AccessToken issueAccessToken(Session s) {
        AccessToken at = new AccessToken(token("at-"), s, State.now() + accessTokenTtlMs);
        accessTokens.put(at.token, at);
        return at;
    }

    /** The session of a refresh token, or null. */
    public synchronized Session sessionOfRefreshToken(String refreshToken) {
        for (Session s : sessions) {
            if (s.refreshToken.equals(refreshToken)) {
                return s;
            }
        }
        return null;
    }

    /** Makes every access token of the user (every user when userId < 0) expired now. */
    public synchronized void expireAccessTokens(long userId) {
        for (AccessToken at : accessTokens.values()) {
            if (userId < 0 || at.session.userId == userId) {
                at.expiresAt = State.now() - 1;
            }
        }
    }

    /** Ends the user's sessions with the code their tokens then get (10022, 13001-13005). */
    public synchronized void revokeSessions(long userId, int code) {
        for (Session s : sessions) {
            if (s.userId == userId && s.revokedCode == 0) {
                s.revokedCode = code;
            }
        }
    }

    /** The user whose valid access token the request carries, or null. */
    synchronized JsonObject userOfAccessToken(Req r) {
        long now = State.now();
        for (String v : r.cookies("AccessToken")) {
            AccessToken at = accessTokens.get(v);
            if (at != null && at.session.revokedCode == 0 && now <= at.expiresAt) {
                return userById(at.session.userId);
            }
        }
        return null;
    }

    /**
     * The token check of routes that need a login: the request's AccessToken cookie (sent by the
     * app's StaticHeaderInterceptor, or set by TokenInterceptor's retry) must name a token in force.
     * No token: 10023. Unknown token: 13002. Ended session: its code (13003 logged in elsewhere,
     * 13004 logged out). Expired token: 10021, or 10022 when the refresh token has expired too.
     */
    synchronized void authenticate(Req r) {
        long now = State.now();
        int fail = 0;
        String failMsg = null;
        for (String v : r.cookies("AccessToken")) {
            if (v.isEmpty()) {
                continue;
            }
            AccessToken at = accessTokens.get(v);
            if (at == null) {
                if (fail == 0) {
                    fail = 13002;
                    failMsg = "access token unknown";
                }
                continue;
            }
            Session s = at.session;
            if (s.revokedCode != 0) {
                if (fail == 0) {
                    fail = s.revokedCode;
                    failMsg = s.revokedCode == 13003 ? "logged in elsewhere" : "token revoked";
                }
                continue;
            }
            if (now > at.expiresAt) {
                if (fail == 0) {
                    boolean refreshExpired = now > s.createdAt + refreshTokenTtlMs;
                    fail = refreshExpired ? 10022 : 10021;
                    failMsg = refreshExpired ? "refresh token expired" : "access token expired";
                }
                continue;
            }
            JsonObject u = userById(s.userId);
            if (u != null) {
                r.user = u;
                return;
            }
        }
        if (fail == 0) {
            throw new ApiError(10023, "无权限");
        }
        throw new ApiError(fail, failMsg);
    }

    // ------------------------------------------------------------------ SMS

    /** Makes and "sends" a code (logged to stdout) and returns it. */
    public synchronized Sms sendSms(String phone, int type) {
        String code = String.format("%06d", random.nextInt(1000000));
        Sms s = new Sms(phone, type, code, State.now() + smsTtlMs);
        sms.add(s);
        Backend.log("SMS to " + phone + " (type " + type + "): code " + code);
        return s;
    }

    /** Whether the code is the last one sent to the phone for that type and still valid. */
    public synchronized boolean smsMatches(String phone, int type, String code) {
        for (int i = sms.size() - 1; i >= 0; i--) {
            Sms s = sms.get(i);
            if (s.phone.equals(phone) && s.type == type) {
                return s.code.equals(code) && State.now() <= s.expiresAt;
            }
        }
        return false;
    }

    /** Checks the code and uses it up; a wrong or used code gets 11002. */
    public synchronized void useSms(String phone, int type, String code) {
        if (code == null || !smsMatches(phone, type, code)) {
            throw new ApiError(11002, "校验码错误");
        }
        for (int i = sms.size() - 1; i >= 0; i--) {
            if (sms.get(i).phone.equals(phone) && sms.get(i).type == type) {
                sms.remove(i);
                return;
            }
        }
    }

    /** The last code sent to the phone (any type), or null. */
    public synchronized String lastSmsCode(String phone) {
        for (int i = sms.size() - 1; i >= 0; i--) {
            if (sms.get(i).phone.equals(phone)) {
                return sms.get(i).code;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ money

    /** Currency 1 = X coin ("coin"), 2 = points ("score"); amounts in hundredths. */
    static String currencyKey(int currencyType) {
        return currencyType == 2 ? "score" : "coin";
    }

    /** The user's balance in hundredths (currency 1 X coin, 2 points). */
    public synchronized long balance(long userId, int currencyType) {
        return Json.l(account(userId), currencyKey(currencyType), 0);
    }

    /**
     * Moves the user's balance by delta (negative = pay) and writes a bill (BillBean: event_type /
     * event_detail as AppUtils.getBillEventType names them). Paying more than the balance gets
     * 17005 and changes nothing.
     */
    public synchronized void move(long userId, int currencyType, long delta, int eventType, int eventDetail,
                                  long merchantId, long gameId) {
        JsonObject acc = account(userId);
        String key = currencyKey(currencyType);
        long init = Json.l(acc, key, 0);
        long dest = init + delta;
        if (dest < 0) {
            throw new ApiError(17005, "支付账户余额不足");
        }
        acc.addProperty(key, dest);
        JsonObject merchant = merchantId > 0 ? find("merchants", "merchant_id", merchantId) : null;
        JsonObject game = gameId > 0 ? find("games", "game_id", gameId) : null;
        JsonObject bill = Json.obj("user_id", userId, "currency_type", currencyType,
                "init_val", init, "dest_val", dest, "trans_val", Math.abs(delta),
                "pay_type", delta < 0 ? 2 : 1, "event_type", eventType, "event_detail", eventDetail,
                "merchant_id", merchantId, "merchant_name", Json.s(merchant, "name", ""),
                "game_id", gameId, "game_name", Json.s(game, "name", ""),
                "created_at", State.now());
        insert("bills", "bill_id", bill);
    }

    /** Checks the user's trade password (MD5, lower-case hex as the app sends it): 18011 not set, 18012 wrong. */
    public synchronized void checkPayPassword(long userId, String md5) {
        JsonObject u = userById(userId);
        String stored = Json.s(u, "pay_password", null);
        if (stored == null || !Json.b(account(userId), "is_set", false)) {
            throw new ApiError(18011, "支付密码未设置");
        }
        if (md5 == null || !stored.equalsIgnoreCase(md5)) {
            throw new ApiError(18012, "支付密码错误");
        }
    }

    /**
     * Marks an unpaid recharge order paid and credits its X coins: what the payment provider's
     * notice would do. Nothing in the app can call this; only a test may, by code.
     */
    public synchronized void markRechargePaid(String orderSn) {
        JsonObject o = find("recharge_orders", "order_sn", orderSn);
        if (o == null || Json.i(o, "status", 0) == 4) {
            throw new IllegalStateException("no unpaid recharge order " + orderSn);
        }
        o.addProperty("status", 4);
        move(Json.l(o, "user_id", 0), 1, Json.l(o, "trans_price", 0), 1, Json.i(o, "recharge_type", 0), 0, 0);
        Tasks.event(this, Json.l(o, "user_id", 0), 4);
    }

    // ------------------------------------------------------------------ versions

    /** Adds an app version (update_type 1 = forced) that GET user/v1/versions then lists. */
    public synchronized JsonObject addVersion(String versionSn, int updateType) {
        JsonObject v = Json.obj("platform", 1, "update_type", updateType, "version_sn", versionSn,
                "desc", "version " + versionSn, "update_url", "https://app.example/download/" + versionSn + ".apk");
        return insert("versions", "id", v);
    }
}
