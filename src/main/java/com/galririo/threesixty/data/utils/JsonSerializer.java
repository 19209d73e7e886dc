package com.galririo.threesixty.data.utils;

import com.google.gson.Gson;

/**
 * JSON text of the objects kept in preferences.
 */
public final class JsonSerializer {

    private static final Gson GSON = new Gson();

    private JsonSerializer() {
    }

    public static String serialize(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Null text gives null.
     */
    public static <T> T deserialize(String json, Class<T> classOfT) {
        return json == null ? null : GSON.fromJson(json, classOfT);
    }
}
