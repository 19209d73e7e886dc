/*
 * Maps AddMagentoWishListItemToCartRequestData to JSON. It reads and writes the "items" field as
 * an object of string keys with integer values, and forwards all other fields to the BaseRequest
 * mapper. parse walks the top-level fields and calls parseField for each one. serialize writes
 * items first and then the parent's fields into the same object.
 */
package com.galririo.threesixty.data.entity.wishlist;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.net.request.BaseRequest;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class AddMagentoWishListItemToCartRequestData$$JsonObjectMapper extends JsonMapper<AddMagentoWishListItemToCartRequestData> {
  private static final JsonMapper<BaseRequest> parentObjectMapper = LoganSquare.mapperFor(BaseRequest.class);

  @Override
  public AddMagentoWishListItemToCartRequestData parse(JsonParser jsonParser) throws IOException {
    AddMagentoWishListItemToCartRequestData instance = new AddMagentoWishListItemToCartRequestData();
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
  public void parseField(AddMagentoWishListItemToCartRequestData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("items".equals(fieldName)) {
      // Only a JSON object fills the map. Any other value, such as an array or null, sets items to
      // null, and parse's skipChildren then skips an array's contents.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, Integer> mapValue = new HashMap<String, Integer>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          // Inside the map the current token is a field name, so getText gives the key. If a key
          // repeats, the later value replaces the earlier one.
          String key = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            mapValue.put(key, null);
          } else {
            // Example: {"items":{"15":2,"16":null}} gives a map of "15" to 2 and "16" to null. A
            // string value such as "3" becomes 3, and non-numeric text becomes 0.
            mapValue.put(key, Integer.valueOf(jsonParser.getValueAsInt()));
          }
        }
        instance.setItems(mapValue);
      } else {
        instance.setItems(null);
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(AddMagentoWishListItemToCartRequestData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    Map<String, Integer> lmap = object.getItems();
    // A null map leaves "items" out entirely, while an empty map writes {}. Null entries are
    // written as JSON null, so they read back as null.
    if (lmap != null) {
      jsonGenerator.writeFieldName("items");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, Integer> entry : lmap.entrySet()) {
        jsonGenerator.writeFieldName(entry.getKey());
        if (entry.getValue() == null) {
          jsonGenerator.writeNull();
        } else {
          jsonGenerator.writeNumber(entry.getValue());
        }
      }
      jsonGenerator.writeEndObject();
    }
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
