/*
 * Converts WishListDataV2 to and from JSON. Its items are stored as a JSON object keyed by string,
 * and each value is a WishListItemDataV2 object handled by that class's own mapper. parse checks
 * for an opening brace, then walks the fields and lets parseField fill items. serialize writes the
 * map back out, so a written list reads back with the same keys.
 */
package com.galririo.threesixty.data.entity.wishlist;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class WishListDataV2$$JsonObjectMapper extends JsonMapper<WishListDataV2> {
  private static final JsonMapper<WishListItemDataV2> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_WISHLIST_WISHLISTITEMDATAV2__JSONOBJECTMAPPER = LoganSquare.mapperFor(WishListItemDataV2.class);

  @Override
  public WishListDataV2 parse(JsonParser jsonParser) throws IOException {
    WishListDataV2 instance = new WishListDataV2();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WishListDataV2 instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Only "items" is recognised. Other fields fall through, and parse skips their values.
    if ("items".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, WishListItemDataV2> mapValue = new HashMap<String, WishListItemDataV2>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key = jsonParser.getText();
          jsonParser.nextToken();
          // A JSON null keeps its key with a null value, so {"a":null} becomes a map holding "a"
          // mapped to null instead of dropping the key.
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            mapValue.put(key, null);
          } else {
            mapValue.put(key, COM_GALRIRIO_THREESIXTY_DATA_ENTITY_WISHLIST_WISHLISTITEMDATAV2__JSONOBJECTMAPPER.parse(jsonParser));
          }
        }
        instance.setItems(mapValue);
      } else {
        // An "items" value that is not an object, null included, clears the map instead of
        // failing.
        instance.setItems(null);
      }
    }
  }

  @Override
  public void serialize(WishListDataV2 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    Map<String, WishListItemDataV2> lmap = object.getItems();
    if (lmap != null) {
      jsonGenerator.writeFieldName("items");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, WishListItemDataV2> entry : lmap.entrySet()) {
        jsonGenerator.writeFieldName(entry.getKey());
        if (entry.getValue() == null) {
          jsonGenerator.writeNull();
        } else {
          // Each item is written as a complete object of its own, braces included, directly after
          // its key.
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_WISHLIST_WISHLISTITEMDATAV2__JSONOBJECTMAPPER.serialize(entry.getValue(), jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndObject();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
