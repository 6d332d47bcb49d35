// Stand-in for the app's backend server: small JSON helpers for building replies.
package com.xy.xesports.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** JSON building helpers. */
public final class Json {
    private Json() {
    }

    /** An object from key/value pairs. */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], el(kv[i + 1]));
        }
        return o;
    }

    /** An array of the values. */
    public static JsonArray arr(Object... values) {
        JsonArray a = new JsonArray();
        for (Object v : values) {
            a.add(el(v));
        }
        return a;
    }

    /** An array of the collection's values. */
    public static JsonArray arrOf(Collection<?> values) {
        JsonArray a = new JsonArray();
        for (Object v : values) {
            a.add(el(v));
        }
        return a;
    }

    /** A value as JSON. */
    public static JsonElement el(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof Collection) {
            return arrOf((Collection<?>) v);
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** A page of rows as ListDataBean: {list: rows[from, from+limit), total: size}. */
    public static JsonObject page(List<JsonObject> rows, int from, int limit) {
        JsonObject o = new JsonObject();
        o.add("list", pageRows(rows, from, limit));
        o.addProperty("total", rows.size());
        return o;
    }

    /** Copies of rows[from, from+limit) (all from `from` on when limit <= 0). */
    public static JsonArray pageRows(List<JsonObject> rows, int from, int limit) {
        JsonArray a = new JsonArray();
        int start = Math.max(0, from);
        int end = limit <= 0 ? rows.size() : (int) Math.min(rows.size(), (long) start + limit);
        for (int i = start; i < end; i++) {
            a.add(rows.get(i).deepCopy());
        }
        return a;
    }

    /** The rows as a list of copies. */
    public static JsonArray all(List<JsonObject> rows) {
        return pageRows(rows, 0, 0);
    }

    /** A copy of the row without the keys. */
    public static JsonObject without(JsonObject row, String... keys) {
        JsonObject c = row.deepCopy();
        for (String k : keys) {
            c.remove(k);
        }
        return c;
    }

    public static long l(JsonObject o, String key, long def) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return def;
        }
        try {
            return e.getAsLong();
        } catch (NumberFormatException ex) {
            return def;
        }
    }

    public static int i(JsonObject o, String key, int def) {
        return (int) l(o, key, def);
    }

    public static double d(JsonObject o, String key, double def) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return def;
        }
        try {
            return e.getAsDouble();
        } catch (NumberFormatException ex) {
            return def;
        }
    }

    public static String s(JsonObject o, String key, String def) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return def;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static boolean b(JsonObject o, String key, boolean def) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return def;
        }
        return e.getAsBoolean();
    }

    /** Numbers of a JSON array field (or comma-separated text). */
    public static List<Long> ids(JsonObject o, String key) {
        List<Long> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return out;
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(x.getAsLong());
            }
        } else {
            for (String p : e.getAsString().split(",")) {
                if (!p.trim().isEmpty()) {
                    out.add(Long.parseLong(p.trim()));
                }
            }
        }
        return out;
    }
}
