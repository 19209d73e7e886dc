package com.galririo.threesixty.data.parser.base;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Turns a server answer's JSON text into T. By default the whole text is read as the given type.
 */
public class BaseJsonParser<T> {

    protected final Gson mGson = new Gson();
    private final Type mType;

    public BaseJsonParser(Type type) {
        mType = type;
    }

    public T parse(String json) throws Exception {
        return mGson.fromJson(json, mType);
    }
}
