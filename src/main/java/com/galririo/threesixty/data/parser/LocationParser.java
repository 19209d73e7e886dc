/*
 * Takes the first result of a geocoding answer and returns its latitude, longitude and formatted
 * address as LocationData. It returns null when the results array is missing or empty.
 */
package com.galririo.threesixty.data.parser;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.galririo.threesixty.data.entity.location.LocationData;
import com.galririo.threesixty.data.parser.base.BaseJsonParser;

/**
 * Reads the first result's position of a geocoding answer ("results[0].geometry.location").
 * Emits null when the address was not found.
 */
public class LocationParser extends BaseJsonParser<LocationData> {

    public LocationParser() {
        super(LocationData.class);
    }

    @Override
    public LocationData parse(String json) {
        JsonObject root = new JsonParser().parse(json).getAsJsonObject();
        JsonArray results = root.getAsJsonArray("results");
        if (results == null || results.size() == 0) {
            return null;
        }
        JsonObject result = results.get(0).getAsJsonObject();
        JsonObject location = result.getAsJsonObject("geometry").getAsJsonObject("location");
        // The three values are copied into a new flat object under the names latitude, longitude
        // and address, and the inherited mGson then builds LocationData from that object.
        JsonObject data = new JsonObject();
        data.add("latitude", location.get("lat"));
        data.add("longitude", location.get("lng"));
        data.add("address", result.get("formatted_address"));
        return mGson.fromJson(data, LocationData.class);
    }
}
