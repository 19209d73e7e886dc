package com.galririo.threesixty.data.parser.base;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * Reads one string field out of a JSON answer, such as a token, or the whole text when the
 * answer is not an object holding that field.
 */
public class BaseGenericParser {

    private final String mFieldName;

    public BaseGenericParser(String fieldName) {
        mFieldName = fieldName;
    }

    public String parse(String json) {
        JsonElement root = new JsonParser().parse(json);
        if (root.isJsonObject() && root.getAsJsonObject().has(mFieldName)
                && !root.getAsJsonObject().get(mFieldName).isJsonNull()) {
            return root.getAsJsonObject().get(mFieldName).getAsString();
        }
        return root.isJsonPrimitive() ? root.getAsString() : json;
    }
}
