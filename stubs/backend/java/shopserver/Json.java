/*
 * Part of the shop platform stand-in (see ShopServer): small helpers for reading and building
 * Gson trees.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class Json {

    private Json() {
    }

    /** {k1: v1, k2: v2, ...}; values go through Gson, null values are left out. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            put(o, (String) pairs[i], pairs[i + 1]);
        }
        return o;
    }

    static JsonObject put(JsonObject o, String key, Object value) {
        if (value != null) {
            o.add(key, value instanceof JsonElement ? (JsonElement) value
                    : ShopServer.GSON.toJsonTree(value));
        }
        return o;
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) {
            a.add(item instanceof JsonElement ? (JsonElement) item : ShopServer.GSON.toJsonTree(item));
        }
        return a;
    }

    static JsonElement get(JsonObject o, String name) {
        if (o == null) {
            return null;
        }
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = get(o, name);
        return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String name, double fallback) {
        JsonElement e = get(o, name);
        try {
            return e == null ? fallback : e.getAsDouble();
        } catch (RuntimeException ex) {
            return fallback;
        }
    }

    static int integer(JsonObject o, String name, int fallback) {
        return (int) num(o, name, fallback);
    }

    static boolean bool(JsonObject o, String name) {
        JsonElement e = get(o, name);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean()
                ? e.getAsBoolean() : "true".equalsIgnoreCase(e.getAsString()));
    }

    static JsonObject object(JsonObject o, String name) {
        JsonElement e = get(o, name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray array(JsonObject o, String name) {
        JsonElement e = get(o, name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) {
            if (e.isJsonObject()) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : array) {
            if (e.isJsonPrimitive()) {
                list.add(e.getAsString());
            }
        }
        return list;
    }

    static String money(String currency, double amount) {
        String symbol = "EUR".equals(currency) ? "\u20ac" : "USD".equals(currency) ? "$"
                : "GBP".equals(currency) ? "\u00a3" : currency + " ";
        return (amount < 0 ? "-" : "") + symbol + String.format(Locale.US, "%.2f", Math.abs(amount));
    }

    static double round(double value) {
        return Math.round(value * 100.0) / 100.0;
    }

    static JsonPrimitive primitive(Object value) {
        return value instanceof Number ? new JsonPrimitive((Number) value)
                : value instanceof Boolean ? new JsonPrimitive((Boolean) value)
                : new JsonPrimitive(String.valueOf(value));
    }
}
