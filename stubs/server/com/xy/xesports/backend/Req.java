// Stand-in for the app's backend server: one parsed request (query, JSON body, headers, cookies, caller).
package com.xy.xesports.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A request as the handlers see it. */
public class Req {
    public final State state;
    public final String method;
    public final String path;
    public final Map<String, String> query = new LinkedHashMap<>();
    public final Headers headers;
    public final byte[] bytes;
    /** The JSON body, or an empty object. */
    public final JsonObject body;
    /** The signed-in caller (a users row), set for routes that need a login. */
    JsonObject user;

    Req(State state, String method, String path, String rawQuery, Headers headers, byte[] bytes) {
        this.state = state;
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.bytes = bytes;
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(decode(k), decode(v));
            }
        }
        JsonObject b = new JsonObject();
        String ct = headers.getFirst("Content-Type");
        if (bytes.length > 0 && (ct == null || ct.contains("json"))) {
            try {
                JsonElement e = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
                if (e.isJsonObject()) {
                    b = e.getAsJsonObject();
                }
            } catch (RuntimeException ignored) {
                // not JSON: handlers read the bytes
            }
        }
        this.body = b;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ caller

    /** The signed-in caller's users row (only on routes that need a login). */
    public JsonObject user() {
        if (user == null) {
            throw new ApiError(10023, "无权限");
        }
        return user;
    }

    /** The signed-in caller's id. */
    public long uid() {
        return user().get("user_id").getAsLong();
    }

    /** The caller's id if the request carries a valid access token, else the given fallback. */
    public long uidOr(long fallback) {
        if (user != null) {
            return uid();
        }
        JsonObject u = state.userOfAccessToken(this);
        return u == null ? fallback : u.get("user_id").getAsLong();
    }

    /** All values of one cookie over every Cookie header, in order. */
    public List<String> cookies(String name) {
        List<String> out = new ArrayList<>();
        List<String> lines = headers.get("Cookie");
        if (lines == null) {
            return out;
        }
        for (String line : lines) {
            for (String part : line.split(";")) {
                String p = part.trim();
                if (p.startsWith(name + "=")) {
                    out.add(p.substring(name.length() + 1));
                }
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ query

    public boolean has(String key) {
        return query.containsKey(key) && !query.get(key).isEmpty();
    }

    public String q(String key) {
        return query.get(key);
    }

    public String q(String key, String def) {
        return has(key) ? query.get(key) : def;
    }

    public long ql(String key, long def) {
        if (!has(key)) {
            return def;
        }
        try {
            return (long) Double.parseDouble(query.get(key));
        } catch (NumberFormatException e) {
            throw new ApiError(10011, "参数非法: " + key);
        }
    }

    public int qi(String key, int def) {
        return (int) ql(key, def);
    }

    public double qd(String key, double def) {
        if (!has(key)) {
            return def;
        }
        try {
            return Double.parseDouble(query.get(key));
        } catch (NumberFormatException e) {
            throw new ApiError(10011, "参数非法: " + key);
        }
    }

    /** A query value as a list of longs (comma separated), empty when absent. */
    public List<Long> qids(String key) {
        List<Long> out = new ArrayList<>();
        if (!has(key)) {
            return out;
        }
        for (String s : query.get(key).split(",")) {
            s = s.trim();
            if (!s.isEmpty()) {
                try {
                    out.add((long) Double.parseDouble(s));
                } catch (NumberFormatException e) {
                    throw new ApiError(10011, "参数非法: " + key);
                }
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ body

    /** The first of the keys present in the body, or null. */
    public JsonElement b(String... keys) {
        for (String k : keys) {
            if (body.has(k) && !body.get(k).isJsonNull()) {
                return body.get(k);
            }
        }
        return null;
    }

    public String bs(String... keys) {
        JsonElement e = b(keys);
        return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public long bl(long def, String... keys) {
        JsonElement e = b(keys);
        if (e == null || !e.isJsonPrimitive()) {
            return def;
        }
        try {
            return e.getAsLong();
        } catch (NumberFormatException ex) {
            try {
                return (long) Double.parseDouble(e.getAsString());
            } catch (NumberFormatException ex2) {
                return def;
            }
        }
    }

    public int bi(int def, String... keys) {
        return (int) bl(def, keys);
    }

    /** A body value that is a JSON list of numbers or a comma-separated string, as longs. */
    public List<Long> bids(String... keys) {
        List<Long> out = new ArrayList<>();
        JsonElement e = b(keys);
        if (e == null) {
            return out;
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(x.getAsLong());
            }
        } else {
            for (String s : e.getAsString().split(",")) {
                if (!s.trim().isEmpty()) {
                    out.add(Long.parseLong(s.trim()));
                }
            }
        }
        return out;
    }
}
