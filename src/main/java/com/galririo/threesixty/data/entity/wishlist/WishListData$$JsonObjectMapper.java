/*
 * Converts WishListData to and from JSON. Its "items" field is an object that maps string keys to
 * nested WishListItemData objects, and the WishListItemData mapper reads and writes each of those.
 * parse loops over the top-level fields and passes each one to parseField. serialize writes the
 * items object back, with null entries written as JSON null.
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

public final class WishListData$$JsonObjectMapper extends JsonMapper<WishListData> {
  /**
   * Fetched from LoganSquare once and used both to parse and to serialize each map value.
   */
  private static final JsonMapper<WishListItemData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_WISHLIST_WISHLISTITEMDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(WishListItemData.class);

  @Override
  public WishListData parse(JsonParser jsonParser) throws IOException {
    WishListData instance = new WishListData();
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
  public void parseField(WishListData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Any field other than "items" is ignored here, and parse's skipChildren then steps over its
    // value.
    if ("items".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, WishListItemData> mapValue = new HashMap<String, WishListItemData>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            mapValue.put(key, null);
          } else {
            // The nested parse starts on this value's START_OBJECT and stops on its END_OBJECT, so
            // the next nextToken lands on the following key. A value that is not an object is
            // stored as null.
            mapValue.put(key, COM_GALRIRIO_THREESIXTY_DATA_ENTITY_WISHLIST_WISHLISTITEMDATA__JSONOBJECTMAPPER.parse(jsonParser));
          }
        }
        instance.setItems(mapValue);
      } else {
        instance.setItems(null);
      }
    }
  }

  @Override
  public void serialize(WishListData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    Map<String, WishListItemData> lmap = object.getItems();
    // A null map writes no "items" field, so parsing the output leaves items null again. An empty
    // map writes {} and parses back to an empty map.
    if (lmap != null) {
      jsonGenerator.writeFieldName("items");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, WishListItemData> entry : lmap.entrySet()) {
        jsonGenerator.writeFieldName(entry.getKey());
        if (entry.getValue() == null) {
          jsonGenerator.writeNull();
        } else {
          // Passing true lets the item mapper open and close its own object after the key written
          // above.
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_WISHLIST_WISHLISTITEMDATA__JSONOBJECTMAPPER.serialize(entry.getValue(), jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndObject();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
