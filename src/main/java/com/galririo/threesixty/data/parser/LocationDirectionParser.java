/*
 * Turns a directions answer into a list of "lat,lng" strings by decoding the first route's encoded
 * overview polyline. parse reads the text with Gson, takes routes[0], and calls decodeValue twice
 * per point, once for latitude and once for longitude.
 */
package com.galririo.threesixty.data.parser;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.galririo.threesixty.data.parser.base.BaseJsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Decodes the first route's overview polyline of a directions answer into "lat,lng" points.
 * No route gives an empty list.
 */
public class LocationDirectionParser extends BaseJsonParser<List<String>> {

    public LocationDirectionParser() {
        super(new TypeToken<List<String>>() {
        }.getType());
    }

    @Override
    public List<String> parse(String json) {
        List<String> points = new ArrayList<>();
        JsonObject root = new JsonParser().parse(json).getAsJsonObject();
        JsonArray routes = root.getAsJsonArray("routes");
        if (routes == null || routes.size() == 0) {
            return points;
        }
        String encoded = routes.get(0).getAsJsonObject().getAsJsonObject("overview_polyline")
                .get("points").getAsString();
        // Encoded polyline algorithm: 5-bit chunks, zig-zag signed, deltas of 1e-5 degrees.
        int index = 0;
        int lat = 0;
        int lng = 0;
        // Each decoded number is a difference from the previous point, so lat and lng keep running
        // totals. Locale.US keeps a dot as the decimal separator, so a total of 3850000 becomes
        // "38.50000".
        while (index < encoded.length()) {
            int[] result = new int[1];
            index = decodeValue(encoded, index, result);
            lat += result[0];
            index = decodeValue(encoded, index, result);
            lng += result[0];
            points.add(String.format(Locale.US, "%.5f,%.5f", lat / 1e5, lng / 1e5));
        }
        return points;
    }

    private static int decodeValue(String encoded, int index, int[] out) {
        int shift = 0;
        int value = 0;
        int chunk;
        do {
            // Subtracting 63 turns each character back into a chunk. Bit 0x20 marks that another
            // chunk follows, and each chunk adds five bits above the ones already read.
            chunk = encoded.charAt(index++) - 63;
            value |= (chunk & 0x1f) << shift;
            shift += 5;
        } while (chunk >= 0x20);
        // Undoes the zig-zag sign, where the low bit marks a negative number: 3 decodes to -2 and
        // 4 decodes to 2.
        out[0] = (value & 1) != 0 ? ~(value >> 1) : (value >> 1);
        return index;
    }
}
